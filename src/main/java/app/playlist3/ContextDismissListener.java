/*
 * Dismiss listener that hides the soft keyboard, through hideKeyboardIfActivity on the stored
 * context, when a dialog closes. The variant selects a branch, but both branches do the same work,
 * so every variant value behaves alike.
 */
package app.playlist3;

import android.content.Context;
import android.content.DialogInterface;

import app.common.ContextExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.playlistdialog.CreatePlaylistDialog;

public final class ContextDismissListener implements DialogInterface.OnDismissListener {
    public final int variant;
    public final Context context;

    public ContextDismissListener(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Context ctx;
        // Variant 0 is what RenamePlaylistDialog passes; any other value takes the default branch.
        switch (this.variant) {
            case 0:
                ctx = this.context;
                Intrinsics.checkNotNullParameter(ctx, "$context");
                ContextExtensionsKt.hideKeyboardIfActivity(ctx);
                return;
            default:
                ctx = this.context;
                int i = CreatePlaylistDialog.NO_FLAGS;
                Intrinsics.checkNotNullParameter(ctx, "$context");
                ContextExtensionsKt.hideKeyboardIfActivity(ctx);
                return;
        }
    }
}
