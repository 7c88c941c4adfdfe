/*
 * Converts a nullable Row into TQDalsaVoViewData, passing each child through the injected
 * TextMapper, and returns null for null input. The built result is then mutated before map returns
 * it.
 */
package app.mapper.dalsavo

import app.model3.Row
import app.text.mapper.TextMapper
import com.sollatra.torq_android_shared.utils.isTrue
import com.sollatra.torq_android_shared.widget.dalsavo.TQDalsaVoViewData
import com.sollatra.torq_android_shared.widget.link.LinkVariant
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalsaVoMapper(private val textMapper: TextMapper) {

    fun map(data: Row?): TQDalsaVoViewData? {
        return data?.let {
            val result = TQDalsaVoViewData(
                type = it.type,
                alignment = it.alignment,
                childrenList = it.children?.mapNotNull { child ->
                    textMapper.map(child)
                } ?: emptyList(),
                color = it.color,
                variant = it.variant
            )

            // Checks the raw children, so a Link child that TextMapper maps to null still counts.
            // The value is null when children is null.
            val hasLinkText = data.children?.any { child -> child?.type == "Link" }

            // Text children that contain a link are rendered with the inline link style
            if (hasLinkText.isTrue()) {
                // Applies to every mapped child: for raw children [Text, Link], both mapped
                // entries receive the inline variant id.
                result.childrenList?.forEach { child ->
                    child.variant = LinkVariant.INLINE.id
                }
            }

            return result
        }
    }
}
