/*
 * Carries the text, icon and action of one premium badge; every field is nullable and defaults to
 * null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * title is a val, so it is fixed at construction and can only change through a new instance, such
 * as copy(title = ...).
 */
@Instrumented
data class PremiumBadgeViewData(
    var actionData: SelraNo? = null,
    var iconName: String? = null,
    var iconUrl: String? = null,
    var linkText: String? = null,
    var subTitle: String? = null,
    val title: String? = null
) : Serializable
