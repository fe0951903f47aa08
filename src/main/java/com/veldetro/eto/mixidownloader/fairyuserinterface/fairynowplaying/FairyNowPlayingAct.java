/*
 * Runs the full-screen now-playing activity. It inflates the layout into a binding, wires the
 * header buttons, and observes a lazily created view model that is backed by one shared connection
 * to the music service. From each playback snapshot it redraws the title, artwork, blurred
 * background, rotating thumbnail and download icon. init creates the thumbnail animator before
 * initObservers registers the LiveData observers and seeds the screen from the last recent song,
 * because updateNowPlaying needs the animator to exist. The playlist panel swaps with the main
 * content through slide transitions, and back presses deal with the panel first. EventBus
 * subscribers on the main thread react to ad toggles, queue changes, finished downloads, auto-play
 * and sleep-timer changes.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying;

import kotlin.text.StringsKt;
import app.loader.Checks;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.adssetting.native_ad.NativeAdSmall;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.widgets.FairyPlayerViewFullControllerFairy;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalRoundImageView;

import app.ads.BaseAdActivity;
import app.album.AlbumClickHandler;
import app.common.ContextExtensionsKt;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;
import app.devicelist.PlaybackSnapshot;
import app.dialog.AlarmSettingDialogFragment;
import app.event.AdsToggleEvent;
import app.glide.AudioCoverModel;
import kotlin.jvm.internal.Intrinsics;
import app.media2.Song;
import app.nowplaying.LoadRecommendSongCoroutine;
import app.nowplaying.NowPlayingControlListener;
import app.nowplaying.NowPlayingListener;
import app.nowplaying.NowPlayingObserver;
import app.nowplaying.PlaySelectedSongAction;
import app.nowplaying.ShowAdFreeLayoutAction;
import app.nowplaying.ShowLoadingAction;
import app.nowplaying.SongMenuListener;
import app.binding.NowPlayingBinding;
import app.playback.MusicServiceConnection;
import app.playback.PlaybackDefaults;
import app.repository.ActivityLauncher;
import android.content.Intent;
import kotlin.jvm.functions.Function2;
import app.util.ImageLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.Unit;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import songoptions.SongOptionsDialog;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import playerevents.AutoPlaySongEvent;
import app.model.DownloadFinishedEvent;
import events.QueueChangedEvent;
import app.model.SleepTimerEvent;

/**
 * Acts as its own ActivityLauncher, so helpers given this activity can start activities and read
 * the context through it.
 */
public final class FairyNowPlayingAct extends BaseAdActivity<NowPlayingBinding> implements ActivityLauncher {
    /**
     * Holds a ViewModelLazy, so the view model and the service connection behind it are created on
     * the first getViewModel call, not when the activity is constructed.
     */
    public final Lazy viewModel;
    /**
     * Rotates the round thumbnail. It is set in init and read by updateNowPlaying and onDestroy,
     * so calling updateNowPlaying before init throws the uninitialized-property exception.
     */
    public ObjectAnimator thumbnailAnimator;

    public static final Companion companion = new Companion(null);

    public FairyNowPlayingAct() {
        // Builds the view model factory on demand, reusing one process-wide MusicServiceConnection
        // that targets FairyMusicService and creating it the first time it is needed.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = FairyNowPlayingAct.this;
                Checks.checkNotNullParameter(context, "context");
                // The shared connection is built from the application context, so it holds no
                // reference to this activity, which can be destroyed while the connection lives
                // on.
                Context applicationContext = context.getApplicationContext();
                Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
                Checks.checkNotNullParameter(applicationContext, "context");
                MusicServiceConnection.Companion connectionCompanion = MusicServiceConnection.Companion;
                ComponentName serviceComponent = new ComponentName(applicationContext, FairyMusicService.class);
                Objects.requireNonNull(connectionCompanion);
                Checks.checkNotNullParameter(applicationContext, "context");
                Checks.checkNotNullParameter(serviceComponent, "serviceComponent");
                // Double-checked creation: the unlocked read skips the lock once the instance
                // exists, and the second read under the companion lock stops two threads from each
                // building a connection.
                MusicServiceConnection connection = MusicServiceConnection.instance;
                if(connection == null) {
                    synchronized(connectionCompanion) {
                        connection = MusicServiceConnection.instance;
                        if(connection == null) {
                            MusicServiceConnection.instance = new MusicServiceConnection(applicationContext, serviceComponent);
                            connection = MusicServiceConnection.instance;
                        }
                    }
                }

                // Each invocation wraps the same shared connection in a new factory.
                return new NowPlayingActivityViewModel.NowPlayingViewModelFactory(connection);
            }

            public ViewModelFactoryProvider() {
                super(0);
            }
        }

        // The store getter returns this activity's ViewModelStore, so the view model lasts across
        // configuration changes and the factory lambda runs only when no instance is stored yet.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NowPlayingActivityViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryProvider());
    }

    /**
     * Shows the alarm settings dialog under the fragment tag SetAlarm; a null activity fails at
     * once with a NullPointerException from requireNonNull.
     */
    public static final void showAlarmDialog(FairyNowPlayingAct act) {
        Objects.requireNonNull(act);
        new AlarmSettingDialogFragment().show(act.getSupportFragmentManager(), "SetAlarm");
    }

    /**
     * Shows an interstitial first (when ads allow one); the action runs once it is closed or failed.
     */
    public final void runAfterAd(Function0<Unit> action) {
        // The shown flag is ignored, so the action runs whether or not an ad actually appeared.
        showInterstitialAd(this, shown -> action.invoke());
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Function2<? super Integer, ? super Intent, Unit> onSuccess, Function1<? super Integer, Unit> onError) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the launcher's context.
        return this;
    }


    @Override
    public AppCompatImageView getBackgroundView() {
        return null;
    }

    @Override
    public AppCompatImageView getOverlayView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fairy_at_nowplaying;
    }

    @Override
    public ViewGroup getMrecContainer() {
        // frameThree is handed to the base class only when canShowInterstitialApplovin is true;
        // otherwise null is returned and no container is offered.
        return this.canShowInterstitialApplovin() ? ((NowPlayingBinding) this.getBinding()).frameThree : null;
    }

    @Override
    public void onBannerLoaded() {
        // Each banner load also reloads the small native ad in the nativeAd view, the same call
        // that init makes.
        NativeAdSmall nativeAdSmall = ((NowPlayingBinding) getBinding()).nativeAd;
        Checks.checkNotNullExpressionValue(nativeAdSmall, "mViewBinding.nativeAd");
        BaseAdActivity.loadNativeAd(this, this, nativeAdSmall, null, null, 12, null);
    }

    public final NowPlayingActivityViewModel getViewModel() {
        // The first access makes ViewModelLazy create or fetch the view model, which also creates
        // the shared service connection if none exists yet.
        return (NowPlayingActivityViewModel) viewModel.getValue();
    }

    /**
     * Redraws the screen from one playback snapshot. Missing metadata strings count as empty, and
     * when the media id is blank only the playlist update and the recommendation check run.
     */
    public final void updateNowPlaying(PlaybackSnapshot playbackSnapshot) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        ((NowPlayingBinding) getBinding()).nowPlayingList.updateNowPlaying(playbackSnapshot);
        NowPlayingActivityViewModel viewModel = getViewModel();
        String mediaId = playbackSnapshot.mediaMetadata.getString("android.media.metadata.MEDIA_ID");
        if(mediaId == null) {
            mediaId = "";
        }

        MediaMetadataCompat mediaMetadata = playbackSnapshot.mediaMetadata;
        String mediaUri = mediaMetadata.getString("android.media.metadata.MEDIA_URI");
        if(mediaUri == null) {
            mediaUri = "";
        }

        boolean isOnlineMusic = StringsKt.startsWith(mediaUri, "http", false) || (mediaMetadata.getBundle().getLong("android.media.metadata.METADATA_KEY_IS_ONLINE", 0L) == 1L);
        Objects.requireNonNull(viewModel);
        // The view model's sort-order field keeps the last media id for which recommendations were
        // requested. A new id updates it and launches one IO coroutine, while repeated snapshots
        // for the same song launch none.
        if(!Intrinsics.areEqual(mediaId, viewModel.getSortOrder())) {
            viewModel.setSortOrder(mediaId);
            StackTraceElement innerCaller = new Throwable().getStackTrace()[1];
            CoroutineExtensionsKt.launchIO(new LoadRecommendSongCoroutine(isOnlineMusic, viewModel, mediaId));
        }

        String currentMediaId = playbackSnapshot.mediaMetadata.getString("android.media.metadata.MEDIA_ID");
        if(currentMediaId == null) {
            currentMediaId = "";
        }

        // Animation, artwork and the download icon are only touched for a non-blank media id.
        if(!StringsKt.isBlank(currentMediaId)) {
            PlaybackStateCompat playState = playbackSnapshot.playState;
            MediaMetadataCompat mediaMetadata2 = playbackSnapshot.mediaMetadata;
            // Buffering (6) or playing (3) keeps the thumbnail spinning
            boolean animationResume = playState.getState() == 6 || playState.getState() == 3;
            // While playing or buffering, a stopped animator is started and a paused one is
            // resumed, so the rotation continues from its current angle instead of restarting.
            if(animationResume) {
                ObjectAnimator objectAnim = this.thumbnailAnimator;
                if(objectAnim == null) {
                    Checks.throwUninitializedPropertyAccessException("mAnimThumbnail");
                }
                // A paused animator still reports isRunning, which is why the paused check sits
                // inside the running branch.
                if(!objectAnim.isRunning()) {
                    ObjectAnimator objectAnim2 = this.thumbnailAnimator;
                    if(objectAnim2 == null) {
                        Checks.throwUninitializedPropertyAccessException("mAnimThumbnail");
                    }
                    objectAnim2.start();
                }
                else {
                    ObjectAnimator objectAnim3 = this.thumbnailAnimator;
                    if(objectAnim3 == null) {
                        Checks.throwUninitializedPropertyAccessException("mAnimThumbnail");
                    }
                    if(objectAnim3.isPaused()) {
                        ObjectAnimator objectAnim4 = this.thumbnailAnimator;
                        if(objectAnim4 == null) {
                            Checks.throwUninitializedPropertyAccessException("mAnimThumbnail");
                        }
                        objectAnim4.resume();
                    }
                }
            }
            else {
                // Any other state pauses a running rotation and leaves the thumbnail at its
                // current angle; an animator that never started stays idle.
                ObjectAnimator objectAnim5 = this.thumbnailAnimator;
                if(objectAnim5 == null) {
                    Checks.throwUninitializedPropertyAccessException("mAnimThumbnail");
                }
                if(objectAnim5.isRunning()) {
                    ObjectAnimator objectAnim6 = this.thumbnailAnimator;
                    if(objectAnim6 == null) {
                        Checks.throwUninitializedPropertyAccessException("mAnimThumbnail");
                    }
                    if(!objectAnim6.isPaused()) {
                        ObjectAnimator objectAnim7 = this.thumbnailAnimator;
                        if(objectAnim7 == null) {
                            Checks.throwUninitializedPropertyAccessException("mAnimThumbnail");
                        }
                        objectAnim7.pause();
                    }
                }
            }

            String iconUri = mediaMetadata2.getString("android.media.metadata.DISPLAY_ICON_URI");
            if(iconUri == null) {
                iconUri = "";
            }

            // With an icon URI, the thumbnail is loaded from that URL at 100 by 100 dp, and the
            // same URL, blurred, fills the background view.
            if(!StringsKt.isBlank(iconUri)) {
                ImageLoader imageLoader = ImageLoader.instance;
                SquareHorizontalRoundImageView ivThumbnail = ((NowPlayingBinding) getBinding()).roundImage;
                String thumbnailUrl = mediaMetadata2.getString("android.media.metadata.DISPLAY_ICON_URI");
                if(thumbnailUrl == null) {
                    thumbnailUrl = "";
                }

                int targetHeight = (int)ContextExtensionsKt.dpToPx(this, 100f);
                int targetWidth = (int)ContextExtensionsKt.dpToPx(this, 100f);
                Checks.checkNotNullExpressionValue(ivThumbnail, "ivThumbnail");
                // The two trailing callbacks only return Unit.
                imageLoader.loadImage(this, null, ivThumbnail, thumbnailUrl, targetWidth, targetHeight, R.drawable.fairy_music_holder, true, false, false, (bitmap, local) -> Unit.INSTANCE, (bitmap, local, url) -> Unit.INSTANCE, false, R.drawable.fairy_music_holder);
                String backgroundUrl = mediaMetadata2.getString("android.media.metadata.DISPLAY_ICON_URI");
                RequestBuilder<Drawable> nowPlayingTarget = Glide.with(this).load(backgroundUrl == null ? "" : backgroundUrl);
                nowPlayingTarget.error(R.drawable.fairy_bg_nowplaying_default);
                nowPlayingTarget.placeholder(R.drawable.fairy_bg_nowplaying_default);
                // BlurTransformation(25, 5) blurs with radius 25 after downsampling by a factor of
                // 5.
                nowPlayingTarget.apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 5))).into(((NowPlayingBinding) this.getBinding()).imageThree);
            }
            else {
                // Without an icon URI, cover art is read from the audio at the media URI through
                // AudioCoverModel, both for the blurred background and for a 50 by 50 dp
                // thumbnail.
                String backgroundUri = mediaMetadata2.getString("android.media.metadata.MEDIA_URI");
                RequestBuilder<Drawable> nowPlayingTarget2 = Glide.with(this).load(new AudioCoverModel(backgroundUri == null ? "" : backgroundUri));
                nowPlayingTarget2.error(R.drawable.fairy_bg_nowplaying_default);
                nowPlayingTarget2.placeholder(R.drawable.fairy_bg_nowplaying_default);
                nowPlayingTarget2.apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 5))).into(((NowPlayingBinding) this.getBinding()).imageThree);
                ImageLoader imageLoader2 = ImageLoader.instance;
                String thumbnailUri = mediaMetadata2.getString("android.media.metadata.MEDIA_URI");
                AudioCoverModel audioModel = new AudioCoverModel(thumbnailUri == null ? "" : thumbnailUri);
                SquareHorizontalRoundImageView ivThumbnail2 = ((NowPlayingBinding) this.getBinding()).roundImage;
                int targetHeight2 = (int)ContextExtensionsKt.dpToPx(this, 50f);
                int targetWidth2 = (int)ContextExtensionsKt.dpToPx(this, 50f);
                Checks.checkNotNullExpressionValue(ivThumbnail2, "ivThumbnail");
                imageLoader2.loadAudioCover(this, null, ivThumbnail2, audioModel, targetWidth2, targetHeight2, R.drawable.fairy_music_holder, true, false, R.drawable.fairy_music_holder);
            }

            FairyPlayerViewFullControllerFairy playerView = ((NowPlayingBinding) this.getBinding()).playerView;
            Song song = ((NowPlayingBinding) this.getBinding()).nowPlayingList.getSongSelected();
            String source;
            boolean isOnline;
            // The download icon shows only when the selected song's source starts with http; if no
            // song is selected or the source is null, it is set to GONE. This check reads the
            // playlist selection, not the snapshot's online test above.
            if(song != null && (source = song.getSource()) != null) {
                isOnline = StringsKt.startsWith(source, "http", false);
            }
            else {
                isOnline = false;
            }
            AppCompatImageView ivDownload = playerView.binding.ivDownload;
            Checks.checkNotNullExpressionValue(ivDownload, "mViewBinding.ivDownload");
            ViewExtensionKt.setVisibility(ivDownload, isOnline, View.GONE);
        }

        String displayedMediaId = playbackSnapshot.mediaMetadata.getString("android.media.metadata.MEDIA_ID");
        if(displayedMediaId == null) {
            displayedMediaId = "";
        }

        // Title and subtitle are replaced only for a non-blank id, so a blank snapshot leaves the
        // previous texts in place; a null title or subtitle clears its view.
        if(!StringsKt.isBlank(displayedMediaId)) {
            String title = playbackSnapshot.mediaMetadata.getString("android.media.metadata.TITLE");
            ((NowPlayingBinding) getBinding()).textTwo.setText(title == null ? "" : title);
            String subtitle = playbackSnapshot.mediaMetadata.getString("android.media.metadata.DISPLAY_SUBTITLE");
            ((NowPlayingBinding) getBinding()).textOne.setText(subtitle == null ? "" : subtitle);
        }
    }

    /**
     * Shows or hides the playlist panel with a 300 ms slide from the bottom edge (gravity 80). It
     * swaps the panel with the main content and shows lnListPlaying in the player view only while
     * the panel is hidden.
     */
    public final void setPlaylistVisible(boolean visible) {
        Transition slide = new Slide(80);
        slide.setDuration(300L);
        slide.addTarget(((NowPlayingBinding) this.getBinding()).nowPlayingList);
        // beginDelayedTransition must come before the visibility changes, because it captures the
        // scene first and animates the difference on the next frame. The slide is limited to the
        // playlist view.
        TransitionManager.beginDelayedTransition((ViewGroup) ((NowPlayingBinding) this.getBinding()).getRoot(), slide);
        ((NowPlayingBinding) this.getBinding()).nowPlayingList.setVisibility((visible ? View.VISIBLE : View.GONE));
        ConstraintLayout mainFrame = ((NowPlayingBinding) this.getBinding()).contentLayout;
        Checks.checkNotNullExpressionValue(mainFrame, "mViewBinding.mainFrame");
        ViewExtensionKt.setVisibility(mainFrame, !visible, View.GONE);
        // A second delayed transition on the player view animates the lnListPlaying change with
        // the default transition.
        TransitionManager.beginDelayedTransition(((NowPlayingBinding) this.getBinding()).playerView);
        ViewGroup lnListPlaying = ((NowPlayingBinding) this.getBinding()).playerView.binding.lnListPlaying;
        Checks.checkNotNullExpressionValue(lnListPlaying, "mViewBinding.lnListPlaying");
        lnListPlaying.setVisibility((visible ? View.GONE : View.VISIBLE));
    }

    @Override
    public void init() {
        NativeAdSmall nativeAdSmall = ((NowPlayingBinding) getBinding()).nativeAd;
        Checks.checkNotNullExpressionValue(nativeAdSmall, "mViewBinding.nativeAd");
        BaseAdActivity.loadNativeAd(this, this, nativeAdSmall, null, null, 12, null);
        // One full turn from 0 to 360 degrees every 15000 ms, repeated forever at constant speed
        // through the linear interpolator. Only updateNowPlaying starts it.
        ObjectAnimator objectAnim = ObjectAnimator.ofFloat(((NowPlayingBinding) getBinding()).roundImage, View.ROTATION, new float[]{0.0f, 360.0f})
                .setDuration(15000);

        Checks.checkNotNullExpressionValue(objectAnim, "ofFloat(mViewBinding.ivT…      .setDuration(15000)");
        this.thumbnailAnimator = objectAnim;
        objectAnim.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator objectAnim2 = thumbnailAnimator;
        if(objectAnim2 == null) {
            Checks.throwUninitializedPropertyAccessException("mAnimThumbnail");
        }
        objectAnim2.setInterpolator(new LinearInterpolator());
        ((NowPlayingBinding) this.getBinding()).textTwo.setSelected(true);
        AppCompatImageView ivBack = ((NowPlayingBinding) this.getBinding()).imageTwo;
        Checks.checkNotNullExpressionValue(ivBack, "mViewBinding.ivBack");

        // The back arrow finishes the activity directly and skips the playlist handling in
        // onBackPressed.
        final class FinishClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                Checks.checkNotNullParameter((View) it, "it");
                FairyNowPlayingAct.this.finish();
                return Unit.INSTANCE;
            }

            public FinishClickListener() {
                super(1);
            }
        }

        ViewExtensionKt.setOnClick(ivBack, new FinishClickListener());
        AppCompatImageView ivAlarm = ((NowPlayingBinding) this.getBinding()).imageOne;
        Checks.checkNotNullExpressionValue(ivAlarm, "mViewBinding.ivAlarm");

        final class AlarmClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                Checks.checkNotNullParameter((View) it, "it");
                FairyNowPlayingAct.showAlarmDialog(FairyNowPlayingAct.this);
                return Unit.INSTANCE;
            }

            public AlarmClickListener() {
                super(1);
            }
        }

        ViewExtensionKt.setOnClick(ivAlarm, new AlarmClickListener());
        Objects.requireNonNull(PlayerPreferences.companion);
        ((NowPlayingBinding) getBinding()).imageOne.setSelected(PlayerPreferences.instance.getAlarmPauseMusic() > System.currentTimeMillis());
        AppCompatImageView ivMore = ((NowPlayingBinding) getBinding()).imageFive;
        Checks.checkNotNullExpressionValue(ivMore, "mViewBinding.ivMore");

        // Opens SongOptionsDialog for the song selected in the playlist, tagged FROM_NOW_PLAYING,
        // with a SongMenuListener tied to this activity and the dialog; with no selection the
        // click does nothing.
        final class MoreClickListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object it) {
                Checks.checkNotNullParameter((View) it, "it");
                Song songSelected = ((NowPlayingBinding) FairyNowPlayingAct.this.getBinding()).nowPlayingList.getSongSelected();
                if(songSelected != null) {
                    FairyNowPlayingAct activity = FairyNowPlayingAct.this;
                    Objects.requireNonNull(activity);
                    SongOptionsDialog dialog = SongOptionsDialog.Companion.newInstance(songSelected, "FROM_NOW_PLAYING");
                    dialog.listener = new SongMenuListener(activity, dialog);
                    dialog.show(activity.getSupportFragmentManager(), "Option");
                }

                return Unit.INSTANCE;
            }

            public MoreClickListener() {
                super(1);
            }
        }

        ViewExtensionKt.setOnClick(ivMore, new MoreClickListener());
        initObservers();
    }

    /**
     * Songs are requested before their LiveData is observed. Each LiveData gets its own
     * NowPlayingObserver for this activity, told apart by the integer argument, and observers
     * bound to this lifecycle stop receiving updates once it is destroyed.
     */
    public void initObservers() {
        ((NowPlayingBinding) this.getBinding()).nowPlayingList.setOnOptionMenuClick(new NowPlayingListener(this));
        this.getViewModel().loadSongs();
        this.getViewModel().getSongs().observe(this, new NowPlayingObserver(this, 7));
        this.getViewModel().getQueue().observe(this, new NowPlayingObserver(this, 8));
        this.getViewModel().getPlaylistCreated().observe(this, new NowPlayingObserver(this, 9));
        Objects.requireNonNull(PlayerPreferences.companion);
        // The last recent song from preferences fills the player view and the screen through
        // updateNowPlaying, wrapped in a snapshot with the default empty playback state.
        Song selectedSong = PlayerPreferences.instance.getRecentSong();
        if(selectedSong != null) {
            ((NowPlayingBinding) this.getBinding()).playerView.setSong(selectedSong);
            this.updateNowPlaying(new PlaybackSnapshot(PlaybackDefaults.emptyPlaybackState, mapper.NowPlayingMapper.toMediaMetadatCompat(selectedSong)));
        }

        ((NowPlayingBinding) this.getBinding()).playerView.setOnShowPlaying(new ShowLoadingAction(this));
        // Assigns the base class's onAdClosed hook a ShowAdFreeLayoutAction bound to this
        // activity.
        onAdClosed = new ShowAdFreeLayoutAction(FairyNowPlayingAct.this);
        ((NowPlayingBinding) this.getBinding()).imageFour.setOnClickListener(new AlbumClickHandler(this));
        ((NowPlayingBinding) this.getBinding()).playerView.setOnPlayerAction(new NowPlayingControlListener(this));
        this.getViewModel().isLoadingLink().observe(this, new NowPlayingObserver(this, 0));
        this.getViewModel().getPlayerState().observe(this, new NowPlayingObserver(this, 1));
        this.getViewModel().isLoading().observe(this, new NowPlayingObserver(this, 2));
        this.getViewModel().getRepeatMode().observe(this, new NowPlayingObserver(this, 3));
        this.getViewModel().getPosition().observe(this, new NowPlayingObserver(this, 4));
        this.getViewModel().getCurrentSong().observe(this, new NowPlayingObserver(this, 5));
        this.getViewModel().getCurrentSong2().observe(this, new NowPlayingObserver(this, 6));
        ((NowPlayingBinding) this.getBinding()).playerView.setOnDownloadClick(new PlaySelectedSongAction(this));
    }

    @Override
    public void onBackPressed() {
        // While the playlist is open, the back press is always consumed and the activity does not
        // finish; the panel closes only when trySingleMode returns true.
        View viewPlaylist = ((NowPlayingBinding) getBinding()).nowPlayingList;
        Checks.checkNotNullExpressionValue(viewPlaylist, "mViewBinding.viewPlaylist");
        boolean isPlaylistVisible = viewPlaylist.getVisibility() == View.VISIBLE;
        if(isPlaylistVisible) {
            if(((NowPlayingBinding) getBinding()).nowPlayingList.trySingleMode()) {
                setPlaylistVisible(false);
            }
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the endless rotation when the screen is destroyed; the null check covers
        // destruction before init has run.
        if(this.thumbnailAnimator != null) {
            this.thumbnailAnimator.cancel();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onOffAds(AdsToggleEvent event) {
        Checks.checkNotNullParameter(event, "event");
        NativeAdSmall nativeAdSmall = ((NowPlayingBinding) getBinding()).nativeAd;
        Checks.checkNotNullExpressionValue(nativeAdSmall, "mViewBinding.nativeAd");
        ViewExtensionKt.hide(nativeAdSmall);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onStopAnRelease(QueueChangedEvent event) {
        Checks.checkNotNullParameter(event, "event");
        this.finish();
    }

    @Override
    public NowPlayingBinding inflateBinding(LayoutInflater inflater) {
        // Builds the binding by looking up each required child view in the inflated layout. With a
        // null parent the root gets no parent layout params, and it is cast to FrameLayout for the
        // binding.
        Checks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fairy_at_nowplaying, null, false);
        // id always holds the view currently being looked up, so a null lookup falls out of the
        // nested checks and the exception names the first missing view. For example, a layout
        // without ivMore reports the ivMore resource name.
        int id = R.id.actionBar;
        LinearLayoutCompat actionBar = (LinearLayoutCompat)ViewBindings.findChildViewById(view, R.id.actionBar);
        if(actionBar != null) {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.container);
            if(container != null) {
                id = R.id.frameAd;
                FrameLayout frameAd = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frameAd);
                if(frameAd != null) {
                    id = R.id.frameAds;
                    FrameLayout frameAds = (FrameLayout)ViewBindings.findChildViewById(view, R.id.frameAds);
                    if(frameAds != null) {
                        id = R.id.frameDisk;
                        RelativeLayout frameDisk = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.frameDisk);
                        if(frameDisk != null) {
                            id = R.id.ivAlarm;
                            AppCompatImageView ivAlarm = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.ivAlarm);
                            if(ivAlarm != null) {
                                id = R.id.ivBack;
                                AppCompatImageView ivBack = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.ivBack);
                                if(ivBack != null) {
                                    id = R.id.ivBackground;
                                    AppCompatImageView ivBackground = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.ivBackground);
                                    if(ivBackground != null) {
                                        id = R.id.ivBackgroundForeground;
                                        AppCompatImageView ivBackgroundForeground = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.ivBackgroundForeground);
                                        if(ivBackgroundForeground != null) {
                                            id = R.id.ivHideAds;
                                            AppCompatImageView ivHideAds = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.ivHideAds);
                                            if(ivHideAds != null) {
                                                id = R.id.ivMore;
                                                AppCompatImageView ivMore = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.ivMore);
                                                if(ivMore != null) {
                                                    id = R.id.ivThumbnail;
                                                    SquareHorizontalRoundImageView ivThumbnail = (SquareHorizontalRoundImageView)ViewBindings.findChildViewById(view, R.id.ivThumbnail);
                                                    if(ivThumbnail != null) {
                                                        id = R.id.mainFrame;
                                                        ConstraintLayout mainFrame = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.mainFrame);
                                                        if(mainFrame != null) {
                                                            id = R.id.nativeAd;
                                                            NativeAdSmall nativeAd = (NativeAdSmall)ViewBindings.findChildViewById(view, R.id.nativeAd);
                                                            if(nativeAd != null) {
                                                                id = R.id.parentList;
                                                                FrameLayout parentList = (FrameLayout)ViewBindings.findChildViewById(view, R.id.parentList);
                                                                if(parentList != null) {
                                                                    id = R.id.playerView;
                                                                    FairyPlayerViewFullControllerFairy playerView = (FairyPlayerViewFullControllerFairy)ViewBindings.findChildViewById(view, R.id.playerView);
                                                                    if(playerView != null) {
                                                                        id = R.id.tvSubtitle;
                                                                        AppCompatTextView tvSubtitle = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                                                                        if(tvSubtitle != null) {
                                                                            id = R.id.tvTitle;
                                                                            AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                            if(tvTitle != null) {
                                                                                id = R.id.viewPlaylist;
                                                                                ListNowPlayingView viewPlaylist = (ListNowPlayingView)ViewBindings.findChildViewById(view, R.id.viewPlaylist);
                                                                                if(viewPlaylist != null) {
                                                                                    return new NowPlayingBinding(((FrameLayout)view), actionBar, container, frameAd, frameAds, frameDisk, ivAlarm, ivBack, ivBackground, ivBackgroundForeground, ivHideAds, ivMore, ivThumbnail, mainFrame, nativeAd, parentList, playerView, tvSubtitle, tvTitle, viewPlaylist);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateAfterDownload(DownloadFinishedEvent event) {
        // A finished download makes the view model reload its songs.
        Checks.checkNotNullParameter(event, "event");
        this.getViewModel().loadSongs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateAlarmState(SleepTimerEvent event) {
        // The sleep-timer flag selects or clears both the header alarm icon and the playlist's
        // secondIcon, keeping them consistent with the check made in init.
        Checks.checkNotNullParameter(event, "event");
        ((NowPlayingBinding) this.getBinding()).imageOne.setSelected(event.enabled);
        ((NowPlayingBinding) this.getBinding()).nowPlayingList.getMViewBinding().secondIcon.setSelected(event.enabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void updateAutoPlay(AutoPlaySongEvent event) {
        Checks.checkNotNullParameter(event, "event");
        // Auto-play changes also make the view model reload its songs.
        this.getViewModel().loadSongs();
    }

    /**
     * Holds no state; the marker constructor builds the static companion field.
     */
    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {

        }
    }
}
