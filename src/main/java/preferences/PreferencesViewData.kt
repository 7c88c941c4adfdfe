package preferences

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * The preferences screen: its title, the preference groups, the unsubscribe section and the
 * screen tracking.
 */
data class PreferencesViewData(
    val title: String? = null,
    val preferences: PreferencesDataViewData? = null,
    val unsubscribe: PreferenceItem? = null,
    val tracking: TrackingViewData? = null,
) {
    val preferencesData: PreferencesDataViewData? get() = preferences

    val preferenceItem: PreferenceItem? get() = unsubscribe

    val trackingViewData: TrackingViewData? get() = tracking
}
