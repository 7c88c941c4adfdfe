/*
 * Badge display data: a style variant that defaults to DEFAULT, an optional label and optional
 * prefix and suffix icons, with type "Badge".
 */
package com.sollatra.torq_android_shared.widget.badge

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData

class TQBadgeViewData(
    override var type: String? = "Badge",
    val variant: TQBadgeVariant = TQBadgeVariant.DEFAULT,
    val label: String? = null,
    val suffix: TQIconViewData? = null,
    val prefix: TQIconViewData? = null,
) : TQTypeBase(type = type)
