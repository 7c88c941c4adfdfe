/*
 * Builds the settings screen from a preference XML, shows or hides entries per tenant, and turns
 * taps on known keys into actions: clearing app data, opening dialogs, URLs, the licenses screen
 * or a phone dialer. onCreatePreferences sets visibility, summaries and the countdown listener
 * once. setUIColor, the background and the divider are reapplied on view creation, resume and
 * configuration change, so colors follow the current theme. When the version entry's countdown
 * ends, the environment toggle dialog is shown.
 */
package au.com.sollatra.globalapp.ui.preferences

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.util.nullIfEmpty
import au.com.sollatra.basemodule.util.openUrlWithDefaults
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.R
import au.com.sollatra.globalapp.ui.preferences.colormode.ColorModeFragment
import au.com.sollatra.globalapp.ui.preferences.environmentToggle.EnvToggleScreenFragment
import au.com.sollatra.globalapp.utils.CustomPreference
import au.com.sollatra.globalapp.utils.CustomSwitchPreference

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.newrelic.agent.android.instrumentation.Instrumented

import au.com.sollatra.bellobasemodule.baseBottomNavigation.bottomnavigationmanager.BottomNavigationListener
import app.options.sheet.DialogNavigator
import app.intents.IntentFactory
import app.detail.button.StockUiUtils.dialPhone
import androidx.core.content.ContextCompat as ContextDrawables
import colors.resolveColor

@Instrumented
class SettingsFragment : PreferenceFragmentCompat(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
    PreferenceWidgetIconTextView.CountdownFinishListener {

    companion object {}

    /**
     * Set only in onAttach when the host context implements the listener. It stays null otherwise,
     * and the call in onViewCreated is then skipped.
     */
    private var bottomNavHost: BottomNavigationListener? = null

    /**
     * Reapplies theme colors to each custom preference found by key. The "as CustomPreference?"
     * casts give null for a missing key but throw if the preference has another type, while the
     * "as?" casts on the widget entries give null instead.
     */
    private fun setUIColor() {
        val colorModePreference = findPreference<Preference>("pref_key_color_mode") as CustomPreference?
        colorModePreference?.updateColors()
        val enabledPhotos =
            findPreference<Preference>("pref_key_enable_high_res_photos") as CustomSwitchPreference?
        enabledPhotos?.updateColors()
        val enabledAutoVideoPlay =
            findPreference<Preference>("pref_key_autoplay_video") as CustomSwitchPreference?
        enabledAutoVideoPlay?.updateColors()
        val clearData = findPreference<Preference>("pref_key_clear_data") as CustomPreference?
        clearData?.updateColors()
        val terms = findPreference<Preference>("pref_key_app_terms") as CustomPreference?
        terms?.updateColors()
        val library = findPreference<Preference>("pref_key_app_library") as CustomPreference?
        library?.updateColors()
        val privacy = findPreference<Preference>("pref_key_app_privacy") as CustomPreference?
        privacy?.updateColors()
        val environmentToggle = findPreference<Preference>("pref_key_app_environment_toggle") as CustomPreference?
        environmentToggle?.updateColors()
        // This runs on every color refresh, so the environment toggle is hidden again after each
        // resume or configuration change, whatever its state was before.
        environmentToggle?.isVisible = false
        val appContact = findPreference<Preference>("pref_key_app_contact") as? PreferenceWidgetIconTextView
        appContact?.updateTextColors()
        val appVersion = findPreference<Preference>("pref_key_app_version") as? PreferenceWidgetIconTextView
        appVersion?.updateTextColors()
        // When the fragment has no context, setDivider receives null.
        setDivider(context?.let { ContextDrawables.getDrawable(it, R.drawable.ic_material_back_24dp) })
    }

    /**
     * Nothing happens when the fragment is detached or the system service is not an
     * ActivityManager.
     */
    private fun clearAppData() {
        (activity?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.clearApplicationUserData()
    }

    /**
     * Returning false reports the event as not handled here, which leaves fragment navigation to
     * the library's other callbacks and its default handling.
     */
    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        return false
    }

    /**
     * Runs the action for a recognised key, then returns the superclass result in every case. The
     * library's own click handling therefore still runs for each preference, including keys not
     * listed here.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "pref_key_clear_data" -> clearAppData()

            "pref_key_color_mode" -> {
                val colorModeFragment = ColorModeFragment.newInstance()
                colorModeFragment.show(
                    childFragmentManager,
                    colorModeFragment.tagName()
                )
            }

            "pref_key_app_environment_toggle" -> {
                val envToggleFragment = EnvToggleScreenFragment.create()
                envToggleFragment.show(
                    childFragmentManager,
                    envToggleFragment.tagName()
                )
            }

            "pref_key_app_generic_merlin_ui" ->
                startActivity(
                    IntentFactory
                        .merlinIntent(requireContext().packageName)
                )

            "pref_key_app_contact" -> {
                // If appConfig or its Phone setting is missing, an empty string is passed on.
                dialPhone(
                    requireActivity(),
                    GlobalRetailApplication.appConfig
                        ?.getSetting("Phone") ?: ""
                )
            }

            "pref_key_app_terms" -> {
                // If the TermsUrl setting is missing, an empty string is passed. Nothing opens
                // when the fragment has no context.
                context?.openUrlWithDefaults(
                    GlobalRetailApplication.appConfig
                        ?.getSetting("TermsUrl") ?: ""
                )
            }

            "pref_key_app_privacy" -> {
                // If the PrivacyUrl setting is missing, an empty string is passed. Nothing opens
                // when the fragment has no context.
                context?.openUrlWithDefaults(
                    GlobalRetailApplication.appConfig
                        ?.getSetting("PrivacyUrl") ?: ""
                )
            }

            "pref_key_app_library" -> {
                // The title is a static setting on the licenses activity, so it is set before the
                // activity is started.
                OssLicensesMenuActivity.setActivityTitle(getString(R.string.settings_app_library_title))
                startActivity(Intent(context, OssLicensesMenuActivity::class.java))
            }
        }

        return super.onPreferenceTreeClick(preference)
    }

    /**
     * The countdown callback can arrive when the fragment is not added. childFragmentManager is
     * unusable then, so no dialog is shown.
     */
    override fun onCountdownFinished() {
        if (!isAdded) {
            return
        }
        DialogNavigator.showDialog(
            EnvToggleScreenFragment.create(),
            childFragmentManager,
        )
    }

    /**
     * Returning this fragment makes PreferenceFragmentCompat route onPreferenceStartFragment to
     * this class.
     */
    @SuppressLint("RestrictedApi")
    override fun getCallbackFragment(): Fragment = this

    /**
     * Inflates the preference XML first, because every findPreference lookup below depends on it.
     * Preferences the XML lacks come back null and are skipped.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_settings, rootKey)
        val enabledPhotos =
            findPreference<Preference>("pref_key_enable_high_res_photos") as CustomSwitchPreference?
        val enabledVideoPlay =
            findPreference<Preference>("pref_key_autoplay_video") as CustomSwitchPreference?
        val appContact = findPreference<Preference>("pref_key_app_contact") as? PreferenceWidgetIconTextView

        // The three listed tenants show the contact entry with the configured phone as its text and
        // hide the photo and video switches. Every other tenant gets the
        // reverse.
        when (AppConfig.getTenant()) {
            TenantForAppType.DEMOTORES,
            TenantForAppType.SOLOAUTOS,
            TenantForAppType.CHILEAUTOS,
            -> {
                appContact?.isVisible = true
                // The contact entry shows the same Phone setting that a tap passes to the dialer.
                appContact?.summaryText = GlobalRetailApplication.appConfig?.getSetting("Phone") ?: ""
                enabledPhotos?.isVisible = false
                enabledVideoPlay?.isVisible = false

            }

            else -> {
                appContact?.isVisible = false
                enabledPhotos?.isVisible = true
                enabledVideoPlay?.isVisible = true
            }
        }

        // The toggle starts hidden here. It can still be reached through the countdown dialog.
        val appEnvironmentToggle =
            findPreference<Preference>("pref_key_app_environment_toggle") as CustomPreference?
        appEnvironmentToggle?.isVisible = false

        val appMerlinUI = findPreference<Preference>("pref_key_app_generic_merlin_ui") as CustomPreference?
        appMerlinUI?.isVisible = false

        val appVersion = findPreference<Preference>("pref_key_app_version") as? PreferenceWidgetIconTextView
        // The version summary is a fixed string, not read from the package.
        appVersion?.summary = "7.6.7.2"
        appVersion?.let {
            appEnvironmentToggle?.let { environmentToggle ->
                if (environmentToggle.isVisible.not()) {
                    // The countdown listener is registered only when both preferences exist and
                    // the environment toggle is hidden.
                    appVersion.listener = this
                }
            }
        }
        // Reads the manifest meta-data. When the license-file key holds a non-empty path, the
        // version entry gets the license icon. A missing key or an empty value leaves the icon
        // unchanged.
        val applicationInfo = requireActivity()
            .packageManager.getApplicationInfo(
                requireActivity()
                    .packageName,
                PackageManager.GET_META_DATA,
            )
        val extrasBundle = applicationInfo.metaData
        val licensePath = extrasBundle.getString("com.abbyy.mobile.rtr.LicenseFilePath")
        if (licensePath?.nullIfEmpty() != null) {
            appVersion?.iconResId = R.drawable.ic_abbyy_license
        }
        // The summary embeds the current color mode from AppConfig into the hint string.
        val colorModePreference = findPreference<Preference>("pref_key_color_mode") as CustomPreference?
        colorModePreference?.summary = getString(R.string.settings_color_mode_hint, AppConfig.getColorMode())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener leaves bottomNavHost null.
        if (context is BottomNavigationListener) {
            bottomNavHost = context
        }
    }

    /**
     * Theme attributes resolve against the new configuration, so colors and background are
     * refreshed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUIColor()
        // g_leftNavBg is resolved from the current theme through the view's context, and nothing
        // happens when there is no view.
        view?.context?.let { ctx -> view?.setBackgroundColor(ctx.resolveColor(R.attr.g_leftNavBg)) }
    }

    /**
     * Resume reapplies colors, background and divider, so changes made while the fragment was
     * paused are shown.
     */
    override fun onResume() {
        super.onResume()
        setUIColor()
        context?.let { ctx -> view?.setBackgroundColor(ctx.resolveColor(R.attr.g_leftNavBg)) }
        setDivider(context?.let { ContextDrawables.getDrawable(it, R.drawable.ic_material_back_24dp) })
    }

    /**
     * The view exists only from this point, so the first color pass and divider are applied here.
     * The host's bottom navigation is called with true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomNavHost?.hideOrShowBottomNavigation(true)
        setUIColor()
        setDivider(context?.let { ContextDrawables.getDrawable(it, R.drawable.ic_material_back_24dp) })
    }
}
