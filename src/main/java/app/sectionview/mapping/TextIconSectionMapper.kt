/*
 * Maps a text-with-icon section to view data, running each text entry through the value mapper,
 * then attaches an icon text compose component copied from that view data. Icon, colour and sizing
 * fields pass through unchanged except maxHeight, which the component adjusts while the view data
 * keeps the source value.
 */
package app.sectionview.mapping

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData

class TextIconSectionMapper(valueVDMapper: ValueMapper) :
    Mapper2<TextIconSectionViewData, TextIconSectionData> {
    private val valueMapper = valueVDMapper
    /**
     * No action handler is set on the value mapper here, so text actions resolve through whatever
     * handler it already holds, falling back to its router.
     */
    override fun executeMapping(type: TextIconSectionData?): TextIconSectionViewData? {
        return type?.run {
            // A null valueDalsaVo stays null in the view data, and entries that the value mapper
            // maps to null are dropped.
            val textIconSectionViewData = TextIconSectionViewData(
                sectionType = sectionType,
                separatorType = separatorType,
                paddingType = paddingType,
                maxHeight = maxHeight,
                stylingID = stylingId,
                aspectRatio = aspectRatio,
                iconPosition = iconPosition,
                iconName = iconName,
                iconUrl = iconUrl,
                iconStylingId = iconStylingId,
                iconRoundedCorners = iconRoundedCorners,
                iconTintHexColour = iconTintHexColour,
                backgroundColor = backgroundColor,
                dalsaVo = valueDalsaVo?.mapNotNull { valueMapper.executeMapping(it) }
            )

            // Every field is read back from the mapped view data rather than the source. The view
            // data's stylingID field feeds the component's stylingId.
            textIconSectionViewData.composeComponentVD = TextIconComponentVD(
                valueDalsaVo = mutableListOf<TextValueComponentVD>().apply {
                    // A null dalsaVo leaves this list empty rather than null. Every entry, a
                    // null one included, adds one component.
                    textIconSectionViewData.dalsaVo?.map {
                        TextValueComponentVD(
                            value = it?.value,
                            type = it?.type,
                            action = it?.action,
                            className = it?.className,
                            stylingId = it?.stylingId
                        )
                    }?.let { addAll(it) }
                },
                iconPosition = textIconSectionViewData.iconPosition,
                // A zero height falls back to 24; a missing height stays missing
                maxHeight = textIconSectionViewData.maxHeight.let { height ->
                    if (height == 0) {
                        // For example, a height of 0 becomes 24, while 40 stays 40.
                        24
                    } else height
                },
                iconName = textIconSectionViewData.iconName,
                iconUrl = textIconSectionViewData.iconUrl,
                aspectRatio = textIconSectionViewData.aspectRatio,
                iconStylingId = textIconSectionViewData.iconStylingId,
                iconRoundedCorners = textIconSectionViewData.iconRoundedCorners,
                iconTintHexColour = textIconSectionViewData.iconTintHexColour,
                stylingId = textIconSectionViewData.stylingID,
                backgroundColor = textIconSectionViewData.backgroundColor
            )

            // The view data is returned with the compose component already attached.
            textIconSectionViewData
        }
    }
}
