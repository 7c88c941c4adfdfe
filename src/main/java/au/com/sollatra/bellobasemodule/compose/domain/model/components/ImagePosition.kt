/*
 * Lists the four sides an image can take; values are Serializable.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
enum class ImagePosition : Serializable {
    TOP, BOTTOM, LEFT, RIGHT
}
