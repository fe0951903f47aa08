/*
 * Base player screen that registers three view-model observers and routes a song request through a
 * rewarded prompt. Each observer is a PlayerObserver whose kind picks its branch: 0 for
 * current-song changes, 1 for playlist creation and 2 for song results. requestPermission works
 * only when the fragment is hosted by an ad activity. Either outcome of the prompt shows an
 * interstitial and adds one to the stored download count.
 */
package app.player.ui;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.ads.BaseAdActivity;

import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences;
import com.veldetro.eto.mixidownloader.fairyuserinterface.PlayerViewModel;

import dialog.RewardHelper;

import app.media2.Song;

import java.util.Objects;


public abstract class PlayerFragment<Binding extends ViewBinding> extends BaseBindingFragment<Binding> {
    public static final int defaultKind = 0;
    abstract public PlayerViewModel getViewModel();

    /**
     * A subclass that overrides this must call super, or none of the three observers is
     * registered. Passing the fragment as lifecycle owner ties each subscription to the fragment's
     * lifecycle.
     */
    @CallSuper
    @Override
    public void observeViewModels() {
        getViewModel().getCurrentSong2().observe(this, new PlayerObserver(this,0));

        getViewModel().getPlaylistCreated().observe(this,new PlayerObserver(this,1));
        getViewModel().getSongResult().observe(this, new PlayerObserver(this,2));
    }

    /**
     * Empty hooks for subclasses. SongSelectedAction calls onSongSelected, and PlayerObserver kind
     * 2 calls onSongLoaded.
     */
    public void onSongSelected(Song song) {

    }

    public void onSongLoaded(Song song) {

    }

    public final void requestPermission(final Song song) {

        FragmentActivity activity = getActivity();

        BaseAdActivity<?> adActivity;
        if (activity instanceof BaseAdActivity) {
            adActivity = (BaseAdActivity<?>) activity;
        } else {
            adActivity = null;
        }

        // A missing activity, or one that is not a BaseAdActivity, ends the request silently with
        // no prompt and no count change.
        if (adActivity == null) return;

        final BaseAdActivity<?> host = adActivity;

        RewardHelper rewardHelper = new RewardHelper(adActivity);
        rewardHelper.show(song, new RewardHelper.Callback() {
            @Override
            public void onGranted() {
                getViewModel().playNewMedia(song);
                host.showInterstitialAd(host, new GrantCleanupCallback(host));
                Objects.requireNonNull(PlayerPreferences.Companion);
                PlayerPreferences.INSTANCE.addDownloadCount(1);
            }

            @Override
            public void onDenied() {
                host.showInterstitialAd(host, new DenyCleanupCallback(host));
                getViewModel().addSongToPlayNext(song);
                Objects.requireNonNull(PlayerPreferences.Companion);
                PlayerPreferences.INSTANCE.addDownloadCount(1);
            }
        });
    }
}
