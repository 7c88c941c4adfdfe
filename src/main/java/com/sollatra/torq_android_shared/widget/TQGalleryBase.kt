/*
 * Gallery view data whose type defaults to "Gallery": a list of children, a mutable startPosition
 * starting at 0 and an optional goToPosition.
 */
package com.sollatra.torq_android_shared.widget

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
open class TQGalleryBase(
    override val type: String? = "Gallery",
    override var id: String = UUID.randomUUID().toString(),
    open val childrenList: List<TQTypeBase> = emptyList(),
    open var startPosition: Int = 0,
    open val goToPosition: Int? = null,
) : TQTypeBase(type)
