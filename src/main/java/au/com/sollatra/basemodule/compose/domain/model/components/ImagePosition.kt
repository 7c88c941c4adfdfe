/*
 * Four serializable constants naming where an image sits: top, bottom, left, right.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
enum class ImagePosition: Serializable {
    TOP, BOTTOM, LEFT, RIGHT
}
