/*
 * Builds the view-layer TextBoxViewData from a TextBoxData model. Plain values are copied as they
 * are, and each nested part (validators, values, options, actions, tracking, disclaimer, buttons)
 * goes to its own injected mapper. Child text boxes in items are mapped by a separate
 * TextBoxViewDataMapper passed in through setSelfMapper, so that call must come before
 * executeMapping for nested items to appear. Mapping reaches any depth because the self mapper is
 * made to point at itself.
 */
package textbox

import app.garage.mapping.OdometerButtonActionMapper
import app.garage.mapping.ShowHMCButtonMapper
import app.mapper.action.SelraNoMapper
import mapping.Mapper2
import app.mapping.viewdata.DisclaimerMapper
import app.evnetia.OptionsItemMapper
import app.sectionview.mapping.ValueMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer.TextBoxData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import tracking.TrackingViewDataMapper

/**
 * Both the values list and the dalsaVo list are mapped by the same dalsaVoVDMapper.
 */
@Instrumented
class TextBoxViewDataMapper(private val validatorViewDataMapper: ValidatorViewDataMapper,
                            private val dalsaVoVDMapper: ValueMapper,
                            private val optionsMapper: OptionsItemMapper,
                            private val actionMapper: SelraNoMapper,
                            private var odometerButtonMapper: OdometerButtonActionMapper,
                            private val showHMCButtonViewDataMapper: ShowHMCButtonMapper,
                            private var disclaimerMapper: DisclaimerMapper,
                            private val trackingViewDataMapper: TrackingViewDataMapper): Mapper2<TextBoxViewData, TextBoxData> {

    /**
     * Null until setSelfMapper is called. While it is null, every entry in items maps to null and
     * is dropped, so a non-null items list becomes empty: three child boxes give an empty list.
     */
    private var selfMapper: TextBoxViewDataMapper? = null

    /**
     * A null input gives null. Null source lists stay null, while elements of non-null lists that
     * map to null are dropped.
     */
    override fun executeMapping(type: TextBoxData?): TextBoxViewData? {
        return type?.let {
            // Single-object fields such as action, tracking, cellTapAction and disclaimer are
            // passed to their mappers even when null, so what they become on null is decided by
            // those mappers.
            TextBoxViewData(
                    sectionType = it.sectionType,
                    validators = it.validators?.mapNotNull { validatorViewDataMapper.executeMapping(it) },
                    type = it.type,
                    key = it.key,
                    label = it.label,
                    placeholder = it.placeholder,
                    value = it.value,
                    keyboardType = it.keyboardType,
                    textboxId = it.textboxId,
                    submitKey = it.submitKey,
                    nonEditable = it.nonEditable,
                    values = it.values?.mapNotNull { dalsaVoVDMapper.executeMapping(it) },
                    // Nested items go through the self mapper, which is pointed at itself so deeper levels are mapped too
                    items = it.items?.mapNotNull {
                        // Inside this let, it is the self mapper, not the item. Setting the self
                        // mapper's own selfMapper to itself lets that instance map its children in
                        // turn, so a box three levels deep is still mapped.
                        selfMapper?.let {
                            selfMapper?.selfMapper = it
                        }
                        // Here it is the item again. A null result is dropped from the list.
                        selfMapper?.executeMapping(it)
                    },
                    stylingId = it.stylingId,
                    selectId = it.selectId,
                    displayId = it.displayId,
                    selectText = it.selectText,
                    noMatchText = it.noMatchText,
                    invalidItemText = it.invalidItemText,
                    options = it.options?.mapNotNull { optionsMapper.executeMapping(it) },
                    title = it.title,
                    action = actionMapper.executeMapping(it.action),
                    dalsaVo = it.dalsaVo?.mapNotNull { dalsaVoVDMapper.executeMapping(it) } ,
                    text = it.text,
                    iconPosition = it.iconPosition,
                    maxHeight = it.maxHeight,
                    iconUrl = it.iconUrl,
                    iconStylingId = it.iconStylingId,
                    iconRoundedCorners = it.iconRoundedCorners,
                    isEmpty = it.isEmpty,
                    imageUrl = it.imageUrl,
                    trailingActions = it.trailingActions?.mapNotNull{ showHMCButtonViewDataMapper.executeMapping(it) },
                    trackingViewData = trackingViewDataMapper.executeMapping(it.tracking),
                    cellTapAction = odometerButtonMapper.executeMapping(it.cellTapAction),
                    disclaimer = disclaimerMapper.executeMapping(it.disclaimer),
                    titleStylingId = it.titleStylingId,
                    minItemHeight = it.minItemHeight,
                    showHMCButtonViewData = showHMCButtonViewDataMapper.executeMapping(it.showHMCButtonData),
                    fixedWidth = it.fixedWidth
            )
        }
    }

    /**
     * Call before executeMapping so that items get mapped. Passing null turns child mapping off.
     * The instance passed in later gets its own selfMapper pointed at itself during mapping.
     */
    fun setSelfMapper(selfMapper: TextBoxViewDataMapper?) {
        this.selfMapper = selfMapper
    }

}
