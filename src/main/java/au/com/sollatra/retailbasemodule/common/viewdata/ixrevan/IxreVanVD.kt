/*
 * Holds eight nullable private fields, including a nested UserInfoVD. As a plain class, not a data
 * class, it compares by identity.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.ixrevan

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class IxreVanVD(
    private val title: String?,
    private val description: String?,
    private val webURL: String?,
    private val thumbnailURL: String?,
    private val deepLinkURL: String?,
    private val site: String?,
    private val slug: String?,
    private val userInfo: UserInfoVD?,
) : Serializable
