/*
 * Builds thank-you section view data from its response model. Tracking data goes through the
 * tracking mapper, each jaldaDor entry goes through its own mapper, and the other fields copy
 * across unchanged. A null model yields null.
 */
package app.thankyou4

import jaldador.JaldaDorMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.thankyou.model.response.ThankYouSectionData
import au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel.ThankYouSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

@Instrumented
class ThankYouSectionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val jaldaDorVDMapper: JaldaDorMapper
) : Mapper2<ThankYouSectionVD?, ThankYouSectionData?> {

    /**
     * run makes the model the receiver, so the bare names below read its fields.
     */
    override fun executeMapping(type: ThankYouSectionData?): ThankYouSectionVD? =
        type?.run {
            val trackingData = trackingViewDataMapper.executeMapping(tracking)
            // Ads the mapper turns into null are dropped. A null jaldaDor list stays null rather
            // than becoming empty.
            val jaldaDorViewDataList = jaldaDor?.mapNotNull { model ->
                jaldaDorVDMapper.executeMapping(model)
            }
            // The arguments are positional, so they must follow the ThankYouSectionVD
            // constructor's parameter order. Swapping two arguments of the same type would still
            // compile.
            ThankYouSectionVD(
                sectionType,
                isFormSection,
                trackingData,
                backgroundColour,
                separatorType,
                separatorColour,
                paddingType,
                viewTrackingUrl,
                jaldaDorViewDataList,
                title,
                thankYouText1,
                thankYouText2
            )
        }
}
