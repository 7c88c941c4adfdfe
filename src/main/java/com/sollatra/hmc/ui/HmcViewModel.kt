/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.sollatra.hmc.ui

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HmcViewModel() :BaseViewModel(){}
