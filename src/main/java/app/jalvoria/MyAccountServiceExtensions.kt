/*
 * Looks up the account UI service through the Router once and caches it in MyAccountServiceHolder,
 * so Context and BaseFragment callers share the same instance. It also fetches an account provider
 * from a Hilt entry point and stores it in the same holder.
 */
package app.jalvoria

import android.content.Context
import app.garage.PostUpdateOdometerViewModel
import app.provider.api.ValueProvider
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.myaccountmodule.service.MyAccountUi
import dagger.hilt.android.EntryPointAccessors
import router.Router

/**
 * Obtain [MyAccountUi], looking it up through the [Router] on first use.
 */
fun Context.getMyAccountService(): MyAccountUi? {
    return resolveMyAccountService()
}

fun BaseFragment.getMyAccountService(): MyAccountUi? {
    return resolveMyAccountService()
}

private fun resolveMyAccountService(): MyAccountUi? {
    // A null result from the router leaves the cache empty, so the lookup is tried again on the
    // next call.
    if (MyAccountServiceHolder.myAccountService == null) {
        MyAccountServiceHolder.myAccountService = Router.instance.getService(MyAccountUi::class.java)
    }
    return MyAccountServiceHolder.myAccountService
}

fun getAccountProvider(applicationContext: Context): PostUpdateOdometerViewModel? {
    val valueProvider = EntryPointAccessors.fromApplication(applicationContext,
        ValueProvider::class.java
    )
    // Each call replaces the stored provider with a fresh value; the holder's current value is
    // never read first.
    MyAccountServiceHolder.accountProvider = valueProvider()

    return MyAccountServiceHolder.accountProvider
}
