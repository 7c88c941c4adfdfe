/*
 * Hosts the notification list inside a NavHostFragment and passes on an action carried by the
 * launching intent or a re-delivered intent. On creation and on each new intent it cancels all of
 * the app's posted notifications. It then reads a SelraNo from the intent extras and posts it,
 * after delays, to NotificationListComposeFragment.handlePushAction so the fragment has time to
 * attach. It also reapplies window colors and color mode on creation and on configuration changes,
 * and keeps the companion flag active set from initView until onDestroy.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.BaseActivity
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.logWithDefaults
import au.com.sollatra.basemodule.util.postDelayed
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.notificationsmodule.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.Environment
import databinding.ActivityNotificationBinding
import app.extensions.enableEdgeToEdge
import systemui.setupSystemBars
import theme.ColorModeManager

class NotificationActivity : Hilt_NotificationActivity() {

    companion object {
        private var active = false
    }

    private lateinit var binding: ActivityNotificationBinding

    /**
     * The delivered intent is passed straight through, not the activity's intent property that
     * initView reads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        cancelNotifications()
        sendPushNotificationWithAction(intent)
    }

    /**
     * Returns null when the nav host is missing or its primary navigation fragment is another
     * type; callers then drop the action silently.
     */
    private fun findListFragment(): NotificationListComposeFragment? {
        val navHostFragment =
            supportFragmentManager.findFragmentById(binding.navHost.id) as? NavHostFragment
        return navHostFragment?.childFragmentManager?.primaryNavigationFragment as? NotificationListComposeFragment
    }

    private fun initView() {
        active = true
        // Forwards after a delay of 100. If the first fragment is not yet added, it retries
        // exactly once after a further 200 ms and does not check again.
        postDelayed(100) {
            val firstFragment = supportFragmentManager.fragments.firstOrNull()
            if (firstFragment?.isAdded == true) {
                sendPushNotificationWithAction(intent)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ sendPushNotificationWithAction(intent) }, 200)
            }
        }

        cancelNotifications()
    }

    private fun cancelNotifications() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.cancelAll()
    }

    // Reads the action either from the "push_notification_action_data" extra or from the
    // "open_notification" bundle and hands it to the notification list fragment.
    private fun sendPushNotificationWithAction(intent: Intent?) {
        // push_notification_action_data takes priority over open_notification. If that key exists
        // but holds another type, the result is null and the open_notification bundle is never
        // read.
        val pushNotificationSelraNo: SelraNo? = when {
            intent?.extras?.containsKey("push_notification_action_data") == true -> {
                intent.extras?.getSerializable("push_notification_action_data") as? SelraNo
                    ?: run {
                        "NotificationActivity".logWithDefaults("Invalid type for push_notification_action_data")
                        null
                    }
            }

            intent?.extras?.containsKey("open_notification") == true -> {
                val bundle = intent.extras?.getBundle("open_notification")
                if (bundle != null && bundle.containsKey("selraNo")) {
                    bundle.getSerializable("selraNo") as? SelraNo ?: run {
                        "NotificationActivity".logWithDefaults("Invalid type for selraNo in bundle")
                        null
                    }
                } else {
                    "NotificationActivity".logWithDefaults("No selraNo in open_notification bundle")
                    null
                }
            }

            else -> {
                "NotificationActivity".logWithDefaults("No valid data found in intent")
                null
            }
        }
        if (pushNotificationSelraNo != null) {
            "NotificationActivity".logWithDefaults(pushNotificationSelraNo.toString())

            // If posting fails, the screen closes through onBackPressed and the exception is sent
            // to Crashlytics. The fragment is looked up when the runnable runs 300 ms later, not
            // at post time.
            try {
                Handler(Looper.getMainLooper()).postDelayed({
                    findListFragment()?.handlePushAction(pushNotificationSelraNo)
                }, 300)
            } catch (e: Exception) {
                onBackPressed()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            "NotificationActivity".logWithDefaults("pushNotificationSelraNo is null")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle is emptied before super.onCreate, so nothing saved is handed on to be
        // restored. Edge-to-edge is also enabled before super.onCreate runs.
        savedInstanceState?.clear()
        this.enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        this.setupSystemBars()
        ColorModeManager.applyWindowColors(this.window, this)
        // Any setting that fromType cannot map falls back to SYSTEM.
        val mode = ColorModeType.fromType(Environment.colorModeSetting())
            ?: ColorModeType.SYSTEM
        ColorModeManager.setColorMode(mode, AppContextProvider.context)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_fragment)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Sets the reverse of the entry animation from onCreate before delegating.
        overridePendingTransition(R.anim.fade_in_fragment, R.anim.slide_out_bottom)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        active = false
    }

    override fun onStart() {
        super.onStart()
        this.setupSystemBars()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(this.window, this)
        val mode = ColorModeType.fromType(Environment.colorModeSetting())
            ?: ColorModeType.SYSTEM
        ColorModeManager.setColorMode(mode, AppContextProvider.context)
    }
}
