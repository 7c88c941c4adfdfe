/*
 * Extends the base view-model factory's module configuration by pairing two config interfaces with
 * membership provider classes, once the base configuration has run.
 */
package app

import android.app.Application
import app.cache.AppViewModelFactory
import app.config5.AppConfig
import app.config5.RetryConfig
import membership.impl.MembershipCountsProvider
import membership.impl.MembershipSessionProvider
import router.ModuleConfig

class AppModuleInitializer(application: Application) : AppViewModelFactory(application) {

    override fun configure(config: ModuleConfig) {
        // The inherited registrations are applied first, and the two pairings below are added
        // after them.
        super.configure(config)

        config.registerService(
            AppConfig::class.java,
            MembershipSessionProvider::class.java
        )
        config.registerService(
            RetryConfig::class.java,
            MembershipCountsProvider::class.java
        )
    }
}
