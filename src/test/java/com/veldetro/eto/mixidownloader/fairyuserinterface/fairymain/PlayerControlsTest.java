/*
 * A Robolectric test that plays a real one-minute WAV file through the bound music service. It
 * checks the mini player and the now playing screen against the ExoPlayer's state. The fake media
 * store row's _data is pointed at the generated file before the device list screen opens. The test
 * then plays, pauses, seeks, resumes and toggles shuffle. playUntil advances the shadow clock in
 * small steps while real time passes, so both the main looper and the player's own thread make
 * progress.
 */
package com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain;

import static app.media2.LibraryTestSupport.addSong;
import static app.media2.LibraryTestSupport.tap;
import static app.media2.LibraryTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.SeekBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.FairyMusicService;
import com.veldetro.eto.mixidownloader.fairybase.modules.service.exoplayer.media.MusicServiceBinding;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.media2.LibraryTestSupport.FakeMediaStore;
import playerview.MiniPlayerView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MusicServiceBinding.RealTimeAudioTrack.class)
public class PlayerControlsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit makes a new instance for each test, so each test binds its own service, and stop
     * destroys it.
     */
    private final ServiceController<FairyMusicService> music = MusicServiceBinding.bind();

    @After
    public void stop() {
        music.destroy();
    }

    /** A minute of 16-bit mono silence at 8 kHz. */
    private String wav() throws IOException {
        // The file is written in the rule's temporary folder, which JUnit deletes after each test.
        return MusicServiceBinding.wav(folder.getRoot(), "song", 60).getPath();
    }

    /** Waits as the clock moves on, so the player's own thread and the audio output go on too. */
    private static void playUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The ten-second deadline is in real time, because the shadow clock alone does not move
        // the player's thread.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each pass runs 10 ms of main looper tasks, then sleeps 5 ms so other threads can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }

    @Test
    public void miniPlayerAndNowPlayingControlThePlayer() throws IOException, InterruptedException {
        FakeMediaStore store = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // The 60000 duration matches the 60 seconds of the generated WAV.
        addSong(store, 1, "Alpha", "Ay", 60000, 10, "Road", 1);
        // The UPDATE has no WHERE, so every audio row, here only Alpha, points at the generated
        // file.
        store.db.execSQL("UPDATE audio SET _data = ?", new Object[]{wav()});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FairyDeviceAct songs = Robolectric.buildActivity(FairyDeviceAct.class).setup().get();
        // The list must hold exactly one non-null item before its first child is tapped.
        waitUntil("the device songs", () -> songs.getAdapter().getItemCount() == 1 && !songs.getAdapter().items.contains(null));

        // Tap the first song, then "play" in its options.
        tap(songs.getBinding().recyclerView.getChildAt(0));
        // The dialog opened by the row tap is taken as the latest dialog, and its play row starts
        // playback.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.lnPlay));
        ExoPlayer player = music.get().getExoPlayer();
        MiniPlayerView mini = (MiniPlayerView) songs.getPlayerView();
        // The player must be playing and the mini player must show Alpha and Ay before the
        // controls are used.
        playUntil("the song playing in the mini player", () -> player.isPlaying()
                && "Alpha".contentEquals(mini.binding.tvTitle.getText()) && "Ay".contentEquals(mini.binding.tvArtist.getText()));

        tap(mini.binding.imgPlay);
        // Pausing is read from getPlayWhenReady, since isPlaying also turns false while buffering.
        playUntil("paused", () -> !player.getPlayWhenReady());

        // The now playing screen's seek bar, let go at 20 s.
        tap(mini);
        // The now playing screen is built from the intent the mini player tap started, so it gets
        // the same extras.
        FairyNowPlayingAct nowPlaying = Robolectric.buildActivity(FairyNowPlayingAct.class, shadowOf(songs).getNextStartedActivity()).setup().get();
        SeekBar seekBar = nowPlaying.findViewById(R.id.seekBarPlayer);
        seekBar.setProgress(20);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        // The progress of 20 is expected to become a position of 20000 ms, so the seek bar works
        // in seconds.
        playUntil("at 20 s", () -> player.getCurrentPosition() == 20000);

        tap(mini.binding.imgPlay);
        // The same play button that paused must now resume.
        playUntil("playing again", player::isPlaying);

        tap(mini.binding.imgShuffle);
        // Two taps on shuffle must turn it on and then off again.
        playUntil("shuffle on", player::getShuffleModeEnabled);
        tap(mini.binding.imgShuffle);
        playUntil("shuffle off", () -> !player.getShuffleModeEnabled());
    }
}
