/*
 * Describes a button: its title, its action and two style strings. It has no SerializedName
 * annotations, so Gson matches JSON keys to these property names exactly.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.odometer

import au.com.sollatra.basemodule.api.data.commons.Section

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OdometerButtonData(
    val title: String? = null,
    val action: OdometerButtonActionData? = null,
    val styleType: String? = null,
    val stylingId: String? = null,
) : Section()
