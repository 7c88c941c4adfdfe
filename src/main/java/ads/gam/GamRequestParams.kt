/*
 * Holds one ad request's unit ID, sizes and custom params, compares requests by value and turns
 * them into a display section. Equality ignores case in the unit ID, so hashCode lowercases the ID
 * and hashes the sizes as a set to stay consistent with it.
 */
package ads.gam

import com.jalsalin.mobile.shared.ui.CustomAdParams
import com.jalsalin.mobile.shared.ui.SectionProvider
import com.jalsalin.mobile.shared.utils.parseCustomTargeting as applyCustomTargeting
import com.jalsalin.mobile.shared.utils.equalsDeep as equalLists
import com.jalsalin.mobile.shared.utils.toReadableValueList

class GamRequestParams(
    val adUnitId: String,
    val adSizes: List<AdSize2>,
    val params: CustomAdParams?
) {
    /**
     * Computed once at construction from the sizes whose isValid is true.
     */
    val validSizes: List<AdSize2> = adSizes.filter { it.isValid }

    private fun paramsEqual(a: CustomAdParams?, other: CustomAdParams?) = (a == null && other == null) || (a != null && other != null && a == other)

    /**
     * Recomputed on every read from the unit ID and the params' custom targeting; when params is
     * null, null is passed.
     */
    val cacheKey: String
        get() = adUnitId.applyCustomTargeting(params?.customTargeting)

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is GamRequestParams -> false
            !adUnitId.equals(other.adUnitId, true) -> false
            !adSizes.equalLists(other.adSizes) -> false
            !paramsEqual(params, other.params) -> false
            else -> true
        }
    }

    override fun toString(): String {
        return "GamRequestParams(adUnitId=$adUnitId, adSizes=$adSizes, params=$params)"
    }

    /**
     * A 300x250 size shows as "300x250". The params' report items are added last, so any item
     * keyed "Ad Unit ID" or "Ad Sizes" replaces that entry.
     */
    fun toDisplayItems(): List<SectionProvider.Section> {
        val adUnitIdPair = "Ad Unit ID" to cacheKey
        val adSizesPair = "Ad Sizes" to toReadableValueList(adSizes.map {
            "${it.width}x${it.height}"
        })

        val map = mutableMapOf(adUnitIdPair, adSizesPair)
        params?.let {
            map.putAll(it.toReportSection().items)
        }
        return listOf(SectionProvider.Section("Ad Params", map))
    }

    override fun hashCode(): Int {
        var result = adUnitId.lowercase().hashCode()
        result = 31 * result + adSizes.toSet().hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }
}
