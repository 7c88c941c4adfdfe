/*
 * Draws a grey skeleton placeholder for a stock listing screen, with every block painted by the
 * one brush the caller passes in. A top row of three small blocks sits against the right edge.
 * Below it is a stack of five tall full-width cards. The blocks are all empty Spacers, so nothing
 * inside is interactive.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * Gives no result and keeps no state. Any motion comes only from how the caller builds or changes
 * the brush between recompositions.
 */
@Composable
fun ShimmerStockListing(brush: Brush) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 20dp top padding plus 16dp spacing give a full height of 20 + 36 + 16 + 5×400 + 4×16
        // = 2136dp, which wrapContentHeight lets the outer column report.
        Column(
            modifier = Modifier.padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The weighted Spacer takes all the width left after the fixed blocks and the 16dp
                // gaps, so the three blocks end up flush against the right edge. Without it they
                // would sit at the start.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // The clip comes before background so the brush fill is cut to the 4dp rounded
                // corners. With background first, the corners would be drawn square.
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(36.dp)
                        .background(brush)
                )
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(36.dp)
                        .background(brush)
                )
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(72.dp, 36.dp)
                        .background(brush)
                )
            }
            // The five cards are 400dp tall and 16dp apart from the column's spacedBy.
            repeat(5) {
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fillMaxWidth()
                        .height(400.dp)
                        .background(brush)
                )
            }
        }
    }
}
