/*
 * Detects a force-upgrade command in a network response and, when one is found, stores the full
 * body in RequestExtras and starts the upgrade screen from a background coroutine. The body is
 * only peeked through ResponseBodyUtil, so the caller can still read the response. The Boolean
 * result reports whether the upgrade was triggered.
 */
package au.com.sollatra.basemodule.api.data.interceptor

import android.content.Context
import android.content.Intent

import au.com.sollatra.basemodule.api.utils.RequestExtras

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Response

class ForceUpgradeInterceptorUtil {
    companion object {
        fun willForceUpgrade(response: Response, context: Context): Boolean =
            with(response) {
                val responseBody =
                    ResponseHttpInterceptor.ResponseBodyUtil.readBody(response)
                // Looks for the quoted key only within the first 1024 bytes that readBody returns
                // by default, so a key that appears later is not seen.
                val isForceUpgradeCommand =
                    responseBody.contains("\"upgradePromptScreenSetting\"")
                if (isForceUpgradeCommand) {
                    if (context.packageName.isNotEmpty()) {
                        // Re-reads without a length limit, since the upgrade screen gets the whole
                        // body rather than the 1024-byte prefix.
                        val fullBody =
                            ResponseHttpInterceptor.ResponseBodyUtil.readBody(response, Long.MAX_VALUE)
                        // Launches asynchronously, so true is returned before the activity
                        // actually starts. The body is stored in RequestExtras before
                        // startActivity, so it is present when the screen opens.
                        CoroutineScope(Dispatchers.Default)
                            .launch {
                                val intent =
                                    Intent(
                                        context.packageName + ".FORCE_UPGRADE_MAIN",
                                    ).apply {
                                        putExtra("hardBlock", true)
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                // Hand the whole response body over to the upgrade screen
                                RequestExtras.getInstance().put(
                                    "ForceUpgradeActivity",
                                    fullBody,
                                )
                                context.startActivity(intent)
                            }
                        true
                    } else {
                        // An empty package name means no intent action can be built, so nothing is
                        // launched.
                        false
                    }
                } else {
                    false
                }
            }
    }
}
