/*
 * Keeps all rows in one raw list in which null marks the loading row. getItemViewType maps null to
 * TYPE_LOADING and anything else to TYPE_ITEM. onBindViewHolder passes each item to
 * BaseViewHolder.bind. Subclasses create their row holders and can use createDefaultViewHolder for
 * the spinner.
 */
package app.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items; a null item is the loading row (showLoading adds it, setData and
 * clearData drop it). Subclasses make their rows' holders and leave other types to
 * createDefaultViewHolder.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_LOADING = -1;

    /**
     * A raw list holds any item type; each subclass's holders cast the items to their own type.
     */
    public List items = new ArrayList();

    /**
     * Refills the same list instance, so a null data leaves it empty; the loading row is dropped,
     * and the whole list is redrawn.
     */
    public void setData(List data) {
        this.items.clear();
        if (data != null) {
            this.items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public void showLoading() {
        // Adds at most one loading row. With 10 items the null goes to index 10 and
        // notifyItemInserted(10) follows; a second call adds nothing.
        if (!this.items.contains(null)) {
            this.items.add(null);
            notifyItemInserted(this.items.size() - 1);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) == null ? TYPE_LOADING : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The spinner holder is not a BaseViewHolder, so loading rows get no bind call.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).bind(position, this.items.get(position));
        }
    }

    /** The loading row: a progress spinner centred in a full-width frame. */
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new RecyclerView.ViewHolder(frame) {
        };
    }
}
