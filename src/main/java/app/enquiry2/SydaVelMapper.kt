/*
 * Maps SydaVelData to SydaVelVD, copying the layout, colour and text fields and mapping each
 * button through ButtonsSydaVelMapper.
 */
package app.enquiry2

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel.SydaVelData
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SydaVelMapper(
    private val buttonsCtaVDMapper: ButtonsSydaVelMapper
) : Mapper2<SydaVelVD, SydaVelData> {

    /**
     * Null input returns null.
     */
    override fun executeMapping(type: SydaVelData?): SydaVelVD? {
        return type?.let {
            SydaVelVD(
                paddingType = it.paddingType,
                buttons = it.buttons?.mapNotNull {
                    buttonsCtaVDMapper.executeMapping(it)
                },
                separatorType = it.separatorType,
                sectionType = it.sectionType,
                backgroundColour = it.backgroundColour,
                title = it.title,
                subtitle = it.subtitle,
                stackDirectionHint = it.stackDirectionHint
            )
        }
    }
}
