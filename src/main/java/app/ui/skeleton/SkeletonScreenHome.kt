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
import app.ui.theme.getColor
import app.skeleton.SkeletonWidget
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.skeleton.SkeletonVariant
import com.sollatra.torq_android_shared.widget.skeleton.TQSkeletonViewData

/**
 * Loading placeholder that stands in for the home screen. Every block sets animate = true so all
 * of them animate together.
 */
@Composable
fun SkeletonScreenHome() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        SkeletonWidget(
            data = TQSkeletonViewData(
                skeletonShape = SkeletonVariant.RECTANGLE,
                sizeTranslate = SizeTranslate.SMALL,
                animate = true,
                height = 50,
                bottomPadding = 0.0f
            )
        )
        // The divider is transparent, so it only adds 2f of blank space below the top block.
        HorizontalDivider(
            color = ColorUtils.tqTransparent.getColor(),
            thickness = 2f
        )

        // spacedBy(20.dp) puts a 20dp gap between each block below, including between the repeated
        // sections.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            SkeletonWidget(
                data = TQSkeletonViewData(
                    skeletonShape = SkeletonVariant.RECTANGLE,
                    sizeTranslate = SizeTranslate.LARGE,
                    animate = true,
                    height = 210,
                    bottomPadding = 0.0f
                )
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
            ) {
                SkeletonWidget(
                    data = TQSkeletonViewData(
                        skeletonShape = SkeletonVariant.RECTANGLE,
                        sizeTranslate = SizeTranslate.LARGE,
                        animate = true,
                        height = 55,
                        bottomPadding = 8.0f
                    )
                )
            }
            // The 50dp inset is wider than the 20dp one above, so this block is narrower.
            Box(
                modifier = Modifier
                    .padding(horizontal = 50.dp)
            ) {
                // bottomPadding is omitted here, so TQSkeletonViewData's default applies.
                SkeletonWidget(
                    data = TQSkeletonViewData(
                        skeletonShape = SkeletonVariant.RECTANGLE,
                        sizeTranslate = SizeTranslate.LARGE,
                        animate = true,
                        height = 90
                    )
                )
            }
            // Four identical sections, each inset 24dp. Each has a pill over a 70-high rectangle
            // with 12dp between them.
            repeat(4) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Fixes the pill at 120dp wide instead of letting it take the full width.
                    Box(
                        modifier = Modifier
                            .width(120.dp)
                    ) {
                        SkeletonWidget(
                            data = TQSkeletonViewData(
                                skeletonShape = SkeletonVariant.PILL,
                                sizeTranslate = SizeTranslate.SMALL,
                                animate = true,
                            )
                        )
                    }

                    SkeletonWidget(
                        data = TQSkeletonViewData(
                            skeletonShape = SkeletonVariant.RECTANGLE,
                            sizeTranslate = SizeTranslate.MEDIUM,
                            animate = true,
                            height = 70
                        )
                    )
                }
            }
        }
    }
}
