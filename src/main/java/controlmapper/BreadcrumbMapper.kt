/*
 * Converts a breadcrumb into its view data, keeping the label and converting the action with the
 * shared action mapper; a null breadcrumb maps to null.
 */
package controlmapper

import mapping.Mapper
import au.com.sollatra.globalsellmodule.data.entity.control.BreadcrumbData
import au.com.sollatra.globalsellmodule.domain.entity.control.BreadcrumbViewData
import minolio.action.mapper.MinoLioSelraNoMapper

class BreadcrumbMapper(
    private val actionMapper: MinoLioSelraNoMapper) : Mapper<BreadcrumbViewData?, BreadcrumbData?> {

    override fun executeMapping(type: BreadcrumbData?) : BreadcrumbViewData? {
        if (type == null) {
            return null
        }

        return BreadcrumbViewData(type.label, actionMapper.executeMapping(type.action))
    }
}
