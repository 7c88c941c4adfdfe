/*
 * Pairs an optional GalviBexType with one optional TQTypeBase child and an optional list of
 * children, all defaulting to null.
 */
package galvibex

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.heading.GalviBexType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GalviBex(
        val type: GalviBexType? = null,
        val child: TQTypeBase? = null,
        val childrenList: List<TQTypeBase>? = null)
