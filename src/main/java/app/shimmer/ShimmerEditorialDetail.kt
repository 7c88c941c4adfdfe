/*
 * Draws a grey-box placeholder for an editorial detail screen: every block is a Spacer painted
 * with the caller's brush, so the whole skeleton takes on whatever fill or animation that brush
 * carries. The top part shows either a four-tile image grid or a single wide banner, chosen by the
 * visible flag, under a thin rule. Below it come an avatar with a name bar, two title bars, a
 * paragraph block and four text lines.
 */
package app.shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * Draws the skeleton with no state of its own. The brush is applied to every block, so each shape
 * can only differ in size and clipping. The visible flag only swaps the header area, and the
 * content below stays the same. It defaults to false, which gives the single-banner header.
 */
@Composable
fun ShimmerEditorialDetail(brush: Brush, visible: Boolean = false) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding comes before background, so only the 1dp line is painted, 65dp below the
            // top, and the space above it stays clear.
            Spacer(
                modifier = Modifier
                    .padding(top = 65.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(brush)
            )

            if (visible) {
                // With spacedBy(4), the left tile and the right column each take half of the row's
                // width. The row is 400dp high, which matches the 198 + 202dp stack of the right
                // column.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .height(400.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The left tile is rounded only on its start corners. Together with the topEnd
                    // and bottomEnd clips on the right tiles, the four tiles outline one rounded
                    // 12dp rectangle.
                    Spacer(
                        modifier = Modifier
                            .padding()
                            .height(400.dp)
                            .fillMaxWidth()
                            .weight(1f, false)
                            .clip(RoundedCornerShape(topStart = 12.dp, bottomStart = 12.dp))
                            .background(brush)
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f, false)
                            .wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .height(198.dp)
                                    .fillMaxWidth()
                                    .weight(1f, false)
                                    .background(brush)
                            )
                            // Padding is applied before clip and background, so the 4dp start gap
                            // stays unpainted and the top row looks like two separate tiles.
                            Spacer(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .height(198.dp)
                                    .fillMaxWidth()
                                    .weight(1f, false)
                                    .clip(RoundedCornerShape(topEnd = 12.dp))
                                    .background(brush)
                            )
                        }
                        Row(
                            modifier = Modifier.weight(1f, false),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The 4dp top padding sits outside the 198dp height, so this row is
                            // 202dp tall. That keeps the two right-hand rows at the Row's 400dp in
                            // total.
                            Spacer(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .height(198.dp)
                                    .fillMaxWidth()
                                    .weight(1f, false)
                                    .background(brush)
                            )
                            Spacer(
                                modifier = Modifier
                                    .padding(start = 4.dp, top = 4.dp)
                                    .height(198.dp)
                                    .fillMaxWidth()
                                    .weight(1f, false)
                                    .clip(RoundedCornerShape(bottomEnd = 12.dp))
                                    .background(brush)
                            )
                        }
                    }
                }
            } else {
                // Without the grid, the header is a single full-width block, 250dp high.
                Box(contentAlignment = Alignment.TopStart) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(250.dp)
                            .background(brush)
                    )
                }
            }
        }

        // Padding is added after fillMaxWidth, so the blocks inside are 40dp narrower than the
        // screen. spacedBy puts 24dp between the avatar row, the title, the paragraph and the text
        // lines.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 40dp corner radius on a 40dp square gets clamped to half the side, so the
                // avatar draws as a circle.
                Spacer(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .clip(RoundedCornerShape(40.dp))
                        .background(brush)
                )

                // This bar fills whatever width the row has left after the avatar, with a 16dp gap
                // before it.
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .fillMaxWidth()
                        .height(35.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush)
                )
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Titulo
                repeat(2) {
                    // Height is set before padding, so the 2dp vertical padding falls inside the
                    // 30dp. Each title bar paints 26dp, and the two bars are separated by a 4dp
                    // gap.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(30.dp)
                            .padding(vertical = 2.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(brush)
                    )
                }
            }

            // Paragrafo
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )

            Column(
                modifier = Modifier.padding(bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Four 16dp lines with 14dp gaps make 64 + 42 = 106dp, followed by 20dp of bottom
                // padding.
                repeat(4) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(brush)
                    )
                }
            }
        }
    }
}
