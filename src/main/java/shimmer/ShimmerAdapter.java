/*
 * Adapter that shows itemCount copies of a placeholder layout bound to no data. When it is
 * enabled, each row is wrapped in a shimmer view and animated with the configured duration, angle
 * and color.
 */
package shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int itemCount;
    public int itemLayoutId;
    public int color;
    public boolean enabled;
    public int duration;
    public int angle;

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (this.enabled) {
            // Assumes the row was created while enabled, as a ShimmerViewHolder whose root view is
            // a ShimmerLayout.
            ShimmerLayout shimmerLayout = (ShimmerLayout) viewHolder.itemView;
            shimmerLayout.setShimmerAnimationDuration(this.duration);
            shimmerLayout.setShimmerAngle(this.angle);
            shimmerLayout.setShimmerColor(this.color);
            shimmerLayout.startShimmerAnimation();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (this.enabled) {
            return new ShimmerViewHolder(layoutInflater, parent, this.itemLayoutId);
        }
        // When disabled, the plain item layout is shown without any animation.
        return new RecyclerView.ViewHolder(layoutInflater.inflate(this.itemLayoutId, parent, false)) {
        };
    }
}
