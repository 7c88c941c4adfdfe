/*
 * Draws a fixed placeholder layout: a header row, a strip of ten chips, a wide banner, then five
 * groups each made of a heading bar and five indented child bars. The whole layout sits inside 20
 * dp side padding, and every shape is filled with the brush passed in, so the caller decides
 * colour and motion. No state is kept; every call emits the same tree.
 */
package app.shimmer

import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

@Composable
fun ShimmerRefinements(brush: Brush) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp)
    ) {
        // SpaceBetween pushes the inner square-and-label pair to the start and the lone 100 dp
        // block to the end of the header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Clip is applied before size, but both see the same 36 × 36 bounds, so the
                // corners still round on the visible square.
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(width = 36.dp, height = 36.dp)
                        .background(brush)
                )

                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(width = 100.dp, height = 36.dp)
                        .background(brush)
                )
            }

            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .size(width = 100.dp, height = 36.dp)
                    .background(brush)
            )
        }

        // This row has neither fillMaxWidth nor scrolling. The ten 90 dp chips with 12 dp gaps ask
        // for 10 × 90 + 9 × 12 = 1008 dp in all.
        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            repeat(10) {
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .size(width = 90.dp, height = 60.dp)
                        .background(brush)
                )
            }
        }

        // Top padding is applied first, so the clip and fill cover only the 80 dp bar and leave a
        // plain 20 dp gap above it.
        Spacer(
            modifier = Modifier
                .padding(top = 20.dp)
                .clip(RoundedCornerShape(2.dp))
                .fillMaxWidth()
                .height(80.dp)
                .background(brush)
        )

        Column(
            modifier = Modifier.padding(top = 20.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each pass adds two children to the outer column: a 40 dp heading and its nested
            // column. So the outer 8 dp spacing also separates a heading from its own children.
            // One group is 40 + 8 + (5 × 34 + 4 × 8) = 250 dp tall, and five groups with four 8 dp
            // gaps come to 1282 dp.
            repeat(5) {
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(brush)
                )

                // Indented child rows under each entry
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    repeat(5) {
                        // Start padding before clip indents each child bar by 32 dp and keeps the
                        // rounded fill to the right of the indent, leaving that strip unpainted.
                        Spacer(
                            modifier = Modifier
                                .padding(start = 32.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .fillMaxWidth()
                                .height(34.dp)
                                .background(brush)
                        )
                    }
                }
            }
        }
    }
}
