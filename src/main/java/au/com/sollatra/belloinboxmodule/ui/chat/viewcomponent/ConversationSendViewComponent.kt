/*
 * A RelativeLayout for the message send bar, which inflates its layout in every constructor. It
 * exposes three controls: a click hook on the send button, the loader's visibility, and the
 * button's look from a SendButtonState. Only the two-argument constructor passes attrs on to the
 * loader's updateDotRadius.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloSendMessageBinding
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.util.updateVisibility
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ConversationSendViewComponent : RelativeLayout {

    companion object {
        private const val ALPHA_ENABLED = 1.0f
        /**
         * Alpha used for a visible but non-clickable button, so it reads as disabled.
         */
        private const val ALPHA_DISABLED = 0.5f
    }

    private var binding: ViewComponentBelloSendMessageBinding? = null

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBinding()
        // The other constructors skip this, so the dot radius comes only from the two-argument
        // path.
        attrs?.let {
            binding?.messageLoader?.updateDotRadius(it)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setBinding()
    }

    private fun setBinding() {
        binding = ViewComponentBelloSendMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Takes a Kotlin lambda and wraps it on the send button only, not on this layout.
     */
    fun setOnClickListener(listener: () -> Unit) {
        binding?.inboxSendButton?.setOnClickListener {
            listener.invoke()
        }
    }

    fun updateLoaderVisibility(shouldShow: Boolean) {
        // Passes INVISIBLE as the hidden state, so a hidden loader keeps its space and the layout
        // doesn't shift.
        binding?.messageLoader?.updateVisibility(shouldShow, RelativeLayout.INVISIBLE)
    }

    fun updateSendButtonState(state: SendButtonState) {
        binding?.inboxSendButton?.apply {
            // Visibility and clickability are independent: a visible, non-clickable button stays
            // shown at ALPHA_DISABLED, and a hidden one is GONE and takes no space.
            visibility = if (state.isVisible) RelativeLayout.VISIBLE else RelativeLayout.GONE
            isClickable = state.isClickable
            alpha = if (state.isClickable) ALPHA_ENABLED else ALPHA_DISABLED
        }
    }

    interface OnClickListener {
        fun onSendMessageClick(addMessageDataView: AddMessageSectionDataView)
    }
}
