package app.enquiry2

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.sydavel.SydaVelData
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SydaVelMapper(
    private val buttonsCtaVDMapper: ButtonsSydaVelMapper
) : Mapper2<SydaVelVD, SydaVelData> {

    override fun executeMapping(type: SydaVelData?): SydaVelVD? {
        return type?.let {
            SydaVelVD(
                stylingId = it.stylingId,
                buttons = it.buttons?.mapNotNull {
                    buttonsCtaVDMapper.executeMapping(it)
                },
                style = it.style,
                enquiryId = it.enquiryId,
                enquiryType = it.enquiryType,
                title = it.title,
                subtitle = it.subtitle,
                stackDirectionHint = it.stackDirectionHint
            )
        }
    }
}
