/*
 * One checked-change listener reused by three owners, with the constructor recording which kind it
 * is. Kind 0 (main activity) saves the auto-notification setting and either schedules daily alarms
 * or asks for confirmation when turned off. Kind 2 (now-playing adapter) saves auto-play and calls
 * the adapter's onClearRequested. Kind 3 (theme detail) sets night mode on the current page's
 * theme and refreshes that page.
 */
package alarm;

import android.widget.CompoundButton;

import com.veldetro.eto.mixidownloader.R;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.ThemeMusic;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairymain.FairyMainAct;
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairytheme.fairydetailtheme.FairyThemeDetailAct;

import app.binding.SettingsPagerBinding;
import app.dialog.CommonDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.loader.Checks;
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.AppPreferences;
import app.selection.NowPlayingAdapter;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0, 2 or 3 as set by the constructors; it decides how owner is cast in onCheckedChanged.
     */
    public final int kind;
    public final Object owner;

    public ToggleCheckedListener(FairyMainAct fairyMainAct) {
        this.kind = 0;
        owner = fairyMainAct;
    }

    public ToggleCheckedListener(FairyThemeDetailAct fairyThemeDetailAct) {
        this.kind = 3;
        owner = fairyThemeDetailAct;
    }

    public ToggleCheckedListener(NowPlayingAdapter nowPlayingAdapter) {
        this.kind = 2;
        owner = nowPlayingAdapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        switch (this.kind) {
            case 0: {
                FairyMainAct fairyMainAct = (FairyMainAct) this.owner;
                int n10 = FairyMainAct.DEFAULT_INDEX2;
                Checks.checkNotNullParameter(fairyMainAct, "this$0");
                AppPreferences.getInstance().put("key_enable_auto_notification", z10);
                // Turning off writes false first, then opens a dialog set up with CancelAlarms and
                // MainCheckAction, which re-checks the switch, plus title, question, cancel and
                // turn-off texts.
                if (!z10) {
                    CommonDialog commonDialog = new CommonDialog(fairyMainAct, true);
                    commonDialog.setup(new CancelAlarms(fairyMainAct), new MainCheckAction(fairyMainAct), fairyMainAct.getResources().getString(R.string.fairy_title_dialog_common_notification), fairyMainAct.getString(R.string.fairy_music_daily) + "?", fairyMainAct.getResources().getString(R.string.fairy_common_cancel), fairyMainAct.getString(R.string.fairy_turn_off));
                    return;
                } else {
                    // Turning on schedules the daily alarms right away, with no dialog.
                    DailyAlarmScheduler.scheduleDailyAlarms(fairyMainAct);
                    return;
                }
            }
            case 2: {
                NowPlayingAdapter nowPlayingAdapter = (NowPlayingAdapter) this.owner;
                Checks.checkNotNullParameter(nowPlayingAdapter, "this$0");
                AppPreferences.getInstance().put("key_auto_play", z10);
                Function0<Unit> callback = nowPlayingAdapter.onClearRequested;
                if (callback != null) {
                    callback.invoke();
                    return;
                } else {
                    return;
                }
            }
        }
        // Reached for kind 3, the only constructed kind without a case.
        FairyThemeDetailAct fairyThemeDetailAct = (FairyThemeDetailAct) this.owner;
        FairyThemeDetailAct.Companion companion2 = FairyThemeDetailAct.Companion;
        Checks.checkNotNullParameter(fairyThemeDetailAct, "this$0");

        // Reads the theme at the pager's current page; a null entry skips the night-mode change
        // but the page is still refreshed.
        ThemeMusic item = (ThemeMusic) fairyThemeDetailAct.getAdapter().items.get(((SettingsPagerBinding) fairyThemeDetailAct.getBinding()).viewPager.getCurrentItem());
        if (item != null) {
            item.setNightMode(z10);
        }
        // A payload is passed so RecyclerView rebinds the same holder rather than running a full
        // change.
        fairyThemeDetailAct.getAdapter().notifyItemChanged(((SettingsPagerBinding) fairyThemeDetailAct.getBinding()).viewPager.getCurrentItem(), Unit.INSTANCE);
    }
}
