/*
 * Carries one optional message text per validation rule as a Serializable data class, which gives
 * value equality, copy and Java serialization of the whole set.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

/**
 * Every field defaults to null, so any message left out at construction stays null.
 */
data class ValidationMessagesViewData(
        val cvcRequired: String? = null,
        val expiryYearRequired: String? = null,
        val cvc3Digits: String? = null,
        val cvc4Digits: String? = null,
        val dniInvalid: String? = null,
        val numberRequired: String? = null,
        val numberInvalid: String? = null,
        val expiryMonthRequired: String? = null,
        val cvcNumeric: String? = null,
        val expiryMonthExpired: String? = null,
        val dniRequired: String? = null,
        val nameRequired: String? = null
) : Serializable
