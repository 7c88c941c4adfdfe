/*
 * Pairs an overridden type with an events string, both nullable.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQQueryParamsViewData(
    override val type: String?,
    val events: String?
) : TQTypeBase(type = type) {

}
