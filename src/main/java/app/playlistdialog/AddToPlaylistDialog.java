/*
 * Shows a bottom sheet of playlists and adds one or more songs to the playlist the user taps. The
 * songs come from the fragment arguments: a single song stored by newInstance, a list under a
 * second key, or both. Tapping a row sends the collected songs and the playlist id to the view
 * model, runs onAdded, shows a success toast and dismisses. The create row runs onCancel, and the
 * close icon only dismisses. The playlist rows come from the view model's playlists, which are
 * observed before updatePlaylists is requested.
 */
package app.playlistdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.widgets.fairyplaylist.DialogSelectPlaylistActions;
import com.veldetro.eto.mixidownloader.widgets.fairyplaylist.DialogSelectPlaylistViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.DialogAddToPlaylistBinding;
import app.common.ToastDuration;
import app.common.Toasts;
import app.common.ViewExtensionKt;
import app.media2.Song;
import app.online.repository.ActionObserver;
import app.playlist2.Playlist;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddToPlaylistDialog extends BottomSheetDialogFragment {
  /**
   * Assigned in onCreateView; onViewCreated dereferences it, so it must not be used before the
   * view exists.
   */
  public DialogAddToPlaylistBinding viewBinding;

  public final Lazy viewModelLazy;

  /**
   * The closeClick of this adapter (its "create playlist" row) triggers onCancel. In the device song
   * flow, that opens the create-playlist dialog.
   */
  public final PlaylistAdapter adapter = new PlaylistAdapter(false, 1, (DefaultConstructorMarker) null);

  /**
   * Filled once in onViewCreated, with the single-argument song first and then the list; every
   * entry is sent to the chosen playlist.
   */
  public ArrayList<Song> songs = new ArrayList<>();

  /**
   * Null means tapping the create row does nothing.
   */
  @Nullable
  public Function0<Unit> onCancel;

  /**
   * Runs after the add request is issued, before the toast and the dismissal.
   */
  @Nullable
  public Function0<Unit> onAdded;

  @NonNull
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  /**
   * Second name for the same Companion instance.
   */
  public static final Companion companion = Companion;

  @NonNull
  public final DialogSelectPlaylistViewModel getViewModel() {
    return (DialogSelectPlaylistViewModel) this.viewModelLazy.getValue();
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated without attaching to the container; the container only supplies layout parameters.
    View root = inflater.inflate(com.veldetro.eto.mixidownloader.R.layout.dialog_add_to_playlist, container, false);
    // missingId is moved forward before each lookup, so the exception names the first view not
    // found. For example, if ivClose is found but rcvPlayList is not, the message names
    // rcvPlayList.
    int missingId = R.id.ivClose;
    View ivClose = ViewBindings.findChildViewById(root, R.id.ivClose);
    if (ivClose != null) {
      missingId = R.id.rcvPlayList;
      RecyclerView rcvPlayList = ViewBindings.findChildViewById(root, R.id.rcvPlayList);
      if (rcvPlayList != null) {
        missingId = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle);
        if (tvTitle != null) {
          this.viewBinding = new DialogAddToPlaylistBinding((LinearLayoutCompat) root, (AppCompatImageView) ivClose, rcvPlayList, tvTitle);
          LinearLayoutCompat bindingRoot = viewBinding.getRoot();
          Intrinsics.checkNotNullExpressionValue(bindingRoot, "mViewBinding.root");
          return (View) bindingRoot;
        }
      }
    }

    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // If the dialog is not a BottomSheetDialog, the sheet state is left unchanged.
    Dialog currentDialog = this.getDialog();
    BottomSheetDialog dialog;
    if (currentDialog instanceof BottomSheetDialog) {
      dialog = (BottomSheetDialog) currentDialog;
    } else {
      dialog = null;
    }

    if (dialog != null) {
      BottomSheetBehavior behavior = dialog.getBehavior();
      if (behavior != null) {
        behavior.setState(3);
      }
    }

    Bundle arguments = this.getArguments();
    Song info;
    // Arguments are null when the fragment was built without newInstance; both song sources then
    // read as null.
    if (arguments == null) {
      info = null;
    } else {
      info = arguments.getParcelable("arg_media_info");
    }

    Bundle listArguments = this.getArguments();
    ArrayList<Song> infos;
    if (listArguments == null) {
      infos = null;
    } else {
      infos = listArguments.getParcelableArrayList("arg_media_infos");
    }

    // With no song at all the sheet closes, and no list, adapter or click handler is set up.
    if (info == null && infos == null) {
      this.dismissAllowingStateLoss();
    } else {
      // Example: newInstance(song) with no list argument leaves songs holding exactly that one
      // song.
      if (info != null) {
        this.songs.add(info);
      }

      if (infos != null) {
        this.songs.addAll(infos);
      }

      this.viewBinding.rcvPlayList.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.getContext(), 1, false)));
      this.viewBinding.rcvPlayList.setAdapter((RecyclerView.Adapter) this.adapter);
      AppCompatImageView closeButton = this.viewBinding.ivClose;
      Intrinsics.checkNotNullExpressionValue(closeButton, "mViewBinding.ivClose");
      ViewExtensionKt.setOnClick((View) closeButton, (Function1) (new Function1() {
        @Override
        public Object invoke(Object clicked) {
          Intrinsics.checkNotNullParameter((View) clicked, "it");
          dismissAllowingStateLoss();
          return Unit.INSTANCE;
        }
      }));
      adapter.onItemClick = (Function1) (new Function1() {
        @Override
        public Object invoke(Object item) {
          Playlist playlistUI = (Playlist) item;
          Intrinsics.checkNotNullParameter(playlistUI, "playlistUI");
          // The whole songs list goes to the single tapped playlist, identified by its playlistId.
          DialogSelectPlaylistActions.addToPlaylist(getViewModel(), songs, playlistUI.playlistId);
          Function0 added = onAdded;
          if (added != null) {
            added.invoke();
          }

          // The toast is shown as soon as the call returns; nothing here checks whether the add
          // succeeded.
          Toasts.Companion.showText(getContext(), getString(R.string.fairy_add_to_playlist_success), ToastDuration.SHORT);
          dismissAllowingStateLoss();
          return Unit.INSTANCE;
        }
      });
      adapter.closeClick = (Function0) (new Function0() {
        @Override
        public Object invoke() {
          // onCancel is read when the row is tapped, not when this handler is built.
          Function0 cancel = onCancel;
          if (cancel != null) {
            cancel.invoke();
          }
          return Unit.INSTANCE;
        }
      });
      // The fragment is the lifecycle owner, so updates stop once it is destroyed.
      this.getViewModel().playlists.observe(this, new ActionObserver(this));
      DialogSelectPlaylistActions.updatePlaylists(this.getViewModel());
    }
  }

  public static final class Companion {
    public Companion() {
    }

    @NonNull
    public final AddToPlaylistDialog newInstance(@NonNull Song info) {
      AddToPlaylistDialog dialog = new AddToPlaylistDialog();
      Bundle args = new Bundle();
      args.putParcelable("arg_media_info", info);
      dialog.setArguments(args);
      return dialog;
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      super();
    }
  }

  public AddToPlaylistDialog() {
    // The view model is created on first getViewModel() call, with this fragment as its store
    // owner; it must only be accessed from the main thread.
    this.viewModelLazy = ViewModelStoreOwnerExtKt.viewModel(this, null, Reflection.getOrCreateKotlinClass(DialogSelectPlaylistViewModel.class), LazyThreadSafetyMode.NONE, null);
  }
}
