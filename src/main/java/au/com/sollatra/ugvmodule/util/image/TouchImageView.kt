/*
 * Every touch change to the image is made on one matrix, drawMatrix, which is then assigned to
 * imageMatrix; currentScale tracks its zoom relative to the fitted size. resetZoom rebuilds that
 * matrix whenever the drawable or the view size changes. Each touch event goes first to a pinch
 * detector and a tap detector, and then to a one-finger drag that only runs while zoomed. After
 * every pinch step or drag step, fixTranslation moves the image back so it covers the view or
 * stays centred. Single and double taps are passed on to an optional listener, and while zoomed
 * the parent is told not to intercept touches.
 */
package au.com.sollatra.ugvmodule.util.image

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose image can be pinch-zoomed (1x to MAX_SCALE) and, once zoomed, dragged. The
 * image is fitted to the view's centre at 1x. canScrollHorizontally tells whether the zoomed image
 * can still move toward an edge.
 */
open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Told when a two-finger scale gesture starts and ends. */
    interface OnTwoFingerScalingListener {
        /**
         * Called from the pinch detector's onScaleBegin and onScaleEnd, around the pinch steps
         * that change the zoom.
         */
        fun onScaleStart()
        fun onScaleEnd()
    }

    /** Directions for canScrollHorizontally. */
    object SCROLL_EDGES {
        /**
         * canScrollHorizontally checks only the sign: -1 takes the left-edge test, and 1 (like any
         * value of 0 or more) takes the right-edge test.
         */
        fun backward(): Int = -1
        fun forward(): Int = 1
    }

    /**
     * The image's whole transform, fit plus zoom plus pan. Changes are made here and then assigned
     * to imageMatrix.
     */
    private val drawMatrix = Matrix()
    /**
     * Always kept within 1..MAX_SCALE. At 1 the image is at its fitted size, and dragging is off.
     */
    private var currentScale = 1f
    private var doubleTapListener: GestureDetector.OnDoubleTapListener? = null
    private var twoFingerScalingListener: OnTwoFingerScalingListener? = null
    /**
     * The position of the tracked finger at the last down, move or pointer-up event; each drag
     * step moves the image by the distance from it.
     */
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            twoFingerScalingListener?.onScaleStart()
            // Returning true lets the detector go on to deliver onScale calls for this pinch.
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamp the target zoom first and scale only by the step that is left. For example, at
            // 3x with scaleFactor 1.6 the target 4.8 becomes 4, so the factor is 4/3 and the zoom
            // ends at exactly MAX_SCALE.
            val newScale = (currentScale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            val factor = newScale / currentScale
            currentScale = newScale
            drawMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Zooming out around an off-centre focus can uncover the view's edges, so the position
            // is corrected after every step.
            fixTranslation()
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            twoFingerScalingListener?.onScaleEnd()
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // With no listener these return false, so the tap is not consumed.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
            doubleTapListener?.onSingleTapConfirmed(e) ?: false

        override fun onDoubleTap(e: MotionEvent): Boolean =
            doubleTapListener?.onDoubleTap(e) ?: false

        override fun onDoubleTapEvent(e: MotionEvent): Boolean =
            doubleTapListener?.onDoubleTapEvent(e) ?: false
    })

    init {
        // An ImageView applies imageMatrix only with the MATRIX scale type.
        scaleType = ScaleType.MATRIX
    }

    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener?) {
        doubleTapListener = listener
    }

    fun setOnTwoFingerScalingListener(listener: OnTwoFingerScalingListener?) {
        twoFingerScalingListener = listener
    }

    override fun setImageDrawable(drawable: android.graphics.drawable.Drawable?) {
        super.setImageDrawable(drawable)
        // A new image makes the old fit and zoom meaningless, so the view restarts at the fitted
        // 1x.
        resetZoom()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetZoom()
    }

    /** Fits the image to the view's centre at 1x. */
    fun resetZoom() {
        val d = drawable ?: return
        // Before layout the size is 0, and some drawables report an intrinsic size of -1. In
        // either case the matrix is left as it was. Otherwise, for example, a 1000x500 image in a
        // 500x500 view is scaled by 0.5 to 500x250 and moved down by 125.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        currentScale = 1f
        drawMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        imageMatrix = drawMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event, including events that then go on to drive a drag.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // A drag runs only while zoomed and not while pinching, so a pinch and a drag never
            // both move the image in one event.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && currentScale > 1f) {
                drawMatrix.postTranslate(event.x - lastX, event.y - lastY)
                fixTranslation()
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // When one of two fingers lifts, tracking switches to the finger that stays, so
                // the next move does not jump.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        // While zoomed, a scrolling parent must not take over the drag. At 1x it may, for example
        // to swipe between images.
        parent?.requestDisallowInterceptTouchEvent(currentScale > 1f)
        // Always consuming the event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        val rect = imageRect() ?: return false
        // EDGE_SLOP absorbs rounding. A left edge at -0.5 counts as already at the edge, but one
        // at -3 can still scroll back.
        return if (direction < 0) rect.left < -EDGE_SLOP else rect.right > width + EDGE_SLOP
    }

    private fun imageRect(): RectF? {
        val d = drawable ?: return null
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        // The drawable's bounds in view coordinates, after the current zoom and pan.
        drawMatrix.mapRect(rect)
        return rect
    }

    /** Keeps the image covering the view where it is larger, and centred where it is smaller. */
    private fun fixTranslation() {
        val rect = imageRect() ?: return
        val dx = when {
            // A narrower image is centred. For example, in a 500-wide view an image spanning
            // 50..350 gets dx = (500 - 300) / 2 - 50 = 50. A wider image is only pulled back far
            // enough to close a gap at its left or right edge.
            rect.width() <= width -> (width - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        drawMatrix.postTranslate(dx, dy)
        imageMatrix = drawMatrix
    }

    private companion object {
        /**
         * The largest zoom, as a multiple of the fitted size.
         */
        const val MAX_SCALE = 4f
        const val EDGE_SLOP = 1f
    }
}
