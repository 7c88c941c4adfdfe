/*
 * Maps form button section data to view data, resolving the action through the optional
 * actionViewMapper. It then copies the validation flag onto a close-and-open action and builds a
 * button component from the finished view data. When actionViewMapper is unset the action is null,
 * so both the view data and the button carry no action.
 */
package app.evnetia

import app.detail.action.SelraNoMapper
import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.FormControlButtonSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.hmc.domain.model.action.CloseAndOpenPageActionVD

@Instrumented
class FormControlButtonSectionMapper2 : Mapper2<FormControlButtonSectionVD, FormControlButtonSectionData> {

    /**
     * Set from outside after construction. It has to be assigned before executeMapping runs, or
     * every mapped action comes out null.
     */
    var actionViewMapper: SelraNoMapper? = null

    override fun executeMapping(type: FormControlButtonSectionData?): FormControlButtonSectionVD? {
        return type?.let {
            FormControlButtonSectionVD(
                sectionType = it.sectionType,
                id = it.id,
                label = it.label,
                style = it.style,
                action = actionViewMapper?.executeMapping(it.action),
                buttonType = it.buttonType,
                size = it.size,
                checkForValidation = it.checkForValidation
            ).also { vd ->
                // A closing action collects the form when its button asks for validation.
                (vd.action as? CloseAndOpenPageActionVD)?.checkForValidation = it.checkForValidation
                // The button reads label, style and buttonType back from the view data. Its
                // selraNo is the same action object that was just given the validation flag.
                vd.composeComponentVD = ButtonComponentVD(
                    title = vd.label,
                    selraNo = vd.action,
                    buttonType = vd.buttonType,
                    stylingId = vd.style
                )
            }
        }
    }
}
