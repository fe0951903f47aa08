/*
 * Extension helpers for Android views that toggle visibility, debounce clicks, reset focus, clear
 * text and expose an EditText's text as a Flow.
 */
package app.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.CheckResult
import app.util.DebouncedClickListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * invisibleState lets a caller pass View.INVISIBLE to keep the view's layout space; by default a
 * hidden view is GONE and takes no space.
 */
fun View.setVisibility(show: Boolean, invisibleState: Int = View.GONE) {
    visibility = if (show) View.VISIBLE else invisibleState
}

fun View.setOnClick(onclick: (v: View) -> Unit) {
    // Clicks go through DebouncedClickListener, and the lambda runs only when that listener calls
    // onSafeClick.
    setOnClickListener(object : DebouncedClickListener() {
        override fun onSafeClick(v: View) {
            onclick.invoke(v)
        }
    })
}

// Turns focusability off and back on to reset the view's focus state
fun View.refocus() {
    isFocusableInTouchMode = false
    isFocusable = false
    isFocusableInTouchMode = true
    isFocusable = true
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun TextView.clearText() {
    text = ""
}

@CheckResult @ExperimentalCoroutinesApi
fun EditText.textChanges(): Flow<CharSequence?> {
    // The flow emits the current text first through onStart, then each new text from
    // onTextChanged; trySend does not suspend, so it can be called from the watcher callback.
    return callbackFlow<CharSequence?> {
        val listener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                trySend(s)
            }
        }
        addTextChangedListener(listener)
        // awaitClose keeps the flow open until the collector cancels, then removes the watcher so
        // the EditText stops calling it.
        awaitClose { removeTextChangedListener(listener) }
    }.onStart { emit(text) }
}
