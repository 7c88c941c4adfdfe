package storage

import android.content.SharedPreferences
import auth3.AuthTokenResponse
import com.google.gson.Gson

/**
 * Keeps the signed-in users' tokens in the token preferences, one JSON entry per user key.
 */
class SecureTokenStorage(private val preferences: SharedPreferences) {

    private val gson = Gson()

    fun saveToken(token: AuthTokenResponse) {
        preferences.edit().putString(KEY_PREFIX + token.userKey, gson.toJson(token)).apply()
    }

    /** Every stored token; entries that no longer parse are skipped. */
    fun loadTokens(): List<AuthTokenResponse> =
        preferences.all
            .filterKeys { it.startsWith(KEY_PREFIX) }
            .values
            .mapNotNull { value ->
                (value as? String)?.let {
                    runCatching { gson.fromJson(it, AuthTokenResponse::class.java) }.getOrNull()
                }
            }

    fun removeToken(userKey: String) {
        preferences.edit().remove(KEY_PREFIX + userKey).apply()
    }

    private companion object {
        const val KEY_PREFIX = "auth_token_"
    }
}
