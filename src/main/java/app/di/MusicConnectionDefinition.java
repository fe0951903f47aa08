package app.di;

import android.content.ComponentName;
import android.content.Context;

import app.functions.SuspendFunction2;
import app.loader.Checks;
import app.playback.MusicServiceConnection;
import app.util.collections.LambdaBase;
import app.util.collections.ReflectionHelper;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;

import java.util.Objects;

/**
 * Provides the process-wide MusicServiceConnection bound to FairyMusicService, creating it on
 * first use.
 */
public final class MusicConnectionDefinition extends LambdaBase implements SuspendFunction2 {

    public static final MusicConnectionDefinition INSTANCE = new MusicConnectionDefinition();

    public MusicConnectionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        eb.a_2 single = (eb.a_2) scope;
        bb.a_2 it = (bb.a_2) params;
        Checks.checkParameter(single, "$this$single");
        Checks.checkParameter(it, "it");
        Checks.checkParameter(single, "$this$androidContext");

        Context context;
        try {
            // Any failure to resolve Context is rethrown with a message pointing at the missing
            // androidContext() setup.
            context = (Context) single.a(ReflectionHelper.kotlinClassOf(Context.class), null, null);
        } catch (Exception unused) {
            throw new na.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
        }
        Checks.checkParameter(context, "context");

        MusicServiceConnection.Companion companion = MusicServiceConnection.Companion;
        ComponentName serviceComponent = new ComponentName(context, FairyMusicService.class);
        Objects.requireNonNull(companion);
        Checks.checkParameter(context, "context");
        Checks.checkParameter(serviceComponent, "serviceComponent");
        // Lazily created shared connection, guarded by the companion
        MusicServiceConnection connection = MusicServiceConnection.instance;
        if (connection == null) {
            synchronized (companion) {
                connection = MusicServiceConnection.instance;
                if (connection == null) {
                    connection = new MusicServiceConnection(context, serviceComponent);
                    MusicServiceConnection.instance = connection;
                }
            }
        }
        return connection;
    }
}
