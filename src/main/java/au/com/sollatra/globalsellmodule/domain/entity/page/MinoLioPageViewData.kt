/*
 * Open base for page view data that adds open title and heading to PageViewData's pageType, so
 * subclasses may override them, even as var.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class MinoLioPageViewData @JvmOverloads constructor(
    override val pageType: String? = null,
    open val title: String? = null,
    open val heading: String? = null
) : PageViewData()
