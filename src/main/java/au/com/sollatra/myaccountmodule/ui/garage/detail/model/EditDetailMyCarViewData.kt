/*
 * Bundles a title, a form section and buttons into one Serializable value; all default to null and
 * only buttons is reassignable.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class EditDetailMyCarViewData(
    val title: String? = null,
    val editMyCar: FormGroupSectionViewData? = null,
    var buttons: TextBoxViewData? = null
) : Serializable
