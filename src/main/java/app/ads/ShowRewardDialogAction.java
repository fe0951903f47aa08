/*
 * Deferred action that closes a progress dialog and opens a dialog offering to watch a rewarded ad
 * before a batch download. The dialog is set up with a RequestBatchDownloadAction for the stored
 * songs and onConfirmed callback. Its message joins two reward strings with a question mark and a
 * blank line. An IllegalArgumentException from dismissing or from setup is caught, and no dialog
 * is shown.
 */
package app.ads;

import androidx.viewbinding.ViewBinding;

import app.dialog.CommonDialog;
import app.dialog.ProgressDialog;
import app.media2.Song;

import com.veldetro.eto.mixidownloader.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowRewardDialogAction extends Lambda<Unit> implements Function0<Unit> {
    final ProgressDialog $dialog;
    final List<Song> $mediaItems;
    final Function0<Unit> $onConfirmed;
    final BaseAdActivity<?> this$0;

    public ShowRewardDialogAction(ProgressDialog progressDialog, BaseAdActivity<?> baseAdActivity, List<Song> list, Function0<Unit> onConfirmed) {
        super(0);
        this.$dialog = progressDialog;
        this.this$0 = baseAdActivity;
        this.$mediaItems = list;
        this.$onConfirmed = onConfirmed;
    }

    @Override
    public Unit invoke() {
        showRewardDialog();
        return Unit.INSTANCE;
    }

    public final void showRewardDialog() {
        try {
            // Dismissing first means the progress dialog is gone before the new dialog is built.
            this.$dialog.dismiss();
            // The host activity serves as the dialog's context.
            CommonDialog commonDialog = new CommonDialog(this.this$0, false, 2, null);
            // Title and labels come from the host's resources. The message is reward2 + "?\n\n" +
            // reward3.
            CommonDialog.setupDefault(commonDialog, new RequestBatchDownloadAction(this.this$0, this.$mediaItems, this.$onConfirmed), null, this.this$0.getResources().getString(R.string.fairy_title_dialog_common_notification), this.this$0.getString(R.string.fairy_body_dialog_reward2) + "?\n\n" + this.this$0.getString(R.string.fairy_body_dialog_reward3), this.this$0.getResources().getString(R.string.fairy_common_cancel), this.this$0.getString(R.string.fairy_common_watch_now), 2);
        } catch (IllegalArgumentException e) {
            e.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
    }
}
