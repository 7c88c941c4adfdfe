/*
 * Registers two route strings in the module config: a fragment route to SignInEmailFragment and an
 * activity route to DordaDorActivity. The class is open, so a subclass can override configure.
 */
package app.dordador

import android.app.Application
import com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity
import com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragment
import router.BaseModule
import router.ModuleConfig

open class DordaDorRouter(application: Application) : BaseModule(application) {

    override fun configure(config: ModuleConfig) {
        config.registerFragmentRouter(
            "app://dordador/SignInFragment",
            SignInEmailFragment::class.java
        )

        config.registerRouterActivity(
            "app://dordador/DordaDorActivity",
            DordaDorActivity::class.java
        )
    }
}
