/*
 * Runs survey intercepts through the Qualtrics library. showSurvey copies the caller's properties
 * into the shared Qualtrics instance and asks it to evaluate the given intercept. The callback's
 * result then decides between tracking an event and displaying the survey, or showing an error
 * toast. getDeviceName builds a device label from the build model and the device name settings.
 */
package adapters

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import app.jalvoria.StringIds
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.TargetingResult

object QualtricsHelper {

    fun showSurvey(context: Context,
                   surveyId: String?,
                   surveyProperties: Map<String, String>?,
                   bypassPrompt: Boolean) {

        Qualtrics.instance().also { qualtrics ->
            // Populate survey properties from input
            qualtrics.properties.also { props ->
                surveyProperties?.let { map ->
                    map.forEach {
                        // Properties are written into the shared instance, and nothing here clears
                        // keys set by earlier calls.
                        props.setString(it.key, it.value)
                    }
                }
            }

            // Evaluate the survey intercept
            qualtrics.evaluateIntercept(surveyId) { result ->
                handleTargetingResult(bypassPrompt, qualtrics, context, surveyId, result)
            }
        }
    }

    private fun handleTargetingResult(
        bypass: Boolean,
        qualtrics: Qualtrics,
        context: Context,
        surveyID: String?,
        result: TargetingResult
    ) {
        // On a passing result the display event is tracked before the survey opens. With bypass,
        // the survey URL opens directly through displayTarget; otherwise displayIntercept is used
        // with the survey id.
        if (result.passed()) {
            with(Tracker()) {
                track(trackingViewData)
            }
            if (bypass) {
                qualtrics.displayTarget(context, result.surveyUrl)
            } else {
                qualtrics.displayIntercept(context, surveyID)
            }
        } else {
            // A failed evaluation shows the error string to the user and also writes an error log
            // entry.
            Toast.makeText(context, context.getString(StringIds.surveyErrorMessage), Toast.LENGTH_LONG).show()

            LogInstrumentation.e("NavigationExtension", "Survey evaluateIntercept failed")
        }
    }

    /**
     * The global device_name setting is preferred, with the secure bluetooth_name setting as a
     * fallback. Example: model M1 with name Kitchen gives "M1 (Kitchen)" in readable form. If the
     * name is blank or equals the model, only the model is returned.
     */
    fun getDeviceName(context: Context, includeReadableName: Boolean = false): String {
        val resolver: ContentResolver = context.contentResolver

        @Suppress("DEPRECATION")
        var bluetoothName = Settings.Global.getString(resolver, "device_name") ?: Settings.Secure.getString(resolver, "bluetooth_name")

        var model: String? = Build.MODEL
        if (includeReadableName && !bluetoothName.isNullOrBlank()) {
            if (bluetoothName != model) {
                model = "$model ($bluetoothName)"
            }
        }
        return model!!
    }

    /**
     * Built once with the object and reused for every passing result.
     */
    val trackingViewData: TrackingViewData = TrackingViewData(
        ga5ViewData = Ga5ViewData(
            eventName = "event_qualtrics_displayed"
        )
    )

}
