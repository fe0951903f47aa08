/*
 * Holds typed references to a screen built around a TabLayout and a ViewPager2, with top and
 * bottom frames and three image views beside them. There is no inflate factory, so whoever builds
 * the view tree must find each view and pass it to the constructor. getRoot returns the outer
 * frame that contains them all.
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

import com.google.android.material.tabs.TabLayout;

public final class PagerTabsBinding implements ViewBinding {
    @NonNull public final FrameLayout rootFrame;
    @NonNull public final FrameLayout frameTop;
    @NonNull public final FrameLayout frameBottom;
    @NonNull public final AppCompatImageView imgOne;
    @NonNull public final AppCompatImageView imgTwo;
    @NonNull public final AppCompatImageView imgThree;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    /**
     * imgOne, imgTwo and imgThree share one type, so swapping their argument order still compiles
     * but binds the wrong image to each field.
     */
    public PagerTabsBinding(@NonNull FrameLayout rootFrame, @NonNull LinearLayoutCompat toolbarLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom, @NonNull AppCompatImageView imgOne, @NonNull AppCompatImageView imgTwo, @NonNull AppCompatImageView imgThree, @NonNull TabLayout tabLayout, @NonNull TextView tvSubtitle, @NonNull ViewPager2 viewPager) {
        this.rootFrame = rootFrame;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Attaching this root adds the whole screen, including the tabs and the pager.
        return rootFrame;
    }
}
