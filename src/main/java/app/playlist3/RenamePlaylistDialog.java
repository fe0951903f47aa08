/*
 * Alert dialog that asks for a new playlist name, reusing the create-playlist layout with its
 * title and confirm button retitled for renaming. Typing enables the confirm button only for
 * non-blank text. Confirming with a non-blank name dismisses the dialog and then hands the name to
 * onConfirm, while cancel just dismisses. Every dismissal hides the keyboard through
 * ContextDismissListener.
 */
package app.playlist3;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.binding.DialogCreatePlaylistBinding;

import com.veldetro.eto.mixidownloader.R;

import app.common.ViewExtensionKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class RenamePlaylistDialog extends AlertDialog {
    public final DialogCreatePlaylistBinding binding;
    /**
     * Set by the caller after construction; if it is left null, confirming only dismisses the
     * dialog.
     */
    public Function1<? super String, Unit> onConfirm;

    public RenamePlaylistDialog(final Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        DialogCreatePlaylistBinding inflate = DialogCreatePlaylistBinding.inflate(LayoutInflater.from(context));
        this.binding = inflate;
        // The card view from the binding becomes the dialog's content.
        setView(this.binding.cardView);
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves the card's own shape as the visible frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        setCancelable(true);
        TextView textView = this.binding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvCancel");
        ViewExtensionKt.setOnClick(textView, view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            dismiss();
            return Unit.INSTANCE;
        });
        TextView textView2 = this.binding.edtPlaylistName;
        Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.edtPlaylistName");
        // The rename button is only enabled for a non-blank name
        textView2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String name;
                // A null Editable counts as empty text, which disables the button.
                if (editable == null || (name = editable.toString()) == null) {
                    name = "";
                }
                binding.tvCreatePlaylist.setEnabled(!StringsKt.isBlank(name));
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }
        });
        TextView textView3 = this.binding.tvCreatePlaylist;
        Intrinsics.checkNotNullExpressionValue(textView3, "mViewBinding.tvCreatePlayList");
        ViewExtensionKt.setOnClick(textView3, view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            Editable text = binding.edtPlaylistName.getText();
            String name;
            if (text == null || (name = text.toString()) == null) {
                name = "";
            }
            // Blankness is checked again here, so a click with a blank name leaves the dialog open
            // and calls nothing.
            if (!StringsKt.isBlank(name)) {
                dismiss();
                Function1<? super String, Unit> listener = onConfirm;
                if (listener != null) {
                    // The name is passed as typed, surrounding whitespace included.
                    listener.invoke(name);
                }
            }
            return Unit.INSTANCE;
        });
        this.binding.tvTitle.setText(R.string.fairy_rename_playlist);
        this.binding.tvCreatePlaylist.setText(R.string.fairy_common_rename);
        // Variant 0 of ContextDismissListener hides the keyboard for this context whenever the
        // dialog closes, by any route.
        setOnDismissListener(new ContextDismissListener(context, 0));
    }
}
