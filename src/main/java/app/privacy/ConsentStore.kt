/*
 * Reads IAB consent values from SharedPreferences and tells registered listeners when consent
 * changes. Notifications come from two sources: preference changes to the GDPR-applies or
 * purpose-consent keys, and any real change to the personalized-ads flag through its Flag
 * delegate. Listener storage is tied to a coroutine scope on the main dispatcher.
 */
package app.privacy

import android.content.SharedPreferences
import app.config7.CoroutineDispatchers
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.utils.LoggingExceptionHandler
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import consent.ConsentProvider
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Instrumented
internal class ConsentStoreImpl(
    private val preferences: SharedPreferences,
    allowPersonalizedAds: Boolean,
    dispatchers: CoroutineDispatchers,
) : ConsentProvider, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and failures go to the
     * logging exception handler.
     */
    private val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + dispatchers.main + LoggingExceptionHandler(ConsentStoreImpl::class.simpleName),
    )
    private var allowPersonalizedAds: Boolean by Flag(allowPersonalizedAds, this)

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    private val listeners = ScopedConcurrentSet<ConsentProvider.ConsentListener>(scope)

    override fun isAllowPersonalizedAds(): Boolean {
        return allowPersonalizedAds
    }

    override val hasUspConsent: Boolean
        get() = uspString != null

    // The value may be stored either as a string or as an int
    override val isGdprApplies: Boolean
        get() = try {
            // The default of "0" means a missing key reads as GDPR not applying.
            preferences.getString("IABTCF_gdprApplies", "0") == "1"
        } catch (_: ClassCastException) {
            preferences.getInt("IABTCF_gdprApplies", 0) == 1
        }

    override val hasCmpSdkId: Boolean
        get() = try {
            preferences.getString("IABTCF_CmpSdkID", null) != null
        } catch (_: ClassCastException) {
            // When the value is stored as an int, 0 counts as having no ID.
            preferences.getInt("IABTCF_CmpSdkID", 0) != 0
        }

    override fun isPurposeZeroConsented(): Boolean {
        // Elvis binds tighter than ||, so this returns true when GDPR does not apply; otherwise
        // purpose 0 must be '1', and a missing or unreadable entry counts as false.
        return !isGdprApplies || getPurposeConsent(0) ?: false
    }

    override val purposeConsents: String?
        get() = preferences.getString("IABTCF_PurposeConsents", null)

    override val uspString: String?
        get() = preferences.getString("IABUSPrivacy_String", null)

    fun addListener(listener: ConsentProvider.ConsentListener) {
        listeners.add(listener)
    }

    /**
     * Reads one character of the consent string. For "0110", index 1 gives true, index 3 gives
     * false and index 4 gives null; characters other than 0 and 1 also give null.
     */
    fun getPurposeConsent(index: Int): Boolean? {
        val purposeConsents = purposeConsents ?: return null
        return if (purposeConsents.isEmpty() || purposeConsents.length <= index) {
            null
        } else {
            when (purposeConsents[index]) {
                '0' -> false
                '1' -> true
                else -> null
            }
        }
    }

    private fun notifyListeners() {
        listeners.forEachSnapshot { listener -> listener.onConsentChanged()}
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Only these two keys send notifications; changes to the USP string or the CMP ID do not.
        when (key) {
            "IABTCF_gdprApplies", "IABTCF_PurposeConsents" -> notifyListeners()
            else -> Unit
        }
    }

    private class Flag(initialValue: Boolean, private val store: ConsentStoreImpl) :
        ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Assigning the same value again sends no notification.
            if (oldValue != newValue) {
                store.notifyListeners()
            }
        }
    }

    companion object
}

/** The consent store ([ConsentStoreImpl]) under the name the ad SDK creates it by. */
internal typealias ConsentStore = ConsentStoreImpl
