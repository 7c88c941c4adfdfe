/*
 * Lists the buying module's feature toggles, with each enum constant answering the FeatureToggle
 * checks for build environments and tenants with fixed true or false values. A check that a
 * constant does not override falls back to FeatureToggle's own behaviour.
 */
package au.com.sollatra.buyingmodule.featuretoggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BuyingFeatureToggle : FeatureToggle {
    /**
     * On in preprod, staging, QA, release and debug, and off for the Latam tenant;
     * SOLLATRA_APPROVED and TRADE_IN override the same checks with the same values.
     */
    IN_APP_REVIEWS {
        override fun isPreprod(): Boolean
        = true
        override fun isStaging(): Boolean
        = true
        override fun isQa(): Boolean
        = true
        override fun isLatamTenant(): Boolean
        = false
        override fun isRelease(): Boolean
        = true
        override fun isDebug(): Boolean
        = true
    },
    /**
     * Staging is the only overridden check that returns false, and the tenant checks are not
     * overridden here.
     */
    NEW_VERSION_LISTING {
        override fun isPreprod(): Boolean
        = true
        override fun isStaging(): Boolean
        = false
        override fun isQa(): Boolean
        = true
        override fun isRelease(): Boolean
        = true
        override fun isDebug(): Boolean
        = true
    },
    /**
     * Every override returns false, and this is the only constant that also overrides
     * isDomesticTenant.
     */
    NEW_VERSION_LISTING_V2_LATAM {
        override fun isPreprod(): Boolean
        = false
        override fun isStaging(): Boolean
        = false
        override fun isQa(): Boolean
        = false
        override fun isDomesticTenant(): Boolean
        = false
        override fun isLatamTenant(): Boolean
        = false
        override fun isRelease(): Boolean
        = false
        override fun isDebug(): Boolean
        = false
    },
    /**
     * Same values as IN_APP_REVIEWS.
     */
    SOLLATRA_APPROVED {
        override fun isPreprod(): Boolean
        = true
        override fun isStaging(): Boolean
        = true
        override fun isQa(): Boolean
        = true
        override fun isLatamTenant(): Boolean
        = false
        override fun isRelease(): Boolean
        = true
        override fun isDebug(): Boolean
        = true
    },
    /**
     * Every overridden check returns false, including the Latam tenant check.
     */
    SOLLATRA_SELECT {
        override fun isPreprod(): Boolean
        = false
        override fun isStaging(): Boolean
        = false
        override fun isQa(): Boolean
        = false
        override fun isLatamTenant(): Boolean
        = false
        override fun isRelease(): Boolean
        = false
        override fun isDebug(): Boolean
        = false
    },
    TRADE_IN {
        override fun isPreprod(): Boolean
        = true
        override fun isStaging(): Boolean
        = true
        override fun isQa(): Boolean
        = true
        override fun isLatamTenant(): Boolean
        = false
        override fun isRelease(): Boolean
        = true
        override fun isDebug(): Boolean
        = true
    },
    /**
     * Staging is the only overridden check that returns true.
     */
    DRIVA_TILE_STOCK_DETAILS {
        override fun isPreprod(): Boolean
        = false
        override fun isStaging(): Boolean
        = true
        override fun isQa(): Boolean
        = false
        override fun isRelease(): Boolean
        = false
        override fun isDebug(): Boolean
        = false
    },
    /**
     * All five environment checks return false, and neither tenant check is overridden.
     */
    DRIVA_TILE_THANK_YOU_PAGE {
        override fun isPreprod(): Boolean
        = false
        override fun isStaging(): Boolean
        = false
        override fun isQa(): Boolean
        = false
        override fun isRelease(): Boolean
        = false
        override fun isDebug(): Boolean
        = false
    };

}
