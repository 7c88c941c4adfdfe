/*
 * Declares an optional hook for continuing a notification push with a nullable SelraNo; the
 * default body does nothing.
 */
package au.com.sollatra.belloretailbasemodule.common.fragment

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ActionNotificationPushListener {

    fun continueNotificationPush(selraNo: SelraNo?) {}

}
