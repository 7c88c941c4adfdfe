/*
 * Turns a ControlListSectionData into a ControlListSectionViewData by mapping each control through
 * ControlMapper. It then attaches a FormGroupComponentVD built from the view data's controls. A
 * null input gives null, and no component is attached.
 */
package minolio.mapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.domain.entity.component.FormGroupComponentVD
import au.com.sollatra.globalsellmodule.data.entity.section.ControlListSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.ControlListSectionViewData
import controlmapper.ControlMapper

class ControlListSectionMapper(
    private val controlMapper: ControlMapper,
) : Mapper2<ControlListSectionViewData, ControlListSectionData> {

    override fun executeMapping(type: ControlListSectionData?): ControlListSectionViewData? {
        return type?.let { controlListData ->
            val controlList = controlListData.let { list ->
                list.run {
                    // The Triple only carries sectionType, isFormSection and the mapped controls
                    // into the constructor. Controls that ControlMapper maps to null are dropped,
                    // and a null controls list stays null rather than becoming empty.
                    Triple(
                        sectionType,
                        isFormSection,
                        list.controls?.mapNotNull { item -> controlMapper.executeMapping(item) }
                    )
                }
            }

            controlList.run {

                ControlListSectionViewData(
                    first,
                    second,
                    third
                )
            }
        }.also { item ->
            item?.run {
                item.composeComponentVD = FormGroupComponentVD(this.controls)
            }
        }
    }
}
