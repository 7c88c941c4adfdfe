/*
 * Declares a provider contract that hands out the profile, sign-out, return-URL and media view
 * models; implementations decide how each instance is created or shared.
 */
package profile.viewmodels

import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel

interface ViewModelProvider2 {
    fun getGlobalProfileViewModel(): GlobalProfileViewModel
    fun getSignOutViewModel(): SignOutViewModel
    fun getReturnUrlViewModel(): ReturnUrlViewModel
    fun getMediaViewModel(): MediaViewModel
}
