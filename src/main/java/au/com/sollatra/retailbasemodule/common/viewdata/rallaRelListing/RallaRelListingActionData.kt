/*
 * Subclass of BaseActionData with no members of its own; only its type sets it apart.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.rallaRelListing

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RallaRelListingActionData : BaseActionData()
