/*
 * Preference row that shows an optional icon and optional extra text in a custom layout, colours
 * its title and summary from theme attributes, and reports a ten-second press-and-hold. Fields are
 * set before binding. onBindViewHolder reads them, caches the title and summary views for
 * updateTextColors, and installs a touch listener. Pressing the row starts a CountDownTimer and
 * releasing or cancelling stops it; if the timer runs out, the listener's onCountdownFinished is
 * called.
 */
package au.com.sollatra.globalapp.ui.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import au.com.sollatra.globalapp.R
import colors.resolveColor

class PreferenceWidgetIconTextView(context: Context, attrs: AttributeSet?) :
    Preference(context, attrs) {

    /**
     * When non-zero, this wins over iconDrawable; 0 means no resource.
     */
    var iconResId: Int = 0
        set(value) {
            field = value
            notifyChanged() // Update the preference when iconResId changes
        }

    /**
     * Unlike iconResId, changing this, summaryResId or summaryText does not call notifyChanged, so
     * the row shows the new value only on its next bind.
     */
    var iconDrawable: Drawable? = null

    /**
     * Goes into the optionalText view, not the standard summary view; a non-zero id wins over
     * summaryText.
     */
    var summaryResId: Int = 0

    var summaryText: CharSequence? = null

    private var titleView: TextView? = null
    private var summaryView: TextView? = null

    interface CountdownFinishListener {
        fun onCountdownFinished()
    }

    var listener: CountdownFinishListener? = null

    init {
        layoutResource = R.layout.preference_icon_text // Ensure this matches your XML layout file
    }

    /**
     * Runs 10000 ms with a tick every 1000 ms, so onTick fires about once a second while the row
     * is held and onFinish fires after ten seconds unless cancelled first.
     */
    private val countDownTimer: CountDownTimer = object :
        CountDownTimer(10000, 1000) { // ỉnh thời gian (10 giây đếm ngược, mỗi giây gọi onTick một lần)
        override fun onTick(millisUntilFinished: Long) {
            Log.w("Button", "Count down..." + millisUntilFinished)
        }

        override fun onFinish() {
            Log.w("Button", "Count finish...")

            listener?.onCountdownFinished()
        }
    }

    /**
     * Returning false leaves the event unconsumed, so the row's normal click handling still runs
     * alongside the timer.
     */
    private fun handleTouch(view: PreferenceWidgetIconTextView,
        v: View,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.w("Button", "Button is pressed...")
                view.countDownTimer.start()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                Log.w("Button", "Button is released...")
                view.countDownTimer.cancel()  // Hủy đếm ngược khi nhả tay
            }
        }
        return false // Trả về true nếu sự kiện đã được xử lý
    }

    /**
     * Does nothing before the first bind, when no title view is cached yet; after that it
     * reapplies the primary and secondary text colours from the current theme.
     */
    fun updateTextColors() {
        val context = titleView?.context ?: return
        titleView?.setTextColor(context.resolveColor(android.R.attr.textColorPrimary))
        summaryView?.setTextColor(context.resolveColor(android.R.attr.textColorSecondary))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val iconView = holder.findViewById(R.id.icon) as? ImageView
        val optionalTextView = holder.findViewById(R.id.optionalText) as? TextView
        titleView = holder.findViewById(android.R.id.title) as? TextView
        summaryView = holder.findViewById(android.R.id.summary) as? TextView
        updateTextColors()
        if (iconResId != 0) {
            iconView?.setImageResource(iconResId)
            iconView?.visibility = View.VISIBLE
        } else if (iconDrawable != null) {
            iconView?.setImageDrawable(iconDrawable)
            iconView?.visibility = View.VISIBLE
        } else {
            iconView?.visibility = View.GONE
        }
        if (summaryResId != 0) {
            optionalTextView?.setText(summaryResId)
            optionalTextView?.visibility = View.VISIBLE
        } else if (summaryText != null) {
            optionalTextView?.text = summaryText
            optionalTextView?.visibility = View.VISIBLE
        } else {
            optionalTextView?.visibility = View.GONE
        }

        val view = this
        // Set on every bind, replacing any listener from an earlier bind of the same item view.
        holder.itemView.setOnTouchListener { v, event ->
            handleTouch(view, v, event)
        }
    }

    companion object
}
