/*
 * Converts EditDetailMyCarData into its view data. The title is copied, editMyCar is sent through
 * FormGroupSectionMapper and buttons go through TextBoxViewDataMapper. A null input returns null.
 */
package app.rating.mapping

import app.mapping.result.ResultMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.detail.EditDetailMyCarData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData
import textbox.TextBoxViewDataMapper

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditDetailMyCarMapper(
    private val formGroupSectionViewDataMapper: FormGroupSectionMapper,
    private var textBoxViewDataMapper: TextBoxViewDataMapper
) : ResultMapper<EditDetailMyCarViewData, EditDetailMyCarData> {

    override fun executeMapping(type: EditDetailMyCarData?): EditDetailMyCarViewData? =
        type?.run {
            EditDetailMyCarViewData(
                title = title,
                editMyCar = formGroupSectionViewDataMapper.executeMapping(editMyCar),
                buttons = buttons?.let {
                    // This runs only when buttons is non-null: the text box mapper is first given
                    // itself through setSelfMapper and then maps the buttons. Null buttons stay
                    // null, and neither call is made.
                    textBoxViewDataMapper.setSelfMapper(textBoxViewDataMapper)
                    textBoxViewDataMapper.executeMapping(it)
                }
            )
        }
}
