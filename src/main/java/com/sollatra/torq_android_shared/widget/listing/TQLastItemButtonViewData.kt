/*
 * Serves as the inline carousel's last-item button, storing its action, label, size and variant
 * privately and passing type to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQLastItemButtonViewData(
    private val action: TQSelraNo?,
    private val label: String?,
    private val size: String?,
    type: String?,
    private val variant: String?
) : TQTypeBase(type = type) {

}
