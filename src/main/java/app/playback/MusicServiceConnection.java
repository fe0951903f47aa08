/*
 * Connects to a media browser service and republishes its session state as LiveData for the UI.
 * The constructor creates every LiveData, builds the MediaBrowserCompat with a ConnectionCallback
 * and starts connecting at once. On success, a MediaControllerCompat is built from the session
 * token, a ControllerCallback is registered on it and the controller is stored; until then
 * getTransportControls returns null. ControllerCallback forwards metadata, playback state, repeat
 * and shuffle changes and a network-error event into the LiveData, always through postValue, which
 * may be called from any thread and keeps only the latest pending value.
 */
package app.playback;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import app.model.Event;
import app.model.Resource;
import app.model.ResourceStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MusicServiceConnection {



    /**
     * Registered on the controller in onConnected; each callback turns one kind of session change
     * into a posted LiveData value.
     */
    public final class ControllerCallback extends MediaControllerCompat.Callback {
        /**
         * Called when the session's [MediaMetadataCompat] changes.
         *
         * @param metadata A [MediaMetadataCompat] object. May be `null`.
         */
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {

            String md = null;
            if (metadata != null) {
                md = metadata.getString("android.media.metadata.TITLE");
                if (md == null) {
                    md = "";
                }
            }

            Intrinsics.stringPlus("metadata ", md);
            StackTraceElement element = (new Throwable()).getStackTrace()[1];

            // Only a missing metadata object falls back to the empty metadata; a missing media id becomes ""
            String mediaId = "";
            String mediaIdValue = null;
            if (metadata == null || (mediaIdValue = metadata.getString("android.media.metadata.MEDIA_ID")) != null) {
                mediaId = mediaIdValue;
            }
            // Example: metadata with a media id posts that same metadata, and metadata without an
            // id leaves mediaId as "" and still posts it. Null metadata sets mediaId to null and
            // posts PlaybackDefaults.emptyMetadata.
            MusicServiceConnection.this.metadata.postValue(mediaId == null ? PlaybackDefaults.emptyMetadata : metadata);
        }

        /**
         * Called when the session's [PlaybackStateCompat] changes.
         *
         * @param state A [PlaybackStateCompat] object. May be `null`.
         */
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // A null state becomes the shared STATE_NONE default, so this callback never posts
            // null.
            playbackState.postValue((state == null) ? PlaybackDefaults.emptyPlaybackState : state);
        }

        /**
         * Called when the session is destroyed.
         *
         */
        @Override
        public void onSessionDestroyed() {
            // A destroyed session is reported the same way as a suspended connection, by posting
            // the suspended error; the stored controller is left in place.
            connectionCallback.onConnectionSuspended();
        }

        /**
         * Called when the session sends a custom action.
         *
         * The actions which can be sent depend on the specific application and service implementing
         * the session.
         *
         * @param event The custom event from the session.
         * @param extras Optional arguments, or null.
         */
        @Override
        public void onSessionEvent(String event, Bundle extras) {
            super.onSessionEvent(event, extras);
            // Any other event name is ignored; the network error carries no data.
            if (Intrinsics.areEqual(event, "NETWORK_ERROR")) {
                networkError.postValue(new Event<>(Resource.FACTORY.error("Couldn't connect to the server. Please check your internet connection.", null)));
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            super.onRepeatModeChanged(repeatMode);
            // Posts the raw repeat-mode integer, which the observer's repeat branch passes
            // straight to the player view.
            MusicServiceConnection.this.repeatMode.postValue(repeatMode);
        }

        @Override
        public void onShuffleModeChanged(int shuffleMode) {
            super.onShuffleModeChanged(shuffleMode);
            // Any mode other than 0 (SHUFFLE_MODE_NONE) counts as enabled, so both 1 (all) and 2
            // (group) post true.
            shuffleEnabled.postValue(shuffleMode != 0);
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public final class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        /**
         * This context is used only to build the media controller once the connection succeeds.
         */
        public final Context context;

        /**
         * Invoked after [MediaBrowserCompat.connect] when the request has successfully
         * completed.
         */
        @Override
        public void onConnected() {
            Log.d("MusicServiceConnection", "CONNECTED");
            // The session token exists only after connecting, which is why the controller is
            // created here and not in the constructor.
            MediaControllerCompat mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            mediaController.registerCallback(MusicServiceConnection.this.new ControllerCallback());
            // The controller is stored after its callback is registered, so getTransportControls
            // returns controls only once updates are wired up.
            controller = mediaController;
            Objects.requireNonNull(Resource.FACTORY);
            // Success carries Boolean.TRUE; failure and suspension below carry Boolean.FALSE
            // together with a message.
            connectionResult.postValue(new Event<>(new Resource<>(ResourceStatus.SUCCESS, Boolean.TRUE, null)));
        }

        /**
         * Invoked when the client is disconnected from the media browser.
         */
        @Override
        public void onConnectionSuspended() {
            Log.d("MusicServiceConnection", "SUSPENDED");
            connectionResult.postValue(new Event<>(Resource.FACTORY.error("The connection was suspended", Boolean.FALSE)));
        }

        /**
         * Invoked when the connection to the media browser failed.
         */
        @Override
        public void onConnectionFailed() {
            Log.d("MusicServiceConnection", "FAILED");
            connectionResult.postValue(new Event<>(Resource.FACTORY.error("Couldn't connect to media browser", Boolean.FALSE)));
        }

        public ConnectionCallback(Context context) {
            this.context = context;
        }

    }

    public static final MusicServiceConnection.Companion Companion = new MusicServiceConnection.Companion(null);
    public static volatile MusicServiceConnection instance;
    public final MutableLiveData<Event<Resource<Boolean>>> connectionResult;
    public final MutableLiveData<Event<Resource<Boolean>>> networkError;
    /**
     * Each pair of fields refers to one object: the mutable field is written by the callbacks, and
     * the LiveData alias is what observers read.
     */
    public final MutableLiveData<PlaybackStateCompat> playbackState;
    public final LiveData<PlaybackStateCompat> playbackStateData;
    /**
     * Null until onConnected runs; it is written by the connection callback and read by
     * getTransportControls.
     */
    public MediaControllerCompat controller;
    public final MutableLiveData<MediaMetadataCompat> metadata;
    public final LiveData<MediaMetadataCompat> metadataData;
    public final MutableLiveData<Boolean> shuffleEnabled;
    public final LiveData<Boolean> shuffleEnabledData;
    public final MutableLiveData<Integer> repeatMode;
    public final LiveData<Integer> repeatModeData;
    public final ConnectionCallback connectionCallback;
    public final MediaBrowserCompat mediaBrowser;

    public MusicServiceConnection(Context context, ComponentName serviceComponent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serviceComponent, "serviceComponent");
        connectionResult = new MutableLiveData();
        networkError = new MutableLiveData();
        playbackState = new MutableLiveData();
        playbackStateData = playbackState;
        metadata = new MutableLiveData();
        metadataData = metadata;
        shuffleEnabled = new MutableLiveData();
        shuffleEnabledData = shuffleEnabled;
        repeatMode = new MutableLiveData();
        repeatModeData = repeatMode;
        connectionCallback = new ConnectionCallback(context);
        // connect() is asynchronous and its callbacks arrive later, which is why onConnected can
        // read the mediaBrowser field even though the field is assigned after connect is called.
        MediaBrowserCompat mediaBrowser = new MediaBrowserCompat(context, serviceComponent, connectionCallback, (Bundle)null);
        Log.d("MediaBrowserCompat", "Connecting to a MediaBrowserService.");
        mediaBrowser.connect();
        this.mediaBrowser = mediaBrowser;
    }

    /**
     * Returns null before the first successful connection, so callers such as the seek handler
     * must check for null.
     */
    public final MediaControllerCompat.TransportControls getTransportControls() {
        MediaControllerCompat currentController = controller;
        return currentController == null ? null : currentController.getTransportControls();
    }

}
