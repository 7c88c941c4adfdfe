package au.com.sollatra.retailbasemodule.common.viewdata.ixrevan

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Serialized inside IxreVanVD, so its fields must stay serializable.
 */
@Instrumented
class UserInfoVD(
    private val type: String?,
    private val id: String?,
    private val silo: String?,
) : Serializable
