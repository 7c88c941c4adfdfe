/*
 * Holds a DalsaNo widget's child items, typed "DalsaNo" and given a random UUID id by default.
 */
package com.sollatra.torq_android_shared.widget.dalsano

import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

data class TQDalsaNoViewData(
    override val type: String? = "DalsaNo",
    override var id: String = UUID.randomUUID().toString(),
    val childrenList: List<TQTypeBase> = listOf(),
) : TQTypeBase(type)
