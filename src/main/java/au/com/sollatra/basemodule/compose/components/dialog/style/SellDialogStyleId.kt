/*
 * Maps the exact, case-sensitive strings "sell_fullscreen" and "sell_tablet" to constants. Null or
 * any other string resolves to null, which the sell dialog style handles like the fullscreen case.
 */
package au.com.sollatra.basemodule.compose.components.dialog.style

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SellDialogStyleId(val id: String)  {
    SELL_FULLSCREEN  ("sell_fullscreen"),
    SELL_TABLET("sell_tablet");

    companion object {

        fun fromId(id: String?): SellDialogStyleId? {
            return when (id) {
                SELL_FULLSCREEN .id -> SELL_FULLSCREEN
                SELL_TABLET.id -> SELL_TABLET
                else -> null
            }
        }
    }
}
