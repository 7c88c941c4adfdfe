/*
 * Maps a text-and-button section into view data and a compose component that pairs an optional
 * button with optional text values. The caller sets actionHandler first, and each call hands it to
 * both the value mapper and the button mapper before mapping, so text actions and the button share
 * one handler. A missing button position becomes RIGHT's position in the component only, while the
 * view data keeps the raw value.
 */
package app.sectionview.mapping

import app.button.mapping.ButtonViewDataMapper2
import app.detail.action.SelraNoMapper
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextButtonSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonPosition
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.basemodule.util.valueOrDefault

class TextButtonSectionMapper(
    valueDalsaVoVDMapper: ValueMapper,
    buttonViewDataMapper: ButtonViewDataMapper2
) : Mapper2<TextButtonSectionViewData, TextButtonSectionData> {
    private val valueMapper = valueDalsaVoVDMapper
    private val buttonMapper = buttonViewDataMapper

    /**
     * While this is null, the value mapper falls back to its own router for text actions.
     */
    var actionHandler: SelraNoMapper? = null

    override fun executeMapping(type: TextButtonSectionData?): TextButtonSectionViewData? {
        // These calls run even when the source is null, and they leave the handler installed on
        // both injected mappers for later calls.
        valueMapper.actionHandler = actionHandler
        buttonMapper.setLazySelraNoMapper(actionHandler)
        return type?.run {
            // Text entries that map to null are dropped, and a null valueDalsaVo stays null. In
            // the component below, the button takes the section's buttonStylingIdentifier rather
            // than any styling carried by the button itself.
            val buttonSectionViewData = TextButtonSectionViewData(
                sectionType = sectionType,
                separatorType = separatorType,
                paddingType = paddingType,
                dalsaVo = valueDalsaVo?.mapNotNull { valueMapper.executeMapping(it) },
                button = buttonMapper.executeMapping(button),
                buttonPosition = buttonPosition,
                buttonStylingIdentifier = buttonStylingIdentifier,
                maxHeight = maxHeight,
                stylingId = stylingId
            )

            // The first arguments are positional, so their order has to match the component's
            // constructor. The button part is null when there is no button, and the text part is
            // null when dalsaVo is null.
            buttonSectionViewData.composeComponentVD = TextButtonComponentVD(
                buttonSectionViewData.button?.let { buttonViewData ->
                    ButtonComponentVD(
                        title = buttonViewData.title,
                        selraNo = buttonViewData.selraNo,
                        stylingId = buttonSectionViewData.buttonStylingIdentifier
                    )
                },
                buttonSectionViewData.dalsaVo?.let { valueViewDataArray ->
                    TextComposeComponentVD(valueViewDataArray.map {
                        // These positional arguments follow the order value, type, action,
                        // className, stylingId, which is the same order the other section mappers
                        // pass by name.
                        TextValueComponentVD(
                            it?.value,
                            it?.type,
                            it?.action,
                            it?.className,
                            it?.stylingId
                        )
                    })
                },
                valueOrDefault(
                    buttonSectionViewData.buttonPosition,
                    TextButtonPosition.RIGHT.position
                ),
                buttonSectionViewData.maxHeight,
                buttonSectionViewData.buttonStylingIdentifier,
                stylingId = buttonSectionViewData.stylingId
            )

            // The view data is returned only after the component is attached, so a non-null result
            // always has composeComponentVD set.
            buttonSectionViewData
        }
    }
}
