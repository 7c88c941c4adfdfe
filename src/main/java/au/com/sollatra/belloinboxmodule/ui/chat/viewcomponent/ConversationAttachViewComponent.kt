/*
 * Wraps an attach button in a RelativeLayout. Each constructor inflates the layout and wires the
 * button's click. setData later supplies the section data and the listener that the click forwards
 * to. The click handler reads those fields only when tapped, so a tap before setData does nothing.
 * setIconAlpha retints the attachment icon to show a dimmed or fully opaque state.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent

import colorutils.setAlpha

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.databinding.ViewComponentBelloAttachMessageBinding
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView

import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

import designsystem.ColorTokens

@Instrumented
class ConversationAttachViewComponent : RelativeLayout {

    /**
     * This is assigned by setBinding in every constructor. The safe calls below still allow for it
     * being null.
     */
    private var binding: ViewComponentBelloAttachMessageBinding? = null
    private var callback: Listener? = null
    private var attachFileSectionDataView: AttachFileSectionDataView? = null

    constructor(context: Context) : super(context) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setBinding()
    }

    private fun setBinding() {
        val inflater = LayoutInflater.from(context)
        binding = ViewComponentBelloAttachMessageBinding.inflate(inflater, this, true)
        // The lambda reads callback and attachFileSectionDataView at click time, so it uses
        // whatever setData stored most recently.
        binding?.inboxAttachButton?.setOnClickListener {
            callback?.onClickAttach(attachFileSectionDataView = attachFileSectionDataView)
        }
    }

    /**
     * This replaces any earlier data and listener. A null data view is passed through to
     * onClickAttach unchanged.
     */
    fun setData(attachFileSectionDataView: AttachFileSectionDataView?, callback: Listener) {
        this.attachFileSectionDataView = attachFileSectionDataView
        this.callback = callback
    }

    /**
     * Loads the add_attachment drawable and tints it with the theme's icon tint colour. The alpha
     * is 128 (about half opacity) when applyAlpha is true, and 255 (fully opaque) otherwise.
     * Nothing happens if the binding is null.
     */
    fun setIconAlpha(applyAlpha: Boolean) {
        val colorAttrToResolve = context.resolveThemeColor(ColorTokens.iconTint)

        binding?.let { binding ->
            val drawable =
                ContextCompat.getDrawable(binding.root.context, R.drawable.add_attachment)
            if (applyAlpha) {
                drawable?.setTint(colorAttrToResolve.setAlpha(128))
            } else {
                drawable?.setTint(colorAttrToResolve.setAlpha(255))
            }
            binding.inboxAttachButton?.setImageDrawable(drawable)
        }
    }

    @Instrumented
    interface Listener {
        fun onClickAttach(attachFileSectionDataView: AttachFileSectionDataView?)
    }
}
