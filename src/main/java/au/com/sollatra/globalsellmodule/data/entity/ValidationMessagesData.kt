/*
 * Holds the message strings for card form checks (card number, expiry month and year, CVC, name
 * and dni), each read by Gson from its own JSON key.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Kotlin names cannot hold hyphens, so each property is bound to its hyphenated JSON key through
 * SerializedName; a key missing from the JSON leaves that message null rather than failing the
 * parse. CVC has four separate messages (required, numeric, 3-digit, 4-digit) and the expiry month
 * two (required, expired), while the expiry year has only a required one.
 */
@Instrumented
data class ValidationMessagesData(@SerializedName("cvc-required")
                                  val cvcRequired: String? = null,
                                  @SerializedName("expiry-year-required")
                                  val expiryYearRequired: String? = null,
                                  @SerializedName("cvc-3-digits")
                                  val cvc3Digits: String? = null,
                                  @SerializedName("cvc-4-digits")
                                  val cvc4Digits: String? = null,
                                  @SerializedName("dni-invalid")
                                  val dniInvalid: String? = null,
                                  @SerializedName("number-required")
                                  val numberRequired: String? = null,
                                  @SerializedName("number-invalid")
                                  val numberInvalid: String? = null,
                                  @SerializedName("expiry-month-required")
                                  val expiryMonthRequired: String? = null,
                                  @SerializedName("cvc-numeric")
                                  val cvcNumeric: String? = null,
                                  @SerializedName("expiry-month-expired")
                                  val expiryMonthExpired: String? = null,
                                  @SerializedName("dni-required")
                                  val dniRequired: String? = null,
                                  @SerializedName("name-required")
                                  val nameRequired: String? = null): Serializable
