/*
 * Lists the app's feature toggles, each constant overriding FeatureToggle answers to fix where it
 * is on. A constant that does not override isLatamTenant or isDomesticTenant takes the interface
 * default of true, so it passes the tenant gate for both groups.
 */
package au.com.sollatra.basemodule.featuretoggle

/**
 * Default implementations of interface methods can be found in
 * [FeatureToggle]
 */
enum class FeatureToggleTypes: FeatureToggle {

    ENQUIRY_FORM {

        override fun isDebug(): Boolean = true

        override fun isPreprod(): Boolean = true

        override fun isQa(): Boolean = true

        override fun isRelease(): Boolean = true

        override fun isStaging(): Boolean = true

    },

    GET_NEW_PROFILE_MEMBERSHIP() {

        override fun isDebug(): Boolean = true

        override fun isLatamTenant(): Boolean = true

        override fun isPreprod(): Boolean = true

        override fun isQa(): Boolean = true

        override fun isRelease(): Boolean = true

        override fun isStaging(): Boolean = true

    },

    DISMISSIBLE_SIGN_UP() {

        override fun isDebug(): Boolean = true

        // Off for the isLatamTenant tenant group, so isEnabled returns false there in every
        // environment.
        override fun isLatamTenant(): Boolean = false

        override fun isPreprod(): Boolean = false

        override fun isQa(): Boolean = true

        override fun isRelease(): Boolean = true

        override fun isStaging(): Boolean = true

    },

    AUTHORIZATION_ERROR() {
        override fun isDebug(): Boolean = true

        override fun isPreprod(): Boolean = false

        override fun isQa(): Boolean {
            return true
        }

        // Off in release, so isEnabled is true for this toggle only in debug, staging and QA.
        override fun isRelease(): Boolean {
            return false
        }

        override fun isStaging(): Boolean {
            return true
        }
    }

}
