package app.theme

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DefaultThemeValues {
    fun getForegroundDefaultToken(): String = ColorDictionary.FOREGROUND_DEFAULT.token

    /**
     * Full opacity is 1, the top of the 0 to 1 range.
     */
    fun getFullOpacity(): Float = 1f
}
