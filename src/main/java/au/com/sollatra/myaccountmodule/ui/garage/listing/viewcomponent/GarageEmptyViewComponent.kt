/*
 * Shows the empty-garage state inside this RelativeLayout, inflating its binding once at
 * construction. bindEmptyState hands over the listener and either styles and shows the progress
 * button or hides it. bindItems walks server sections to fill the icon, title and subtitle, and
 * can swap in an action button. Both calls write progressButton's visibility, so the later call
 * decides it.
 */
package au.com.sollatra.myaccountmodule.ui.garage.listing.viewcomponent

import adapters.BindingAdapters
import adapters.setCardBackground
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.myaccountmodule.ui.SectionType
import au.com.sollatra.myaccountmodule.ui.StylingIdType
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import au.com.sollatra.retailbasemodule.utils.ButtonStyles
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding5.EmptyGarageBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.terms.TermsSectionViewData

@Instrumented
class GarageEmptyViewComponent : RelativeLayout {

    interface EmptyViewListener {
        fun onAction(selraNo: SelraNo?)
    }

    /**
     * This is assigned in the constructor, so it is non-null once construction finishes.
     */
    private var binding: EmptyGarageBinding? = null

    /**
     * This is the only constructor, so the view can be built from XML but not from a Context
     * alone.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        this.binding = EmptyGarageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindEmptyState(emptyStateViewData: TermsSectionViewData?, listener: EmptyViewListener) {
        // The listener is stored before the null check, so it is bound even when the data is null.
        binding?.setGarageListener(listener)

        if (emptyStateViewData != null) {
            binding?.setButtonModel(emptyStateViewData)
            binding?.progressButton?.setVisible()

            // The text and card colours come from the button's style, and the card corners use
            // 50dp converted to pixels.
            val buttonStyle = ButtonStyles.resolveButtonStyle(context, emptyStateViewData.button?.style)
            binding?.progressButton?.setTextColor(buttonStyle.textColour)
            binding?.progressButton?.setCardBackground(buttonStyle.backgroundColour, buttonStyle.borderColour, dpToPx(50).toFloat(), true)
        } else {
            // The button is set to gone, so it takes no layout space.
            binding?.progressButton?.setGone()
        }
    }

    fun bindItems(items: List<TextBoxViewData?>?, listener: EmptyViewListener) {
        binding?.apply {
            // Here the listener goes into the binding's action-listener variable, not the
            // garage-listener one that bindEmptyState sets.
            setActionListener(listener)

            // A null list binds nothing. Later sections of the same type overwrite earlier ones,
            // so with two text sections the last one's values remain.
            items?.forEach { item ->
                val sectionType = item?.sectionType.orEmpty()

                // Complex-text values are routed by stylingId: the sub-headline style fills
                // subtitleView, the secondary style fills titleView, and any other style is
                // ignored.
                if (sectionType == SectionType.GENERIC_SINGLE_IMAGE.type) {
                    BindingAdapters.loadImageUrl(icon, item?.imageUrl)
                } else if (sectionType == SectionType.COMPLEX_TEXT.type) {
                    item?.values?.forEach { content ->
                        when (content?.stylingId.orEmpty()) {
                            StylingIdType.SUB_HEADLINE_TEXT.type -> subtitleView.text =
                                content?.value
                            StylingIdType.SECONDARY_TEXT.type -> titleView.text =
                                content?.value
                        }
                    }
                } else if (sectionType == SectionType.SECTION_CONTAINER.type) {
                    // Only the first child of the container is used. A later bindEmptyState with
                    // non-null data makes progressButton visible again, so call this afterwards
                    // if the container button should win.
                    progressButton.setGone()
                    actionButton.setVisible()
                    // With no first child, the button still shows but with empty text.
                    actionButton.text = item?.items?.firstOrNull()?.title.orEmpty()
                    // This is the same binding as the apply receiver, and the action is null when
                    // the container has no children.
                    this@GarageEmptyViewComponent.binding?.setActionData(item?.items?.firstOrNull()?.action)
                }
            }
        }
    }
}
