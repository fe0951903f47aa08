/*
 * Bottom sheet with five actions for one playlist. onCreateView inflates the layout and fills
 * binding. onViewCreated expands the sheet, reads the Parcelable playlist from the arguments,
 * stores it in playlist, and only then attaches one handler class per row. Each handler passes
 * that stored playlist to the matching PlaylistActionListener method. The caller must set
 * actionListener for any action to take effect, and must supply the argument, or the sheet shows a
 * toast and closes.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import app.binding.MenuGridBinding;
import app.common.ToastDuration;
import app.common.Toasts;
import app.common.ViewExtensionKt;
import app.loader.Checks;
import app.playlist2.Playlist;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.veldetro.eto.mixidownloader.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Option sheet for a single playlist. The playlist comes from the "arg_playlist_info" argument.
 * Each action is forwarded to actionListener, and the sheet is dismissed after every action.
 */
public final class PlaylistOptionDialogFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView and read throughout onViewCreated. A null value ends in an
     * exception.
     */
    public MenuGridBinding binding;
    /**
     * Set by the caller. While it is null, every row click closes the sheet without any callback.
     */
    public PlaylistActionListener actionListener;
    /**
     * Stored in onViewCreated before any handler is attached, so each handler can count on it
     * being set by click time. When the argument is missing, it stays null, but no handler is
     * attached in that case.
     */
    public Playlist playlist;

    /**
     * One method per row. Each is called with the playlist taken from the arguments, just before
     * the sheet is dismissed.
     */
    public interface PlaylistActionListener {
        void onAddToQueue(Playlist playlist);

        void onMoveDown(Playlist playlist);

        void onMoveUp(Playlist playlist);

        void onRemovePlaylist(Playlist playlist);

        void onRename(Playlist playlist);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dlog_option_playlist, container, false);
        int i = R.id.lnAddToQueue;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (linearLayoutCompat != null) {
            i = R.id.lnMoveDown;
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
            if (linearLayoutCompat2 != null) {
                i = R.id.lnMoveUp;
                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                if (linearLayoutCompat3 != null) {
                    i = R.id.lnRemovePlaylist;
                    LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                    if (linearLayoutCompat4 != null) {
                        i = R.id.lnRename;
                        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
                        if (linearLayoutCompat5 != null) {
                            i = R.id.tvRemove;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                MenuGridBinding menuGridBinding = new MenuGridBinding((LinearLayoutCompat) view, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5, textView);
                                this.binding = menuGridBinding;
                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                Checks.checkNotNullExpressionValue(root, "mViewBinding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = String.valueOf(view.getResources().getResourceName(i));
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Parcelable parcelable;
        Checks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
                behavior.setState(3);
            }
        }
        // With no argument bundle, or no "arg_playlist_info" entry, playlist ends up null and
        // takes the early exit below. A Parcelable of another type would fail the cast to Playlist
        // instead.
        Bundle arguments = getArguments();
        if (arguments == null) {
            parcelable = null;
        } else {
            parcelable = arguments.getParcelable("arg_playlist_info");
        }
        Playlist playlist = (Playlist) parcelable;
        if (playlist == null) {
            // Shows a short toast and closes the sheet without attaching any row handlers.
            Toasts.Companion.showResource(getContext(), R.string.fairy_playlist_not_found, ToastDuration.SHORT);
            dismissAllowingStateLoss();
            return;
        }
        // Must come before the handlers are attached, because each handler reads this field when
        // clicked.
        this.playlist = playlist;
        MenuGridBinding menuGridBinding = this.binding;
        if (menuGridBinding == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        // The binding keeps the rows in its constructor order: itemOne add to queue, itemTwo move
        // down, itemThree move up, itemFour remove and itemFive rename.
        LinearLayoutCompat linearLayout = menuGridBinding.itemFive;
        Checks.checkNotNullExpressionValue(linearLayout, "mViewBinding.lnRename");
        ViewExtensionKt.setOnClick(linearLayout, new RenameClickListener(this));
        MenuGridBinding menuGridBinding2 = this.binding;
        if (menuGridBinding2 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayout2 = menuGridBinding2.itemOne;
        Checks.checkNotNullExpressionValue(linearLayout2, "mViewBinding.lnAddToQueue");
        ViewExtensionKt.setOnClick(linearLayout2, new AddToQueueClickListener(this));
        MenuGridBinding menuGridBinding3 = this.binding;
        if (menuGridBinding3 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayout3 = menuGridBinding3.itemThree;
        Checks.checkNotNullExpressionValue(linearLayout3, "mViewBinding.lnMoveUp");
        ViewExtensionKt.setOnClick(linearLayout3, new MoveUpClickListener(this));
        MenuGridBinding menuGridBinding4 = this.binding;
        if (menuGridBinding4 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayout4 = menuGridBinding4.itemTwo;
        Checks.checkNotNullExpressionValue(linearLayout4, "mViewBinding.lnMoveDown");
        ViewExtensionKt.setOnClick(linearLayout4, new MoveDownClickListener(this));
        MenuGridBinding menuGridBinding5 = this.binding;
        if (menuGridBinding5 == null) {
            Checks.throwUninitialized("mViewBinding");
            throw null;
        }
        LinearLayoutCompat linearLayout5 = menuGridBinding5.itemFour;
        Checks.checkNotNullExpressionValue(linearLayout5, "mViewBinding.lnRemovePlaylist");
        ViewExtensionKt.setOnClick(linearLayout5, new RemovePlaylistClickListener(this));
    }

    /**
     * Holds no members. The second constructor only delegates to the first, and its marker
     * argument is ignored.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
