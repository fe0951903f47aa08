/*
 * Supplies the app-wide MusicServiceConnection to Koin as a two-argument definition lambda. Koin
 * calls invoke with the resolving Scope and the DefinitionParameters. The lambda pulls the Android
 * Context from that scope, points a ComponentName at FairyMusicService, and returns the connection
 * held in MusicServiceConnection.instance, creating it on first use. The parameters are only
 * checked, never read.
 */
package app.di;

import android.content.ComponentName;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import app.loader.Checks;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.playback.MusicServiceConnection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;

import java.util.Objects;

import org.koin.android.ext.koin.ModuleExtKt;

public final class MusicConnectionDefinition extends Lambda implements Function2 {

    /**
     * Holds no state, so a single shared instance can be handed to Koin.
     */
    public static final MusicConnectionDefinition INSTANCE = new MusicConnectionDefinition();

    public MusicConnectionDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) params;
        Checks.checkParameter(single, "$this$single");
        Checks.checkParameter(it, "it");
        // Fails with MissingAndroidContextException when androidContext() was not set up.
        Context context = ModuleExtKt.androidContext(single);
        Checks.checkParameter(context, "context");

        MusicServiceConnection.Companion companion = MusicServiceConnection.Companion;
        ComponentName serviceComponent = new ComponentName(context, FairyMusicService.class);
        Objects.requireNonNull(companion);
        Checks.checkParameter(context, "context");
        Checks.checkParameter(serviceComponent, "serviceComponent");
        // Lazily created shared connection, guarded by the companion
        MusicServiceConnection connection = MusicServiceConnection.instance;
        // Double-checked locking: the unlocked read skips the monitor once the connection exists.
        // The repeated read under the companion's lock means two threads that both saw null still
        // build only one connection, and the first caller's context and component are the ones
        // kept.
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
