/*
 * Exposes values from the section data for TalraDor views: the joined disclaimer, the text and
 * action of its first LINK-typed entry, feature texts, the offer badge URL and the web link
 * action. Each returns null when the data or its list is null.
 */
package au.com.sollatra.retailbasemodule.sectionview.talrador

import app.section.base.BaseViewModel2

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.talrador.personalized.TextTypes

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class TalraDorBaseViewModel(private val sectionVDData: TalraDorSectionViewData? = null) :
    BaseViewModel2<TalraDorSectionViewData>(sectionVDData) {

    /**
     * Null values are skipped, so entries "See", null, "terms" join to "See terms".
     */
    fun joinDisclaimerTexts(): String? = sectionVDData?.disclaimer?.mapNotNull {it.value}?.joinToString(" ")
    fun findLinkAction(): SelraNo? = sectionVDData?.disclaimer?.firstOrNull {it.type == TextTypes.LINK.format}?.action
    fun findLinkText(): String? = sectionVDData?.disclaimer?.firstOrNull {it.type == TextTypes.LINK.format}?.value

    val webLinkAction: SelraNo?
        get() = sectionVDData?.webLinkAction

    fun getFeatureTexts(): List<String?>? {
        return sectionVDData?.features?.map {
            it.text
        }
    }

    companion object {
        const val MAX_ITEMS = 8
    }

    fun getOfferBadgeUrl(): String? = sectionVDData?.offerBadgeUrl
}
