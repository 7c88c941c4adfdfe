/*
 * Holds one finance advert section's data plus the card and background colours chosen by the view.
 * Its read-only getters reach into the data, including the nested header, and return null wherever
 * any link in that chain is null.
 */
package app.zalvizo.view

import app.section.BaseViewModel2
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.zalvizo.viewdata.FinanceAdV2SectionVD

class FinanceAdV2ViewModel(private var sectionData: FinanceAdV2SectionVD?) : BaseViewModel2<FinanceAdV2SectionVD>(sectionData) {
    /**
     * Starts at -1, like the bind default, and is replaced by setCardColor; a null here makes the
     * view skip card colouring.
     */
    private var cardColor: Int? = -1
    private var backgroundColorValue: Int? = null

    /** The section's background colour, set before the view model is bound. */
    fun getBackgroundColor(): Int? = backgroundColorValue

    fun setBackgroundColor(color: Int?) {
        backgroundColorValue = color
    }

    fun getTitleText(): String?  = sectionData?.title
    /**
     * A safe cast, so disclosure content of any other type yields null and the view then shows the
     * plain title.
     */
    fun getDalsaVo(): DalsaVoSectionViewData? = sectionData?.disclosureComplex as? DalsaVoSectionViewData
    fun getSubtitleText(): String?  = sectionData?.subtitle
    fun getLinkIconUrl(): String?  = sectionData?.header?.logo
    fun getLinkText(): LinkTextViewData?  = sectionData?.header?.linkTextDataView
    fun getImageUrl(): String?  = sectionData?.sponsoredLogoUrl
    fun getItems(): List<String>?  = sectionData?.items
    fun getDescription(): String?  = sectionData?.disclosure
    fun getButtonData(): ButtonViewData?  = sectionData?.button
    fun getCardColorValue(): Int? = cardColor
    fun getLinkLabel(): String? = sectionData?.header?.title
    fun setCardColor(color: Int?) {
        cardColor= color
    }
}
