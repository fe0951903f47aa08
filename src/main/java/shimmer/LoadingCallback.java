/*
 * Shows skeleton placeholders in a RecyclerView while content loads, by swapping its adapter. The
 * builder collects settings with defaults. build copies them into a new ShimmerAdapter and
 * installs it at once, and hideShimmer swaps back to the adapter held in the builder.
 */
package shimmer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veldetro.eto.mixidownloader.R;

public class LoadingCallback {
    public final boolean freezeLayout;
    public final RecyclerView.Adapter originalAdapter;
    public final RecyclerView recyclerView;
    public final ShimmerAdapter shimmerAdapter;

    public static class SkeletonAdapterConfigBuilder {
        public RecyclerView.Adapter adapter;
        public int angle;
        public int color;
        public int duration;
        public boolean enabled;
        public boolean freezeLayout;
        public int itemCount;
        public int itemLayoutId;
        public final RecyclerView recyclerView;

        /**
         * Defaults: enabled, 10 placeholder rows, the default skeleton layout, a duration of 1000,
         * an angle of 20, a frozen layout, and the shimmer color resource.
         */
        public SkeletonAdapterConfigBuilder(RecyclerView recyclerView2) {
            this.enabled = true;
            this.itemCount = 10;
            this.itemLayoutId = R.layout.layout_default_item_skeleton;
            this.duration = 1000;
            this.angle = 20;
            this.freezeLayout = true;
            this.recyclerView = recyclerView2;
            this.color = ContextCompat.getColor(recyclerView2.getContext(), R.color.shimmer_color);
        }

        public LoadingCallback build() {
            LoadingCallback loader = new LoadingCallback(this);
            // build installs the placeholders immediately, so the caller only needs to call
            // hideShimmer later.
            loader.showShimmer();
            return loader;
        }
    }

    private LoadingCallback(SkeletonAdapterConfigBuilder builder) {
        this.recyclerView = builder.recyclerView;
        // Null when the builder's adapter was never set; hideShimmer then sets a null adapter.
        this.originalAdapter = builder.adapter;
        this.shimmerAdapter = new ShimmerAdapter();
        this.shimmerAdapter.itemCount = builder.itemCount;
        this.shimmerAdapter.itemLayoutId = builder.itemLayoutId;
        this.shimmerAdapter.enabled = builder.enabled;
        this.shimmerAdapter.color = builder.color;
        this.shimmerAdapter.angle = builder.angle;
        this.shimmerAdapter.duration = builder.duration;
        this.freezeLayout = builder.freezeLayout;
    }

    public void hideShimmer() {
        this.recyclerView.setAdapter(this.originalAdapter);
    }

    public void showShimmer() {
        this.recyclerView.setAdapter(this.shimmerAdapter);
        // Freezing is skipped while a layout pass is running, and when freezeLayout is false.
        if (!this.recyclerView.isComputingLayout() && this.freezeLayout) {
            this.recyclerView.setLayoutFrozen(true);
        }
    }
}
