package au.com.sollatra.bellobasemodule.util

import android.content.Context

/**
 * Whether the device is a tablet (see [Context.isTablet]).
 */
fun isTablet(context: Context): Boolean = context.isTablet()
