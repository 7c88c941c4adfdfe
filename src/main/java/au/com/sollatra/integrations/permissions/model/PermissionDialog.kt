/*
 * Models the content and behaviour of a permission dialog as a sealed hierarchy. The base holds
 * the message, the button labels, an optional title and a cancelable flag. Each concrete prompt
 * fills these from its FeaturePermission's open-settings text and from PermissionStrings
 * resources. By default the cancel label and title are null and cancelable is true.
 */
package au.com.sollatra.integrations.permissions.model

import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.PermissionStrings
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * UI model that represents the data needed to render the dialog
 * that will communicate the purpose of the permission to users.
 */
@Instrumented
sealed class PermissionDialog(
    open val message: StringSource,
    open val acceptButtonLabel: StringSource,
    open val cancelButtonLabel: StringSource? = null,
    open val title: StringSource? = null,
    open val cancelable: Boolean = true
) {
    /**
     * Adds the permission the prompt is about. Its properties override the base ones, so reading
     * cancelable returns this class's value even though that value is not passed to the base
     * constructor.
     */
    @Instrumented
    sealed class PermissionPrompt(
        override val message: StringSource,
        override val acceptButtonLabel: StringSource,
        override val cancelButtonLabel: StringSource? = null,
        override val title: StringSource? = null,
        override val cancelable: Boolean = true,
        open val permission: FeaturePermission
    ) : PermissionDialog(
        message = message,
        acceptButtonLabel = acceptButtonLabel,
        cancelButtonLabel = cancelButtonLabel,
        title = title
    ) {
       /**
        * Takes its title and message from the permission's open-settings text and uses the
        * grant-via-settings button labels. cancelable stays at its default of true.
        */
       @Instrumented
       data class GrantViaSettings(override val permission: FeaturePermission): PermissionPrompt(
           title = permission.openSettingsTitle,
           message = permission.openSettingsMessage,
           acceptButtonLabel = StringSource.Res(PermissionStrings.grantViaSettingsAccept),
           cancelButtonLabel = StringSource.Res(PermissionStrings.grantViaSettingsCancel),
           permission = permission
       )

        /**
         * Accepts only FeaturePermission.NonManifest and sets cancelable to false, so this prompt
         * reports itself as not cancelable.
         */
        @Instrumented
        data class NonManifest(override val permission: FeaturePermission.NonManifest): PermissionPrompt(
            title = permission.openSettingsTitle,
            message = permission.openSettingsMessage,
            acceptButtonLabel = StringSource.Res(PermissionStrings.nonManifestAccept),
            cancelButtonLabel = StringSource.Res(PermissionStrings.nonManifestCancel),
            cancelable = false,
            permission = permission
        )
    }
}
