/*
 * Wraps a list of child TQTypeBase items in a TQContainerBase, passing the given type straight to
 * the base constructor.
 */
package com.sollatra.torq_android_shared.widget.editorialtag

import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialTagViewData(type: String?, val childrenList: List<TQTypeBase>) :
    TQContainerBase(type)
