/*
 * A custom player control bar that inflates its own layout and hands button taps to the inherited
 * onPlayerAction callbacks. Playback position and duration are shown on a seek bar counted in
 * whole seconds, while the text labels keep millisecond precision. The tracking flag is shared by
 * the seek bar listener and updateProgress, so that player updates do not fight with a drag in
 * progress. updateDuration should run before updateProgress, because the bar's maximum is only a
 * default until then.
 */
package com.veldetro.eto.mixidownloader.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar

import app.common.launchIO
import app.common.setOnClick
import app.common.setVisibility

import app.binding.PlayerControlsBinding2

import app.util2.FormatUtils.formatDuration

import com.veldetro.eto.mixidownloader.R
import com.veldetro.eto.mixidownloader.fairybase.modules.sharepreference.PlayerPreferences

import playerview.PlayerViewBase

import kotlinx.coroutines.delay

import kotlin.math.min

class FairyPlayerViewFullControllerFairy @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerViewBase(context, attrs, defStyleAttr) {
    private val mViewBinding: PlayerControlsBinding2
    /**
     * True from the start of a touch until about 50 ms after release; while it is set,
     * updateProgress drops player positions.
     */
    private var tracking: Boolean = false
    var onShowPlaying: (() -> Unit)? = null

    init {
        mViewBinding = PlayerControlsBinding2.inflate(LayoutInflater.from(context), this, false)
        addView(mViewBinding.root)

        // A default of 100 that updateDuration replaces with the track length in seconds.
        mViewBinding.seekBarPlayer.max = 100
        mViewBinding.seekBarPlayer.progress = 0

        mViewBinding.ivShuffle.setOnClick {
            onPlayerAction?.shuffle()
        }
        mViewBinding.lnListPlaying.setOnClick {
            onShowPlaying?.invoke()
        }
        mViewBinding.ivPrevious.setOnClick {
            onPlayerAction?.previous()
        }
        mViewBinding.ivPlayOrPause.setOnClick {
            onPlayerAction?.playOrPause(currentSong)
        }
        mViewBinding.ivNext.setOnClick {
            onPlayerAction?.next()
        }
        mViewBinding.ivRepeat.setOnClick {
            onPlayerAction?.repeat()
        }
        // The shuffle and repeat icons start from the saved preferences, so they are right before
        // any player callback arrives.
        setShuffleEnable(PlayerPreferences.instance.isShuffleMode())
        setRepeatMode(PlayerPreferences.instance.getRepeatMode().repeatValue)

        mViewBinding.seekBarPlayer.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // While the user drags the slider, show the dragged position as text.
                if (fromUser) {
                    // Progress is in seconds, so multiplying by 1000 gives the milliseconds that
                    // formatDuration takes.
                    mViewBinding.tvProgressTime.text = formatDuration(progress * 1000L)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stop reflecting the player's position while the user drags.
                tracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seek to the chosen position, then resume reflecting the player's position shortly after.
                if (seekBar != null) {
                    // The target is clamped to max - 1, so a drag to the very end seeks just short
                    // of it: with max 240 and progress 240, it seeks to 239000 ms.
                    onPlayerAction?.seekTo(
                        (min(seekBar.max - 1, seekBar.progress)) * 1000L
                    )
                    // The reset is delayed, so player positions that arrive within 50 ms of
                    // release are still ignored.
                    launchIO {
                        delay(50)
                        tracking = false
                    }
                }
            }

        })
    }

    /**
     * A public handle to the same binding this view inflated.
     */
    @JvmField val binding: PlayerControlsBinding2 = mViewBinding

    fun updateDuration(duration: Long) {
        // Integer division truncates, so 185500 ms gives a maximum of 185 while the label still
        // shows the full duration.
        mViewBinding.seekBarPlayer.max = (duration / 1000).toInt()
        mViewBinding.tvDuration.text = formatDuration(duration)
    }

    fun updateProgress(position: Long) {
        if (!tracking) {
            // If we're not tracking touches, we should reflect the position
            // reported by the player.
            mViewBinding.seekBarPlayer.progress = (position / 1000).toInt()
            mViewBinding.tvProgressTime.text = formatDuration(position)
        }
    }

    /**
     * The loading spinner and the play/pause button are never visible together, and the animation
     * runs only while the spinner shows.
     */
    override fun setIsLoading(loading: Boolean) {
        if (loading) {
            mViewBinding.progressLoading.playAnimation()
        } else {
            mViewBinding.progressLoading.cancelAnimation()
        }
        mViewBinding.progressLoading.setVisibility(loading)
        mViewBinding.ivPlayOrPause.setVisibility(!loading)
    }

    fun setOnDownloadClick(onClick: () -> Unit) {
        mViewBinding.ivDownload.setOnClick { onClick.invoke() }
    }

    override fun setPlayState(play: Boolean) {
        mViewBinding.ivPlayOrPause.setImageResource(
            if (play) R.drawable.fairy_ic_pause_in_nowplaying else R.drawable.fairy_ic_play_in_nowplaying
        )
    }

    /**
     * The mode is matched against the repeatValue of each RepeatMode, and any other value shows
     * the plain repeat icon.
     */
    fun setRepeatMode(mode: Int) {
        mViewBinding.ivRepeat.setImageResource(
            when (mode) {
                PlayerPreferences.RepeatMode.REPEAT_ONE.repeatValue -> R.drawable.fairy_ic_repeat_one
                PlayerPreferences.RepeatMode.REPEAT_ALL.repeatValue -> R.drawable.fairy_ic_repeat_all
                else -> R.drawable.fairy_ic_repeat
            }
        )
    }

    override fun setShuffleEnable(isEnable: Boolean) {
        // Shuffle state is shown only through the icon's selected flag.
        mViewBinding.ivShuffle.isSelected = isEnable
    }
}
