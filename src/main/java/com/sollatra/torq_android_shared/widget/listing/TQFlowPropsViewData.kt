/*
 * Flow layout properties as optional column spacing, minimum width and row spacing maps; type
 * defaults to null.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQFlowPropsViewData(
    type: String? = null,
    val columnSpacing: HashMap<String, String>? = null,
    val minWidth: HashMap<String, String>? = null,
    val rowSpacing: HashMap<String, String>? = null
) : TQTypeBase(
    type = type,
)
