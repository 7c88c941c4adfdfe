/*
 * Stores the signed-in member's session fields in one process-wide
 * SharedPreferencesMembershipHelper and exposes top-level functions to save, clear and read them
 * under fixed keys. Context.init must run first: until then every write is dropped, every read
 * returns null and isLoggedIn is false.
 */
package com.sollatra.au.globalmembershipmodule.util

import android.annotation.SuppressLint
import android.content.Context

import au.com.sollatra.basemodule.util.isNotNullOrEmpty

import com.sollatra.au.globalmembershipmodule.service.UserSession

import kotlinx.coroutines.flow.Flow

/**
 * Single shared instance, set once by init.
 */
@SuppressLint("StaticFieldLeak")
private var helper: SharedPreferencesMembershipHelper? = null

/**
 * Only the first call creates the helper; later calls, even with another Context, keep the first
 * one.
 */
fun Context.init() {
    if (helper == null) {
        helper = SharedPreferencesMembershipHelper(this)
    }
}

/**
 * Null or empty fields are skipped, so they keep their previously stored values; call
 * clearMembership first to replace a whole session.
 */
fun saveMembership(data: UserSession) {
    if (data.accessToken.isNotNullOrEmpty()) {
        helper?.putString("accessToken", data.accessToken ?: "")
    }
    if (data.memberId.isNotNullOrEmpty()) {
        helper?.putString("membershipId", data.memberId ?: "")
    }
    if (data.email.isNotNullOrEmpty()) {
        helper?.putString("email", data.email ?: "")
    }
    if (data.trackingId.isNotNullOrEmpty()) {
        helper?.putString("trackingId", data.trackingId ?: "")
    }
    if (data.name.isNotNullOrEmpty()) {
        helper?.putString("name", data.name ?: "")
    }
    if (data.postcode.isNotNullOrEmpty()) {
        helper?.putString("postcode", data.postcode ?: "")
    }
    if (data.phone.isNotNullOrEmpty()) {
        helper?.putString("phone", data.phone ?: "")
    }
}

/**
 * Removes the same seven keys saveMembership may write.
 */
fun clearMembership() {
    helper?.remove("accessToken")
    helper?.remove("membershipId")
    helper?.remove("email")
    helper?.remove("trackingId")
    helper?.remove("name")
    helper?.remove("postcode")
    helper?.remove("phone")
}

/**
 * True only when a stored access token is non-empty; the token itself is not inspected.
 */
fun isLoggedIn(): Boolean {
    return (helper?.getString("accessToken"))?.isNotEmpty() == true
}

fun getAccessToken(): String? {
    return helper?.getString("accessToken")
}

fun getMembershipId(): String? {
    return helper?.getString("membershipId")
}

fun getEmail(): String? {
    return helper?.getString("email")
}

fun getTrackingId(): String? {
    return helper?.getString("trackingId")
}

/**
 * Null when init has not run.
 */
fun getMembershipIdFlow(): Flow<String?>? {
    return helper?.getStringFlow("membershipId")
}

fun getName(): String? {
    return helper?.getString("name")
}

fun getPostcode(): String? {
    return helper?.getString("postcode")
}

fun getPhone(): String? {
    return helper?.getString("phone")
}
