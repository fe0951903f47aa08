/*
 * Bottom sheet that shows an album's cover, title and subtitle and offers play, play next, add to
 * queue and shuffle actions for it. The album id, title and subtitle arrive as fragment arguments
 * under the ARG_ keys, and listener can be set to receive the chosen action. onCreateView builds
 * mViewBinding, which onViewCreated then reads to fill the header and attach one click class from
 * this package to each row.
 */
package album;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veldetro.eto.mixidownloader.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.RoundedAvatarBinding;
import app.common.ContextExtensionsKt;
import app.common.ToastDuration;
import app.common.Toasts;
import app.common.ViewExtensionKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.loader.Checks;

public final class AlbumOptionsDialog extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Argument keys read in onViewCreated: the id is stored as a long, and the title and subtitle
     * as strings.
     */
    public static final String ARG_ID_INFO = "ARG_ID_INFO";
    public static final String ARG_TITLE_INFO = "ARG_TITLE_INFO";
    public static final String ARG_SUBTITLE_INFO = "ARG_SUBTITLE_INFO";

    /**
     * Filled from the arguments in onViewCreated and shown in the header; either is null if its
     * key is absent.
     */
    public String title;
    public String subtitle;
    /**
     * Boxed so that null can mark missing arguments; the click handlers read it after
     * onViewCreated has set it.
     */
    public Long albumId;
    /**
     * Optional receiver of the chosen action; when it is null, a row click only dismisses the
     * sheet.
     */
    public OptionListener listener;

    /**
     * Set only when onCreateView finds every required child view; onViewCreated uses it without a
     * null check.
     */
    public RoundedAvatarBinding mViewBinding;

    public interface OptionListener {
        void onPlay(long albumId);
        void onAddNextPlay(long albumId);
        void onAddToQueue(long albumId);
        void onShuffle(long albumId);
    }

    /**
     * Inflates dlog_option_album without attaching it, then looks up each child by id. The nesting
     * stops at the first lookup that returns null, which leaves missingId on that view's id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dlog_option_album, container, false);
        // Binds each child view in turn; the first one missing is reported by its id
        int missingId = R.id.ivThumbnail;
        RoundedImageView ivThumbnail = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.ivThumbnail);
        if (ivThumbnail != null) {
            missingId = R.id.lnAddNextPlay;
            LinearLayoutCompat lnAddNextPlay = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnAddNextPlay);
            if (lnAddNextPlay != null) {
                missingId = R.id.lnAddToQueue;
                LinearLayoutCompat lnAddToQueue = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnAddToQueue);
                if (lnAddToQueue != null) {
                    missingId = R.id.lnPlay;
                    LinearLayoutCompat lnPlay = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnPlay);
                    if (lnPlay != null) {
                        missingId = R.id.lnShuffle;
                        LinearLayoutCompat lnShuffle = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lnShuffle);
                        if (lnShuffle != null) {
                            missingId = R.id.tvRemove;
                            TextView tvRemove = (TextView) ViewBindings.findChildViewById(view, R.id.tvRemove);
                            if (tvRemove != null) {
                                missingId = R.id.tvSubtitle;
                                TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                if (tvSubtitle != null) {
                                    missingId = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        missingId = R.id.viewBar;
                                        View viewBar = ViewBindings.findChildViewById(view, R.id.viewBar);
                                        if (viewBar != null) {
                                            // The layout's root must itself be a
                                            // LinearLayoutCompat, or this cast throws
                                            // ClassCastException.
                                            LinearLayoutCompat root = (LinearLayoutCompat) view;
                                            mViewBinding = new RoundedAvatarBinding(root, ivThumbnail, lnAddNextPlay, lnAddToQueue,
                                                    lnPlay, lnShuffle, tvRemove, tvSubtitle, tvTitle, viewBar);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if lnShuffle is absent, missingId still holds R.id.lnShuffle and the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // getDialog() may return null or some other dialog type, and only a BottomSheetDialog has
        // a behavior to expand.
        BottomSheetDialog bottomSheetDialog = getDialog() instanceof BottomSheetDialog ? (BottomSheetDialog) getDialog() : null;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        title = getArguments() == null ? null : getArguments().getString(ARG_TITLE_INFO);
        subtitle = getArguments() == null ? null : getArguments().getString(ARG_SUBTITLE_INFO);
        // Bundle.getLong returns 0 when the key is absent, so albumId is null only when there are
        // no arguments at all.
        albumId = getArguments() == null ? null : getArguments().getLong(ARG_ID_INFO);
        // Without an id there is nothing to act on, so a short toast is shown and the sheet closes
        // before any view is filled.
        if (albumId == null) {
            Toasts.Companion.showResource(getContext(), R.string.fairy_playlist_not_found, ToastDuration.SHORT);
            dismissAllowingStateLoss();
            return;
        }

        Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
        Checks.checkNotNull(albumId);
        Uri uri = ContentUris.withAppendedId(sArtworkUri, albumId);
        // The cover is decoded as a bitmap sized to 100 dp by 100 dp, converted to pixels for this
        // context.
        RequestBuilder<Bitmap> request = Glide.with(requireActivity()).asBitmap().override(
                (int) ContextExtensionsKt.dpToPx(requireContext(), 100.0F),
                (int) ContextExtensionsKt.dpToPx(requireContext(), 100.0F));
        request = request.placeholder(R.drawable.ic_album);
        request = request.error(R.drawable.ic_album);
        request.load(uri).into(mViewBinding.imgAvatar);
        mViewBinding.tvSecond.setText(title);
        mViewBinding.tvFirst.setText(subtitle);

        // Each handler holds this dialog and reads listener and albumId when the row is clicked,
        // not when the handler is attached.
        LinearLayoutCompat lnPlay = mViewBinding.layoutThree;
        ViewExtensionKt.setOnClick(lnPlay, new PlayClick(this));

        LinearLayoutCompat lnAddToQueue = mViewBinding.layoutTwo;
        ViewExtensionKt.setOnClick(lnAddToQueue, new AddToQueueClick(this));

        LinearLayoutCompat lnAddNextPlay = mViewBinding.layoutOne;
        ViewExtensionKt.setOnClick(lnAddNextPlay, new AddNextPlayClick(this));

        LinearLayoutCompat lnShuffle = mViewBinding.layoutFour;
        ViewExtensionKt.setOnClick(lnShuffle, new ShuffleClick(this));
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
