/*
 * Shows each theme as a full preview page. onCreateViewHolder inflates the page layout, checks
 * every required child, binds its thirteen sample rows as VideoListItemBindings and wraps
 * everything in a SortMenuCardBinding. ThemeViewHolder.bind loads the theme background through
 * Glide from a named drawable, a file or a bundled fallback, and applies optional blur and the
 * theme's alpha. It then recolours the header and every sample row for night or day mode, and
 * installs a ThemeClickListener that reports the page to clickListener.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.binding.SortMenuCardBinding;
import app.binding.VideoListItemBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import app.common.ContextExtensionsKt;
import app.common.ViewExtensionKt;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.loader.Checks;

import java.io.File;

public final class ThemeAdapter extends BaseRecyclerAdapter {
    /** Called with the position and theme of a clicked page, when set. */
    public Function2 clickListener;

    /**
     * Lookups run in a fixed order and stop at the first missing child; each nested row is bound
     * with VideoListItemBinding.bind on the child view that was found.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        View view =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fairy_adt_detail_theme, viewGroup, false);
        // id is updated before each lookup so the exception at the end names whichever view was
        // missing, for example R.id.ln7 when that row is absent.
        int id = R.id.actionBar;
        LinearLayoutCompat customConstraintLayout = ViewBindings.findChildViewById(view, R.id.actionBar);
        if (customConstraintLayout != null) {
            id = R.id.ivBack;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, R.id.ivBack);
            if (imageView != null) {
                id = R.id.ivBackground;
                AppCompatImageView imageView2 = ViewBindings.findChildViewById(view, R.id.ivBackground);
                if (imageView2 != null) {
                    id = R.id.ivBackgroundForeground;
                    AppCompatImageView imageView3 = ViewBindings.findChildViewById(view, R.id.ivBackgroundForeground);
                    if (imageView3 != null) {
                        id = R.id.ln1;
                        View child = ViewBindings.findChildViewById(view, R.id.ln1);
                        if (child != null) {
                            VideoListItemBinding ln1 = VideoListItemBinding.bind(child);
                            id = R.id.ln10;
                            child = ViewBindings.findChildViewById(view, R.id.ln10);
                            if (child != null) {
                                VideoListItemBinding ln10 = VideoListItemBinding.bind(child);
                                id = R.id.ln11;
                                child = ViewBindings.findChildViewById(view, R.id.ln11);
                                if (child != null) {
                                    VideoListItemBinding ln11 = VideoListItemBinding.bind(child);
                                    id = R.id.ln12;
                                    child = ViewBindings.findChildViewById(view, R.id.ln12);
                                    if (child != null) {
                                        VideoListItemBinding ln12 = VideoListItemBinding.bind(child);
                                        id = R.id.ln13;
                                        child = ViewBindings.findChildViewById(view, R.id.ln13);
                                        if (child != null) {
                                            VideoListItemBinding ln13 = VideoListItemBinding.bind(child);
                                            id = R.id.ln2;
                                            child = ViewBindings.findChildViewById(view, R.id.ln2);
                                            if (child != null) {
                                                VideoListItemBinding ln2 = VideoListItemBinding.bind(child);
                                                id = R.id.ln3;
                                                child = ViewBindings.findChildViewById(view, R.id.ln3);
                                                if (child != null) {
                                                    VideoListItemBinding ln3 = VideoListItemBinding.bind(child);
                                                    id = R.id.ln4;
                                                    child = ViewBindings.findChildViewById(view, R.id.ln4);
                                                    if (child != null) {
                                                        VideoListItemBinding ln4 = VideoListItemBinding.bind(child);
                                                        id = R.id.ln5;
                                                        child = ViewBindings.findChildViewById(view, R.id.ln5);
                                                        if (child != null) {
                                                            VideoListItemBinding ln5 = VideoListItemBinding.bind(child);
                                                            id = R.id.ln6;
                                                            child = ViewBindings.findChildViewById(view, R.id.ln6);
                                                            if (child != null) {
                                                                VideoListItemBinding ln6 = VideoListItemBinding.bind(child);
                                                                id = R.id.ln7;
                                                                child = ViewBindings.findChildViewById(view, R.id.ln7);
                                                                if (child != null) {
                                                                    VideoListItemBinding ln7 = VideoListItemBinding.bind(child);
                                                                    id = R.id.ln8;
                                                                    child = ViewBindings.findChildViewById(view, R.id.ln8);
                                                                    if (child != null) {
                                                                        VideoListItemBinding ln8 = VideoListItemBinding.bind(child);
                                                                        id = R.id.ln9;
                                                                        child = ViewBindings.findChildViewById(view, R.id.ln9);
                                                                        if (child != null) {
                                                                            VideoListItemBinding ln9 = VideoListItemBinding.bind(child);
                                                                            id = R.id.tvTitle;
                                                                            TextView textView = ViewBindings.findChildViewById(
                                                                                    view, R.id.tvTitle);
                                                                            if (textView != null) {
                                                                                // The row bindings are passed in the order ln1, ln10
                                                                                // to ln13, then ln2 to ln9; any reordering has to
                                                                                // keep this order in step with the constructor's
                                                                                // parameters.
                                                                                return this.new ThemeViewHolder(
                                                                                        new SortMenuCardBinding(
                                                                                                (CardView) view,
                                                                                                customConstraintLayout,
                                                                                                imageView, imageView2,
                                                                                                imageView3, ln1, ln10,
                                                                                                ln11, ln12, ln13, ln2, ln3, ln4,
                                                                                                ln5, ln6, ln7, ln8,
                                                                                                ln9, textView));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full
        // package:type/name form of the missing id.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Holds one page's bindings; bind uses the outer adapter for the click handler.
     */
    public final class ThemeViewHolder extends BaseViewHolder {
        public final SortMenuCardBinding binding;

        /**
         * Passes the binding's CardView root to the base holder, and that root is the itemView
         * used below for context and clicks.
         */
        public ThemeViewHolder(SortMenuCardBinding mViewBinding) {
            super(mViewBinding.rootView);
            Checks.checkNotNullParameter(ThemeAdapter.this, "this$0");
            Checks.checkNotNullParameter(mViewBinding, "mViewBinding");
            CardView cardView = mViewBinding.rootView;
            Checks.checkNotNullExpressionValue(cardView, "mViewBinding.root");
            binding = mViewBinding;
        }

        @Override
        public void bind(int position, Object object) {
            ThemeMusic music = (ThemeMusic) object;
            Checks.checkNotNullParameter(music, "data");
            SortMenuCardBinding binding = this.binding;
            ThemeAdapter themeAdapter = ThemeAdapter.this;
            Context context = this.itemView.getContext();
            Checks.checkNotNullExpressionValue(context, "itemView.context");
            // Looks up a drawable resource id by the theme's drawable name; null means no id was
            // found, which sends the load to the file and fallback branches below.
            Integer drawableResourceId = ContextExtensionsKt.getDrawableResourceId(context, music.getNameDrawable());
            if (drawableResourceId == null) {
                // A theme without a drawable is loaded from its file path when that file exists;
                // new File on a null path throws NullPointerException.
                if (new File(music.getFilePath()).exists()) {
                    RequestBuilder<Drawable> request = Glide.with(this.itemView.getContext())
                            .load(music.getFilePath());
                    // On failure the error request uses the same path; unlike the other two
                    // branches, this one sets no placeholder.
                    request.error(music.getFilePath());
                    Context itemContext = this.itemView.getContext();
                    Checks.checkNotNullExpressionValue(itemContext, "itemView.context");
                    // override with one size sets both width and height, so the image is a square
                    // two thirds of the display width: a 1080 px wide display gives 720 by 720,
                    // and the cast drops any fraction.
                    request.override((int) (ContextExtensionsKt.getDisplayWidth(itemContext) / 1.5));
                    // Blur applies only for a positive value; BlurTransformation takes the theme's
                    // blur as radius and a sampling of 3, which scales the image down by 3 before
                    // blurring.
                    if (music.getBlur() > 0) {
                        request.apply(RequestOptions.bitmapTransform(new BlurTransformation(music.getBlur(), 3)));
                    }
                    // Each branch loads into iconSecondary, and Glide's into on the same view
                    // clears the request from an earlier bind, so a recycled page does not show a
                    // stale image.
                    request.into(binding.iconSecondary);
                } else {
                    // Missing file: the bundled fairy_theme_1 image serves as the main load, the
                    // error image and the placeholder alike.
                    RequestBuilder<Drawable> request = Glide.with(this.itemView.getContext())
                            .load(R.drawable.fairy_theme_1);
                    request.error(R.drawable.fairy_theme_1);
                    request.placeholder(R.drawable.fairy_theme_1);
                    Context itemContext = this.itemView.getContext();
                    Checks.checkNotNullExpressionValue(itemContext, "itemView.context");
                    // Size and blur repeat the first branch; the three branches are copies, so a
                    // change to sizing or blur has to be made in each.
                    request.override((int) (ContextExtensionsKt.getDisplayWidth(itemContext) / 1.5));
                    if (music.getBlur() > 0) {
                        request.apply(RequestOptions.bitmapTransform(new BlurTransformation(music.getBlur(), 3)));
                    }
                    request.into(binding.iconSecondary);
                }
            } else {
                // A found resource id is used as model, error and placeholder, so the page shows
                // the same drawable while loading and on failure.
                RequestBuilder<Drawable> request = Glide.with(this.itemView.getContext())
                        .load(drawableResourceId);
                request.error((int) drawableResourceId);
                request.placeholder(drawableResourceId);
                Context itemContext = this.itemView.getContext();
                Checks.checkNotNullExpressionValue(itemContext, "itemView.context");
                request.override((int) (ContextExtensionsKt.getDisplayWidth(itemContext) / 1.5));
                if (music.getBlur() > 0) {
                    request.apply(RequestOptions.bitmapTransform(new BlurTransformation(music.getBlur(), 3)));
                }
                request.into(binding.iconSecondary);
            }
            // Alpha is taken from the theme on every bind, so a recycled page never keeps the
            // previous theme's value.
            binding.iconTertiary.setAlpha(music.getAlpha());
            // All thirteen sample rows get identical styling below, so the listed order does not
            // change the result.
            Iterable items = CollectionsKt.listOf(
                    new VideoListItemBinding[]{binding.menuItem1, binding.menuItem6, binding.menuItem7,
                            binding.menuItem8, binding.menuItem9, binding.menuItem10, binding.menuItem11,
                            binding.menuItem12, binding.menuItem13, binding.menuItem2, binding.menuItem3,
                            binding.menuItem4, binding.menuItem5});
            // Both branches set the same properties on the container, header and every row, so a
            // page recycled from night to day mode, or back, keeps no stale colours.
            if (music.isNightMode()) {
                binding.iconTertiary.setBackgroundColor(Color.parseColor("#322D39"));
                // -1 is the ARGB int with every bit set, the value of Color.WHITE, so night mode
                // draws the header icon, the title and the row titles and icons in white.
                binding.iconPrimary.setColorFilter(- 1);
                binding.titleText.setTextColor(- 1);
                // Color.parseColor reads an eight-digit string as #AARRGGBB, so unlike the
                // six-digit colours this one carries its own alpha.
                binding.container.setBackgroundColor(Color.parseColor("#66232633"));
                for (VideoListItemBinding next : (Iterable<VideoListItemBinding>) items) {
                    next.moreIcon.setColorFilter(- 1);
                    next.locationFileIcon.setColorFilter(- 1);
                    next.titleText.setTextColor(- 1);
                    // Author, dot and duration texts share one secondary colour, distinct from the
                    // title's.
                    next.authorText.setTextColor(Color.parseColor("#B6B6B6"));
                    next.dotText.setTextColor(Color.parseColor("#B6B6B6"));
                    next.durationText.setTextColor(Color.parseColor("#B6B6B6"));
                }
            } else {
                // Day mode uses -1 (white) for the container and the tertiary background, and
                // Color.BLACK for the icons and titles.
                binding.container.setBackgroundColor(- 1);
                binding.iconTertiary.setBackgroundColor(- 1);
                binding.iconPrimary.setColorFilter(Color.BLACK);
                binding.titleText.setTextColor(Color.BLACK);
                for (VideoListItemBinding next2 : (Iterable<VideoListItemBinding>) items) {
                    next2.moreIcon.setColorFilter(Color.BLACK);
                    next2.locationFileIcon.setColorFilter(Color.BLACK);
                    next2.titleText.setTextColor(Color.BLACK);
                    next2.authorText.setTextColor(Color.parseColor("#494949"));
                    next2.dotText.setTextColor(Color.parseColor("#494949"));
                    next2.durationText.setTextColor(Color.parseColor("#494949"));
                }
            }
            View itemView = this.itemView;
            Checks.checkNotNullExpressionValue(itemView, "itemView");
            // The click handler is replaced on every bind so it captures this page's current
            // position and theme.
            ViewExtensionKt.setOnClick(itemView,
                    new ThemeClickListener(themeAdapter, position, music));
        }
    }
}
