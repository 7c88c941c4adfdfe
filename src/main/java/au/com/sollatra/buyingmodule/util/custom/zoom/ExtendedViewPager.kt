package au.com.sollatra.buyingmodule.util.custom.zoom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import au.com.sollatra.ugvmodule.util.image.TouchImageView as ZoomableImageView

/**
 * The zoom screen's pager: while the image of a page is zoomed in and can still move sideways,
 * a horizontal drag pans the image instead of turning the page.
 */
class ExtendedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean =
        if (v is ZoomableImageView) {
            v.canScrollHorizontally(-dx)
        } else {
            super.canScroll(v, checkV, dx, x, y)
        }
}
