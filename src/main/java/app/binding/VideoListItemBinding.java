/*
 * Binds one video list row. The static bind looks up each child of a given root by resource id and
 * returns a binding built from them when all are present. Otherwise it throws, naming the first id
 * it could not find. The constructor gives the views longer field names, and getRoot returns the
 * RelativeLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView locationFileIcon;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView dotText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View pinCenter;

    /**
     * Parameters carry the layout's id names, while the fields take longer ones; for example
     * ivLocationFile becomes locationFileIcon and viewPinCenter becomes pinCenter.
     */
    public VideoListItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivLocationFile,
            @NonNull AppCompatImageView ivMore,
            @NonNull RoundedImageView ivThumbnail,
            @NonNull TextView tvAuthor,
            @NonNull TextView tvDot,
            @NonNull TextView tvDuration,
            @NonNull TextView tvTitle,
            @NonNull View viewPinCenter) {
        this.rootView = rootView;
        this.locationFileIcon = ivLocationFile;
        this.moreIcon = ivMore;
        this.authorText = tvAuthor;
        this.dotText = tvDot;
        this.durationText = tvDuration;
        this.titleText = tvTitle;
        this.pinCenter = viewPinCenter;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoListItemBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the throw below; id always
        // holds the id of the last lookup tried, which is the missing one.
        missingId: {
            id = R.id.ivLocationFile;
            // findChildViewById is generic, so this assignment casts the result; a view of another
            // type under this id throws ClassCastException instead of being reported as missing.
            AppCompatImageView locationFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (locationFileIcon == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.ivThumbnail;
            RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.tvDot;
            TextView dotText = ViewBindings.findChildViewById(rootView, id);
            if (dotText == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewPinCenter;
            // Typed as View, so a view of any type with this id satisfies the lookup.
            View pinCenter = ViewBindings.findChildViewById(rootView, id);
            if (pinCenter == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; a root that is not a RelativeLayout
            // still throws ClassCastException at this cast.
            return new VideoListItemBinding((RelativeLayout) rootView, locationFileIcon, moreIcon,
                    thumbnail, authorText, dotText, durationText, titleText, pinCenter);
        }
        // For example, if R.id.ivMore is absent, id still holds it after the break, so the message
        // names it in the package:id/ivMore form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
