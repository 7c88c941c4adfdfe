/*
 * Image view that clips its drawing to a rectangle with selected corners rounded. The radius and a
 * corner-selector code come from XML attributes at construction. Each size change rebuilds the
 * clip path for the new bounds, and onDraw clips the canvas to that path before the image draws.
 */
package au.com.sollatra.bellobasemodule.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log

import androidx.appcompat.widget.AppCompatImageView

import au.com.sollatra.belloinboxmodule.R

class RoundedCornerImageView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(
    context,
    attrs,
) {

    private val path = Path()
    /**
     * Radius in pixels from customRadius; 0 leaves every corner square.
     */
    private var cornerRadius = 0
    /**
     * Selector code: 0 rounds all four corners, 1 to 4 round a single corner, and 5 to 8 round one
     * side's pair; any other value leaves all corners square.
     */
    private var roundedCorner = 0

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)
        cornerRadius =
            array.getDimensionPixelSize(R.styleable.RoundedCornerImageView_customRadius, 0)
        roundedCorner = array.getInt(R.styleable.RoundedCornerImageView_corner, 0)
        array.recycle()
    }

    /*
    * Used to  setup the ViewPath with the given corner info.
    * */
    private fun setPath() {
        // rewind clears the previous outline so that rectangles don't pile up across resizes.
        path.rewind()

        // top-left, top-right, bottom-right, bottom-left
        val corners = FloatArray(8)

        Log.d("RoundedCornerImageView", "setPath : $roundedCorner")

        // Each corner takes an x and y radius pair at indices 2n and 2n+1, and entries left at 0
        // stay square. For example, code 6 with radius 12 gives 0,0,12,12,12,12,0,0.
        when (roundedCorner) {
            0 ->
                for (i in corners.indices) {
                    corners[i] = cornerRadius.toFloat()
                }
            1 -> {
                // top left
                val radius = cornerRadius.toFloat()
                corners[0] = radius // top-left radius in px
                corners[1] = radius
            }
            2 -> {
                // top right
                val radius = cornerRadius.toFloat()

                corners[2] = radius
                corners[3] = radius
            }
            3 -> {
                // bottom right
                val radius = cornerRadius.toFloat()

                corners[4] = radius
                corners[5] = radius
            }
            4 -> {
                // bottom left
                val radius = cornerRadius.toFloat()

                corners[6] = radius
                corners[7] = radius
            }
            5 -> { // top-left and bottom-left
                val radius = cornerRadius.toFloat()
                corners[0] = radius
                corners[1] = radius
                corners[6] = radius
                corners[7] = radius
            }
            6 -> { // top-right and bottom-right
                val radius = cornerRadius.toFloat()
                corners[2] = radius
                corners[3] = radius
                corners[4] = radius
                corners[5] = radius
            }
            7 -> { // top-left and top-right
                val radius = cornerRadius.toFloat()
                corners[0] = radius
                corners[1] = radius
                corners[2] = radius
                corners[3] = radius
            }
            8 -> { // bottom-right and bottom-left
                val radius = cornerRadius.toFloat()
                corners[4] = radius
                corners[5] = radius
                corners[6] = radius
                corners[7] = radius
            }
        }
        path.addRoundRect(
            RectF(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
            ),
            corners,
            Path.Direction.CW,
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Clipping to an empty path would hide all drawing, so the view draws unclipped until
        // setPath has run.
        if (!path.isEmpty) {
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is built after super so that width and height already match w and h.
        setPath()
    }
}
