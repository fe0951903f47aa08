/*
 * Typed holder for a settings screen that combines controls with a ViewPager2. The controls are a
 * MaterialButton, two seek bars, a SwitchMaterial, an icon, a label and an unlock area inside a
 * frame container. The constructor only assigns views that the caller has already found, and
 * getRoot returns the outer frame. Reading values or setting listeners is left to the code that
 * holds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsPagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final MaterialButton btnToggle;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView imgIcon;
    /**
     * seekBarOne and seekBarTwo have the same type and are told apart only by their argument
     * position.
     */
    @NonNull
    public final AppCompatSeekBar seekBarOne;
    @NonNull
    public final AppCompatSeekBar seekBarTwo;
    @NonNull
    public final SwitchMaterial switchEnable;
    @NonNull
    public final TextView tvLabel;
    /**
     * unlockView is a LinearLayoutCompat, not a button, so any click handling for it is set on
     * this layout.
     */
    @NonNull
    public final LinearLayoutCompat unlockView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * toolbar, layoutMiddle, layoutBottom and tvHint are not kept.
     */
    public SettingsPagerBinding(@NonNull FrameLayout rootFrame,
                                @NonNull LinearLayoutCompat toolbar,
                                @NonNull MaterialButton btnToggle,
                                @NonNull FrameLayout frameContainer,
                                @NonNull AppCompatImageView imgIcon,
                                @NonNull LinearLayoutCompat layoutMiddle,
                                @NonNull LinearLayoutCompat layoutBottom,
                                @NonNull AppCompatSeekBar seekBarOne,
                                @NonNull AppCompatSeekBar seekBarTwo,
                                @NonNull SwitchMaterial switchEnable,
                                @NonNull TextView tvLabel,
                                @NonNull TextView tvHint,
                                @NonNull LinearLayoutCompat unlockView,
                                @NonNull ViewPager2 viewPager) {
        this.rootFrame = rootFrame;
        this.btnToggle = btnToggle;
        this.frameContainer = frameContainer;
        this.imgIcon = imgIcon;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.switchEnable = switchEnable;
        this.tvLabel = tvLabel;
        this.unlockView = unlockView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Attaching this frame brings in the controls and the pager together.
        return rootFrame;
    }
}
