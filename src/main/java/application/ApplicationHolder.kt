/*
 * Extends AppConfig; its companion holds one shared, nullable AppInfo.
 */
package application

import app.info.AppInfo
import au.com.sollatra.basemodule.AppConfig

class ApplicationHolder : AppConfig() {
  companion object {
    var instance: AppInfo? = null
  }
}
