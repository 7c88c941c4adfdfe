/*
 * Resolves UI resources for a design-system service, turning icon names into drawable ids, colour
 * tokens into Compose colours and logo URLs into a local drawable. The three methods share no
 * state and need no call order. getColor must be called inside composition because it reads the
 * composition's context. Most colour tokens resolve against that context, while the two tooltip
 * tokens come from a colour dictionary instead.
 */
package coreui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.core.ui.utils.ColorsEnum
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CoreUiServiceImpl : CoreUiService {

    /**
     * Returns null unless source passes isNotNullOrEmpty, so the `!!` is only reached for a
     * present value. A name that IconDirectory does not recognise also gives null through the safe
     * call.
     */
    override fun getIconDrawableId(source: String?): Int? =
        if (source.isNotNullOrEmpty()) IconDirectory.fromString(source!!)?.drawableId else null

    @Composable
    override fun getColor(id: ColorsEnum): Color {
        // Because the context comes from the composition, colours follow whatever theme that
        // context carries at the point of the call.
        val context = LocalContext.current
        // The numbers are theme attribute ids resolved against the current context
        return when (id) {
            ColorsEnum.ACCENT_SECONDARY -> context.resolveColor(2130970254)
            ColorsEnum.BACKGROUND -> context.resolveColor(2130970257)
            ColorsEnum.BACKGROUND_DEFAULT -> context.resolveColor(2130970258)
            ColorsEnum.BACKGROUND_INVERTED -> context.resolveColor(2130970259)
            ColorsEnum.BACKGROUND_REVERSED -> context.resolveColor(2130970260)
            ColorsEnum.BACKGROUND_SUBTLE -> context.resolveColor(2130970261)
            ColorsEnum.BLACK -> context.resolveColor(2130970262)
            ColorsEnum.BRAND -> context.resolveColor(2130970263)
            ColorsEnum.BRAND_STRONG -> context.resolveColor(2130970264)
            ColorsEnum.BRAND_SUBTLE -> context.resolveColor(2130970265)
            ColorsEnum.BRAND_TAG -> context.resolveColor(2130970266)
            ColorsEnum.CARD_STROKE -> context.resolveColor(2130970267)
            ColorsEnum.DIVIDER -> context.resolveColor(2130970268)
            ColorsEnum.LINK -> context.resolveColor(2130970269)
            ColorsEnum.ON_BRAND_TAG -> context.resolveColor(2130970270)
            ColorsEnum.SHADOW_DEFAULT -> context.resolveColor(2130970271)
            ColorsEnum.STATE_ERROR -> context.resolveColor(2130970272)
            ColorsEnum.STATE_INFO -> context.resolveColor(2130970274)
            ColorsEnum.STATE_SUCCESS -> context.resolveColor(2130970277)
            ColorsEnum.STATE_WARNING -> context.resolveColor(2130970278)
            ColorsEnum.SURFACE -> context.resolveColor(2130970281)
            ColorsEnum.SURFACE_DEFAULT -> context.resolveColor(2130970282)
            ColorsEnum.SURFACE_DIFFUSED -> context.resolveColor(2130970283)
            ColorsEnum.SURFACE_INVERTED -> context.resolveColor(2130970284)
            ColorsEnum.TEXT_DISABLED -> context.resolveColor(2130970285)
            ColorsEnum.TEXT_PRIMARY -> context.resolveColor(2130970286)
            ColorsEnum.TEXT_SECONDARY -> context.resolveColor(2130970287)
            ColorsEnum.TEXT_TERTIARY -> context.resolveColor(2130970288)
            ColorsEnum.TOOLBAR -> context.resolveColor(2130970289)
            ColorsEnum.TOOLBAR_INVERTED -> context.resolveColor(2130970290)
            ColorsEnum.TOOLBAR_OVERLAY -> context.resolveColor(2130970291)
            ColorsEnum.TOOLBAR_SURFACE -> context.resolveColor(2130970292)
            ColorsEnum.TRANSPARENT -> context.resolveColor(2130970293)
            ColorsEnum.WHITE -> context.resolveColor(2130970294)
            // The two tooltip tokens do not use the context. They take fixed dictionary colours
            // for the overlay background.
            ColorsEnum.TOOLTIP_BACKGROUND -> ColorDictionary.BACKGROUND_SURFACE.toColor(ColorBackgrounds.OVERLAY)
            ColorsEnum.TOOLTIP_BRAND -> ColorDictionary.BRAND_DEFAULT.toColor(ColorBackgrounds.OVERLAY)
        }
    }

    /**
     * Matching is by substring. An address that ends in the constant path and has a query suffix
     * still gives icon_logo_large. A path with another version segment, such as v2, gives null.
     */
    override fun getLogoDrawableId(url: String): Int? =
        if (url.contains(GLOBAL_LOGO_URL)) {
            R.drawable.icon_logo_large
        } else {
            null
        }

    companion object {
        private const val GLOBAL_LOGO_URL = "retail/globals/logo/v3/brand.png"
    }
}
