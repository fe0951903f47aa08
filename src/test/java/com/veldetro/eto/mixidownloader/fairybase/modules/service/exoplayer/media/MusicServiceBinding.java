package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import androidx.media.MediaBrowserServiceCompat;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;

/** What the system does for a screen's MusicServiceConnection: creates the music service and hands its binder over. */
public final class MusicServiceBinding {
    public static ServiceController<FairyMusicService> bind() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<FairyMusicService> music = Robolectric.buildService(FairyMusicService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FairyMusicService.class),
                music.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        return music;
    }

    /**
     * Robolectric's media controller never hears its session: here it reads the metadata the
     * session last set, as a controller on a device does (the player notification shows it). Both
     * shadows are named in robolectric.properties.
     */
    @Implements(MediaSession.class)
    public static class SessionShadow extends ShadowMediaSession {
        static MediaMetadata latest;

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            latest = metadata;
        }

        @Resetter
        public static void reset() {
            latest = null;
            ShadowMediaSession.reset();
        }
    }

    @Implements(MediaController.class)
    public static class ControllerShadow extends ShadowMediaController {
        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            return SessionShadow.latest;
        }
    }

    private MusicServiceBinding() {
    }
}
