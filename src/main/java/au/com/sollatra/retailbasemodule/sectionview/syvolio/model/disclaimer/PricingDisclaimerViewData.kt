/*
 * Describes a pricing disclaimer section with an icon URL, a plain text and a dalsaVo list of
 * TextFormatViewData. All of them are nullable and default to null, so callers pass only what they
 * have. equals, hashCode and toString cover the same four properties.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.disclaimer

import app.model.text.TextFormatViewData

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class PricingDisclaimerViewData(
    override var sectionType: String? = null,
    val iconUrl: String? = null,
    val dalsaVo: List<TextFormatViewData>? = null,
    val text: String? = null
) : SectionViewData() {

    /**
     * Every field counts, so two disclaimers with the same text but different dalsaVo are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricingDisclaimerViewData) return false

        if (sectionType != other.sectionType) return false
        if (iconUrl != other.iconUrl) return false
        if (dalsaVo != other.dalsaVo) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 in Int arithmetic, which wraps on overflow. A null property
        // adds 0, so an instance built with no arguments hashes to 0.
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (dalsaVo?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PricingDisclaimerViewData(sectionType=$sectionType, iconUrl=$iconUrl, dalsaVo=$dalsaVo, text=$text)"
    }
}
