/*
 * Gives typed access to the views of the main drawer screen. The static inflate builds the
 * activity_main layout with no parent and passes it to bind. bind finds each view by resource id,
 * casts it to its expected type and passes the results to the constructor in the order of its ids
 * array, and the constructor fills the public final fields. bind needs rootView to be a
 * DrawerLayout and every listed id present below it or on the root itself; otherwise it throws
 * before any binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.adssetting.native_ad.NativeAdMax;
import com.veldetro.eto.mixidownloader.widgets.fairynavigationtab.NavigationTabBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class MainDrawerBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    /**
     * Filled from R.id.appbarContent, the first id bind looks up.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * cardOne to cardFour come from R.id.cardOne to R.id.cardFour, at indexes 2 to 5 of the ids
     * array.
     */
    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardFour;

    /**
     * Found under R.id.drawerLayout; when the root view itself carries that id, bind's fallback
     * makes this field the same object as rootView.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    /**
     * Filled from R.id.frameAds at index 8; frameTwo below comes from R.id.framePlayer at index
     * 10.
     */
    @NonNull
    public final FrameLayout frameOne;

    /**
     * Filled from R.id.frameDownload and typed as a CardView, matching the cast applied to index 9
     * in bind.
     */
    @NonNull
    public final CardView frameDownload;

    @NonNull
    public final FrameLayout frameTwo;

    /**
     * imageOne to imageSix map in order to R.id.ivBackground, ivOverlay, ivMenu, ivSearch,
     * ivDownload and ivDrawerHeader, at indexes 11 to 16.
     */
    @NonNull
    public final AppCompatImageView imageOne;

    @NonNull
    public final AppCompatImageView imageTwo;

    @NonNull
    public final AppCompatImageView imageThree;

    @NonNull
    public final AppCompatImageView imageFour;

    @NonNull
    public final AppCompatImageView imageFive;

    @NonNull
    public final AppCompatImageView imageSix;

    /**
     * itemOne to itemTen map in order to R.id.lnTheme through R.id.lnNotification, at indexes 17
     * to 26; for example itemSix is lnDownload at index 22.
     */
    @NonNull
    public final LinearLayoutCompat itemOne;

    @NonNull
    public final LinearLayoutCompat itemTwo;

    @NonNull
    public final LinearLayoutCompat itemThree;

    @NonNull
    public final LinearLayoutCompat itemFour;

    @NonNull
    public final LinearLayoutCompat itemFive;

    @NonNull
    public final LinearLayoutCompat itemSix;

    @NonNull
    public final LinearLayoutCompat itemSeven;

    @NonNull
    public final LinearLayoutCompat itemEight;

    @NonNull
    public final LinearLayoutCompat itemNine;

    @NonNull
    public final LinearLayoutCompat itemTen;

    @NonNull
    public final NativeAdMax nativeAd;

    @NonNull
    public final NavigationTabBar tabBar;

    /**
     * Filled from R.id.switchNotification at index 31.
     */
    @NonNull
    public final SwitchMaterial switchView;

    /**
     * textFirst to textFourth come from R.id.tvTitle, tvAppName, tvVersion and tvNotification;
     * only textSecond is typed AppCompatTextView, matching the cast at index 33.
     */
    @NonNull
    public final TextView textFirst;

    @NonNull
    public final AppCompatTextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    /**
     * Filled from R.id.viewPager, the last id, at index 36.
     */
    @NonNull
    public final ViewPager2 pager;

    /**
     * Arguments must follow the ids order in bind, because bind passes v[0] to v[36] by position
     * after rootView; adding a view means changing the array, the casts and this parameter list
     * together.
     */
    public MainDrawerBinding(
            @NonNull DrawerLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppBarLayout appBar,
            @NonNull CardView cardOne,
            @NonNull CardView cardTwo,
            @NonNull CardView cardThree,
            @NonNull CardView cardFour,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull DrawerLayout drawerLayout,
            @NonNull FrameLayout frameOne,
            @NonNull CardView frameDownload,
            @NonNull FrameLayout frameTwo,
            @NonNull AppCompatImageView imageOne,
            @NonNull AppCompatImageView imageTwo,
            @NonNull AppCompatImageView imageThree,
            @NonNull AppCompatImageView imageFour,
            @NonNull AppCompatImageView imageFive,
            @NonNull AppCompatImageView imageSix,
            @NonNull LinearLayoutCompat itemOne,
            @NonNull LinearLayoutCompat itemTwo,
            @NonNull LinearLayoutCompat itemThree,
            @NonNull LinearLayoutCompat itemFour,
            @NonNull LinearLayoutCompat itemFive,
            @NonNull LinearLayoutCompat itemSix,
            @NonNull LinearLayoutCompat itemSeven,
            @NonNull LinearLayoutCompat itemEight,
            @NonNull LinearLayoutCompat itemNine,
            @NonNull LinearLayoutCompat itemTen,
            @NonNull NativeAdMax nativeAd,
            @NonNull NavigationView navigationView,
            @NonNull NavigationTabBar tabBar,
            @NonNull HorizontalScrollView scrollView,
            @NonNull SwitchMaterial switchView,
            @NonNull TextView textFirst,
            @NonNull AppCompatTextView textSecond,
            @NonNull TextView textThird,
            @NonNull TextView textFourth,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.drawerLayout = drawerLayout;
        this.frameOne = frameOne;
        this.frameDownload = frameDownload;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemNine = itemNine;
        this.itemTen = itemTen;
        this.nativeAd = nativeAd;
        this.tabBar = tabBar;
        this.switchView = switchView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.pager = pager;
    }

    /**
     * Returns the DrawerLayout that bind was given, not contentLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent and attachToRoot false returns the root unattached and without
     * layout params from a parent, so the caller places getRoot() where it is needed.
     */
    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Looks up every view of activity_main; a missing one fails at once with its resource name.
     */
    @NonNull
    public static MainDrawerBinding bind(@NonNull View rootView) {
        // Each id's position is the index bind uses for its cast, so this order must match the
        // constructor call; the 37 ids give indexes 0 to 36.
        int[] ids = {R.id.appbarContent, R.id.appBar, R.id.cardOne, R.id.cardTwo, R.id.cardThree, R.id.cardFour,
                R.id.coordinatorLayout, R.id.drawerLayout, R.id.frameAds, R.id.frameDownload, R.id.framePlayer,
                R.id.ivBackground, R.id.ivOverlay, R.id.ivMenu, R.id.ivSearch, R.id.ivDownload, R.id.ivDrawerHeader,
                R.id.lnTheme, R.id.lnEqualizer, R.id.lnAlarm, R.id.lnShare, R.id.lnRate, R.id.lnDownload,
                R.id.lnHistory, R.id.lnDevice, R.id.lnSearch, R.id.lnNotification, R.id.nativeAd,
                R.id.navigationView, R.id.tabBar, R.id.scrollView, R.id.switchNotification, R.id.tvTitle,
                R.id.tvAppName, R.id.tvVersion, R.id.tvNotification, R.id.viewPager};
        // Holds the view found for each id at the same index.
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the children of rootView and does not match rootView
            // itself.
            v[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Falls back to the root when the requested id is the root's own, so a root carrying
            // R.id.drawerLayout fills index 7 instead of failing.
            if (v[i] == null && rootView.getId() == ids[i]) {
                v[i] = rootView;
            }
            // The first absent id ends the loop, so later ids are not checked; the message gives
            // the full resource name from Resources.getResourceName.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts are only checked at run time: a view of another type, or a root that is not a
        // DrawerLayout, throws ClassCastException here.
        return new MainDrawerBinding((DrawerLayout) rootView, (ConstraintLayout) v[0], (AppBarLayout) v[1],
                (CardView) v[2], (CardView) v[3], (CardView) v[4], (CardView) v[5], (CoordinatorLayout) v[6],
                (DrawerLayout) v[7], (FrameLayout) v[8], (CardView) v[9], (FrameLayout) v[10],
                (AppCompatImageView) v[11], (AppCompatImageView) v[12], (AppCompatImageView) v[13],
                (AppCompatImageView) v[14], (AppCompatImageView) v[15], (AppCompatImageView) v[16],
                (LinearLayoutCompat) v[17], (LinearLayoutCompat) v[18], (LinearLayoutCompat) v[19],
                (LinearLayoutCompat) v[20], (LinearLayoutCompat) v[21], (LinearLayoutCompat) v[22],
                (LinearLayoutCompat) v[23], (LinearLayoutCompat) v[24], (LinearLayoutCompat) v[25],
                (LinearLayoutCompat) v[26], (NativeAdMax) v[27], (NavigationView) v[28], (NavigationTabBar) v[29],
                (HorizontalScrollView) v[30], (SwitchMaterial) v[31], (TextView) v[32], (AppCompatTextView) v[33],
                (TextView) v[34], (TextView) v[35], (ViewPager2) v[36]);
    }
}
