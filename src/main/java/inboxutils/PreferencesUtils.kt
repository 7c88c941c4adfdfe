package inboxutils

/**
 * Tidies the user name that is stored with the member's preferences before it is shown or sent.
 */
object PreferencesUtils {

    /**
     * The name without surrounding blanks; null when it is null or blank.
     */
    fun getUserName(name: String?): String? = name?.trim()?.takeIf { it.isNotEmpty() }
}
