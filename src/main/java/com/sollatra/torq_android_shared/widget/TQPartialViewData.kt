/*
 * Serializable holder for one partial: required content and partialId, optional top and bottom
 * navigation bars, and a mutable title. It does not extend TQTypeBase.
 */
package com.sollatra.torq_android_shared.widget

import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TQPartialViewData(
    val topNavBar: TQNavigationBarViewData? = null,
    val content: TQTypeBase,
    val bottomNavBar: TQNavigationBarViewData? = null,
    val partialId: String,
    var title: String? = null,
) : Serializable
