/*
 * Handles the media scanner's report on a path by removing that media and reporting the outcome.
 * Given a content URI, it deletes the row through the application's content resolver, then deletes
 * the file on disk, then posts the song as a success resource to the view model's song result. If
 * the resolver throws RecoverableSecurityException, the file is left in place and an error
 * resource carrying the same song, the message and the exception is posted instead. When the
 * scanner passes no URI, nothing is deleted or posted.
 */
package app.media.scan;

import android.app.RecoverableSecurityException;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.veldetro.eto.mixidownloader.fairybase.FairyApplication;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import app.repository.SingleEventLiveData;
import app.media2.Song;
import app.model.Resource;
import app.model.ResourceStatus;
import app.loader.Checks;

import java.io.File;
import java.util.Objects;

public final class MediaScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Receives the outcome through getSongResult() in both the success and the error case.
     */
    public final PlayerViewModel viewModel;
    /**
     * The song reported back in both outcomes, so an observer can tell which item the result is
     * for.
     */
    public final Song song;

    public MediaScanCompletionListener(
            PlayerViewModel viewModel,
            Song song
    ) {
        this.viewModel = viewModel;
        this.song = song;
    }

    @Override
    public final void onScanCompleted(String pathMedia, Uri uri) {
        // A null URI means the scanner produced no content entry for the path, so there is nothing
        // to delete and the view model hears nothing.
        if (uri != null) {
            try {
                // This runs before the file delete, so if it throws, the catch below runs and the
                // file is not touched.
                FairyApplication.Companion.getInstance().getContentResolver().delete(uri, null, null);

                File file = new File(pathMedia);
                file.delete();

                file.getPath();
                Throwable throwable = new Throwable();
                StackTraceElement stackTraceElement = throwable.getStackTrace()[1];

                Throwable throwable1 = new Throwable();
                StackTraceElement stackTraceElement1 = throwable1.getStackTrace()[1];
                Checks.stringPlus("ExternalStoraget -> uri=", uri);

                Throwable throwable2 = new Throwable();
                StackTraceElement stackTraceElement2 = throwable2.getStackTrace()[1];
                // This is reached only after both deletes have run without an exception.
                viewModel.getSongResult().postValue(Resource.success(song));
            } catch (RecoverableSecurityException ex) {
                Checks.stringPlus("ExternalStoraget -> ex ",
                        ex.getMessage());
                Throwable throwable = new Throwable();
                StackTraceElement stackTraceElement = throwable.getStackTrace()[1];

                SingleEventLiveData<Resource<Song>> songResult = viewModel.getSongResult();
                Resource.ResourceFactory companion = Resource.FACTORY;
                String message = ex.getMessage();
                // A missing message becomes "", so the error resource always carries a non-null
                // message.
                String errorMessage = message == null ? "" : message;
                Objects.requireNonNull(companion);
                Checks.checkNotNullParameter(errorMessage, "message");
                // Built directly with status ERROR so that the song and the exception travel
                // together with the message.
                songResult.postValue(
                        new Resource<>(ResourceStatus.ERROR, song, errorMessage, ex));
            }
        }
    }
}
