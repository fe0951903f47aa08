/*
 * Action that replaces a progress dialog with a confirmation dialog offering to watch a rewarded
 * ad. Confirming runs RequestDownloadAction, which shows the ad and then starts the song's
 * download.
 */
package app.player.ui;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.ads.BaseAdActivity;

import com.veldetro.eto.mixidownloader.R;

import kotlin.Unit;

import app.dialog.CommonDialog;
import app.dialog.ProgressDialog;

import kotlin.jvm.functions.Function0;

import app.loader.Checks;

import app.media2.Song;

import kotlin.jvm.internal.Lambda;


public final class WatchRewardDialogAction extends Lambda implements Function0 {
    public final ProgressDialog dialog;
    public final PlayerFragment<ViewBinding> fragment;
    public final BaseAdActivity<?> host;
    public final Song song;

    public WatchRewardDialogAction(ProgressDialog progressDialog, PlayerFragment<ViewBinding> playerFragment, BaseAdActivity<?> baseAdActivity, Song song) {
        super(0);
        this.dialog = progressDialog;
        this.fragment = playerFragment;
        this.host = baseAdActivity;
        this.song = song;
    }

    @Override
    public Unit invoke() {
        // Dismissal happens before requireContext, so the progress dialog closes even if the
        // fragment has detached and that call throws.
        this.dialog.dismiss();
        Context context = this.fragment.requireContext();
        Checks.checkNotNullExpressionValue(context, "requireContext()");
        // The body joins two strings with a question mark and a blank line. The cancel and
        // watch-now labels fill the button slots, with RequestDownloadAction as the confirm
        // action.
        CommonDialog.setupDefault(new CommonDialog(context, false, 2, null), new RequestDownloadAction(this.host, this.fragment, this.song), null, this.fragment.getResources().getString(R.string.fairy_title_dialog_common_notification), this.fragment.getString(R.string.fairy_body_dialog_reward2) + "?\n\n" + this.fragment.getString(R.string.fairy_body_dialog_reward3), this.fragment.getResources().getString(R.string.fairy_common_cancel), this.fragment.getString(R.string.fairy_common_watch_now), 2);
        return Unit.INSTANCE;
    }
}
