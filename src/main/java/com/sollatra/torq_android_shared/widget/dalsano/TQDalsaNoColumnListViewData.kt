package com.sollatra.torq_android_shared.widget.dalsano

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * type defaults to null here, unlike TQDalsaNoViewData's "DalsaNo".
 */
data class TQDalsaNoColumnListViewData(
    override val type: String? = null,
    override var id: String = UUID.randomUUID().toString(),
    val childrenList: List<TQTypeBase> = listOf(),
    val filler: Int = 0
) : TQTypeBase(type)
