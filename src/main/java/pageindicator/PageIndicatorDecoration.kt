/*
 * Draws a row of dot page indicators beneath a RecyclerView's items as an item decoration. Each
 * item gets indicatorHeight of bottom space. After the children are drawn, one inactive dot per
 * adapter item is painted, centred in the strip along the parent's bottom edge. The dot for the
 * first completely visible item is then repainted in the active colour. Both paints are set up
 * once in init and shared by the drawing helpers.
 */
package pageindicator

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PageIndicatorDecoration(private var radius: Int, private var padding: Int, private var indicatorHeight: Int, colorInactive: Int, colorActive: Int) : RecyclerView.ItemDecoration() {

    private val inactivePaint: Paint = Paint()
    private val activePaint: Paint = Paint()


    init {
        // Stroke width is one density-independent pixel converted to screen pixels; with the FILL
        // style it does not change the circle's size.
        val density = Resources.getSystem().displayMetrics.density
        val strokeWidth = density * 1
        inactivePaint.strokeCap = Paint.Cap.ROUND
        inactivePaint.strokeWidth = strokeWidth
        inactivePaint.style = Paint.Style.FILL
        inactivePaint.isAntiAlias = true
        inactivePaint.color = colorInactive

        activePaint.strokeCap = Paint.Cap.ROUND
        activePaint.strokeWidth = strokeWidth
        activePaint.style = Paint.Style.FILL
        activePaint.isAntiAlias = true
        activePaint.color = colorActive
    }


    private fun drawActiveIndicator(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int) {
        // Dot centres sit radius*2+padding apart, starting at startX+radius; for example, radius
        // 4, padding 6 and position 2 give startX+4+28.
        val activeCx = indicatorStartX + radius + (radius * 2 + padding).toFloat() * highlightPosition
        canvas.drawCircle(activeCx, indicatorPosY, radius.toFloat(), activePaint)
    }

    /**
     * Layout Inactive Indicator
     */
    private fun drawInactiveIndicators(canvas: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {

        // width of item indicator including padding
        val itemWidth = radius * 2 + padding
        var start = indicatorStartX + radius
        for (i in 0 until itemCount) {
            // draw a circle for every item
            canvas.drawCircle(start, indicatorPosY, radius.toFloat(), inactivePaint)
            start += itemWidth
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom offset, not only the last one.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val adapter = parent.adapter
        adapter?.let {
            val itemCount = adapter.itemCount
            // center horizontally, calculate width and subtract half from center
            val totalLength: Float = (radius * 2 * itemCount).toFloat() + Math.max(0, itemCount - 1) * padding
            val indicatorStartX: Float = (parent.width - totalLength) / 2.0f
            // center vertically in the allotted space
            val indicatorPosY: Float = parent.height - indicatorHeight / 2f
            drawInactiveIndicators(canvas, indicatorStartX, indicatorPosY, itemCount)
            var highlightPosition: Int? = null
            // GridLayoutManager is a LinearLayoutManager, so both branches call the same lookup.
            // Any other layout manager leaves the inactive dots drawn with no active one.
            if (parent.layoutManager is GridLayoutManager) {
                val layoutManager = if (parent.layoutManager is GridLayoutManager) parent.layoutManager as GridLayoutManager? else null
                highlightPosition = layoutManager?.findFirstCompletelyVisibleItemPosition()
            } else if (parent.layoutManager is LinearLayoutManager) {
                val layoutManager = parent.layoutManager as LinearLayoutManager?
                highlightPosition = layoutManager!!.findFirstCompletelyVisibleItemPosition()
            } else {
                return
            }
            // No dot is highlighted when no item is completely visible, for example while two
            // items are both partly on screen.
            when (highlightPosition) {
                RecyclerView.NO_POSITION -> return
                null -> return
            }
            // The highlight is also skipped when the layout manager holds no view for that
            // position.
            if (parent.layoutManager!!.findViewByPosition(highlightPosition) == null)
                return
            drawActiveIndicator(canvas, indicatorStartX, indicatorPosY, highlightPosition)
        }
    }
}
