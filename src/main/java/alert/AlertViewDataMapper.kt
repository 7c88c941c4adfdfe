/*
 * Turns a status wrapper into alert view data by resolving the variant from its id and mapping the
 * child through a component mapper that is injected from outside.
 */
package alert

import app.model3.StatusWrapperData
import com.sollatra.torq_android_shared.widget.alert.AlertVariant
import com.sollatra.torq_android_shared.widget.alert.TQAlertViewData
import torq.mapper.ComponentMapper

class AlertViewDataMapper {

    private var typeResolver: ComponentMapper? = null

    fun map(data: StatusWrapperData?): TQAlertViewData? {
        // Null data gives null, and an unset resolver leaves the child null.
        return data?.let {
            TQAlertViewData(
                type = data.type,
                status = AlertVariant.Companion.fromId(data.status),
                child = typeResolver?.map(data.child)
            )
        }
    }

    fun setTypeResolver(typeResolver: ComponentMapper?) {
        this.typeResolver = typeResolver
    }

}
