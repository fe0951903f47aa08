/*
 * Runs when a rewarded ad is available for a song. It dismisses the progress dialog and opens a
 * confirmation dialog whose watch-now action is a RequestSingleDownloadAction for the same host
 * and song. An IllegalArgumentException raised while building the dialog is caught, and the action
 * still returns Unit.
 */
package app.ads;

import com.veldetro.eto.mixidownloader.R;

import app.dialog.CommonDialog;
import app.dialog.ProgressDialog;
import app.media2.Song;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final ProgressDialog dialog;
    public final BaseAdActivity host;
    public final Song song;

    public RewardDialogAction(ProgressDialog dialogProgress, BaseAdActivity host, Song song) {
        super(0);
        this.dialog = dialogProgress;
        this.host = host;
        this.song = song;
    }

    @Override
    public Unit invoke() {
        try {
            this.dialog.dismiss();
            // The body joins two strings with a question mark and a blank line. The cancel and
            // watch-now labels come from resources.
            CommonDialog.setupDefault(
                    new CommonDialog(this.host, false, 2, null),
                    new RequestSingleDownloadAction(this.host, this.song),
                    null,
                    this.host.getResources().getString(R.string.fairy_title_dialog_common_notification),
                    this.host.getString(R.string.fairy_body_dialog_reward2) + "?\n\n" + this.host.getString(R.string.fairy_body_dialog_reward3),
                    this.host.getResources().getString(R.string.fairy_common_cancel),
                    this.host.getString(R.string.fairy_common_watch_now),
                    2
            );
        } catch (IllegalArgumentException ex) {
            ex.getMessage();
            StackTraceElement element = new Throwable().getStackTrace()[1];
        }
        return Unit.INSTANCE;
    }
}
