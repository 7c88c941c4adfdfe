/*
 * Supplies default theme values: the default foreground color token, and full opacity as 1.
 */
package app.theme

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DefaultThemeValues {
    val foregroundDefaultToken: String = ColorDictionary.FOREGROUND_DEFAULT.token

    val fullOpacity: Float = 1f
}
