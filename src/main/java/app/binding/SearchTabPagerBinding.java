/*
 * Typed holder for a search screen that pairs a tab strip with a ViewPager2 under a toolbar. The
 * toolbar area has a search field, back, search and more image buttons, a square image, a title
 * and a subtitle. The constructor only assigns views that the caller has already found, and
 * getRoot returns the outer frame. The tabs and the pager are stored as separate fields, and
 * nothing here links them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veldetro.eto.mixidownloader.widgets.FairyExtendedEditText;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalImageView;
import com.google.android.material.tabs.TabLayout;

public final class SearchTabPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final FairyExtendedEditText editSearch;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * btnBack, btnSearch and btnMore are all AppCompatImageView and are filled by position, so
     * their argument order must match the layout.
     */
    @NonNull
    public final AppCompatImageView btnBack;
    @NonNull
    public final AppCompatImageView btnSearch;
    @NonNull
    public final AppCompatImageView btnMore;
    @NonNull
    public final SquareHorizontalImageView imgSquare;
    /**
     * tabLayout and viewPager are stored separately; anything that keeps their selected page in
     * step must use these two references.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * tvTitle and tvSubtitle share a type, so passing them in the wrong order compiles but swaps
     * the two texts.
     */
    public SearchTabPagerBinding(@NonNull FrameLayout rootFrame,
                                 @NonNull LinearLayoutCompat toolbar,
                                 @NonNull FairyExtendedEditText editSearch,
                                 @NonNull FrameLayout frameContainer,
                                 @NonNull AppCompatImageView btnBack,
                                 @NonNull AppCompatImageView btnSearch,
                                 @NonNull AppCompatImageView btnMore,
                                 @NonNull SquareHorizontalImageView imgSquare,
                                 @NonNull ConstraintLayout layoutContent,
                                 @NonNull TabLayout tabLayout,
                                 @NonNull TextView tvTitle,
                                 @NonNull TextView tvSubtitle,
                                 @NonNull ViewPager2 viewPager) {
        this.rootFrame = rootFrame;
        this.editSearch = editSearch;
        this.frameContainer = frameContainer;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
        this.btnMore = btnMore;
        this.imgSquare = imgSquare;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Attaching this frame brings in the toolbar, the tabs and the pager as one tree.
        return rootFrame;
    }
}
