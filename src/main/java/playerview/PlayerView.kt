/*
 * Common base of the player views: it records the shown song and holds the listener that receives
 * the user's actions. Subclasses draw the song in setSong after calling super. They also implement
 * loading, play state and shuffle display, and their buttons call onPlayerAction.
 */
package playerview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.media2.Song

/**
 * Base of the player views (the mini player under the pages and the full controls of the now
 * playing screen): keeps the shown song and forwards the user's actions to onPlayerAction.
 */
abstract class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * What the player's buttons ask for; each screen overrides the actions its view offers.
     */
    abstract class ActionListener {
        /**
         * Every action defaults to a no-op, so a listener that leaves one out just ignores that
         * button.
         */
        open fun playOrPause(song: Song?) {}
        open fun next() {}
        open fun previous() {}
        open fun shuffle() {}
        open fun repeat() {}
        open fun seekTo(position: Long) {}
        open fun openQueue() {}
        open fun openNowPlaying() {}
        open fun close() {}
    }

    /**
     * Null until a screen sets it; until then taps are dropped.
     */
    var onPlayerAction: ActionListener? = null

    /**
     * Set only through setSong, and passed to playOrPause so the listener knows which song the tap
     * is for.
     */
    var currentSong: Song? = null

    open fun setSong(song: Song?) {
        currentSong = song
    }

    /**
     * Subclasses show either the loading state or the play control for the given flag.
     */
    abstract fun setIsLoading(loading: Boolean)

    abstract fun setPlayState(play: Boolean)

    abstract fun setShuffleEnable(isEnable: Boolean)
}
