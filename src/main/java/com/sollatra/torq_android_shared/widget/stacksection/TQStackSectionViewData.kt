/*
 * Holds a stack section widget: an optional label and two optional child lists, tagged
 * "StackSection", with fresh random UUID ids by default.
 */
package com.sollatra.torq_android_shared.widget.stacksection

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

data class TQStackSectionViewData(
    override val type: String? = "StackSection",
    override var id: String = UUID.randomUUID().toString(),
    override val fieldId: String = UUID.randomUUID().toString(),
    val label: TQTypeBase? = null,
    val children: List<TQTypeBase>? = null,
    val childrenList: List<TQTypeBase>? = null
) : TQTypeBase(type) {
    /**
     * Declared in the body, so data class equals, hashCode and copy ignore both paddings.
     */
    var startPadding: HashMap<String, String>? = null
    var endPadding: HashMap<String, String>? = null
}
