/*
 * Row holder that inflates the shimmer wrapper and places the given item layout inside it.
 */
package shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldetro.eto.mixidownloader.R;

public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int itemLayoutId) {
        super(layoutInflater.inflate(R.layout.layout_shimmer, parent, false));
        ViewGroup targetView = (ViewGroup) this.itemView;
        // Inflating against the wrapper without attaching gives the item layout params of the
        // wrapper's type.
        View view = layoutInflater.inflate(itemLayoutId, targetView, false);
        ViewGroup.LayoutParams param = view.getLayoutParams();
        if (param != null) {
            // The wrapper takes the item's layout params, so it sizes the row as the item would.
            targetView.setLayoutParams(param);
        }
        targetView.addView(view);
    }
}
