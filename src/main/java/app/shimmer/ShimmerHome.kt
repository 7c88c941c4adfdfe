/*
 * Draws a fixed skeleton of a home screen: a wide banner, an unpainted gap, two bars, a short
 * title bar and a row of three cards. Nothing here holds state, and only the banner height depends
 * on the device, which is read through the current context.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils

/**
 * Every painted block uses the one brush passed in, so whatever colours or motion the caller
 * builds into it show on all blocks at once. The gap spacer and the outer column have no fill.
 */
@Composable
fun ShimmerHome(brush: Brush) {
    // The context is needed only for the tablet check that picks the banner height below.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Taller placeholder on larger devices
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height((if (SizeDeviceUtils.isTablet(context)) 360 else 215).dp)
                .background(brush)
        )

        Spacer(
            modifier = Modifier
                .height(10.dp)
                .fillMaxWidth()
        )

        // Padding comes before height, so the painted bar is 60 dp tall and inset 16 dp on every
        // side. The slot it takes in the column is 60 + 2 × 16 = 92 dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .height(60.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(brush)
        )

        // The same order applies here: the 80 dp bar sits inside 20 dp side insets and 16 dp top
        // and bottom insets, taking 112 dp of height.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .height(80.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(brush)
        )

        // Width is set before padding, so the 200 dp includes the 20 dp on each side, and the
        // painted bar is only 160 dp wide.
        Spacer(
            modifier = Modifier
                .width(200.dp)
                .padding(horizontal = 20.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(brush)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // SpaceEvenly puts equal gaps before, between and after the three 100 dp cards.
            repeat(times = 3) {
                Spacer(
                    modifier = Modifier
                        .width(100.dp)
                        .height(140.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(brush)
                )
            }
        }
    }
}
