package com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber

/**
 * Reordering constants changes their ordinal values.
 */
enum class PhoneNumberFlow {
    VERIFY_PHONE_NUMBER,
    ADD_PHONE_NUMBER,
    VERIFY_PHONE_NUMBER_FROM_DISMISSIBLE_SCREEN,
    RESET_PASSWORD
}
