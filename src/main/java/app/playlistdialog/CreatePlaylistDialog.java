/*
 * Asks for a playlist name and hands a non-blank name to playlistListener. Cancel only dismisses.
 * A text watcher enables the create button only while the text is not blank, and the create click
 * checks again before it dismisses and notifies. showCentered shows the dialog once and sets its
 * width to 80% of the display width.
 */
package app.playlistdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.binding.DialogCreatePlaylistBinding;
import app.common.ContextExtensionsKt;
import app.common.ViewExtensionKt;
import app.playlist3.ContextDismissListener;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePlaylistDialog extends AlertDialog {
  @NonNull
  public final DialogCreatePlaylistBinding viewBinding;

  /**
   * Receives the name exactly as typed, without trimming; for example, " Rock " arrives with its
   * spaces.
   */
  @Nullable
  public Function1<? super String, Unit> playlistListener;

  public static final int NO_FLAGS = 0;

  /**
   * Builds a create-playlist dialog with a transparent background. The create button is enabled
   * only while the typed name is not blank.
   */
  public CreatePlaylistDialog(@NonNull final Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    // Inflated with no parent, then set as the dialog's content view.
    viewBinding = DialogCreatePlaylistBinding.inflate(LayoutInflater.from(context));
    setView((View) viewBinding.getRoot());
    this.requestWindowFeature(1);
    Window window = this.getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(17170445);
    }

    this.setCancelable(true);
    TextView tvCancel = viewBinding.tvCancel;
    Intrinsics.checkNotNullExpressionValue(tvCancel, "mViewBinding.tvCancel");
    ViewExtensionKt.setOnClick(tvCancel, (Function1) (new Function1() {
      @Override
      public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        dismiss();
        return Unit.INSTANCE;
      }
    }));
    TextView edtPlaylistName = viewBinding.edtPlaylistName;
    Intrinsics.checkNotNullExpressionValue(edtPlaylistName, "mViewBinding.edtPlaylistName");
    edtPlaylistName.addTextChangedListener((TextWatcher) (new TextWatcher() {
      @Override
      public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(@Nullable Editable editable) {
        String name;
        if (editable != null) {
          name = editable.toString();
        } else {
          name = null;
        }

        // Missing text is treated as an empty name, which counts as blank.
        if (name == null) {
          name = "";
        }

        TextView createButton = viewBinding.tvCreatePlaylist;
        // Example: "   " is blank and disables the button, while "a" enables it.
        createButton.setEnabled(!StringsKt.isBlank(name));
      }
    }));
    TextView tvCreatePlayList = viewBinding.tvCreatePlaylist;
    Intrinsics.checkNotNullExpressionValue(tvCreatePlayList, "mViewBinding.tvCreatePlayList");
    ViewExtensionKt.setOnClick(tvCreatePlayList, (Function1) (new Function1() {
      @Override
      public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        Editable text = viewBinding.edtPlaylistName.getText();
        String name;
        if (text != null) {
          name = text.toString();
        } else {
          name = null;
        }

        if (name == null) {
          name = "";
        }

        // The blank check is repeated here, so a blank name never reaches the listener even when
        // the button is enabled.
        if (!StringsKt.isBlank(name)) {
          // The dialog is dismissed before the listener runs, so any UI the listener opens is not
          // covered by this dialog.
          dismiss();
          Function1<? super String, Unit> listener = playlistListener;
          if (listener != null) {
            listener.invoke(name);
          }
        }

        return Unit.INSTANCE;
      }
    }));
    this.setOnDismissListener((DialogInterface.OnDismissListener) (new ContextDismissListener(context, 1)));
  }

  public final void showCentered() {
    // Calling this again while the dialog is showing neither re-shows nor resizes it.
    if (!this.isShowing()) {
      this.show();
      Window window = this.getWindow();
      if (window != null) {
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Example: a display width of 1080 gives 864.0; the int cast drops any fraction, so 1081
        // gives 864.8, which becomes 864.
        float width = 0.8F * (float) ContextExtensionsKt.getDisplayWidth(context);
        window.setLayout((int) width, -2);
      }
    }
  }

}
