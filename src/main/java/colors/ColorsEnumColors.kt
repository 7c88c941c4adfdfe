package colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import au.com.sollatra.core.ui.utils.ColorsEnum
import coreui.CoreUiServiceLocator

/**
 * The colour of this token in the current theme, as the core UI service the application registers
 * resolves it; Color.Unspecified before a service is registered.
 */
@Composable
fun ColorsEnum.toColor(): Color = CoreUiServiceLocator.getService()?.getColor(this) ?: Color.Unspecified

/** The colour of [color] in the current theme (see [toColor]). */
@Composable
fun themeColor(color: ColorsEnum): Color = color.toColor()
