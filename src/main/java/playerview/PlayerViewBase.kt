package playerview

import android.content.Context
import android.util.AttributeSet

/**
 * The name the full player controls extend; the player view itself is PlayerView.
 */
abstract class PlayerViewBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr)
