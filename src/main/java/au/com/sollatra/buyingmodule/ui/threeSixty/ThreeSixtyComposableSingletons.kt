package au.com.sollatra.buyingmodule.ui.threeSixty

import androidx.compose.ui.graphics.Color

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.IconMapper
import app.ui.holders.ProviderHolder

object ThreeSixtyComposableSingletons {
    /**
     * Held in an object so one lambda instance is reused across compositions instead of being
     * recreated.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            IconMapper.toImageVector(ProviderHolder.instance.getDefaultChild()),
            "Close",
            tint = Color.White
        )
    }
}
