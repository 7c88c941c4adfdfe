/*
 * Converts nullable StarRatingData into TQStarRatingViewData, resolving the variant by id and the
 * icon size by value, and returns null for null input.
 */
package starrating

import app.model3.StarRatingData
import com.sollatra.torq_android_shared.utils.orDefault
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.starrating.StarRatingVariant
import com.sollatra.torq_android_shared.widget.starrating.TQStarRatingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class StarRatingMapper {
    fun map(data: StarRatingData?): TQStarRatingViewData? {
        return if (data != null) {
            // rating and max go through orDefault with 0, while type and leadingText are copied
            // unchanged.
            TQStarRatingViewData(
                type = data.type,
                variant = StarRatingVariant.fromId(data.variant),
                rating = data.rating.orDefault(0),
                max = data.max.orDefault(0),
                iconSize = SizeTranslate.findByValue(data.size),
                leadingText = data.leadingText,
            )
        } else {
            null
        }
    }
}
