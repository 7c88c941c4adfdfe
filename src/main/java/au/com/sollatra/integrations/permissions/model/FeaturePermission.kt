/*
 * Models each permission a feature can ask for as a sealed hierarchy. Manifest subclasses are
 * keyed by their Android manifest permission. NonManifest ones instead use toNavigationEvent to
 * name the settings screen where the user grants them. Every concrete type is a data class built
 * from a tenant name: its description defaults to a resource formatted with that name, while title
 * and the settings dialog texts are getters over PermissionStrings. forManifestPermission maps a
 * manifest permission string back to a model.
 */
package au.com.sollatra.integrations.permissions.model

import android.Manifest as AndroidManifest
import au.com.sollatra.core.ui.utils.StringSource
import au.com.sollatra.integrations.permissions.PermissionStrings
import kotlinx.serialization.Serializable

/**
 * A permission a feature needs, with the texts its toggle and its settings dialog show. Manifest
 * permissions are asked through the system dialog; the others are granted in the device settings.
 * tenantName fills the texts that name the app.
 */
@Serializable
sealed class FeaturePermission : java.io.Serializable {
    /**
     * Read again each time openSettingsMessage is evaluated, while a default description captures
     * it once, at construction.
     */
    abstract val tenantName: String
    abstract val title: StringSource
    abstract val description: StringSource

    /** The key the granted state is stored under. */
    abstract val deviceSettingsKey: String?

    /** When true the sheet is shown even when this is the only permission asked for. */
    open val alwaysUsePrompt: Boolean
        get() = false

    open val openSettingsTitle: StringSource
        get() = StringSource.Res(PermissionStrings.openSettingsTitle)

    /**
     * A getter, so each read builds a new StringSource from the current tenantName.
     */
    open val openSettingsMessage: StringSource
        get() = StringSource.Res(PermissionStrings.openSettingsMessage, listOf(StringSource.NonRes(tenantName)))

    @Serializable
    sealed class Manifest : FeaturePermission() {
        abstract val manifestPermission: String

        // A manifest permission is stored under its own permission string, e.g.
        // android.permission.RECORD_AUDIO for Microphone, so this is never null for these
        // subclasses.
        override val deviceSettingsKey: String?
            get() = manifestPermission

        // Only tenantName and description are constructor properties, so only they take part in
        // equals, hashCode and copy; title is derived on each read.
        @Serializable
        data class Microphone(
            override val tenantName: String,
            override val description: StringSource = StringSource.Res(
                PermissionStrings.microphoneDescription,
                listOf(StringSource.NonRes(tenantName))
            )
        ) : Manifest() {
            override val manifestPermission: String
                get() = AndroidManifest.permission.RECORD_AUDIO
            override val title: StringSource
                get() = StringSource.Res(PermissionStrings.microphoneTitle)
        }

        @Serializable
        data class PostNotifications(
            override val tenantName: String,
            override val description: StringSource = StringSource.Res(
                PermissionStrings.notificationsDescription,
                listOf(StringSource.NonRes(tenantName))
            )
        ) : Manifest() {
            override val manifestPermission: String
                get() = AndroidManifest.permission.POST_NOTIFICATIONS
            override val title: StringSource
                get() = StringSource.Res(PermissionStrings.notificationsTitle)
        }

        companion object {
            /** The permission asked for under [manifestPermission], or null for one not handled here. */
            fun forManifestPermission(manifestPermission: String, tenantName: String = ""): Manifest? =
                when (manifestPermission) {
                    // For example, RECORD_AUDIO with tenant name T yields Microphone(T) with its
                    // default description; a caller that leaves out tenantName gets the
                    // parameter's default instead.
                    AndroidManifest.permission.RECORD_AUDIO -> Microphone(tenantName)
                    AndroidManifest.permission.POST_NOTIFICATIONS -> PostNotifications(tenantName)
                    else -> null
                }
        }
    }

    /**
     * NonManifest types have no manifestPermission, so each of them supplies its own
     * deviceSettingsKey.
     */
    @Serializable
    sealed class NonManifest : FeaturePermission() {
        abstract fun toNavigationEvent(): NavigationEvent2

        @Serializable
        data class FullScreenIntent(
            override val tenantName: String,
            override val description: StringSource = StringSource.Res(
                PermissionStrings.fullScreenIntentToggleDescription,
                listOf(StringSource.NonRes(tenantName))
            )
        ) : NonManifest() {
            override val title: StringSource
                get() = StringSource.Res(PermissionStrings.fullScreenIntentToggleTitle)
            /**
             * Non-null even though this type is not asked for through the system dialog; the
             * USE_FULL_SCREEN_INTENT permission string serves as its key.
             */
            override val deviceSettingsKey: String?
                get() = AndroidManifest.permission.USE_FULL_SCREEN_INTENT
            override val alwaysUsePrompt: Boolean
                get() = true
            override val openSettingsTitle: StringSource
                get() = StringSource.Res(PermissionStrings.fullScreenIntentTitle)
            override val openSettingsMessage: StringSource
                get() = StringSource.Res(
                    PermissionStrings.fullScreenIntentSettingsMessage,
                    listOf(StringSource.NonRes(tenantName))
                )

            /**
             * Always the full-screen intent settings, never AppSettingsEvent.
             */
            override fun toNavigationEvent(): NavigationEvent2 = NavigationEvent2.FullScreenIntentSettingsEvent
        }
    }
}
