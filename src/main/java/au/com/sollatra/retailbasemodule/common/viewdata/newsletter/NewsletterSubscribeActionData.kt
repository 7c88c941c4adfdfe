/*
 * Declares no members of its own; all state and behaviour come from BaseActionData.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.newsletter

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NewsletterSubscribeActionData : BaseActionData()
