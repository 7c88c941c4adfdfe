/*
 * Groups a heading and text with an optional PriceUpdateViewData and PriceTimeLineViewData into
 * one price change history section. Equality reaches into those nested objects, which compare by
 * their own title, subtitle and items fields, so two histories match only when the whole tree
 * matches.
 */
package au.com.sollatra.retailbasemodule.sectionview.syvolio.model.pricechangehistory

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

class PriceChangeHistoryViewData(
    override var sectionType: String? = null,
    val heading: String? = null,
    val text: String? = null,
    val priceUpdate: PriceUpdateViewData? = null,
    val priceTimeLine: PriceTimeLineViewData? = null
) : SectionViewData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceChangeHistoryViewData) return false

        if (sectionType != other.sectionType) return false
        if (heading != other.heading) return false
        if (text != other.text) return false
        if (priceUpdate != other.priceUpdate) return false
        if (priceTimeLine != other.priceTimeLine) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashes of priceUpdate and priceTimeLine come from their own field-based hashCode,
        // which keeps this hash consistent with equals across the nested values.
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (heading?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (priceUpdate?.hashCode() ?: 0)
        result = 31 * result + (priceTimeLine?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PriceChangeHistoryViewData(sectionType=$sectionType, heading=$heading, text=$text, priceUpdate=$priceUpdate, priceTimeLine=$priceTimeLine)"
    }
}
