/*
 * Renders a DalsaVoSectionViewData as one text view inside an inflated container. The view is
 * built according to the caller's styling ID, the data's own styling ID and several flags. Both
 * constructors inflate the binding and hand it over as the root view. updateContent then clears
 * the container, applies padding, and picks one of three SectionTextViews builders: compose text,
 * spannable text or section layout. It then sets the container's gravity and adds the built view.
 * Because the container is emptied first, calling updateContent again replaces the earlier content
 * rather than stacking on it.
 */
package au.com.sollatra.retailbasemodule.sectionview.dalsavo

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.StylingTextIconSection
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.containsAnyIgnoreCase
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.valueOrDefault

import app.databinding4.RelativeContainerBinding
import button.factory.SectionTextViews
import baseview.BaseSectionView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalsaVoSectionViewComponent : BaseSectionView {

    companion object {}

    /**
     * Set by inflateBinding from either constructor; updateContent reaches it only through safe
     * calls, so a null binding makes every step a no-op.
     */
    private var binding: RelativeContainerBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    /**
     * Only the data and actionListener are required; the defaults mean padding on, not centered,
     * not spannable and non-compose rendering. When the data's values is null, no view is built
     * and the container stays empty after being cleared.
     */
    fun updateContent(
        dalsaVoSectionViewData: DalsaVoSectionViewData,
        widgetType: SectionContainerType? = null,
        stylingID: StylingIDType? = null,
        withPadding: Boolean = true,
        isCenter: Boolean = false,
        textSize: Float? = null,
        isSpannable: Boolean = false,
        useComposeView: Boolean = false,
        textViewParentLayoutParams: ViewGroup.LayoutParams? = null,
        widgetIDParent: String? = null,
        widgetId: String? = null,
        actionListener: (SelraNo) -> Unit
    ) {
        // Clears children from a previous call so views do not pile up.
        binding?.rootView?.removeAllViews()
        if (withPadding) {
            // Sets 16dp on the left and right of the binding root and zeroes its top and bottom;
            // with withPadding false, the root's padding is left as it was.
            binding?.root?.setPadding(dpToPx(16), 0, dpToPx(16), 0)
        }
        // Only for this widget parent, the rootView container gets a 16dp bottom padding while its
        // other sides keep their current values.
        if (widgetIDParent == "editorialListingsAuthor") {
            binding?.rootView?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, dpToPx(16))
            }
        }

        // A CENTERED_CONTENT styling ID on the data forces centering whatever isCenter says.
        // finalIsCenter feeds the section-layout builders and the gravity choice below.
        val finalIsCenter =
            if (dalsaVoSectionViewData.stylingId == StylingIDType.CENTERED_CONTENT.stylingId) true else isCenter

        // The branch is chosen by the caller's stylingID, not the data's; each branch yields the
        // built view, or null when values is null.
        val textView = when (stylingID) {
            StylingIDType.INFO_SECTION,
            StylingIDType.SELECT_REPORT_BORDERED_SECTION,
            StylingIDType.GLOBAL_MEMBERSHIP_TWO_FACTOR,
            StylingIDType.MY_ACCOUNT_DISCLAIMER -> {
                // For these four IDs, useComposeView alone picks compose or spannable text; only
                // MY_ACCOUNT_DISCLAIMER passes a styling value, and the other three pass null.
                if (useComposeView) {
                    dalsaVoSectionViewData.values?.let {
                        SectionTextViews.createComposeTextView(
                            textSections = it,
                            context = context,
                            actionListener = actionListener,
                            stylingVal =
                            if (stylingID == StylingIDType.MY_ACCOUNT_DISCLAIMER) StylingTextIconSection.MY_ACCOUNT_DISCLAIMER else null
                        )
                    }
                } else {
                    dalsaVoSectionViewData.values?.let {
                        SectionTextViews.createSpannableTextView(
                            textSections = it,
                            context = context,
                            actionListener = actionListener,
                            stylingVal =
                            if (stylingID == StylingIDType.MY_ACCOUNT_DISCLAIMER) StylingTextIconSection.MY_ACCOUNT_DISCLAIMER else null,
                        )
                    }
                }
            }
            StylingIDType.CARD_SECTION -> {
                // A card with two or more values gets a text view, compose or spannable; one
                // value, or a null list given the default 0, falls to createSectionLayout. For
                // example, 3 values with useComposeView false gives a spannable text view.
                if (dalsaVoSectionViewData.values?.size.valueOrDefault(0) > 1) {
                    if (useComposeView) {
                        dalsaVoSectionViewData.values?.let {
                            SectionTextViews.createComposeTextView(
                                textSections = it,
                                context = context,
                                actionListener = actionListener,
                            )
                        }
                    } else {
                        dalsaVoSectionViewData.values?.let {
                            SectionTextViews.createSpannableTextView(
                                textSections = it,
                                context = context,
                                actionListener = actionListener,
                            )
                        }
                    }
                } else {
                    dalsaVoSectionViewData.values?.let {
                        SectionTextViews.createSectionLayout(
                            textSections = it,
                            context = context,
                            actionListener = actionListener,
                            centerTextVal = finalIsCenter,
                            widgetId = widgetId
                        )
                    }
                }
            }
            // Tooltip and thank-you-footer IDs always use the section layout. Their styling value
            // is looked up from the same styling ID string, and the caller's textSize and
            // finalIsCenter are passed on.
            StylingIDType.TOOLTIP_BODY_TEXT,
            StylingIDType.TOOLTIP_LINK_TEXT,
            StylingIDType.TOOLTIP_TITLE_TEXT,
            StylingIDType.DRIVA_THANK_YOU_TILE_FOOTER -> {
                dalsaVoSectionViewData.values?.let {
                    SectionTextViews.createSectionLayout(
                        textSections = it,
                        context = context,
                        actionListener = actionListener,
                        stylingVal = StylingTextIconSection.findById(stylingID?.stylingId),
                        centerTextVal = finalIsCenter,
                        textSize = textSize,
                        widgetId = widgetId
                    )
                }
            }
            else -> {
                // In the fallback, the data's stylingId decides. A containsAnyIgnoreCase match on
                // captionText or subSectionBody, or isSpannable being true, gives a text view that
                // receives the caller's parent layout params.
                if (dalsaVoSectionViewData.stylingId.containsAnyIgnoreCase(arrayOf(
                        "captionText",
                        "subSectionBody"
                    )) || isSpannable
                ) {
                    if (useComposeView) {
                        dalsaVoSectionViewData.values?.let {
                            SectionTextViews.createComposeTextView(
                                textSections = it,
                                context = context,
                                actionListener = actionListener,
                                textViewParentLayoutParams = textViewParentLayoutParams
                            )
                        }
                    } else {
                        dalsaVoSectionViewData.values?.let {
                            SectionTextViews.createSpannableTextView(
                                textSections = it,
                                context = context,
                                actionListener = actionListener,
                                textViewParentLayoutParams = textViewParentLayoutParams
                            )
                        }
                    }
                } else if (dalsaVoSectionViewData.stylingId.containsAnyIgnoreCase(arrayOf(
                        StylingIDType.DRIVA_THANK_YOU_TILE_FOOTER.stylingId
                    ))
                ) {
                    // Reached when the data's stylingId matches the footer ID but the caller's
                    // stylingID did not select that branch. The styling lookup uses the caller's
                    // stylingID, which may be null here.
                    dalsaVoSectionViewData.values?.let {
                        SectionTextViews.createComposeTextView(
                            textSections = it,
                            context = context,
                            actionListener = actionListener,
                            stylingVal = StylingTextIconSection.findById(stylingID?.stylingId)
                        )
                    }
                } else {
                    // Default path: a section layout that also receives the data's raw stylingId
                    // string.
                    dalsaVoSectionViewData.values?.let {
                        SectionTextViews.createSectionLayout(
                            textSections = it,
                            context = context,
                            actionListener = actionListener,
                            centerTextVal = finalIsCenter,
                            textSize = textSize,
                            widgetId = widgetId,
                            stylingID = dalsaVoSectionViewData.stylingId
                        )
                    }
                }
            }
        }
        // Null when the data's stylingId is null, hence the comparison with true below.
        val isSellPrivatePostAdIntro =
            dalsaVoSectionViewData.stylingId?.equals("selectReportOverviewRightGridItem")
        // Order of precedence: END for the right-grid item or tooltip link; then centered text and
        // container for two-factor; then CENTER if finalIsCenter; otherwise START. For example,
        // TOOLTIP_LINK_TEXT with isCenter true still ends up END.
        if (isSellPrivatePostAdIntro == true || stylingID?.stylingId == StylingIDType.TOOLTIP_LINK_TEXT.stylingId) {
            binding?.rootView?.gravity = Gravity.END
        } else if (stylingID == StylingIDType.GLOBAL_MEMBERSHIP_TWO_FACTOR) {
            textView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding?.rootView?.gravity = Gravity.CENTER
        } else if (finalIsCenter) {
            binding?.rootView?.gravity = Gravity.CENTER
        } else {
            binding?.rootView?.gravity = Gravity.START
        }
        // Added last, into the container just cleared; when no view was built, the container stays
        // empty.
        textView?.let { binding?.rootView?.addView(it) }
    }

    /**
     * Inflates without attaching to this view, then passes the binding root to setRootView;
     * calling it again replaces binding with a fresh inflation.
     */
    fun inflateBinding() {
        binding = RelativeContainerBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }
}
