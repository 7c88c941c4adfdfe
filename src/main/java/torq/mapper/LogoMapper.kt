/*
 * Maps an ImageActionData to a TQLogoViewData, sending the action through SelraNoMapper and
 * copying type, both URLs and the dimensions.
 */
package torq.mapper

import actions.SelraNoMapper
import com.sollatra.torq_android_shared.widget.logo.TQLogoViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.model3.ImageActionData

@Instrumented
class LogoMapper(
    private val actionMapper: SelraNoMapper
) {

    /**
     * Returns null for null data and also for a null or empty url, so no logo is built without an
     * image source; darkUrl is not checked.
     */
    fun toLogoViewData(data: ImageActionData?) = data?.let { data ->
        data.url?.takeIf { it.isNotEmpty() }?.let {
            TQLogoViewData(
                type = data.type,
                action = actionMapper.mapSelraNo(data.action),
                url = data.url,
                darkUrl = data.darkUrl,
                height = data.height,
                width = data.width
            )
        }
    }

}
