/*
 * Builds learn-more view data. The title, subtitle and description each go through
 * UiTextBlockSectionMapper, the detailed points go through UiBulletListSectionMapper, and the
 * image URL, text and image icon are copied. It depends on those two specific section mappers
 * rather than the general SectionViewMapper.
 */
package app.mapper

import au.com.sollatra.basemodule.util.BaseMapper
import au.com.sollatra.globalsellmodule.data.entity.LearnMoreData
import au.com.sollatra.globalsellmodule.domain.entity.LearnMoreViewData
import minolio.mapper.UiBulletListSectionMapper
import minolio.mapper.UiTextBlockSectionMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LearnMoreMapper(
    private val uiTextBlockMapper: UiTextBlockSectionMapper,
    private val uiBulletListMapper: UiBulletListSectionMapper,
) : BaseMapper<LearnMoreViewData, LearnMoreData> {
    override fun executeMapping(type: LearnMoreData?): LearnMoreViewData? {
        return type?.let {
            // A null input returns null. Otherwise each field is mapped on its own, whether or not
            // the other fields are null.
            LearnMoreViewData(
                title = uiTextBlockMapper.executeMapping(it.title),
                subTitle = uiTextBlockMapper.executeMapping(it.subTitle),
                description = uiTextBlockMapper.executeMapping(it.description),
                detailedPoints = uiBulletListMapper.executeMapping(it.detailedPoints),
                imageUrl = it.imageUrl,
                text = it.text,
                imageIcon = it.imageIcon
            )
        }
    }
}
