/*
 * Serializable pair of link text and a WebLinkActionVD; both constructor arguments are required,
 * but either may be null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.quatalio

import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class LinkExternalSectionVD(val text: String?,
                            val webAction: WebLinkActionVD?) : Serializable
