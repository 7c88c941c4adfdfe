/*
 * Maps a text-and-button section into view data, then builds a TextButtonComponentVD from that
 * view data. The owner sets baseRetailActionMapper, and executeMapping pushes it into both
 * injected mappers before using them. Text entries go through ValueVDMapper and the button through
 * ButtonViewDataMapper, and the returned object carries the plain fields and composeComponentVD
 * together.
 */
package au.com.sollatra.bellobasemodule.sectionview.approved.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.approved.TextButtonSectionData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.sectionview.approved.model.TextButtonPosition
import au.com.sollatra.bellobasemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextButtonSectionVDMapper(
    private val valueDalsaVoVDMapper: ValueVDMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper
) : Mapper<TextButtonSectionViewData, TextButtonSectionData> {


    /**
     * This is copied into both injected mappers at the start of every executeMapping call, so it
     * needs to be set before that call.
     */
    var baseRetailActionMapper: BaseRetailActionMapper? = null

    override fun executeMapping(type: TextButtonSectionData?): TextButtonSectionViewData? {
        // Both assignments run before the null check, so even a null input overwrites the action
        // mapper held by the injected mappers.
        valueDalsaVoVDMapper.baseRetailActionMapper = baseRetailActionMapper
        buttonViewDataMapper.baseRetailActionMapper = baseRetailActionMapper

        val textButtonSectionViewData = type?.let {
            // dalsaVo drops null entries and entries that map to null; button is whatever
            // buttonViewDataMapper returns for type.button.
            TextButtonSectionViewData(
                sectionType = type.sectionType,
                separatorType = type.separatorType,
                paddingType = type.paddingType,
                dalsaVo = type.valueDalsaVo?.mapNotNull { valueDalsaVoVDMapper.executeMapping(it) },
                button = buttonViewDataMapper.executeMapping(type.button),
                buttonPosition = type.buttonPosition,
                buttonStylingIdentifier = type.buttonStylingIdentifier,
                maxHeight = type.maxHeight,
                stylingId = type.stylingId
            )
        }

        // The component is only built for non-null view data. buttonPosition goes through orElse
        // with TextButtonPosition.RIGHT.position as the other value, and maxHeight and stylingId
        // are copied from the view data.
        textButtonSectionViewData?.composeComponentVD = (TextButtonComponentVD(
            buttonComponent = textButtonSectionViewData.button?.run {
                // Title and selraNo come from the mapped button, but stylingId comes from the
                // section's buttonStylingIdentifier; with no button, buttonComponent is null.
                ButtonComponentVD(
                    title = this.title,
                    selraNo = this.selraNo,
                    stylingId = textButtonSectionViewData.buttonStylingIdentifier
                )
            },
            textComponent = textButtonSectionViewData.dalsaVo?.map {
                TextValueComponentVD(
                    value = it?.value,
                    type = it?.type,
                    action = it?.action,
                    className = it?.className,
                    stylingId = it?.stylingId
                )
            }?.let {
                // A null dalsaVo gives a null textComponent, while an empty list still gives a
                // TextComposeComponentVD with no values.
                TextComposeComponentVD(
                    values = it
                )
            },
            buttonPosition = textButtonSectionViewData.buttonPosition.orElse(TextButtonPosition.RIGHT.position),
            buttonStylingId = textButtonSectionViewData.buttonStylingIdentifier,
            maxHeight = textButtonSectionViewData.maxHeight,
            stylingId = textButtonSectionViewData.stylingId
        ))

        // Null input returns null; otherwise it returns the same object with composeComponentVD
        // set.
        return textButtonSectionViewData
    }
}
