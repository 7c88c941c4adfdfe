/*
 * Tells an activity whether its app's first task holds more than one activity.
 */
package au.com.sollatra.belloinboxmodule.util

import android.app.ActivityManager
import android.content.Context
import androidx.activity.ComponentActivity

/**
 * With no app task or no task info, the result is false.
 */
internal fun ComponentActivity.hasAnotherActivityInBackStack() =
    (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        .appTasks
        .firstOrNull()
        ?.taskInfo
        ?.numActivities
        ?.let { it > 1 }
        ?: false
