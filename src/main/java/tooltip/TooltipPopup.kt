/*
 * Builds a tooltip popup from the options its Builder collects. The constructor assembles the
 * bubble, the arrow and the PopupWindow once, and show later measures that content to centre it
 * above or below the anchor. A tooltip is built, then shown, then dismissed. Show does nothing
 * without an anchor, and the dismiss listener runs on every dismissal, whether from a tap, an
 * outside touch or dismiss().
 */
package tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A text tooltip shown in a popup next to an anchor view, with a small arrow pointing at the
 * anchor. [Gravity.BOTTOM] shows it below the anchor, [Gravity.TOP] above. Tapping it or
 * outside of it dismisses it, unless dismissOnTouch(false) was set.
 */
class TooltipPopup private constructor(private val builder: Builder) {

    private val popupWindow: PopupWindow

    init {
        val context = builder.context
        val textView = TextView(context).apply {
            text = builder.text
            setTextColor(builder.textColor)
            gravity = builder.textGravity
            setPadding(builder.padding, builder.padding, builder.padding, builder.padding)
            background = GradientDrawable().apply {
                setColor(builder.backgroundColor)
                // Corners are 4dp converted to pixels: at density 3 the radius is 12px.
                cornerRadius = CORNER_RADIUS_DP * context.resources.displayMetrics.density
            }
            // A max width of 0 or less leaves the text unbounded; a positive width is in pixels
            // and its fraction is dropped.
            if (builder.maxWidth > 0f) {
                maxWidth = builder.maxWidth.toInt()
            }
        }
        // Only BOTTOM puts the tooltip below; any other gravity, not just TOP, puts it above.
        val showBelow = builder.gravity == Gravity.BOTTOM
        val arrowSize = (ARROW_SIZE_DP * context.resources.displayMetrics.density).toInt()
        val arrowView = ImageView(context).apply {
            // The arrow points toward the anchor: up when the tooltip is below it, down when
            // above.
            setImageDrawable(arrowDrawable(arrowSize, builder.arrowColor, pointingUp = showBelow))
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            if (showBelow) {
                addView(arrowView, LinearLayout.LayoutParams(arrowSize, arrowSize))
                addView(textView)
            } else {
                addView(textView)
                addView(arrowView, LinearLayout.LayoutParams(arrowSize, arrowSize))
            }
            // The margin pads only the left and right, around both the arrow and the bubble.
            setPadding(builder.margin, 0, builder.margin, 0)
            setOnClickListener { if (builder.dismissOnTouch) dismiss() }
        }
        // Not focusable, so the popup does not take focus or key events from the window behind it.
        popupWindow = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            isOutsideTouchable = builder.dismissOnTouch
            // A transparent window background lets only the rounded bubble and the arrow show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (builder.animated) {
                animationStyle = android.R.style.Animation_Dialog
            }
            setOnDismissListener { builder.onDismissListener?.invoke() }
        }
    }

    fun show() {
        val anchor = builder.anchorView ?: return
        val content = popupWindow.contentView
        // The content is not laid out before the first show, so it is measured at its natural size
        // to get the width and height the offsets need.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Centres the popup on the anchor: with an anchor 200px wide and content 120px wide, the
        // offset is 40. Wider content gives a negative offset.
        val xOffset = (anchor.width - content.measuredWidth) / 2
        if (builder.gravity == Gravity.BOTTOM) {
            popupWindow.showAsDropDown(anchor, xOffset, 0)
        } else {
            // A drop-down sits under the anchor, so moving it up by the anchor's height plus the
            // content's puts it directly above: with an anchor of 48px and content of 100px, the
            // offset is -148.
            popupWindow.showAsDropDown(anchor, xOffset, -(anchor.height + content.measuredHeight))
        }
        // Not called when there is no anchor.
        builder.onShowListener?.invoke()
    }

    fun isShowing(): Boolean = popupWindow.isShowing

    fun dismiss() {
        popupWindow.dismiss()
    }

    /**
     * A filled triangle in a size-by-size box: pointing up, its base runs along the bottom and its
     * tip is at the top centre; pointing down is the reverse.
     */
    private fun arrowDrawable(size: Int, color: Int, pointingUp: Boolean): ShapeDrawable {
        val side = size.toFloat()
        val path = Path().apply {
            if (pointingUp) {
                moveTo(0f, side)
                lineTo(side / 2, 0f)
                lineTo(side, side)
            } else {
                moveTo(0f, 0f)
                lineTo(side / 2, side)
                lineTo(side, 0f)
            }
            close()
        }
        return ShapeDrawable(PathShape(path, side, side)).apply {
            paint.color = color
            // The intrinsic size lets the ImageView hold the arrow at exactly the size given.
            intrinsicWidth = size
            intrinsicHeight = size
        }
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var text: CharSequence? = null
        internal var arrowDirection: Int = ARROW_AUTO
        internal var gravity: Int = Gravity.BOTTOM
        internal var maxWidth: Float = 0f
        internal var animated: Boolean = false
        internal var padding: Int = 0
        internal var margin: Int = 0
        internal var textGravity: Int = Gravity.START
        internal var backgroundColor: Int = Color.BLACK
        internal var arrowColor: Int = Color.BLACK
        internal var textColor: Int = Color.WHITE
        internal var onShowListener: (() -> Unit)? = null
        internal var onDismissListener: (() -> Unit)? = null
        internal var dismissOnTouch: Boolean = true

        fun anchorView(anchorView: View) = apply { this.anchorView = anchorView }

        fun text(text: CharSequence?) = apply { this.text = text }

        fun arrowDirection(arrowDirection: Int) = apply { this.arrowDirection = arrowDirection }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        fun maxWidth(maxWidth: Float) = apply { this.maxWidth = maxWidth }

        fun animated(animated: Boolean) = apply { this.animated = animated }

        fun padding(padding: Int) = apply { this.padding = padding }

        fun margin(margin: Int) = apply { this.margin = margin }

        fun textGravity(textGravity: Int) = apply { this.textGravity = textGravity }

        fun backgroundColor(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }

        fun arrowColor(arrowColor: Int) = apply { this.arrowColor = arrowColor }

        fun textColor(textColor: Int) = apply { this.textColor = textColor }

        fun onShowListener(listener: () -> Unit) = apply { this.onShowListener = listener }

        fun onDismissListener(listener: () -> Unit) = apply { this.onDismissListener = listener }

        fun dismissOnTouch(dismissOnTouch: Boolean) = apply { this.dismissOnTouch = dismissOnTouch }

        /**
         * The popup window is created here rather than in show, so one built tooltip can be shown
         * again after it is dismissed.
         */
        fun build(): TooltipPopup = TooltipPopup(this)
    }

    companion object {
        /** The arrow follows the side the tooltip is shown on. */
        const val ARROW_AUTO = 4
        private const val CORNER_RADIUS_DP = 4f
        private const val ARROW_SIZE_DP = 8f
    }
}
