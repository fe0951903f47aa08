/*
 * Defines the row holder that BaseRecyclerAdapter binds; bind gets the item as Object, so each
 * subclass casts it to its own row type.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a BaseRecyclerAdapter; the adapter calls bind with the row's position and item.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position, Object data);
}
