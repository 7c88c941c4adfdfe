/*
 * Helpers for a Brightcove video widget: setting screen orientation, finding the hosting
 * ComponentActivity through wrapped contexts, and formatting millisecond durations as minutes and
 * seconds.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import java.util.concurrent.TimeUnit

/**
 * Runs [body] when this is [excludeThisActivity]; otherwise allows any
 * orientation the user picks.
 */
public fun Activity.lockOrientationExcept(
  excludeThisActivity: Activity? = null,
  body: () -> Unit = {},
) {
  // If the receiver is the excluded activity, only body runs and orientation stays as it was; the
  // null default never matches the receiver.
  if (this == excludeThisActivity) {
    body()
    return
  }
  requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
}

public fun findComponentActivity(context: Context): ComponentActivity? {
  var ctx = context
  // Follows baseContext through nested wrappers; a context that is not a ContextWrapper ends the
  // search with null.
  while (ctx is ContextWrapper) {
    if (ctx is ComponentActivity) {
      return ctx
    }
    ctx = ctx.baseContext
  }

  return null
}

public fun Long.formatDuration(): String {
  // Minutes are not capped at 59: 125000 ms gives "02:05" (2 min, 125 − 120 = 5 s), while 3900000
  // ms gives "65:00".
  return String.format(
    "%02d:%02d",
    TimeUnit.MILLISECONDS.toMinutes(this),
    TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
      TimeUnit.MILLISECONDS.toMinutes(this)
    )
  )
}
