package app.download;

import java.util.List;

import p8.a0_2;
import p8.a_2;
import p8.i_2;
import p8.p_2;

import app.util.collections.f_2;

/*
Singleton holding the download settings and the downloader instance.
 */
public final class DownloadManager {

    /**
     * Created eagerly at class load together with the instance.
     */
    public static final Options defaultOptions = new Options(null);
    public static DownloadManager instance = new DownloadManager();
    public final String extension;
    public final p_2 taskManager;
    public final int maxRetries;

    /**
     * Downloads use three retries and an .mp3 extension. The task manager is taken from a shared
     * holder.
     */
    public DownloadManager() {
        maxRetries = 3;
        extension = ".mp3";
        Object companion = p_2.c;
        taskManager = p_2.a_2.a;
    }

    public static final class Options {
        public Options() {}

        public Options(f_2 marker) {
            this();
        }
    }

    /**
     * Tasks are looked up by the listener's hash code. They are cancelled one by one only when the
     * launcher does not handle the cancel itself.
     */
    public final void cancelTask(i_2 listener) {

        a0_2 launcher = (a0_2) taskManager.c();
        int hashCode = listener.hashCode();
        List<a_2.b_2> tasks = p8.h_2.b_2.a.c(hashCode, listener);
        if (!launcher.a(hashCode, tasks, listener, false)) {
            for (a_2.b_2 task : tasks) {
                task.q();
            }
        }
    }
}
