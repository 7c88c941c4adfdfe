/*
 * Builds the enter screen view data from its response: the text fields and disclaimer are copied,
 * and the sign-in methods and tracking are mapped by the injected mappers.
 */
package dordador.mapping2

import app.mapping.result.NonNullMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.EnterData
import com.sollatra.au.globalmembershipmodule.ui.enter.model.EnterViewData
import tracking.mapping.TrackingViewDataMapper2

class EnterViewMapper(
    private val signInMethodsMapper: SignInMethodMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : NonNullMapper<EnterViewData, EnterData> {

    /**
     * Unlike the nullable mappers, this one never returns null: a null argument makes the let
     * block return null, and the trailing !! then throws NullPointerException, so callers must
     * pass data.
     */
    override fun executeMapping(type: EnterData?): EnterViewData =
        type?.let {
            val title = type.title
            val header = type.header
            val subheader = type.subheader
            // A null list stays null; entries the mapper turns into null are dropped.
            val signInMethods = type.signInMethods?.mapNotNull {
                signInMethodsMapper.executeMapping(it)
            }
            val disclaimer = type.disclaimerHtml

            val trackingViewData = trackingViewDataMapper.executeMapping(type.tracking)

            EnterViewData(
                title = title,
                header = header,
                subheader = subheader,
                signInMethods = signInMethods,
                disclaimerHtml = disclaimer,
                tracking = trackingViewData
            )
        }!!
}
