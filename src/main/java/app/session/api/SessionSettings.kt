package app.session.api

/**
 * Contains only read-only properties, which implementations supply.
 */
interface SessionSettings {
    val settingsKey: String
    val settingsVersion: Int
    val settingsFlags: Int
    val settingsName: String
    val settingsScope: String
    val settingsOwner: String
}
