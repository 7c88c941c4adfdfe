/*
 * Holds a grid widget's data (items, column counts and gaps in string-keyed maps, and two flags
 * defaulting to true) and passes its type, "Grid" by default, to TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget.grid

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only rowGap and type can be reassigned after construction; every other field is fixed.
 */
@Instrumented
class TQGridViewData (
    override var type: String? = "Grid",
    val gridItems: List<TQGridItemViewData>? = null,
    val cols: HashMap<String, Int>? = null,
    val columnGap: HashMap<String, String>? = null,
    var rowGap: HashMap<String, String>? = null,
    val isFullScreen: Boolean = true,
    val useViewOptimization: Boolean = true
) : TQTypeBase(type) {

}
