package com.sollatra.torq_android_shared.widget.editorialarticlehero

import androidx.activity.ComponentActivity

/**
 * Base of the activities whose whole screen is set with setContent.
 */
abstract class ComposeBaseActivity : ComponentActivity()
