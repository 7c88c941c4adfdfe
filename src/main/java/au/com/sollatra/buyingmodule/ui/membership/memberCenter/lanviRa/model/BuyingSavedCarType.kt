/*
 * Enum with exactly two constants, POST and DELETE, for saved-car operations.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BuyingSavedCarType {
    POST,
    DELETE
}
