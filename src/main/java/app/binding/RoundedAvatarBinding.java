/*
 * Typed holder for a row built around a rounded avatar image, with four nested linear layouts, two
 * text views and a divider. The constructor maps its arguments onto generically numbered fields,
 * and getRoot returns the outer linear layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedAvatarBinding implements ViewBinding {
    @NonNull public final LinearLayoutCompat rootLayout;
    @NonNull public final RoundedImageView imgAvatar;
    @NonNull public final LinearLayoutCompat layoutOne;
    @NonNull public final LinearLayoutCompat layoutTwo;
    @NonNull public final LinearLayoutCompat layoutThree;
    @NonNull public final LinearLayoutCompat layoutFour;
    @NonNull public final TextView tvFirst;
    @NonNull public final TextView tvSecond;
    @NonNull public final View divider;

    public RoundedAvatarBinding(@NonNull LinearLayoutCompat layout, @NonNull RoundedImageView roundedImage, @NonNull LinearLayoutCompat avatarLayout, @NonNull LinearLayoutCompat markLayout, @NonNull LinearLayoutCompat detailLayout, @NonNull LinearLayoutCompat infoLayout, @NonNull TextView subtitleId, @NonNull TextView titleId, @NonNull TextView adsId, @NonNull View divider) {
        this.rootLayout = layout;
        this.imgAvatar = roundedImage;
        // layoutOne to layoutFour take avatarLayout, markLayout, detailLayout and infoLayout in
        // that order.
        this.layoutOne = avatarLayout;
        this.layoutTwo = markLayout;
        this.layoutThree = detailLayout;
        this.layoutFour = infoLayout;
        // tvFirst comes from titleId and tvSecond from adsId, not from the argument order of the
        // text views.
        this.tvFirst = titleId;
        this.tvSecond = adsId;
        this.divider = divider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
