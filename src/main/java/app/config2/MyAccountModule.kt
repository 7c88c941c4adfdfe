package app.config2

import android.app.Application
import au.com.sollatra.myaccountmodule.service.MyAccountUi
import au.com.sollatra.myaccountmodule.ui.bravotra.BravoTraFragment
import myaccount.service.MyAccountServiceImpl2
import router.ModuleConfig
import visibility.ui.AddCarButtonVisibility
import visibility.ui.AddCarButtonVisibilityImpl

class MyAccountModule(application: Application) :
    app.jalvoria.MyAccountModule(application) {

    override fun configure(config: ModuleConfig) {
        // Called first so the parent's registrations are in place before these additions are made.
        super.configure(config)
        config.registerService(MyAccountUi::class.java, MyAccountServiceImpl2::class.java)
        config.registerFragmentRouter("app://myaccount/BravoTraFragment", BravoTraFragment::class.java)
        config.registerService(AddCarButtonVisibility::class.java, AddCarButtonVisibilityImpl::class.java)
    }
}
