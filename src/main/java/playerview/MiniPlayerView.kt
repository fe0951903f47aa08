/*
 * Shows the playing song in a small bar and sends its buttons and seek bar to the listener the
 * base class holds. The base's setSong records the song before the title, artist and cover are
 * filled in. Screens drive the bar's loading, play and shuffle display through the overrides, and
 * they set onPlayerAction to receive the taps.
 */
package playerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import app.binding.MiniPlayerBinding
import app.common.setOnClick
import app.common.setVisibility
import app.media2.Song
import com.bumptech.glide.Glide
import com.veldetro.eto.mixidownloader.R

/**
 * The small player under the pages: cover, title, play/pause, shuffle, queue, close and a seek
 * bar in seconds.
 */
class MiniPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {
    @JvmField
    val binding: MiniPlayerBinding = MiniPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Each click reads onPlayerAction at tap time, so a listener set later still gets taps,
        // and with none set a tap does nothing; currentSong may be null here.
        binding.imgPlay.setOnClick { onPlayerAction?.playOrPause(currentSong) }
        binding.imgShuffle.setOnClick { onPlayerAction?.shuffle() }
        binding.imgQueue.setOnClick { onPlayerAction?.openQueue() }
        binding.imgClose.setOnClick { onPlayerAction?.close() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Seeks only when the user lets go of the thumb, so dragging does not send a stream of
            // seeks.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The bar counts seconds; the player seeks in milliseconds.
                if (seekBar != null) onPlayerAction?.seekTo(seekBar.progress * 1000L)
            }
        })
    }

    override fun setSong(song: Song?) {
        super.setSong(song)
        // super runs first so that a null song is still recorded as currentSong, while the title,
        // artist and cover keep showing what they showed before.
        if (song == null) return
        binding.tvTitle.text = song.title
        // With no artist the subtitle is used, and with neither the text is empty.
        binding.tvArtist.text = song.artist ?: song.subtitle ?: ""
        // Glide.with(this) ties the load to this view, and the default song icon shows until the
        // cover arrives.
        Glide.with(this).load(song.thumbnail).placeholder(R.drawable.fairy_ic_song_default)
            .into(binding.imgCover)
    }

    override fun setIsLoading(loading: Boolean) {
        // The loading indicator and the play button always get opposite flags.
        binding.progressLoading.setVisibility(loading)
        binding.imgPlay.setVisibility(!loading)
    }

    override fun setPlayState(play: Boolean) {
        binding.imgPlay.setImageResource(if (play) R.drawable.fairy_ic_pause_mini else R.drawable.fairy_ic_play_mini)
    }

    override fun setShuffleEnable(isEnable: Boolean) {
        // Shuffle state is carried by the button's selected state.
        binding.imgShuffle.isSelected = isEnable
    }
}
