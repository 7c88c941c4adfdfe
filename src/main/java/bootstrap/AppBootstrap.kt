package bootstrap

import android.content.Context
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import environment.Environment
import theme.ColorModeManager

/**
 * Start-up steps run once from the application's onCreate, after the stores are initialised:
 * applies the colour mode the user chose, so the first screen already shows it.
 */
object AppBootstrap {

    fun start(context: Context) {
        ColorModeManager.setColorMode(
            ColorModeType.fromType(Environment.getColorModeType()) ?: ColorModeType.SYSTEM,
            context.applicationContext
        )
    }
}
