package au.com.sollatra.buyingmodule.featuretoggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggle
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Each constant sets its per-environment flags. Any flag a constant does not override, such as
 * isDomesticTenant for most of them, takes the value FeatureToggle gives it.
 */
@Instrumented
enum class BuyingFeatureToggle : FeatureToggle {
    /**
     * On in every environment, but off for the Latam tenant.
     */
    IN_APP_REVIEWS {
        override val isPreprod: Boolean
        get() = true
        override val isStaging: Boolean
        get() = true
        override val isQa: Boolean
        get() = true
        override val isLatamTenant: Boolean
        get() = false
        override val isRelease: Boolean
        get() = true
        override val isDebug: Boolean
        get() = true
    },
    /**
     * Off only in staging. Both tenant flags are left to FeatureToggle.
     */
    NEW_VERSION_LISTING {
        override val isPreprod: Boolean
        get() = true
        override val isStaging: Boolean
        get() = false
        override val isQa: Boolean
        get() = true
        override val isRelease: Boolean
        get() = true
        override val isDebug: Boolean
        get() = true
    },
    /**
     * Every flag is false, including both tenant flags, so this toggle is off everywhere.
     */
    NEW_VERSION_LISTING_V2_LATAM {
        override val isPreprod: Boolean
        get() = false
        override val isStaging: Boolean
        get() = false
        override val isQa: Boolean
        get() = false
        override val isDomesticTenant: Boolean
        get() = false
        override val isLatamTenant: Boolean
        get() = false
        override val isRelease: Boolean
        get() = false
        override val isDebug: Boolean
        get() = false
    },
    SOLLATRA_APPROVED {
        override val isPreprod: Boolean
        get() = true
        override val isStaging: Boolean
        get() = true
        override val isQa: Boolean
        get() = true
        override val isLatamTenant: Boolean
        get() = false
        override val isRelease: Boolean
        get() = true
        override val isDebug: Boolean
        get() = true
    },
    /**
     * All environment flags are false. isDomesticTenant is not overridden.
     */
    SOLLATRA_SELECT {
        override val isPreprod: Boolean
        get() = false
        override val isStaging: Boolean
        get() = false
        override val isQa: Boolean
        get() = false
        override val isLatamTenant: Boolean
        get() = false
        override val isRelease: Boolean
        get() = false
        override val isDebug: Boolean
        get() = false
    },
    TRADE_IN {
        override val isPreprod: Boolean
        get() = true
        override val isStaging: Boolean
        get() = true
        override val isQa: Boolean
        get() = true
        override val isLatamTenant: Boolean
        get() = false
        override val isRelease: Boolean
        get() = true
        override val isDebug: Boolean
        get() = true
    },
    /**
     * On in staging only.
     */
    DRIVA_TILE_STOCK_DETAILS {
        override val isPreprod: Boolean
        get() = false
        override val isStaging: Boolean
        get() = true
        override val isQa: Boolean
        get() = false
        override val isRelease: Boolean
        get() = false
        override val isDebug: Boolean
        get() = false
    },
    /**
     * Every environment flag is false, so this toggle is off in each build.
     */
    DRIVA_TILE_THANK_YOU_PAGE {
        override val isPreprod: Boolean
        get() = false
        override val isStaging: Boolean
        get() = false
        override val isQa: Boolean
        get() = false
        override val isRelease: Boolean
        get() = false
        override val isDebug: Boolean
        get() = false
    };

}
