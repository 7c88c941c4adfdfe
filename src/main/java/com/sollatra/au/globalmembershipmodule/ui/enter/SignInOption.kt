/*
 * Wraps each of the three sign-in action types in its own subtype of a sealed hierarchy, so a when
 * over SignInOption must cover email, Facebook and Google. The companion factories only construct
 * the matching subtype.
 */
package com.sollatra.au.globalmembershipmodule.ui.enter

import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.EmailSelraNo
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.FacebookSelraNo
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.GoogleSelraNo

sealed class SignInOption {
    data class EmailSignInOption(val emailSelraNo: EmailSelraNo) : SignInOption()
    data class FacebookSignInOption(val facebookSelraNo: FacebookSelraNo) : SignInOption()
    data class GoogleSignInOption(val googleSelraNo: GoogleSelraNo) : SignInOption()

    companion object {

        /**
         * Returns the concrete subtype rather than SignInOption, so callers can read emailSelraNo
         * without a cast.
         */
        fun createEmailOption(emailSelraNo: EmailSelraNo): EmailSignInOption {
            return EmailSignInOption(emailSelraNo)
        }

        fun createFacebookOption(facebookSelraNo: FacebookSelraNo): FacebookSignInOption {
            return FacebookSignInOption(facebookSelraNo)
        }

        fun createGoogleOption(googleSelraNo: GoogleSelraNo): GoogleSignInOption {
            return GoogleSignInOption(googleSelraNo)
        }
    }

}
