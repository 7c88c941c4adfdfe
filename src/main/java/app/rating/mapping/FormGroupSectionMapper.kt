/*
 * Builds a displayable form section from FormGroupSectionData by fanning out to four injected
 * mappers, one each for the action, the items, the vehicle summary and the buttons.
 * FormGroupItemMapper is applied to each item. The buttons go through TextBoxViewDataMapper after
 * that mapper is given itself through setSelfMapper.
 */
package app.rating.mapping

import app.mapping.viewdata.MyAccountActionMapper
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage.FormGroupSectionData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupSectionViewData
import textbox.TextBoxViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormGroupSectionMapper(
    private var formGroupItemViewDataMapper: FormGroupItemMapper,
    private var selraNoMapper: MyAccountActionMapper,
    private var valueSummaryViewDataMapper: ReviewDataMapper,
    private var textBoxViewDataMapper: TextBoxViewDataMapper
) : Mapper2<FormGroupSectionViewData, FormGroupSectionData> {

    /**
     * A null input yields null. Items the item mapper maps to null are dropped. A null items list
     * stays null.
     */
    override fun executeMapping(type: FormGroupSectionData?): FormGroupSectionViewData? =
        type?.run {
            // action and vehicleSummary are passed to their mappers even when null. buttons is
            // mapped only if it is present, so a null buttons field never reaches the text box
            // mapper.
            FormGroupSectionViewData(
                sectionType = sectionType,
                action = selraNoMapper.executeMapping(action),
                items = items?.mapNotNull { formGroupItemViewDataMapper.executeMapping(it) },
                vehicleSummary = valueSummaryViewDataMapper.executeMapping(vehicleSummary),
                buttons = buttons?.let {
                    textBoxViewDataMapper.setSelfMapper(textBoxViewDataMapper)
                    textBoxViewDataMapper.executeMapping(it)
                }
            )
        }
}
