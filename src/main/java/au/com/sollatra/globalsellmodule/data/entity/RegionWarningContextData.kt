/*
 * Carries an optional region warning section.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * With no SerializedName, Gson matches the key warningMsg. Java serialization succeeds only if the
 * held Section is itself serializable.
 */
@Instrumented
data class RegionWarningContextData(
    var warningMsg: Section? = null
) : Serializable
