/*
 * Builds the make-and-model dropdown section. First the models dropdown's lookup URL is adjusted
 * in place, then both dropdowns are mapped through the shared section mapper. Finally their
 * compose components are grouped into a single GroupMelreTraComponentVD. The URL step must run
 * before mapping so that the mapped models dropdown sees the new lookupUrl. A null input yields
 * null.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.MelreTraComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.GroupMelreTraComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.FormControlSelectSectionData
import au.com.sollatra.globalsellmodule.data.entity.section.SellerMakeModelDropdownsSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerMakeAndModelDropdownsSectionViewData

class MakeAndModelDropdownsSectionMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper2<SellerMakeAndModelDropdownsSectionViewData, SellerMakeModelDropdownsSectionData> {
    override fun executeMapping(type: SellerMakeModelDropdownsSectionData?): SellerMakeAndModelDropdownsSectionViewData? {
        return type?.run {
            // Starts as the raw URL and is only extended inside the branch below, and the result
            // is also stored as modelsListLookupUrl on the view data.
            var lookUpUrlStr: String? = modelsListLookupUrl
            if (modelsDropdown is FormControlSelectSectionData) {
                val formControlSelectSectionData =
                    if (makesDropdown is FormControlSelectSectionData?)
                        makesDropdown
                    else null
                // With "=" present, the makes submit key is appended in brackets, e.g.
                // "list?make=" with key "make" gives "list?make=[make]". The unbraced if covers
                // only the append, so lookupUrl is assigned on every pass through this branch,
                // even when the URL has no "=".
                if (modelsListLookupUrl?.contains("=") == true) lookUpUrlStr += "[${formControlSelectSectionData?.submitKey}]"
                    (modelsDropdown as FormControlSelectSectionData?)?.lookupUrl = lookUpUrlStr
            }
            SellerMakeAndModelDropdownsSectionViewData(
                sectionType = sectionType,
                makesDropdown = sectionMapper.executeMapping(makesDropdown),
                modelsDropdown = sectionMapper.executeMapping(modelsDropdown),
                country = country,
                vertical = vertical,
                modelsListLookupUrl = lookUpUrlStr,
                nonEditable = nonEditable
            ).apply {
                // Inside apply these names resolve to the mapped dropdown view data, so the group
                // is built from their compose components, makes first. Null dropdowns or
                // components are skipped.
                val makesAndModelsDropdownsComponentPrimary = arrayOf(makesDropdown, modelsDropdown)
               val dropdownsComponent = arrayListOf<ComposeComponentVD>()
                   .apply {
                       makesAndModelsDropdownsComponentPrimary.forEach {
                           it?.composeComponentVD?.also { component ->
                               this.add(component)
                           }
                       }
                   }

                // This mutates the same component instances that go into the group below, so their
                // validators run in minoLio mode.
                dropdownsComponent.mapNotNull {  value ->
                    if (value is MelreTraComposeComponentVD) value else null
                }.forEach { item ->
                    item.validators?.forEach { validator ->
                        validator?.isMinoLio = true
                    }
                }
                // Only MelreTraComposeComponentVD entries go into selectLists, and any other
                // component type is left out of the group.
                composeComponentVD = GroupMelreTraComponentVD(
                    label = "Make and Model*",
                    selectLists = dropdownsComponent.mapNotNull {  value ->
                        if (value is MelreTraComposeComponentVD) value else null
                    },
                    showTitle = true,
                )
            }
        }
    }
}
