/*
 * Shows a dialog with a transparent background for one Song, with a cover image and two option
 * rows, play and add-to-playlist. The constructor inflates dlog_player, requires three child views
 * and attaches a DialogOptionClickListener to each row. displayItem then loads the song's artwork,
 * stores the PlayerListener in the public listener field and shows the dialog if it is not already
 * visible. The same instance can be reused for other songs by calling displayItem again.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;

import app.binding.IconRowBinding;
import app.glide.AudioCoverModel;
import app.media2.Song;
import kotlin.Unit;
import com.bumptech.glide.request.target.Target;
import app.util.ImageLoader;

public final class PlayerDialog extends AlertDialog {

    /**
     * Null from construction until the first displayItem call.
     */
    public PlayerListener listener;
    public final IconRowBinding binding;

    public PlayerDialog(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dlog_player, null, false);
        // missingId tracks the view about to be looked up, so the exception at the end names the
        // first missing child.
        int missingId = R.id.ivBg;
        AppCompatImageView ivBg = ViewBindings.findChildViewById(view, R.id.ivBg);
        if (ivBg != null) {
            missingId = R.id.lnAddPlaylist;
            LinearLayoutCompat lnAddPlaylist = ViewBindings.findChildViewById(view, R.id.lnAddPlaylist);
            if (lnAddPlaylist != null) {
                missingId = R.id.lnPlay;
                LinearLayoutCompat lnPlay = ViewBindings.findChildViewById(view, R.id.lnPlay);
                if (lnPlay != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new IconRowBinding(root, ivBg, lnAddPlaylist, lnPlay);

                    setView(root);
                    setCancelable(true);

                    Window window = getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent ARGB, so the inflated layout draws without
                        // the default dialog background behind it.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }

                    // Each row gets its own listener, built with this dialog and an index: 0 for
                    // the add-to-playlist row and 1 for the play row.
                    lnAddPlaylist.setOnClickListener(new DialogOptionClickListener(this, 0));
                    lnPlay.setOnClickListener(new DialogOptionClickListener(this, 1));
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calling this while the dialog is open replaces the artwork and the listener in place,
     * without a second show().
     */
    public final void displayItem(Song media, PlayerListener playerListener) {
        // A null or empty thumbnail falls through to the audio-cover branch, so songs without a
        // thumbnail string still get a cover request.
        if (media.getThumbnail() != null && !media.getThumbnail().isEmpty()) {
            ImageLoader instance = ImageLoader.instance;
            Context context = getContext();
            AppCompatImageView appCompatImageView = binding.icon;
            // Requests the original size and passes fairy_ic_thumb_default twice as the fallback
            // drawable; both result callbacks do nothing.
            instance.loadImage(context, null, appCompatImageView,
                    media.getThumbnail(),
                    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL,
                    R.drawable.fairy_ic_thumb_default,
                    true, false, false, (bitmap, local) -> Unit.INSTANCE, (bitmap, local, url) -> Unit.INSTANCE, false,
                    R.drawable.fairy_ic_thumb_default);
        } else {
            ImageLoader instance2 = ImageLoader.instance;

            // The model wraps media.getSource(), the only song data this branch uses.
            AudioCoverModel audioCoverModel = new AudioCoverModel(media.getSource());
            AppCompatImageView appCompatImageView2 = binding.icon;

            Context context2 = getContext();
            instance2.loadAudioCover(context2, null, appCompatImageView2, audioCoverModel,
                    Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL,
                    R.drawable.fairy_ic_thumb_default,
                    true, false,
                    R.drawable.fairy_ic_thumb_default);
        }

        // Replaced on every call, so only the most recent caller's listener is kept.
        this.listener = playerListener;
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Callback contract for the two option rows; the dialog holds one implementation at a time.
     */
    public interface PlayerListener {
        void onPlay();

        void onAddPlaylist();
    }
}
