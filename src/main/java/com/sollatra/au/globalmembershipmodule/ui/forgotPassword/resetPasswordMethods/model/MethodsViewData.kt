package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Every field may be null. ActionDordaDorVD must stay Serializable for this class to
 * serialize.
 */
@Instrumented
data class MethodsViewData(
  val label: String? = null,
  val text: String? = null,
  val imageName: String? = null,
  val styleType: String? = null,
  val action: ActionDordaDorVD? = null,
  val method: String? = null
) : Serializable
