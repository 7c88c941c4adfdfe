/*
 * Declares reads and writes for stored counts of record-audio and post-notifications permission
 * rejections, and a call-onboarding-shown flag.
 */
package au.com.sollatra.belloinboxmodule.util

interface PreferencesHelper {
    fun getRecordAudioPermissionRejectionCount(): Int
    fun setRecordAudioPermissionRejectionCount(count: Int)
    fun getPostNotificationsPermissionRejectionCount(): Int
    fun setPostNotificationsPermissionRejectionCount(count: Int)
    fun getCallOnboardingDisplayed(): Boolean
    fun setCallOnboardingDisplayed(value: Boolean)
}
