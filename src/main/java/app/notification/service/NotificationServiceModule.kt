/*
 * Registers NotificationActionRepository as the implementation of NotificationActionDataSource
 * when the module is configured.
 */
package app.notification.service

import android.app.Application
import router.BaseModule
import router.ModuleConfig

/**
 * Module for registering notification services.
 */
open class NotificationServiceModule constructor(
    application: Application,
) : BaseModule(application) {

    /**
     * The repository is registered by class, not instance, so ModuleConfig handles its
     * construction.
     */
    override fun configure(config: ModuleConfig) {
        config.registerService(NotificationActionDataSource::class.java, NotificationActionRepository::class.java)
    }
}
