/*
 * Holds one shared composable lambda, created once with the object, that draws a white filled
 * close icon whose accessibility description is "Close".
 */
package au.com.sollatra.buyingmodule.ui.threeSixty

import androidx.compose.ui.graphics.Color

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

object ThreeSixtyComposableSingletons {
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close,
            "Close",
            tint = Color.White
        )
    }
}
