/*
 * Maps a text-block section into view data whose text comes from TextMapper, then wraps that text
 * in a TextComposeComponentVD for display. The section's style serves as the stylingId of both the
 * component and its single text value. Null input yields null.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import app.mapper.TextMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class UiTextBlockSectionMapper(private val textMapper: TextMapper) : Mapper2<UiTextBlockSectionViewData, UiTextBlockSectionData> {
    override fun executeMapping(type: UiTextBlockSectionData?): UiTextBlockSectionViewData? {
        return type?.let {
            UiTextBlockSectionViewData(
                style = it.style,
                text = textMapper.executeMapping(it.text)
            ).apply {
                // There is always exactly one value. If the mapped text is null, the value's text
                // is null rather than the list being empty.
                val composeValues = listOf(TextValueComponentVD(value = this.text?.plain, stylingId = this.style))

                composeComponentVD = TextComposeComponentVD(
                    values = composeValues,
                    stylingId = this.style
                )
            }
        }
    }
}
