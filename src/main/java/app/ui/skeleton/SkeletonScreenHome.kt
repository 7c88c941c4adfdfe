/*
 * Lays out the home screen's loading state as stacked skeleton blocks. A short rectangle and a
 * transparent divider sit on top. Below them is a column spaced 20 dp that holds a full-width
 * banner block, two inset blocks and four repeated label-and-card groups. Heights go into each
 * TQSkeletonViewData as plain numbers. Horizontal insets come from the Box or Column padding
 * around each block.
 */
package app.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.divider.widget.HorizontalDivider
import app.compose.getColor
import app.skeleton.skeleton
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.skeleton.SkeletonVariant
import com.sollatra.torq_android_shared.widget.skeleton.TQSkeletonViewData

/**
 * Loading placeholder that stands in for the home screen. Every skeleton block runs the same
 * animation, so all of them animate together.
 */
@Composable
fun SkeletonScreenHome() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // This sits outside the spaced column, so only the divider separates it from the content
        // below.
        skeleton(
            model = TQSkeletonViewData(
                variant = SkeletonVariant.RECTANGLE,
                size = SizeTranslate.SMALL,
                height = 50
            )
        )
        // Because the divider is transparent, it draws no visible line and only adds a gap of
        // thickness 2.
        HorizontalDivider(
            color = ColorUtils.tqTransparent.getColor(),
            thickness = 2f
        )

        // spacedBy adds 20 dp only between children. With one block, two boxes and four groups,
        // that makes seven children, six gaps and 120 dp of spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // No padding wraps this block, so it spans the full column width.
            skeleton(
                model = TQSkeletonViewData(
                    variant = SkeletonVariant.RECTANGLE,
                    size = SizeTranslate.LARGE,
                    height = 210
                )
            )
            // The padding is applied on both sides, so the block ends up 40 dp narrower than the
            // column.
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
            ) {
                // This bottom padding adds to the column's 20 dp gap, leaving 28 dp before the
                // next block.
                skeleton(
                    modifier = Modifier.padding(bottom = 8.0.dp),
                    model = TQSkeletonViewData(
                        variant = SkeletonVariant.RECTANGLE,
                        size = SizeTranslate.LARGE,
                        height = 55
                    )
                )
            }
            // A 50 dp inset on each side makes this block 100 dp narrower than the column.
            Box(
                modifier = Modifier
                    .padding(horizontal = 50.dp)
            ) {
                skeleton(
                    model = TQSkeletonViewData(
                        variant = SkeletonVariant.RECTANGLE,
                        size = SizeTranslate.LARGE,
                        height = 90
                    )
                )
            }
            // Each repetition emits its own Column straight into the spaced column, so the four
            // groups are also 20 dp apart.
            repeat(4) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The fixed 120 dp width caps the pill. The card below spans the column width
                    // minus 24 dp on each side.
                    Box(
                        modifier = Modifier
                            .width(120.dp)
                    ) {
                        // No height is given here, unlike every rectangle in this layout.
                        skeleton(
                            model = TQSkeletonViewData(
                                variant = SkeletonVariant.PILL,
                                size = SizeTranslate.SMALL
                            )
                        )
                    }

                    skeleton(
                        model = TQSkeletonViewData(
                            variant = SkeletonVariant.RECTANGLE,
                            size = SizeTranslate.MEDIUM,
                            height = 70
                        )
                    )
                }
            }
        }
    }
}
