/*
 * Gives each text of the permission prompt one named constant that holds its string resource id
 * from the base module, so code such as FeaturePermission refers to these names rather than to R
 * directly. The values are plain resource ids, and a text marked with %1$s still has to be
 * formatted with the tenant name where it is shown.
 */
package au.com.sollatra.integrations.permissions

import androidx.annotation.StringRes
import au.com.sollatra.basemodule.R

/**
 * The texts of the permission prompt: the sheet, its dialogs and the toggles of each permission.
 */
object PermissionStrings {
    @StringRes val grantViaSettingsAccept: Int = R.string.permissions_grant_via_settings_accept
    @StringRes val grantViaSettingsCancel: Int = R.string.permissions_grant_via_settings_cancel
    @StringRes val nonManifestAccept: Int = R.string.permissions_non_manifest_accept
    @StringRes val nonManifestCancel: Int = R.string.permissions_non_manifest_cancel
    /**
     * FeaturePermission.FullScreenIntent uses this as its settings dialog title in place of
     * openSettingsTitle.
     */
    @StringRes val fullScreenIntentTitle: Int = R.string.permissions_full_screen_intent_title
    /** %1$s is the tenant name. */
    @StringRes val fullScreenIntentBody: Int = R.string.permissions_full_screen_intent_body
    @StringRes val fullScreenIntentMissedCallTitle: Int = R.string.permissions_full_screen_intent_missed_call_title
    /** %1$s is the tenant name. */
    @StringRes val fullScreenIntentMissedCallBody: Int = R.string.permissions_full_screen_intent_missed_call_body
    /** %1$s is the tenant name. */
    @StringRes val permissionsPromptTitle: Int = R.string.permissions_prompt_title
    @StringRes val permissionsPromptPostEnquiryTitle: Int = R.string.permissions_prompt_post_enquiry_title
    @StringRes val permissionsPromptMissedCallTitle: Int = R.string.permissions_prompt_missed_call_title
    @StringRes val permissionsPromptDisclaimer: Int = R.string.permissions_prompt_disclaimer
    /**
     * The microphone and notification texts give the title and default description of the two
     * Manifest subclasses of FeaturePermission.
     */
    @StringRes val microphoneTitle: Int = R.string.permissions_microphone_title
    @StringRes val microphoneDescription: Int = R.string.permissions_microphone_description
    @StringRes val notificationsTitle: Int = R.string.permissions_notifications_title
    @StringRes val notificationsDescription: Int = R.string.permissions_notifications_description
    /**
     * Title and default description of FeaturePermission.FullScreenIntent.
     */
    @StringRes val fullScreenIntentToggleTitle: Int = R.string.permissions_full_screen_intent_toggle_title
    @StringRes val fullScreenIntentToggleDescription: Int = R.string.permissions_full_screen_intent_toggle_description
    /**
     * Default settings dialog title of every FeaturePermission except FullScreenIntent, which
     * overrides it.
     */
    @StringRes val openSettingsTitle: Int = R.string.permissions_open_settings_title
    /** %1$s is the tenant name. */
    @StringRes val openSettingsMessage: Int = R.string.permissions_open_settings_message
    /** %1$s is the tenant name. */
    @StringRes val fullScreenIntentSettingsMessage: Int = R.string.permissions_full_screen_intent_settings_message
}
