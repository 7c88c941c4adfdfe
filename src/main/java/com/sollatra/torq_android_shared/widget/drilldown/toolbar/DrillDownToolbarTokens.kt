package com.sollatra.torq_android_shared.widget.drilldown.toolbar

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Sizes are in dp, so they scale with screen density.
 */
@Instrumented
object DrillDownToolbarTokens {
    val padding = 3.0.dp
    val height = 48.0.dp
    private val iconSize = 24.0.dp

    // Material's TypographyKeyTokens is internal to material3; this is the style it names.
    val titleTypography: TextStyle = Typography().titleSmall
}
