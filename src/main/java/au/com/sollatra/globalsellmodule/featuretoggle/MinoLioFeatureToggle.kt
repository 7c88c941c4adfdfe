/*
 * Defines one feature toggle, GLOBAL_SELL_SOLLATRA_FLOW, which reports true only for the staging
 * check and false for debug, release, preprod and QA.
 */
package au.com.sollatra.globalsellmodule.featuretoggle

import au.com.sollatra.basemodule.featuretoggle.FeatureToggle

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class MinoLioFeatureToggle : FeatureToggle {

    GLOBAL_SELL_SOLLATRA_FLOW {
        override fun isDebug() = false
        override fun isRelease() = false
        override fun isStaging() = true
        override fun isPreprod() = false
        override fun isQa() = false
    };

}
