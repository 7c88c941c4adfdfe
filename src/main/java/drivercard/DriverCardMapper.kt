/*
 * Turns a nullable HeroCard into TQDriverCardViewData, copying most fields and converting the hero
 * image, border radius and foot through helpers. The foot is filled only if setBadgeMapper has
 * supplied a mapper before map runs.
 */
package drivercard

import app.image.mapper.ImageViewDataMapper
import app.model3.HeroCard
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.drivercard.TQDriverCardViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import torq.mapper.ComponentMapper

@Instrumented
class DriverCardMapper(private val imageMapper: ImageViewDataMapper) {

    /**
     * Stays null until setBadgeMapper is called; while it is null, every mapped card gets a null
     * foot.
     */
    private var badgeMapper: ComponentMapper? = null

    fun map(data: HeroCard?): TQDriverCardViewData? {
        return if (data != null) {
            TQDriverCardViewData(
                type = data.type,
                head = data.head,
                hero = imageMapper.toImageViewData(data.hero),
                foot = badgeMapper?.map(data.foot),
                body = data.body,
                borderRadius = SizeTranslate.fromValue(data.borderRadius),
                withImagePadding = data.withImagePadding,
            )
        } else {
            null
        }
    }

    fun setBadgeMapper(mapper: ComponentMapper?) {
        badgeMapper = mapper
    }

}
