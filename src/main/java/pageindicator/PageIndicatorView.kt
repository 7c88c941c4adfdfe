package pageindicator

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Base of the dot page indicators: the dot radius, whether the row of dots is centred, and the
 * paints of the unselected fill, the dot outline and the selected dot. Subclasses draw the dots
 * and follow their pager through the page-change callbacks.
 */
abstract class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), ViewPager.OnPageChangeListener {

    /** Dot radius in pixels; 3dp by default. */
    var radius: Float = 3f * resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    /** When true the dots are centred along the indicator's length. */
    var centered: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /** Fill of the unselected dots; transparent by default, so only their outline shows. */
    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }

    /** Outline of every dot; 1dp wide. */
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.GRAY
        strokeWidth = resources.displayMetrics.density
    }

    /** Fill of the dot of the current page. */
    val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.DKGRAY
    }

    /** Colour of the dot of the current page. */
    fun setFillColor(fillColor: Int) {
        selectedPaint.color = fillColor
        invalidate()
    }

    /** Colour the unselected dots are filled with. */
    fun setPageColor(pageColor: Int) {
        fillPaint.color = pageColor
        invalidate()
    }

    /** Moves the indicator, and the pager it follows, to [item]. */
    abstract fun setCurrentItem(item: Int)

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
