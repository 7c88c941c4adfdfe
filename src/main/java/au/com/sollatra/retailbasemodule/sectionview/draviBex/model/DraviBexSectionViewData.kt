/*
 * Holds one section's content: a title, a subtitle and a list of spec variants. Each variant
 * bundles a stock count, stock button, price, safety rating and pricing rows from the sibling
 * model classes.
 */
package au.com.sollatra.retailbasemodule.sectionview.draviBex.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class DraviBexSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    val title: String?,
    val subTitle: String?,
    val specDataVariants: List<SpecDataVariantsViewData>?,
) : SectionViewData() {

    @Instrumented
    data class SpecDataVariantsViewData(
        val id: String? = null,
        val title: String? = null,
        val stockCount: Int? = null,
        val stockCountButton: StockCountButtonViewData? = null,
        val price: PriceViewData? = null,
        val safetyRating: SafetyRatingViewData? = null,
        val items: List<ItemsPricingViewData>? = null
    ) : Serializable
}
