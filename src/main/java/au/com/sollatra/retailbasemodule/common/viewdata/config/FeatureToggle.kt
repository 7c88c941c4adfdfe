package au.com.sollatra.retailbasemodule.common.viewdata.config

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Implementations that don't override isEnabled count as enabled.
 */
@Instrumented
interface FeatureToggle {
    /** Enabled unless an implementation overrides it. */
    val isEnabled: Boolean
        get() = true
}
