/*
 * Names two request kinds; nothing beyond the constants is defined.
 */
package au.com.sollatra.globalsellmodule.util

enum class RequestStateType {
    POST_STICKER_ADDRESS_FORM,
    FETCH_PAYMENT_DATA
}
