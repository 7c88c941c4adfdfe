package au.com.sollatra.myaccountmodule.ui.myaccount

import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

/**
 * The app's default preferences, where the profile values (image URL, title) are kept for the
 * screens that observe them. Throws while the fragment is not attached.
 */
internal fun Fragment.sharedPreferences(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(requireContext())
