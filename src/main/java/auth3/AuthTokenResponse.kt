/*
 * Serializable token bundle whose last two fields default to null and false, so encoded data
 * lacking them still decodes.
 */
package auth3

import android.annotation.SuppressLint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serial name independently of the Kotlin package.
 */
@Serializable
@SerialName("au.com.example.authentication.model.AuthTokenResponse")
@SuppressLint("UnsafeOptInUsageError")
data class AuthTokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val accessTokenExpiry: Long,
    val idToken: String,
    val userKey: String,
    val legacyToken: String? = null,
    val migratedToken: Boolean = false
)
