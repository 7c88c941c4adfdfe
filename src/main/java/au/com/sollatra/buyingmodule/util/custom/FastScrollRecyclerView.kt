/*
 * A RecyclerView with an alphabetical index bar along its right edge: touching or dragging on the
 * bar picks a section letter and scrolls to that section's adapter position. The adapter must
 * implement FastScrollRecyclerViewInterface, whose section-position map supplies both the letters
 * and their target positions. onDraw recomputes the bar's geometry on each frame and loads the
 * letters once an adapter is set. onTouchEvent maps the touch's y to a section, and a delayed
 * handler message clears showLetter after the finger lifts.
 */
package au.com.sollatra.buyingmodule.util.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.extensions.emptyString
import app.ui.decor.FastScrollRecyclerViewInterface
import java.util.Locale
import kotlin.math.floor

class FastScrollRecyclerView : RecyclerView {
    /**
     * Section letters in the key order of the adapter's map; empty until initialize has run.
     */
    var sections: Array<String> = arrayOf()
    var section: String = String.emptyString()
    /**
     * Becomes true once initialize finds an adapter; until then onDraw retries on every frame.
     */
    var setupThings = false
    var showAlphabetList = true
    var showLetter = false
    /**
     * Size of one bar cell in pixels: default dp times display density, so at density 2.0 the cell
     * is 40px wide and 30px high.
     */
    var scaledWidth = 0f
    var scaledHeight = 0f
    var positionX = 0f
    var positionY = 0f
    private var hideHandler: Handler? = null

    private var context: Context? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    private fun initialize() {
        // The cast throws if the adapter does not implement FastScrollRecyclerViewInterface.
        if (this.adapter != null && showAlphabetList) {
            val mapKeys =
                (this.adapter as FastScrollRecyclerViewInterface).getSectionPositions()
            if (mapKeys != null)
                sections = mapKeys.keys.toTypedArray()

            scaledWidth = defaultWidthDp * context!!.resources.displayMetrics.density
            scaledHeight = defaultHeightDp * context!!.resources.displayMetrics.density

            setupThings = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Example: width 1080, no padding, scaledWidth 40 gives positionX 1032; height 1800,
        // scaledHeight 30 and 26 sections give positionY (1800 - 780) / 2 = 510, centring the bar
        // vertically.
        positionX = width - paddingRight - ((scaledWidth * 1.2).toFloat())
        positionY = ((height - scaledHeight * sections.size) / 2.0).toFloat()

        // initialize runs after the geometry above is computed, so new sizes take effect from the
        // next draw.
        if (!setupThings)
            initialize()

        super.onDraw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        try {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A touch counts as on the bar when x is at least positionX - scaledWidth and
                    // y lies within the bar's height; any other touch gets normal RecyclerView
                    // handling.
                    if (x < positionX - scaledWidth || y < positionY || y > positionY + scaledHeight * sections.size) {
                        return super.onTouchEvent(event)
                    }

                    if (sections.isNotEmpty()) {
                        // Example: y 600, positionY 510, scaledHeight 30 gives floor(3.0) = 3, the
                        // fourth section; the clamps below keep edge touches in range.
                        var listPosition = floor((y - positionY) / scaledHeight).toInt()
                        if (listPosition >= sections.size)
                            listPosition = sections.size - 1

                        if (listPosition < 0)
                            listPosition = 0

                        section = sections[listPosition]
                        showLetter = true

                        var position = 0
                        // The letter is uppercased with Locale.ROOT before lookup, so map keys
                        // must be uppercase; a letter with no key scrolls to position 0.
                        if ((adapter as FastScrollRecyclerViewInterface).getSectionPositions().containsKey(
                                section.uppercase(Locale.ROOT)
                            )
                        )
                            position =
                                (adapter as FastScrollRecyclerViewInterface).getSectionPositions()!![section.uppercase(
                                    Locale.ROOT
                                )]!!

                        // scrollToPosition jumps at once, smoothScrollToPosition then animates,
                        // and invalidate redraws with the new showLetter and section.
                        this.scrollToPosition(position)
                        this.smoothScrollToPosition(position)
                        invalidate()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Outside the index bar a move is only handled while a letter is shown
                    if (!showLetter && (x < positionX - scaledWidth || y < positionY || y > positionY + scaledHeight * sections.size)) {
                        return super.onTouchEvent(event)
                    }

                    // Same mapping as ACTION_DOWN; once a letter is shown, dragging off the bar
                    // keeps selecting the nearest clamped section.
                    var listPosition = floor((y - positionY) / scaledHeight).toInt()

                    if (listPosition >= sections.size)
                        listPosition = sections.size - 1

                    if (listPosition < 0)
                        listPosition = 0

                    section = sections[listPosition]
                    showLetter = true

                    var position = 0
                    if ((adapter as FastScrollRecyclerViewInterface).getSectionPositions().containsKey(
                            section.uppercase(Locale.ROOT)
                        )
                    )
                        position =
                            (adapter as FastScrollRecyclerViewInterface).getSectionPositions()!![section.uppercase(
                                Locale.ROOT
                            )]!!

                    this.scrollToPosition(position)
                    this.smoothScrollToPosition(position)
                    invalidate()
                }

                MotionEvent.ACTION_UP -> {
                    // A new handler on each lift sends a message 100 ms later that clears
                    // showLetter and redraws.
                    hideHandler = HideHandler(this)
                    hideHandler!!.sendEmptyMessageDelayed(0, 100)
                    if (x < positionX - scaledWidth || y < positionY || y > positionY + scaledHeight * sections.size) return super.onTouchEvent(
                        event
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception in the handling above is printed, and the event is still reported as
            // consumed.
            println(e.stackTrace.toString())
        }
        return true
    }

    companion object {
        private var defaultWidthDp = 20
        private var defaultHeightDp = 15

        /**
         * Handler() without a Looper binds to the creating thread's looper, here the UI thread
         * that delivers touch events.
         */
        private class HideHandler(view: FastScrollRecyclerView) : Handler() {

            private val view = view
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                view.showLetter = false
                view.invalidate()
            }

        }
    }
}
