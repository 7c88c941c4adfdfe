/*
 * Maps the exact, case-sensitive strings "hmc_fullscreen" and "hmc_tablet" to constants. Null or
 * any other string resolves to null, which the HMC dialog style handles like the fullscreen case.
 */
package au.com.sollatra.basemodule.compose.components.dialog.style

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class HmcDialogStyleId(val id: String)  {
    HMC_FULLSCREEN ("hmc_fullscreen"),
    HMC_TABLET("hmc_tablet");

    companion object {

        fun fromId(id: String?): HmcDialogStyleId? {
            return when (id) {
                HMC_FULLSCREEN .id -> HMC_FULLSCREEN
                HMC_TABLET.id -> HMC_TABLET
                else -> null
            }
        }
    }
}
