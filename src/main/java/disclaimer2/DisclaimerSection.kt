/*
 * Wraps nullable disclaimer view data as a view model by handing it to BaseViewModel, and exposes
 * the same value through a getter.
 */
package disclaimer2

import au.com.sollatra.retailbasemodule.sectionview.disclaimer.model.DisclaimerViewData

import base.BaseViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisclaimerSection(@JvmField var disclaimerViewData: DisclaimerViewData? = null) :
    BaseViewModel(disclaimerViewData) {

    fun getDisclaimerViewData() = disclaimerViewData
}
