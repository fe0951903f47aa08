/*
 * Shows a list of ThemeMusic entries in a RecyclerView, with section headers mixed among theme
 * cards. getItemViewType marks each entry as a header or a card. onCreateViewHolder inflates the
 * matching layout and wraps it in SessionThemeViewHolder or ThemeViewHolder, and each holder's
 * bind fills it from the entry at its position. Theme cards load either a bundled drawable or an
 * image file at 80 dp, show or hide a lock overlay and a selected mark, and route clicks through
 * ThemeClickHandler to onItemClick.
 */
package app.theme.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareRoundImageView;

import app.binding.ImageCardBinding;
import app.binding.ItemSessionThemeBinding;
import app.common.ContextExtensionsKt;
import app.common.ViewExtensionKt;
import app.loader.Checks;
import app.playlist.ViewDimens;
import app.util.ImageLoader;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * items comes from BaseRecyclerAdapter and must hold only ThemeMusic, because getItemViewType and
 * both holders cast entries to that type.
 */
public final class ThemeAdapter extends BaseRecyclerAdapter {
    /**
     * Returned for every entry that is not a header, and also for a position outside the list.
     */
    public final int itemViewType = 0;
    /**
     * onCreateViewHolder compares against this value only, so any other view type gets a theme
     * card.
     */
    public final int sectionViewType = 1;
    /** Called with the position and theme of a clicked card; FairyThemeAct sets it. */
    public Function2 onItemClick;

    /**
     * Holder for header rows; its binding has the root layout and the title TextView.
     */
    public final class SessionThemeViewHolder extends BaseViewHolder {
        public final ItemSessionThemeBinding binding;

        public SessionThemeViewHolder(ItemSessionThemeBinding itemSessionThemeBinding) {
            super(itemSessionThemeBinding.rootView);
            Checks.checkNotNullParameter(ThemeAdapter.this, "this$0");
            Checks.checkNotNullParameter(itemSessionThemeBinding, "mViewBinding");
            LinearLayoutCompat view = itemSessionThemeBinding.rootView;
            Checks.checkNotNullExpressionValue(view, "mViewBinding.root");
            this.binding = itemSessionThemeBinding;
        }

        @Override
        public void bind(int i2, Object obj) {
            // A non-ThemeMusic item fails this cast with ClassCastException.
            ThemeMusic themeMusic = (ThemeMusic) obj;
            Checks.checkNotNullParameter(themeMusic, "data");
            ItemSessionThemeBinding itemSessionThemeBinding = this.binding;
            int themeId = themeMusic.getThemeId();
            // Only ids -3, -2 and -1 are given a header holder, so every header bound here takes
            // one of these branches. Any other id would keep the text the recycled holder showed
            // before.
            if (themeId == -3) {
                TextView textView = itemSessionThemeBinding.sessionTheme;
                textView.setText(this.itemView.getContext().getString(R.string.fairy_your_theme));
            } else if (themeId == -2) {
                TextView textView2 = itemSessionThemeBinding.sessionTheme;
                textView2.setText(this.itemView.getContext().getString(R.string.fairy_night_theme));
            } else if (themeId == -1) {
                TextView textView3 = itemSessionThemeBinding.sessionTheme;
                textView3.setText(this.itemView.getContext().getString(R.string.fairy_light_theme));
            }
        }
    }

    /**
     * Holder for theme cards; the binding holds the image, the lock overlay (container) and the
     * selected mark (icon).
     */
    public final class ThemeViewHolder extends BaseViewHolder {
        public final ImageCardBinding binding;

        public ThemeViewHolder(ImageCardBinding imageCardBinding) {
            super(imageCardBinding.rootView);
            Checks.checkNotNullParameter(ThemeAdapter.this, "this$0");
            Checks.checkNotNullParameter(imageCardBinding, "mViewBinding");
            FrameLayout view = imageCardBinding.rootView;
            Checks.checkNotNullExpressionValue(view, "mViewBinding.root");
            this.binding = imageCardBinding;
        }

        @Override
        public void bind(int i2, Object obj) {
            ThemeMusic theme = (ThemeMusic) obj;
            Checks.checkNotNullParameter(theme, "data");
            ImageCardBinding binding = this.binding;
            ThemeAdapter adapter = ThemeAdapter.this;
            // Default themes are bundled drawables looked up by name; other themes are image files
            // loaded from getFilePath().
            if (theme.isDefault()) {
                Context context = this.itemView.getContext();
                Checks.checkNotNullExpressionValue(context, "itemView.context");
                Integer i3 = ContextExtensionsKt.getDrawableResourceId(context, theme.getNameDrawable());
                // A null lookup result means no drawable matched the theme's name, and
                // fairy_theme_1 is used instead. The chosen id also serves as the error and
                // placeholder image.
                int intValue = i3 == null ? R.drawable.fairy_theme_1 : i3.intValue();
                RequestBuilder<Drawable> n2 = Glide.with(this.itemView.getContext()).load(intValue);
                n2.error(intValue);
                n2.placeholder(intValue);
                // Both sides come from the same 80 dp conversion, so the requested size is square.
                n2.override((int) ViewDimens.dpToPx(this.itemView, "itemView.context", 80.0f), (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 80.0f));
                n2.into(binding.image);
            } else {
                ImageLoader loader = ImageLoader.instance;
                String filePath = theme.getFilePath();
                Context context2 = this.itemView.getContext();
                SquareRoundImageView image = binding.image;
                int dpToPx = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 80.0f);
                int dpToPx2 = (int) ViewDimens.dpToPx(this.itemView, "itemView.context", 80.0f);
                Checks.checkNotNullExpressionValue(image, "ivTheme");
                // Uses the same 80 dp square and fairy_theme_1 fallback as the default branch;
                // both result callbacks do nothing and return Unit.
                loader.loadImage(context2, null, image, filePath, dpToPx2, dpToPx, R.drawable.fairy_theme_1, true, false, false, (bitmap, local) -> Unit.INSTANCE, (bitmap, local, url) -> Unit.INSTANCE, false, null);
            }
            View itemView = this.itemView;
            Checks.checkNotNullExpressionValue(itemView, "itemView");
            // The handler captures this bind's position and theme, so when a holder is recycled
            // the next bind replaces it with the new entry's values.
            ViewExtensionKt.setOnClick(itemView, new ThemeClickHandler(adapter, i2, theme));
            LinearLayoutCompat linearLayoutCompat = binding.container;
            Checks.checkNotNullExpressionValue(linearLayoutCompat, "unlockView");
            // The lock overlay follows !isUnlock(), with View.GONE given as the hidden state, so a
            // hidden overlay takes no layout space.
            ViewExtensionKt.setVisibility(linearLayoutCompat, !theme.isUnlock(), View.GONE);
            AppCompatImageView appCompatImageView = binding.icon;
            Checks.checkNotNullExpressionValue(appCompatImageView, "ivSelected");
            // The selected mark follows isSelected() in the same way, so it must be set on every
            // bind to clear a recycled holder's old state.
            ViewExtensionKt.setVisibility(appCompatImageView, theme.isSelected(), View.GONE);
        }
    }

    // Entries with theme ids -1, -2 and -3 are shown as section headers.
    @Override
    public int getItemViewType(int i2) {
        // getOrNull returns null for an out-of-range position, so the checks below fall through to
        // itemViewType instead of throwing.
        ThemeMusic themeMusic = (ThemeMusic) CollectionsKt.getOrNull(this.items, i2);
        return ((themeMusic != null && themeMusic.getThemeId() == -1) || (themeMusic != null && themeMusic.getThemeId() == -3) || (themeMusic != null && themeMusic.getThemeId() == -2)) ? this.sectionViewType : this.itemViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        if (i2 == this.sectionViewType) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fairy_adt_session_theme, viewGroup, false);
            // The header layout must contain tvSessionTheme; without it the header cannot be
            // bound.
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSessionTheme);
            if (textView != null) {
                return new SessionThemeViewHolder(new ItemSessionThemeBinding((LinearLayoutCompat) inflate, textView));
            }
            // Throws with the resource name of the missing title view so a broken header layout
            // fails at creation.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvSessionTheme)));
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fairy_adapter_theme, viewGroup, false);
        // i3 tracks the id being looked up, so the final exception names the first missing child,
        // checked in the order ivSelected, ivTheme, unlockView.
        int i3 = R.id.ivSelected;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate2, R.id.ivSelected);
        if (appCompatImageView != null) {
            i3 = R.id.ivTheme;
            SquareRoundImageView squareRoundImageView = (SquareRoundImageView) ViewBindings.findChildViewById(inflate2, R.id.ivTheme);
            if (squareRoundImageView != null) {
                i3 = R.id.unlockView;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate2, R.id.unlockView);
                if (linearLayoutCompat != null) {
                    return new ThemeViewHolder(new ImageCardBinding((FrameLayout) inflate2, appCompatImageView, squareRoundImageView, linearLayoutCompat));
                }
            }
        }
        // Reached only when one of the three required card children is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
    }
}
