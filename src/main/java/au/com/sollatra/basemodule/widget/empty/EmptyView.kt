package au.com.sollatra.basemodule.widget.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.checkagain.CheckAgainListener
import app.databinding.CardActionBinding
import app.resources2.ColorResources2
import app.resources2.ExtendedResourceIds
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The empty state of a list or a page: an icon, a title, a subtitle and a "check again" button
 * that tells the listener set with [setEmptyListener].
 */
@Instrumented
class EmptyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    // Attaching to this layout makes the card its child, so no addView call is needed.
    private val binding: CardActionBinding =
        CardActionBinding.inflate(LayoutInflater.from(context), this, true)

    private var emptyListener: CheckAgainListener? = null

    init {
        binding.actionButton.setOnClickListener {
            // Does nothing until a listener is set.
            emptyListener?.onCheckAgainClicked()
        }
    }

    fun setEmptyListener(listener: CheckAgainListener?) {
        emptyListener = listener
    }

    fun setContent(title: String?, subtitle: String?, icoDrawableID: Int?) {
        binding.titleText.text = title
        binding.subtitleText.text = subtitle
        // Falls back to the default icon when no drawable id is given.
        binding.imageView.setImageResource(icoDrawableID ?: ColorResources2.defaultEmptyIcon)
        binding.actionButton.text = context.resources.getString(ExtendedResourceIds.checkAgain)
    }
}
