/*
 * Backs CallPermissionStore with boolean keys in SessionPrefs.store, where reads use false as the
 * default for missing keys. When the store is null, the write does nothing. The enquired flag is
 * only read here, never written.
 */
package app.buyscreen

import app.storage.SessionPrefs
import au.com.sollatra.basemodule.util.isNonNullTrue

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CallPermissionStoreImpl : CallPermissionStore {
    override fun isCallPermissionShown(): Boolean =
        SessionPrefs.store?.getBoolean("callPermissionsShownOnBuyScreen", false).isNonNullTrue()

    override fun hasEnquired(): Boolean =
        SessionPrefs.store?.getBoolean("hasEnquired", false).isNonNullTrue()

    override fun setCallPermissionShown(wasCallPermissionPromptedOnBuyScreen: Boolean) {
        // Uses the same key that isCallPermissionShown reads, so a later read returns this value.
        SessionPrefs.store?.putBoolean("callPermissionsShownOnBuyScreen", wasCallPermissionPromptedOnBuyScreen)
    }
}
