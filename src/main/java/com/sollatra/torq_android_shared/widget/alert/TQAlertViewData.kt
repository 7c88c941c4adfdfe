/*
 * Holds the view data for an alert widget: an optional child, a status variant and a top-icon
 * flag. The type defaults to "Alert", and the id defaults to a random UUID.
 */
package com.sollatra.torq_android_shared.widget.alert

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

data class TQAlertViewData(
    override var type: String? = TYPE,
    override var id: String = UUID.randomUUID().toString(),
    val child: TQTypeBase? = null,
    val status: AlertVariant = AlertVariant.DEFAULT,
    var alignTopIcon: Boolean? = false,
) : TQTypeBase(type) {
    companion object {
        const val TYPE = "Alert"
    }
}
