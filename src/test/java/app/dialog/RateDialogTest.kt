/*
 * Opens the app's rate dialog on a bare activity, taps a star and then the rate button, and
 * returns the activity started afterwards. A five-star rating must open the app's store page with
 * a view intent.
 */
package app.dialog

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.common.showRateDialog
import com.veldetro.eto.mixidownloader.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    /** Opens the app's rate dialog, taps the given star and the rate button; returns what opened. */
    private fun rate(stars: Int): Intent {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog is shown with force = true; getLatestDialog below picks it up as the most
        // recent dialog shown.
        activity.showRateDialog(force = true)
        val dialog = ShadowDialog.getLatestDialog()
        // Stars are chosen by position with index stars - 1, so rate(5) taps ivFiveStar; a count
        // of 0 or more than 5 throws an index error.
        val starViews = listOf(R.id.ivOneStar, R.id.ivTwoStar, R.id.ivThreeStar, R.id.ivForStar, R.id.ivFiveStar)
        dialog.findViewById<View>(starViews[stars - 1])!!.performClick()
        dialog.findViewById<View>(R.id.evaluation_btn_content)!!.performClick()
        // nextStartedActivity removes and returns the intent that the rate button started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun highRatingGoesToTheStore() {
        val intent = rate(5)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.veldetro.eto.mixidownloader", intent.data.toString())
    }
}
