/*
 * Gives media tests a music service bound the way a screen's connection reaches it, short wav
 * files to play, and shadows that make Robolectric's media classes behave more like a device.
 * SessionShadow records the last session created, with its metadata and queue, in static fields.
 * ControllerShadow keeps every controller and answers getMetadata and getQueue from those fields,
 * while ControlsShadow forwards transport calls into the recorded session's callback stub.
 * RealTimeAudioTrack lets played frames advance with the clock. The static state is process-wide
 * and is cleared by SessionShadow.reset.
 */
package com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import androidx.media.MediaBrowserServiceCompat;

import app.playback.MusicServiceConnection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** What the system does for a screen's MusicServiceConnection: creates the music service and hands its binder over. */
public final class MusicServiceBinding {
    public static ServiceController<FairyMusicService> bind() {
        Application app = RuntimeEnvironment.getApplication();
        // The screens' connection is process-wide: a previous test's one is bound to its service.
        MusicServiceConnection.instance = null;
        // create() runs onCreate; the controller is returned so the caller can destroy the service
        // later.
        ServiceController<FairyMusicService> music = Robolectric.buildService(FairyMusicService.class).create();
        // The binder comes from onBind with the media browser service action, so a bindService to
        // FairyMusicService receives it in-process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FairyMusicService.class),
                music.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        return music;
    }

    /** A music file of the given seconds of 16-bit mono silence at 8 kHz, as folder/name.wav. */
    public static File wav(File folder, String name, int seconds) throws IOException {
        // Two bytes per sample at 8000 samples a second: 10 seconds gives 160000 data bytes and a
        // 160044-byte file with its 44-byte header.
        int data = 8000 * 2 * seconds;
        ByteBuffer wav = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        // The absolute putInt writes the RIFF size, 36 plus the data length, at offset 4 without
        // moving the position, so the next puts continue at offset 16. The fmt chunk follows: size
        // 16, PCM 1, one channel, 8000 Hz, 16000 bytes a second, block align 2 and 16 bits. The
        // samples stay as allocate's zeros, which is silence.
        wav.put("RIFFxxxxWAVEfmt ".getBytes()).putInt(4, 36 + data).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(data);
        File file = new File(folder, name + ".wav");
        Files.write(file.toPath(), wav.array());
        return file;
    }

    /**
     * Robolectric's media controller never hears its session: here it reads the metadata the
     * session last set, as a controller on a device does (the player notification shows it), and
     * hears when it changes. The shadows are named in robolectric.properties.
     */
    @Implements(MediaSession.class)
    public static class SessionShadow extends ShadowMediaSession {
        /**
         * Static because a controller shadow has no link to its session and reads what was set
         * last.
         */
        static MediaMetadata latest;
        /** The session the controllers' transport controls reach, and the queue it last set. */
        static MediaSession session;
        static List<MediaSession.QueueItem> queue;

        @RealObject
        private MediaSession real;

        /** The constructor MediaSessionCompat calls. */
        @Implementation
        protected void __constructor__(Context context, String tag, Bundle sessionInfo) {
            // The real constructor runs first through the @Direct reflector, then the instance is
            // recorded; the last session created wins.
            reflector(Constructor.class, real).__constructor__(context, tag, sessionInfo);
            session = real;
        }

        @ForType(MediaSession.class)
        interface Constructor {
            @Direct
            void __constructor__(Context context, String tag, Bundle sessionInfo);
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            // Stored before the callbacks run, so a callback that calls getMetadata already sees
            // the new value.
            latest = metadata;
            // ... and tells its controllers, as the system does.
            for (MediaController controller : ControllerShadow.controllers) {
                // Controllers are not matched to a session's token: every controller in the
                // process hears every session's metadata.
                for (MediaController.Callback callback : shadowOf(controller).getCallbacks()) {
                    callback.onMetadataChanged(metadata);
                }
            }
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> items) {
            queue = items;
        }

        @Resetter
        public static void reset() {
            latest = null;
            session = null;
            queue = null;
            // Otherwise controllers from an earlier test would keep receiving metadata callbacks.
            ControllerShadow.controllers.clear();
            ShadowMediaSession.reset();
        }
    }

    @Implements(MediaController.class)
    public static class ControllerShadow extends ShadowMediaController {
        static final List<MediaController> controllers = new ArrayList<>();

        @RealObject
        private MediaController real;

        @Implementation
        @Override
        protected void __constructor__(Context context, MediaSession.Token token) {
            // The base shadow's setup still runs, including the callback list that
            // SessionShadow.setMetadata reads through getCallbacks.
            super.__constructor__(context, token);
            controllers.add(real);
        }

        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            // The same value for every controller, null until a session sets metadata.
            return SessionShadow.latest;
        }

        /** The session's queue (MediaSessionConnector reads the playing song's title from it). */
        @Implementation
        protected List<MediaSession.QueueItem> getQueue() {
            return SessionShadow.queue;
        }
    }

    /**
     * The system hands a controller's transport controls to its session's callback (on the
     * session's handler); these are the ones the app calls. Shuffle and repeat mode come as custom
     * actions from MediaControllerCompat.
     */
    @Implements(MediaController.TransportControls.class)
    public static class ControlsShadow {
        private static MediaSession.CallbackStub session() {
            // Reads the session's mCbStub by reflection, so a control reaches the session's
            // callback the way a call from another process would.
            return ReflectionHelpers.getField(SessionShadow.session, "mCbStub");
        }

        private static String caller() {
            return RuntimeEnvironment.getApplication().getPackageName();
        }

        @Implementation
        protected void play() {
            // The app's own package, pid and uid are given as the caller's identity.
            session().onPlay(caller(), Process.myPid(), Process.myUid());
        }

        @Implementation
        protected void pause() {
            session().onPause(caller(), Process.myPid(), Process.myUid());
        }

        @Implementation
        protected void seekTo(long position) {
            session().onSeekTo(caller(), Process.myPid(), Process.myUid(), position);
        }

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            session().onPlayFromMediaId(caller(), Process.myPid(), Process.myUid(), mediaId, extras);
        }

        @Implementation
        protected void sendCustomAction(String action, Bundle args) {
            session().onCustomAction(caller(), Process.myPid(), Process.myUid(), action, args);
        }
    }

    /**
     * The device's audio output plays what it is given at its sample rate as the clock moves;
     * Robolectric's takes it all at once, so a song would end as soon as it starts. A test that
     * catches a song while it plays names it in its @Config.
     */
    @Implements(AudioTrack.class)
    public static class RealTimeAudioTrack extends ShadowAudioTrack {
        @RealObject
        private AudioTrack track;
        /**
         * played counts the frames handed out so far; since marks, in elapsed realtime, the last
         * reading or play().
         */
        private long played;
        private long since;

        @Implementation
        @Override
        protected void play() {
            super.play();
            // Restarting the mark at play() keeps time spent before playing from counting.
            since = SystemClock.elapsedRealtime();
        }

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            long now = SystemClock.elapsedRealtime();
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                // Frames grow by elapsed ms times the sample rate over 1000, capped by what the
                // base shadow has taken; at 8000 Hz, 250 ms adds 2000 frames. While paused or
                // stopped, nothing is added.
                played = Math.min(super.getPlaybackHeadPosition(), played + (now - since) * track.getSampleRate() / 1000);
            }
            // The mark moves on every call, even when not playing, so paused time is never counted
            // later.
            since = now;
            return (int) played;
        }
    }

    private MusicServiceBinding() {
    }
}
