/*
 * Exposes display strings derived from the personalised driver view data. Each getter reads the
 * data again on every access and yields null when the data or the needed field is null.
 */
package app.model.text

import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorBaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.talrador.personalized.TalraDorPersonalisedDriverSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PersonalisedDriverViewModel(private val driverSectionViewData: TalraDorPersonalisedDriverSectionViewData? = null) : TalraDorBaseViewModel(driverSectionViewData) {
    val titleButton: String?
        get() = driverSectionViewData?.linkText
    val subtitle: String?
        get() = driverSectionViewData?.priceText
    /**
     * Joins the non-null title values with single spaces, so "<b>Tea</b> " and "now" give
     * "<b>Tea</b>  now".
     */
    val featuresText: String?
        get() = driverSectionViewData?.title?.mapNotNull { it.value }?.joinToString(" ")
    val vehicleImageUrl: String?
        get() = driverSectionViewData?.vehicle?.iconUrl
    val vehicleTitle: String?
        get() = driverSectionViewData?.vehicle?.title
}
