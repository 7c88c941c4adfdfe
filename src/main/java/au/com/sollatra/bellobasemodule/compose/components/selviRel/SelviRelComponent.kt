/*
 * Draws a single full-width horizontal rule, one dp thick, coloured by
 * ColorUtils.Divider.getColor(), inside a top-start column; a preview function renders it on a
 * background for the Compose preview tool.
 */
package au.com.sollatra.bellobasemodule.compose.components.selviRel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor

@Composable
public fun SelviRelComponent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column has no modifier, so the line stretches to the widest width the parent allows,
        // and that also sets the column's width.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ColorUtils.Divider.getColor(),
            thickness = 1.dp
        )
    }
}


@Composable
@Preview(showBackground = true)
public fun SelviRelComponentPreview() {
    SelviRelComponent()
}
