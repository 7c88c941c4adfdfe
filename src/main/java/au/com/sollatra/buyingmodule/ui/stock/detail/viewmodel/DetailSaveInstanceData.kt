/*
 * Holds mutable detail-screen state (flags, gallery dimensions and photo URLs) in one data class
 * whose fields all have defaults, so it can be built with no arguments.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DetailSaveInstanceData(
    var showEnquiries: Boolean = false,
    var galleryHeight: Int = 0,
    var galleryWidth: Int = 0,
    var showItemShared: Boolean = false,
    var showItemSaved: Boolean = false,
    var isSaved: Boolean = false,
    var isItemSavedItemPressed: Boolean = false,
    var mediaPhotosUrls: ArrayList<String>? = ArrayList()
)
