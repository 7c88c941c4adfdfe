package au.com.sollatra.belloinboxmodule.ui.list.model.common

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base class for page data
 */
@Instrumented
open class PageDataView(open var pageType: String? = null)
