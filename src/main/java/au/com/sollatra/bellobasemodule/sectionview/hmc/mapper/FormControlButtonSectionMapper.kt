/*
 * Builds view data for a form button section from its data record, then attaches a button compose
 * component. The component reuses the view data's label, converted action, button type and style.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.mapper

import au.com.sollatra.bellobasemodule.api.data.Mapper
import au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.renlevan.action.BaseRetailActionMapper
import au.com.sollatra.bellobasemodule.sectionview.hmc.model.FormControlButtonSectionVD

class FormControlButtonSectionMapper() : Mapper<FormControlButtonSectionVD?, FormControlButtonSectionData?> {
    /**
     * Assigned from outside after construction; while it stays null, every mapped section gets a
     * null action, and so does the component's selraNo.
     */
    var baseRetailActionMapper: BaseRetailActionMapper? = null
    override fun executeMapping(type: FormControlButtonSectionData?): FormControlButtonSectionVD? {
        // Arguments are positional, so their order must match the view data constructor; style is
        // later reused as the component's stylingId.
        return  type?.let { type ->
            FormControlButtonSectionVD(
                type.sectionType, type.id, type.label, type.style, baseRetailActionMapper?.executeMapping(type.action),
                type.buttonType, type.size, type.checkForValidation
            ).also {
                it.composeComponentVD = ButtonComponentVD(
                    title = it.label,
                    selraNo = it.action,
                    buttonType = it.buttonType,
                    stylingId = it.style
                )
            }
        }
    }
}
