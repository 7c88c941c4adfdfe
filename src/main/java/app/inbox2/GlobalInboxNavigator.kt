/*
 * Turns inbox navigation requests from a fragment into fragment transactions, notification service
 * actions or a web link action. A nav host id, stored by setNavigationParams, gates fragment
 * navigation and both private helpers, so until it is set those paths quietly do nothing.
 * onNavigationEvent reads either a serialized item-details action or a preferences string from the
 * event's argument bundle and hands it to the matching helper. goBackFrom tries to pop the
 * fragment's own destination first and falls back to the activity.
 */
package app.inbox2

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.R
import app.evvovo.getNotificationService
import app.tracking2.toShowItemDetailsActionVD
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.bellobasemodule.renlevan.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.belloinboxmodule.navigation.GlobalInboxNavigationEvent
import au.com.sollatra.belloinboxmodule.navigation.IGlobalInboxNavigator
import au.com.sollatra.buyingmodule.navigationmanager.navigateForActionWithDefaults
import au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences.ShowPreferencesSelraNo
import bottomnav.navigation.FragmentNavigationHelper
import bottomnav.navigation.FragmentNavigationHelper.popFragmentDestination

class GlobalInboxNavigator : IGlobalInboxNavigator {

    /**
     * Null until setNavigationParams runs; every path that needs a container returns without
     * effect while it is null.
     */
    private var navHostId: Int? = null

    override fun goBackFrom(currentFragment: Fragment) {
        // When nothing could be popped the host activity handles back instead; a detached fragment
        // has no activity, so nothing happens.
        if (popFragmentDestination(currentFragment).not()) {
            currentFragment.activity?.onBackPressed()
        }
    }

    override fun navigateToFragment(currentFragment: Fragment, destination: Fragment, arguments: Bundle, removeCurrentFragmentFromBackStack: Boolean) {
        // Skipped entirely without a nav host id, giving the caller no error or feedback.
        navHostId?.let {
            FragmentNavigationHelper.navigateToFragment(currentFragment, destination, bundle = arguments, navHostId = it, popCurrentFragment = removeCurrentFragmentFromBackStack)
        }
    }

    override fun onNavigationEvent(currentFragment: Fragment, navigationEvent: GlobalInboxNavigationEvent) {
        when(navigationEvent){
            is GlobalInboxNavigationEvent.ViewAd -> {
                // Android 13 (TIRAMISU) added the typed getSerializable overload; older versions
                // use the untyped call with a safe cast, which yields null on a type mismatch.
                val actionVD = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    navigationEvent.args?.getSerializable("show-item-details-action-vd", ShowItemDetailsActionVD::class.java)
                } else {
                    navigationEvent.args?.getSerializable("show-item-details-action-vd") as? ShowItemDetailsActionVD
                }
                // A null action, from missing args or a wrong type, is still passed on and becomes
                // a null selraNo.
                navigateToItemDetails(currentFragment,actionVD)
            }

            is GlobalInboxNavigationEvent.ViewPref -> {

                // Nothing happens when the args bundle or the string under this key is missing.
                navigationEvent.args?.getString("show-item-Preferences-action-vd")?.let {
                    try {
                        navigateToPreferences(currentFragment,it.toString())
                    } catch (ex: Exception) {
                        // Navigation failures are logged and shown as a short toast, using the
                        // api_error string or a fixed English fallback when no app context is
                        // available.
                        Log.e(TAG_INBOX, "onNavigationEvent: ${ex.message}")
                        Toast.makeText(
                            currentFragment.context,
                            AppContextProvider.get()?.getString(R.string.api_error) ?: "There was a problem communicating with the servers. Try again",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun openWebLink(
        url: String,
        currentFragment: Fragment,
        shouldAuthenticate: Boolean
    ): Boolean {
        val actionVD = WebLinkActionVD(
            url = url,
            shouldAuthenticate = shouldAuthenticate
        )
        navigateForActionWithDefaults(
            actionVD,
            fragment = currentFragment
        )
        // Always reports the link as handled, whatever the navigation call did.
        return true
    }

    override fun setNavigationParams(navigationParams: Bundle) {
        // getInt returns 0 for an absent key, so navHostId becomes 0 rather than staying null and
        // the guarded paths then run with 0.
        navHostId = navigationParams.getInt("navHostId")
    }

    /**
     * Needs both a nav host id and an app context; the preferences action skips the main screen
     * and carries the given string as its item view data.
     */
    private fun navigateToPreferences(currentFragment: Fragment,itemsViewData: String?) {
        navHostId?.let {
            AppContextProvider.get()?.let {
                it.getNotificationService()?.navigateToAction(
                    selraNo = ShowPreferencesSelraNo(
                        itemViewData = itemsViewData,
                        bypassMainScreen = true,
                    ),
                    null,
                    root = currentFragment,
                    context = currentFragment.context,
                    navHostId = navHostId!!
                )
            }
        }
    }
    /**
     * Converts the inbox action to the type the notification service expects, under the same
     * guards as navigateToPreferences.
     */
    private fun navigateToItemDetails(currentFragment: Fragment,selraNo: ShowItemDetailsActionVD?) {
        navHostId?.let {
            AppContextProvider.get()?.let {
                it.getNotificationService()?.navigateToAction(
                    selraNo = selraNo?.toShowItemDetailsActionVD(),
                    null,
                    root = currentFragment,
                    context = currentFragment.context,
                    navHostId = navHostId!!
                )
            }
        }
    }

    private companion object{
        private const val TAG_INBOX = "GlobalInboxNavigator"
    }
}
