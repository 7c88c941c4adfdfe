/*
 * Holds an action: actionType must be passed, even as null, while every other field defaults to
 * null.
 */
package au.com.sollatra.basemodule.common.viewdata.action.showHmc

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Being a data class, equality includes the mutable params map.
 */
@Instrumented
data class ShowHMCActionVD(
    override val actionType: String?,
    val path: String? = null,
    val id: String? = null,
    val message: String? = null,
    val title: String? = null,
    var params: HashMap<String, String>? = null,
    /** The tenancy the HMC flow adds the vehicle under. */
    val tenancy: String? = null
) : SelraNo()
