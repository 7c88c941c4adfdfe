/*
 * Hosts the launch screen: the system splash stays up while viewModel.loading is true, and the
 * fragment returned by the app config's session manager is added to the container. It also keeps a
 * timestamp and a close count in AppSettings, from which shouldShowPrompt decides whether enough
 * time has passed to show the sign-up prompt again. The elapsed-time helpers restamp the date with
 * the current time whenever their computed difference is negative. The home fragment is shown on a
 * fresh create and again when a result for request code 901 arrives.
 */
package au.com.sollatra.globalapp

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.DateTimeUtils
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.core.ui.utils.colorMode.ColorModeType
import au.com.sollatra.globalapp.ui.preferences.SplashViewModel
import colors.resolveColor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.databinding2.FrameContainerBinding
import environment.Environment2
import app.evvovo.sessionManager
import app.prefs.AppSettings
import theme.ColorModeManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Splash activity.
 *
 * Installs the splash screen, kept on screen while the view model is loading,
 * and shows the home fragment.
 */

@Instrumented
class SplashActivity : BaseSplashActivity() {

    /**
     * Set in onCreate before showHomeFragment runs; showHomeFragment reads binding.container, so
     * an earlier call would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: FrameContainerBinding
    /**
     * Its loading value is polled by the splash screen's keep-on-screen condition installed in
     * onCreate.
     */
    private val viewModel: SplashViewModel by viewModels()


    companion object {}

    /**
     * Stores the current time as the dismissible sign-up date in the pattern yyyy-MM-dd HH:mm,
     * which the elapsed-time helpers parse back with the same pattern, so the two must stay in
     * step; seconds are dropped.
     */
    private fun recordCurrentTime() {

        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
        // Uses the device's default zone, so the stored string is local wall-clock time without
        // any offset.
        sdf.timeZone = TimeZone.getTimeZone(TimeZone.getDefault().toZoneId())
        val date = Date()
        val strDate = sdf.format(date)
        AppSettings.setDismissibleSignUpDate(strDate)

    }

    /**
     * Lets the window draw the system bar backgrounds so the status bar colour resolved from
     * buttonPrimaryBackground takes effect.
     */
    private fun configureWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = this.resolveColor(R.attr.buttonPrimaryBackground)
    }

    /**
     * If the app config, its session manager or the session is null, no fragment is added, though
     * the status bar is still configured.
     */
    private fun showHomeFragment() {
        configureWindow()
        val appConfig = AppContextProvider.getAppConfig()

        appConfig?.let { config ->
            val sessionManager = config.sessionManager

            sessionManager?.let { session ->
                session.getSession()?.let { frag ->
                    val transaction = supportFragmentManager.beginTransaction()
                    // The fragment is added rather than replaced, so each call puts another
                    // fragment into the container.
                    transaction.add(
                        binding.container.id,
                        frag
                    ).commit()
                }
            }
        }
    }

    /**
     * Returns the days from the stored date to now as computed by DateTimeUtils.daysBetween, or -1
     * when no date is stored or the difference is negative.
     */
    private fun getDaysElapsed(): Long {
        val difference = if (AppSettings.getDismissibleSignUpDate().isNotNullOrEmpty()) {
            val startDate = AppSettings.getDismissibleSignUpDate()
            DateTimeUtils.daysBetween(
                startDate ?: "",
                DateTimeUtils.parser("yyyy-MM-dd HH:mm"),
                "yyyy-MM-dd HH:mm"
            )
        } else return -1
        // A negative difference overwrites the stored date with now, so the wait restarts
        // from this call.
        when {
            difference >= 0 -> {
                return difference
            }
            else -> {
                //record the current time
                recordCurrentTime()
                return -1
            }
        }

    }

    /**
     * Hour-based counterpart of getDaysElapsed, returning -1 in the same cases and restamping the
     * date on a negative difference.
     */
    private fun getHoursElapsed(): Long {
        val difference = if (AppSettings.getDismissibleSignUpDate().isNotNullOrEmpty()) {
            val startDate = AppSettings.getDismissibleSignUpDate()
            DateTimeUtils.hoursBetween(
                startDate ?: "",
                DateTimeUtils.parser("yyyy-MM-dd HH:mm"),
                "yyyy-MM-dd HH:mm"
            )
        } else return -1
        // A negative result restamps the date, the same as in getDaysElapsed.
        when {
            difference >= 0 -> {
                return difference
            }
            else -> {
                //record the current time
                recordCurrentTime()
                return -1
            }
        }

    }

    /**
     * Used to determine if the sign up dialog should be displayed
     *
     * So first time close = 2 hrs
     * second time close = 1 day after
     * third tiome close = 7 days after
     * fourth time and on = 28 days after
     *
     * Calculates the difference between the recorded time and now;
     * if its more than or the same as the time we want to wait, it returns true.
     */
    fun shouldShowPrompt(): Boolean {
        // Kept as a string, so each toInt() below parses it and a non-numeric value throws
        // NumberFormatException.
        val numberOfTimesCloseButtonHasBeenClicked =
            AppSettings.getDismissibleSignUpCloseTimes()
        when {
            // No count stored, including an empty or blank string, means the prompt was never
            // closed, so it is shown at once.
            numberOfTimesCloseButtonHasBeenClicked.isNullOrBlank() -> {
                return true
            }
            // A -1 from either helper (no date, or a date just restamped) fails every threshold
            // below, so the prompt stays hidden.
            numberOfTimesCloseButtonHasBeenClicked.toInt() == 1 -> {
                if (getHoursElapsed() >= 2) {
                    return true
                } else return false
            }
            numberOfTimesCloseButtonHasBeenClicked.toInt() == 2 -> {
                if (getDaysElapsed() >= 1) {
                    return true
                } else return false
            }
            // For example, a count of 3 with a date five days back gives getDaysElapsed() of 5,
            // which is under 7, so false.
            numberOfTimesCloseButtonHasBeenClicked.toInt() == 3 -> {
                if (getDaysElapsed() >= 7) {
                    return true
                } else return false
            }
            // Every count from 4 upwards shares the 28-day wait.
            numberOfTimesCloseButtonHasBeenClicked.toInt() >= 4 -> {
                if (getDaysElapsed() >= 28) {
                    return true
                } else return false
            }
            else -> {
                // Reached only for counts of zero or below.
                return false
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 901 shows the home fragment again whatever resultCode is returned.
        if (requestCode == 901) {
            showHomeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Installed before super.onCreate; the condition is re-checked while drawing, so the
        // splash stays until loading turns false.
        installSplashScreen().apply {
            this.setKeepOnScreenCondition(condition = { viewModel.loading.value })
        }

        super.onCreate(savedInstanceState)

        binding = FrameContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to SYSTEM when fromType returns null for the stored colour mode.
        val colorMode = ColorModeType.fromType(Environment2.getColorMode())
        ColorModeManager.setColorMode(colorMode ?: ColorModeType.SYSTEM,
            AppContextProvider.context
        )

        enableEdgeToEdge()

        supportActionBar?.hide()
        actionBar?.hide()

        // Only on a fresh start; after recreation the fragment manager restores the fragment it
        // already held, so adding here would duplicate it.
        if (savedInstanceState == null) {
            showHomeFragment()
        }
        LogInstrumentation.e("StartActivity", "TRUE")
    }
}
