/*
 * Supplies two composable lambdas for ad widgets. Each lambda calls the Content function of a
 * nested object, so callers reuse the same lambda instance instead of building a new one in every
 * composition. iconContent draws a 40 dp icon whose 20 dp end padding is taken out of that box.
 * closeIconContent draws the close glyph on a light-gray circle.
 */
package com.sollatra.torq_android_shared.widget.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.Strings

object AdsComposableSingletons {
    val iconContent: @Composable () -> Unit = {
        InfoIconComposable.Content()
    }

    val closeIconContent: @Composable () -> Unit = {
        CloseIconComposable.Content()
    }

    internal object InfoIconComposable {
        @Composable
        fun Content() {
            // The padding comes after size in the chain, so it eats into the 40 dp box: the glyph
            // is left 20 dp wide and 40 dp tall.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(Strings.closeIconDescription),
                modifier = Modifier
                    .size(40.dp)
                    .padding(end = 20.dp)
            )
        }
    }

    internal object CloseIconComposable {
        @Composable
        fun Content() {
            // Color.Unspecified keeps the vector's own colors rather than applying the content
            // color tint.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier = Modifier.background(
                    color = Color.LightGray,
                    shape = CircleShape
                ),
                tint = Color.Unspecified
            )
        }
    }
}
