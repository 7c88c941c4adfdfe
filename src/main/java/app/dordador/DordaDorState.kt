/*
 * The companion fields act as process-wide caches filled by the provider functions in DordaDor.kt.
 * The internal ones are visible only within this module.
 */
package app.dordador

import au.com.sollatra.basemodule.AppConfig
import com.sollatra.au.globalmembershipmodule.service.AppInfo
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel

class DordaDorState : AppConfig() {
    companion object {
        internal var accountService: AppInfo? = null
        internal var membershipService: MembershipService? = null

        internal var signOutViewModel: SignOutViewModel? = null
        internal var mediaViewModel: MediaViewModel? = null
        /**
         * Both lateinit fields throw UninitializedPropertyAccessException if read before their
         * provider function has assigned them.
         */
        lateinit var returnUrlViewModel: ReturnUrlViewModel
        lateinit var globalProfileViewModel: GlobalProfileViewModel
    }
}
