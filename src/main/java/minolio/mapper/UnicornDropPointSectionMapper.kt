/*
 * Maps a drop-point section to its view data with a mapped action. It then attaches a
 * TitleButtonComponentVD built from the label, value and action, so the view data carries a ready
 * component. A null input returns null.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.TitleButtonComponentVD
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.UnicornDropPointSectionData
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import minolio.action.mapper.MinoLioSelraNoMapper

class UnicornDropPointSectionMapper(
    private val actionMapper: MinoLioSelraNoMapper
) : Mapper2<UnicornDropPointSectionViewData, UnicornDropPointSectionData> {


    override fun executeMapping(type: UnicornDropPointSectionData?): UnicornDropPointSectionViewData? {
        type?.run {
            UnicornDropPointSectionViewData(
                sectionType, actionMapper.executeMapping(type = action), label, value
            )
        }?.apply {
            val controlLabel = label
            val controlValue = value
            this.composeComponentVD =
                TitleButtonComponentVD(controlLabel, controlValue, true, action)
        }.also {
            // The also block is the only exit from executeMapping and returns the result as is,
            // including null when type was null.
            return it
        }
    }
}
