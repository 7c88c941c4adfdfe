/*
 * Draws a single full-width horizontal rule, 1dp thick, in the theme's divider colour, inside a
 * column that carries the caller's modifier.
 */
package app.ui.selvirel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.compose.getColor

import au.com.sollatra.basemodule.compose.utils.ColorUtils

/**
 * Simple implementation of Divider
 */
@Composable
fun DividerComponent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The caller's modifier sizes and places the column, while the divider always fills the
        // column's width and has no start indent.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = getColor(ColorUtils.tqDivider),
            thickness = 1.dp,
            startIndent = 0.dp
        )

    }
}
