/*
 * Adds a single-tap callback to the zoomable image by passing a gesture listener to its double-tap
 * hook.
 */
package au.com.sollatra.buyingmodule.util.custom.zoom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import au.com.sollatra.ugvmodule.util.image.TouchImageView as ZoomableImageView

/**
 * A pinch-zoom image that also tells a [SingleTapListener] when it is tapped once.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZoomableImageView(context, attrs, defStyleAttr) {

    interface SingleTapListener {
        fun onSingleTapTouchImageView()
    }

    fun setSingleTapListener(listener: SingleTapListener?) {
        // A null listener passes null here. Otherwise onSingleTapConfirmed calls the listener, and
        // it fires only once the tap is known not to start a double tap.
        setOnDoubleTapListener(
            listener?.let {
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        it.onSingleTapTouchImageView()
                        // Returning true marks the tap as handled.
                        return true
                    }
                }
            },
        )
    }
}
