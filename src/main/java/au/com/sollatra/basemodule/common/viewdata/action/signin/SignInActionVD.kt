/*
 * A sign-in action with no fields of its own, made Serializable on top of SelraNo.
 */
package au.com.sollatra.basemodule.common.viewdata.action.signin

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class SignInActionVD: SelraNo(), Serializable
