/*
 * Fetches AppInfo from Router once, caching it in ApplicationHolder; a null lookup is retried on
 * the next call.
 */
package application

import android.content.Context
import app.info.AppInfo
import router.Router

fun Context.getAppComponent(): AppInfo? {
  var appInfo = ApplicationHolder.instance
  if (appInfo == null) {
    appInfo = Router.getService(AppInfo::class.java)
    ApplicationHolder.instance = appInfo
  }
  return appInfo
}
