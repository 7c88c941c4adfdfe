package au.com.sollatra.basemodule.widget.cardview

import android.content.Context
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A card: a layout whose content is clipped to a shape with rounded corners. Each corner can be
 * rounded or square on its own; all are rounded until set.
 */
class CSCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cornerRadius = CORNER_RADIUS_DP * resources.displayMetrics.density
    private val radii = FloatArray(8) { cornerRadius }

    init {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val path = Path().apply {
                    addRoundRect(RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()), radii, Path.Direction.CW)
                }
                outline.setPath(path)
            }
        }
    }

    fun setRoundedCorners(topLeft: Boolean, topRight: Boolean, bottomLeft: Boolean, bottomRight: Boolean) {
        // Path radii go clockwise from the top left: top left, top right, bottom right, bottom left.
        listOf(topLeft, topRight, bottomRight, bottomLeft).forEachIndexed { corner, rounded ->
            val radius = if (rounded) cornerRadius else 0f
            radii[corner * 2] = radius
            radii[corner * 2 + 1] = radius
        }
        invalidateOutline()
    }

    private companion object {
        const val CORNER_RADIUS_DP = 8f
    }
}
