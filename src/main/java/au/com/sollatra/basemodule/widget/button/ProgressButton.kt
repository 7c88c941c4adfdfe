package au.com.sollatra.basemodule.widget.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * A button that can stand in for its own progress: [showLoading] hides the label, disables the
 * button and spins a progress indicator in its centre until [hideLoading] puts the label back.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val progress = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        callback = this@ProgressButton
    }

    /** The label hidden while loading; null when the button is not loading. */
    private var hiddenLabel: CharSequence? = null

    val isLoading: Boolean
        get() = hiddenLabel != null

    fun showLoading() {
        if (isLoading) return
        hiddenLabel = text
        text = ""
        isEnabled = false
        progress.setColorSchemeColors(currentTextColor)
        progress.start()
        invalidate()
    }

    fun hideLoading() {
        val label = hiddenLabel ?: return
        hiddenLabel = null
        progress.stop()
        text = label
        isEnabled = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isLoading) {
            val size = (minOf(width, height) / 2).coerceAtLeast(0)
            val left = (width - size) / 2
            val top = (height - size) / 2
            progress.setBounds(left, top, left + size, top + size)
            progress.draw(canvas)
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean = who === progress || super.verifyDrawable(who)
}
