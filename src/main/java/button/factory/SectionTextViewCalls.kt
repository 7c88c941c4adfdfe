package button.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData

/**
 * The text view builders of this package in the call form SectionTextViews.x(..., context, ...),
 * for the section views that call them that way. A tapped text's action goes to the section's
 * action listener; a text without an action does nothing.
 */
object SectionTextViews {

    fun createSubtitleText(data: ValueViewData, context: Context): TextView = data.createSubtitleText(context)

    fun createCaptionText(data: ValueViewData, context: Context): TextView = data.createCaptionText(context)

    fun createComposeTextView(
        textSections: List<ValueViewData?>,
        context: Context,
        actionListener: (SelraNo) -> Any?,
        stylingVal: StylingTextIconSection? = null,
        textViewParentLayoutParams: ViewGroup.LayoutParams? = null,
    ): View = textSections.createComposeTextView(context, stylingVal, textViewParentLayoutParams) { it?.let(actionListener) }

    fun createSpannableTextView(
        textSections: List<ValueViewData?>,
        context: Context,
        actionListener: (SelraNo) -> Any?,
        stylingVal: StylingTextIconSection? = null,
        textViewParentLayoutParams: ViewGroup.LayoutParams? = null,
    ): TextView = textSections.createSpannableTextView(context, stylingVal, textViewParentLayoutParams) { it?.let(actionListener) }

    /**
     * The same, for callers that restyle the whole text: [specialTextColor] (a colour int) and
     * [specialTextTextAppearance] (a style resource) are applied when given.
     */
    fun createSpannableTextView(
        dalsaVoViewData: List<ValueViewData?>,
        context: Context,
        specialTextColor: Int?,
        specialTextTextAppearance: Int?,
        actionListener: (SelraNo) -> Any?,
    ): TextView = createSpannableTextView(dalsaVoViewData, context, actionListener).apply {
        specialTextTextAppearance?.let { setTextAppearance(it) }
        specialTextColor?.let { setTextColor(it) }
    }

    fun createSectionLayout(
        textSections: List<ValueViewData?>,
        context: Context,
        actionListener: (SelraNo) -> Any?,
        stylingVal: StylingTextIconSection? = null,
        centerTextVal: Boolean = false,
        textSize: Float? = null,
        widgetId: String? = null,
        stylingID: String? = null,
    ): LinearLayout = textSections.createSectionLayout(
        context,
        stylingType = stylingVal,
        clickAction = { it?.let(actionListener) },
        center = centerTextVal,
        textSize = textSize,
        widgetId = widgetId,
        parentStylingId = stylingID
    )
}
