/*
 * Lets any string be written to Android's debug log under a tag the caller chooses.
 */
package app.common

import android.util.Log

/** Writes the text to the debug log under tag. */
fun String.logDebug(tag: String) {
    Log.d(tag, this)
}
