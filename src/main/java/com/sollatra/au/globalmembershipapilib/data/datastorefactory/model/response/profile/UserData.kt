/*
 * Carries a user's profile from a JSON response: contact details, location and three verification
 * flags.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor that Gson can use;
 * absent verification keys then stay false, while an explicit JSON null sets them to null.
 */
data class UserData(
    @SerializedName("email")
    val email: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("city")
    val city: String? = null,

    @SerializedName("postCode")
    val postCode: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("isVerified")
    val isVerified: Boolean? = false,

    @SerializedName("emailVerified")
    val emailVerified: Boolean? = false,

    @SerializedName("phoneVerified")
    val phoneVerified: Boolean? = false
) : Serializable
