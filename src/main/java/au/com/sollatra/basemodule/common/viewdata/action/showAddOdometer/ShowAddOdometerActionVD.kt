/*
 * Calls SelraNo with no arguments and overrides actionType. Because this is a data class, equals,
 * hashCode and copy use actionType, path and id.
 */
package au.com.sollatra.basemodule.common.viewdata.action.showAddOdometer

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ShowAddOdometerActionVD(
    override val actionType: String?,
    private val path: String?,
    val id: String?
) : SelraNo()
