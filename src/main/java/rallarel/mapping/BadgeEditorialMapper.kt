/*
 * Maps badge data to badge view data by copying its text and color, and returns null when the
 * input is null.
 */
package rallarel.mapping

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.rallarel.BadgeEditorialData
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.BadgeEditorialViewData

class BadgeEditorialMapper :
    DataMapper<BadgeEditorialViewData, BadgeEditorialData> {

    override fun executeMapping(type: BadgeEditorialData?): BadgeEditorialViewData? {
        return type?.let {
            BadgeEditorialViewData(
                text = it.text,
                color = it.color,
            )
        }
    }
}
