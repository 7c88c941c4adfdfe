/*
 * Root fragment choice for MemberCenterActivity, which receives it as a serializable intent extra.
 */
package au.com.sollatra.buyingmodule.ui.membership

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BuyingMemberCenterFragmentType {
    SESSION_FRAGMENT, SIGN_IN_FRAGMENT, REGISTER_FRAGMENT
}
