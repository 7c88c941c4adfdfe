package au.com.sollatra.bellobasemodule.viewdata.action.signin

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Declares no fields of its own; the mapper sets only inherited SelraNo properties.
 */
@Instrumented
class SignInActionVD: SelraNo(), Serializable
