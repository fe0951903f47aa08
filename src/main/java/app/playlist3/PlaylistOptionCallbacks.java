/*
 * Handles the option dialog's actions for one playlist row. Add to queue, move up and move down
 * each launch an IO coroutine that runs a suspend lambda against the fragment's view model. Delete
 * first asks for confirmation in a CommonDialog. Rename opens a RenamePlaylistDialog prefilled
 * with the current title. Most callbacks act on the Playlist they receive, while onRename uses the
 * one captured at construction, and the fragment supplies the view model, context and strings.
 */
package app.playlist3;

import android.content.Context;
import android.view.Window;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.playlist.PlayerInsideMainViewModel;

import app.common.ContextExtensionsKt;
import app.common.CoroutineExtensionsKt;
import app.dialog.CommonDialog;
import app.dialog.PlaylistOptionDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.playlist2.Playlist;

public final class PlaylistOptionCallbacks implements PlaylistOptionDialogFragment.PlaylistActionListener {
   public final PlaylistInsideMainFragment fragment;
   /**
    * Captured row item; among the callbacks, only onRename reads it.
    */
   public final Playlist playlist;

   public PlaylistOptionCallbacks(PlaylistInsideMainFragment fragment, Playlist playlist) {
      this.fragment = fragment;
      this.playlist = playlist;
   }

   @Override
   public void onAddToQueue(Playlist playlist) {
      PlayerInsideMainViewModel model = this.fragment.getViewModel();
      // The view model is fetched on the calling thread, and the suspend lambda then runs inside
      // the launched coroutine with its continuation.
      CoroutineExtensionsKt.launchIO((scope, continuation) -> new AddPlaylistToQueueLambda(model, playlist).invoke(continuation));
   }

   @Override
   public void onMoveDown(Playlist playlist) {
      PlayerInsideMainViewModel model = this.fragment.getViewModel();
      CoroutineExtensionsKt.launchIO((scope, continuation) -> new MoveDownLambda(model, playlist).invoke(continuation));
   }

   @Override
   public void onRemovePlaylist(Playlist playlist) {
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      CommonDialog dialog = new CommonDialog(context, false, 2, null);
      String confirm = this.fragment.getString(R.string.fairy_common_confirm);
      String message = this.fragment.getString(R.string.fairy_do_you_want_to_delete_this_items);
      String cancel = this.fragment.getString(R.string.fairy_common_cancel);
      // DeletePlaylistAction and the no-op EmptyCallback are the dialog's two actions, so the
      // deletion is queued only when the dialog invokes the first.
      dialog.setup(new PlaylistOptionCallbacks.DeletePlaylistAction(this.fragment, playlist), PlaylistOptionCallbacks.EmptyCallback.INSTANCE, message, (String) null, cancel, confirm);
   }

   @Override
   public void onRename(Playlist playlist) {
      Context context = this.fragment.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      RenamePlaylistDialog dialog = new RenamePlaylistDialog(context);
      // Renames the playlist captured at construction, not the method's argument.
      Playlist target = this.playlist;
      PlaylistInsideMainFragment owner = this.fragment;
      Intrinsics.checkNotNullParameter(target, "playlistUI");
      // Prefills the text field with the current title so the user edits the existing name.
      dialog.binding.edtPlaylistName.setText(target.title);
      dialog.onConfirm = (Function1) (new PlaylistOptionCallbacks.RenameCallback(owner, target));
      // Showing and sizing are skipped if the dialog is already visible.
      if (!dialog.isShowing()) {
         dialog.show();
         Window window = dialog.getWindow();
         if (window != null) {
            Context dialogContext = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(dialogContext, "context");
            // Dialog takes 80% of the screen width
            window.setLayout((int) (ContextExtensionsKt.getDisplayWidth(dialogContext) * 0.8F), -2);
         }
      }
   }

   @Override
   public void onMoveUp(Playlist playlist) {
      PlayerInsideMainViewModel model = this.fragment.getViewModel();
      CoroutineExtensionsKt.launchIO((scope, continuation) -> new MoveUpLambda(model, playlist).invoke(continuation));
   }

   /**
    * The confirm action: it launches the deletion on the IO coroutine only after the user accepts
    * the dialog.
    */
   private static final class DeletePlaylistAction extends Lambda implements Function0 {
      final PlaylistInsideMainFragment fragment;
      final Playlist playlist;

      public DeletePlaylistAction(PlaylistInsideMainFragment fragment, Playlist playlist) {
         super(0);
         this.fragment = fragment;
         this.playlist = playlist;
      }

      public final Unit invoke() {
         PlayerInsideMainViewModel model = this.fragment.getViewModel();
         CoroutineExtensionsKt.launchIO((scope, continuation) -> new DeletePlaylistLambda(model, this.playlist).invoke(continuation));
         return Unit.INSTANCE;
      }
   }

   /**
    * Shared no-op action for the dialog's other button; it closes nothing itself and returns Unit.
    */
   private static final class EmptyCallback extends Lambda implements Function0 {
      public static final PlaylistOptionCallbacks.EmptyCallback INSTANCE = new PlaylistOptionCallbacks.EmptyCallback();

      EmptyCallback() {
         super(0);
      }

      public final Unit invoke() {
         return Unit.INSTANCE;
      }
   }

   /**
    * Receives the new name from the dialog's onConfirm; a null name throws, and any other string
    * is passed on to the view model unchanged.
    */
   private static final class RenameCallback extends Lambda implements Function1 {
      final PlaylistInsideMainFragment fragment;
      final Playlist playlist;

      public RenameCallback(PlaylistInsideMainFragment fragment, Playlist playlist) {
         super(1);
         this.fragment = fragment;
         this.playlist = playlist;
      }

      public final Unit invoke(Object value) {
         String playlistName = (String) value;
         Intrinsics.checkNotNullParameter(playlistName, "playlistName");
         PlayerInsideMainViewModel model = this.fragment.getViewModel();
         CoroutineExtensionsKt.launchIO((scope, continuation) -> new RenamePlaylistLambda(model, this.playlist, playlistName).invoke(continuation));
         return Unit.INSTANCE;
      }
   }
}
