/*
 * Callback that runs some binding work on a given RecyclerView view holder.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderAction {
    void bindViewHolder(RecyclerView.ViewHolder holder);
}
