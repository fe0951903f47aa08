/*
 * Confirm callback for deleting one downloaded song: when invoked, it fetches the fragment's
 * DownloadedViewModel and starts a DeleteSongCoroutine for the captured song through launchIO. It
 * returns Unit at once, without waiting for the deletion to finish.
 */
package downloaded.ui;

import app.common.CoroutineExtensionsKt;
import app.media.scan.DeleteSongCoroutine;
import app.media2.Song;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydownload.listdownloaded.DownloadedViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteSongAction extends Lambda implements Function0 {
    public final DownloadedFragment fragment;
    public final Song song;

    /**
     * super(0) sets the lambda's arity to zero arguments, which matches Function0.
     */
    public DeleteSongAction(DownloadedFragment fragment, Song song) {
        super(0);
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public Object invoke() {
        DownloadedViewModel model = fragment.getDownloadedViewModel();
        CoroutineExtensionsKt.launchIO(new DeleteSongCoroutine(model, this.song));
        return Unit.INSTANCE;
    }
}
