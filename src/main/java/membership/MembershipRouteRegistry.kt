/*
 * Registers five route strings with the router's module configuration, each mapped to a fragment
 * or dialog-fragment class. Screens can then be opened by route string instead of by class
 * reference.
 */
package membership

import android.app.Application
import app.zenvanex.ZenvaNexFragment
import app.ui.dialog.MyProfileFragment
import com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragment
import com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragment
import au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedSearchDialogFragment as SaveSearchDialog
import router.BaseModule
import router.ModuleConfig

/**
 * Open, so a subclass can override configure; it must call super to keep these routes.
 */
open class MembershipRouteRegistry(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerFragmentRouter("app://membership/LegacyMyProfileFragment", MyProfileFragment::class.java)
        // SaveSearchDialog is an import alias for SavedSearchDialogFragment, so the route name and
        // the alias match, not the real class name.
        config.registerDialogFragmentRouter("app://membership/SaveSearchDialog", SaveSearchDialog::class.java)
        // The sign-in and sign-up screens the join center and member center open.
        config.registerFragmentRouter("app://membership/SignInFragment", SignInEmailFragment::class.java)
        config.registerFragmentRouter("app://membership/CreateAccountFragment", SignUpFragment::class.java)
        // Registered as a dialog route, unlike the plain fragment routes above.
        config.registerDialogFragmentRouter("app://membership/ZenvaNexDialogFragment", ZenvaNexFragment::class.java)
    }

}
