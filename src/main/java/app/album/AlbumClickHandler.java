/*
 * Provides one OnClickListener class for five different screens. Each constructor stores its
 * screen and an action code from 0 to 4 matching that screen's type. onClick switches on the code
 * and casts the target back to that type, so the cast is correct only because the code and the
 * target are always set together. The actions are: hiding a touch overlay on two screens, swapping
 * the ads frame for the thumbnail, saving a reordered playlist, and starting a theme permission
 * check.
 */
package app.album;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.NowPlayingBinding;
import app.binding.RecyclerListBinding;
import app.binding.SearchListBinding;
import kotlin.jvm.functions.Function1;
import app.loader.Checks;
import app.media2.Song;
import app.playlist4.SaveSongsCoroutine;
import app.playlist4.SongAdapter;
import app.theme.ThemePermissionDenied;
import app.theme.ThemePermissionGranted;
import app.common.CoroutineExtensionsKt;
import app.common.ViewExtensionKt;

import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairynowplaying.FairyNowPlayingAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.DetailPlaylistViewModel;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairyplaylist.FairyDetailPlaylistAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;
import com.veldetro.eto.mixidownloader.widgets.fairysquareview.SquareHorizontalRoundImageView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shared click listener for several screens; the constructor used selects the action.
 */
public final class AlbumClickHandler implements View.OnClickListener {
    /**
     * Set only by the constructors; any value outside 0 to 4 reaches the default branch and the
     * click does nothing.
     */
    public final int action;
    /**
     * Stored as Object so one field can hold any of the five screen types; it is read only through
     * the cast that matches the action.
     */
    public final Object target;

    public AlbumClickHandler(FairyDetailAlbumAct target) {
        this.action = 0;
        this.target = target;
    }

    public AlbumClickHandler(FairyDeviceAct target) {
        this.action = 1;
        this.target = target;
    }

    public AlbumClickHandler(FairyNowPlayingAct target) {
        this.action = 2;
        this.target = target;
    }

    public AlbumClickHandler(FairyDetailPlaylistAct target) {
        this.action = 3;
        this.target = target;
    }

    public AlbumClickHandler(FairyThemeDetailAct target) {
        this.action = 4;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // Hide the touch-outside overlay
                FairyDetailAlbumAct activity = (FairyDetailAlbumAct) this.target;
                Checks.checkNotNullParameter(activity, "this$0");
                View overlay = ((SearchListBinding) activity.getBinding()).divider;
                Checks.checkNotNullExpressionValue(overlay, "mViewBinding.viewTouchOutSize");
                // Passing false with View.GONE takes the overlay out of layout rather than leaving
                // it invisible but still taking space.
                ViewExtensionKt.setVisibility(overlay, false, View.GONE);
                return;
            }
            case 1: {
                // Hide the touch-outside overlay
                FairyDeviceAct activity = (FairyDeviceAct) this.target;
                Checks.checkNotNullParameter(activity, "this$0");
                // Uses the device screen's RecyclerListBinding rather than SearchListBinding,
                // which is the only difference from case 0.
                View overlay = ((RecyclerListBinding) activity.getBinding()).divider;
                Checks.checkNotNullExpressionValue(overlay, "mViewBinding.viewTouchOutSize");
                ViewExtensionKt.setVisibility(overlay, false, View.GONE);
                return;
            }
            case 2: {
                // Hide the ads area and show the thumbnail instead
                FairyNowPlayingAct activity = (FairyNowPlayingAct) this.target;
                Checks.checkNotNullParameter(activity, "this$0");
                FrameLayout adsFrame = ((NowPlayingBinding) activity.getBinding()).frameThree;
                Checks.checkNotNullExpressionValue(adsFrame, "mViewBinding.frameAds");
                // The ads frame and its hide button are both removed before the thumbnail is
                // shown, so the thumbnail takes the freed space.
                ViewExtensionKt.setVisibility(adsFrame, false, View.GONE);
                AppCompatImageView hideAdsButton = ((NowPlayingBinding) activity.getBinding()).imageFour;
                Checks.checkNotNullExpressionValue(hideAdsButton, "mViewBinding.ivHideAds");
                ViewExtensionKt.setVisibility(hideAdsButton, false, View.GONE);
                SquareHorizontalRoundImageView thumbnail = ((NowPlayingBinding) activity.getBinding()).roundImage;
                Checks.checkNotNullExpressionValue(thumbnail, "mViewBinding.ivThumbnail");
                // Here true is passed, making the thumbnail visible; View.GONE is the state it
                // would take if hidden.
                ViewExtensionKt.setVisibility(thumbnail, true, View.GONE);
                return;
            }
            case 3: {
                // Save the reordered songs and leave sort mode
                FairyDetailPlaylistAct activity = (FairyDetailPlaylistAct) this.target;
                Checks.checkNotNullParameter(activity, "this$0");
                DetailPlaylistViewModel viewModel = activity.getViewModel2();
                // Takes the adapter's current list, which holds the order the user produced while
                // sorting.
                ArrayList<Song> songs = activity.getAdapter().getSongs();

                Objects.requireNonNull(viewModel);
                Checks.checkNotNullParameter(songs, "datas");
                // The save runs on an IO coroutine and is not awaited, so the UI below leaves sort
                // mode before the write finishes.
                CoroutineExtensionsKt.launchIO(new SaveSongsCoroutine(songs, viewModel));
                SongAdapter adapter = activity.getAdapter();
                // Sort mode is cleared before the listener is called and the list is redrawn, so
                // both see the adapter already out of sort mode.
                adapter.sortEnabled = false;
                Function1 listener = adapter.onSelectionChanged;
                if (listener != null) {
                    // Notifies the screen that selection or sort mode ended, passing false;
                    // skipped when no listener is set.
                    listener.invoke(false);
                }

                // A full redraw is needed because every row's appearance depends on the sort flag,
                // not just one item.
                adapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                FairyThemeDetailAct activity = (FairyThemeDetailAct) this.target;
                Checks.checkNotNullParameter(activity, "this$0");
                // The activity passes itself as the context, plus a callback for the granted case
                // and one for the denied case; the permission flow decides which callback runs.
                activity.checkPermission(activity, new ThemePermissionGranted(activity), new ThemePermissionDenied(activity), true);
                return;
            }
            default:
                return;
        }
    }
}
