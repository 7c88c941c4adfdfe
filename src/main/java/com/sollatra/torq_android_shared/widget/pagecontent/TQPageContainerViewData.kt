/*
 * Describes a page container that holds at most one child view, with an optional string-keyed
 * responsive content padding and a maximum container width.
 */
package com.sollatra.torq_android_shared.widget.pagecontent

import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

@Instrumented
data class TQPageContainerViewData(
    override var type: String? = "PageContainer",
    @JvmField val child: TQTypeBase? = null,
    private val responsiveContentPadding: HashMap<String, String>? = null,
    private val containerMaxWidth: Int? = null,
    ) : TQContainerBase(type = type) {
    fun getChild(): TQTypeBase? = child

    fun getContainerMaxWidth() = containerMaxWidth

    fun getResponsiveContentPadding() = responsiveContentPadding
}
