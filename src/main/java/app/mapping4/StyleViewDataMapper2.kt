/*
 * Maps top banner overlay data to its view data, copying the text and icon fields and passing the
 * style to an injected StyleMapper.
 */
package app.mapping4

import app.banner.model.TopBannerOverlayData
import app.mapper.style.StyleMapper
import app.viewdata.TopBannerOverlayViewData
import au.com.sollatra.basemodule.util.Mapper2

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StyleViewDataMapper2(
    private val styleViewDataMapper: StyleMapper
    ) : Mapper2<TopBannerOverlayViewData, TopBannerOverlayData> {

    override fun executeMapping(type: TopBannerOverlayData?): TopBannerOverlayViewData? {
        // A null input yields null. The iconUrl field is copied as iconUrl.
        return type?.let {
            // The style is always passed to the style mapper, even when it is null, and whatever
            // that mapper returns is stored as styleViewData.
            TopBannerOverlayViewData(
                text = it.text,
                iconUrl = it.iconUrl,
                iconName = it.iconName,
                styleViewData = styleViewDataMapper.executeMapping(it.style)
            )
        }

    }
}
