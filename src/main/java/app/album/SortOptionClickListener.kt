/*
 * Handles taps inside the sort popup for either the album detail screen or the device list screen;
 * the constructor used fixes which one. Each tap updates the saved sort preference. It then
 * relaunches that screen's loader through launchIO so the list is queried again in the new order,
 * and closes the popup.
 */
package app.album

import android.view.View
import android.widget.PopupWindow
import app.binding.SortPopupBinding
import app.common.launchIO
import app.devicelist.LoadDeviceCoroutine
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydetailalbum.FairyDetailAlbumAct
import com.veldetro.eto.mixidownloader.fairyuserinterface.fairydisplaydevicelist.FairyDeviceAct

class SortOptionClickListener: View.OnClickListener {

  // 0 for the album screen, 1 for the device list screen
  private val type: Int
  private val viewSort: SortPopupBinding
  private val activity: Any
  private val popup: PopupWindow

  override fun onClick(view: View) {
    when (type) {
      0 -> {
        val fairyAlbumAct = activity as FairyDetailAlbumAct
        // The ascending option flips the direction. Any other option view must carry its sort
        // column as a String tag, or the cast throws ClassCastException.
        if (viewSort.ascendingOption == view) {
          PlayerPreferences.instance.toggleSortAscending()
        } else {
          PlayerPreferences.instance.sortSongDevice = view.tag as String
        }
        val model = fairyAlbumAct.detailViewModel
        // Reuses the album id that the view model stored on its last load.
        launchIO(LoadAllSongInAlbumCoroutine(model, model.albumId))
        popup.dismiss()
      }
      else -> {
        val fairyDeviceAct = activity as FairyDeviceAct
        if (viewSort.ascendingOption == view) {
          PlayerPreferences.instance.toggleSortAscending()
        } else {
          PlayerPreferences.instance.sortSongDevice = view.tag as String
        }

        // The device screen reloads its whole device list, not a single album.
        launchIO(
          LoadDeviceCoroutine(fairyDeviceAct.deviceViewModel)
        )
        popup.dismiss()
      }
    }
  }

  /**
   * Album-screen constructor; type 0 makes onClick cast the activity to the album screen.
   */
  constructor(sortPopupBinding: SortPopupBinding, fairyAlbumAct: FairyDetailAlbumAct, popupWindow: PopupWindow) {
    type = 0
    viewSort = sortPopupBinding
    activity = fairyAlbumAct
    popup = popupWindow
  }

  constructor(sortPopupBinding: SortPopupBinding, fairyDeviceAct: FairyDeviceAct, popupWindow: PopupWindow) {
    type = 1
    viewSort = sortPopupBinding
    activity = fairyDeviceAct
    popup = popupWindow
  }
}
