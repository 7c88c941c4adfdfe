/*
 * Converts a nullable ColoredVariantData into a TQIconViewData, copying type, source, size and
 * color directly and resolving the variant through IconsVariant.find.
 */
package app.mapper3

import app.model3.ColoredVariantData
import com.sollatra.torq_android_shared.widget.icons.IconsVariant
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class IconMapper {

    fun toIconViewData(data: ColoredVariantData?): TQIconViewData? {
        // A null input yields null without building anything.
        data ?: return null
        return TQIconViewData(
            type = data.type,
            source = data.source,
            size = data.size,
            color = data.color,
            variant = IconsVariant.find(data.variant)
        )
    }
}
