/*
 * Callback that section views call with the tapped view and the nullable action behind it.
 */
package app.myaccount.ui

import android.view.View

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface BravoTraClickHandler {
    fun onBenefitClick(action: SelraNo?, view: View)
}
