/*
 * Holds one section's view data and the parts derived from it, each in its own MutableLiveData
 * exposed through a nullable property. Assigning draviBexSectionIn also fills specVariantsIn,
 * itemsPricingIn and stockCountButtonIn from the section's first spec variant. The three derived
 * properties can also be set on their own afterwards.
 */
package app.dravibex

import androidx.lifecycle.MutableLiveData
import app.extensions.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.ItemsPricingViewData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.DraviBexSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.DraviBexSectionViewData.SpecDataVariantsViewData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.StockCountButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DraviBexViewModel {
    private val draviBexSection = MutableLiveData<DraviBexSectionViewData>()
    private val specVariants = MutableLiveData<SpecDataVariantsViewData>()
    private val itemsPricing = MutableLiveData<List<ItemsPricingViewData>>()
    private val stockCountButton = MutableLiveData<StockCountButtonViewData>()

    var draviBexSectionIn: DraviBexSectionViewData?
        get() = draviBexSection.value
        set(value) {
            // The value is stored first because the next line reads the section back through the
            // getter, not from the parameter.
            draviBexSection.value = value
            draviBexSectionIn?.specDataVariants?.let {
                // Only the first variant feeds the three derived holders. When the variant list is
                // null or fails this check, they keep whatever an earlier section put there.
                if (it.isNotNullOrEmpty().isTrue()) {
                    specVariantsIn = it.first()
                    itemsPricingIn = it.first().items
                    stockCountButtonIn = it.first().stockCountButton
                }
            }
        }

    var specVariantsIn: SpecDataVariantsViewData?
        get() = specVariants.value
        set(value) {
            specVariants.value = value
        }

    var itemsPricingIn: List<ItemsPricingViewData>?
        get() = itemsPricing.value
        set(value) {
            itemsPricing.value = value
        }

    var stockCountButtonIn: StockCountButtonViewData?
        get() = stockCountButton.value
        set(value) {
            stockCountButton.value = value
        }
}
