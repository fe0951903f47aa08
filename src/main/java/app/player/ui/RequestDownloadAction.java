/*
 * Zero-argument action that shows the host's rewarded ad and passes StartDownloadAction as the
 * reward handler for the captured song.
 */
package app.player.ui;

import androidx.viewbinding.ViewBinding;

import app.ads.BaseAdActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.media2.Song;

import kotlin.jvm.internal.Lambda;

public final class RequestDownloadAction extends Lambda implements Function0 {
    public final BaseAdActivity<?> host;
    public final PlayerFragment<ViewBinding> fragment;
    public final Song song;

    public RequestDownloadAction(BaseAdActivity<?> host, PlayerFragment<ViewBinding> fragment, Song song) {
        super(0);
        this.host = host;
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        this.host.showRewardedAd(this.fragment.requireActivity(), new StartDownloadAction(this.fragment, this.song));
        return Unit.INSTANCE;
    }
}
