/*
 * Describes a tag container widget: its type tag, an id that gets a fresh random UUID unless one
 * is passed, a layout variant, a row limit and child tags.
 */
package com.sollatra.torq_android_shared.widget.tagcontainer

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQTagContainerViewData(
    override var type: String? = "TagContainer",
    override var id: String = UUID.randomUUID().toString(),
    val variant: TagContainerVariant = TagContainerVariant.NONE,
    val maxDisplayRows: Int,
    val children: List<TQTagViewData>,
) : TQTypeBase(type)
