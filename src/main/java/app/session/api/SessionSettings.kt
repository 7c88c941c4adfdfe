package app.session.api

/**
 * Contains only read-only getters, which implementations supply.
 */
interface SessionSettings {
    fun getSettingsKey(): String
    fun getSettingsVersion(): Int
    fun getSettingsFlags(): Int
    fun getSettingsName(): String
    fun getSettingsScope(): String
    fun getSettingsOwner(): String
}
