/*
 * Extends HmcModule's configuration by also registering AuthResultHandler as the service for
 * AuthClient, after the inherited setup runs.
 */
package app.init

import android.app.Application
import app.hmc.HmcModule
import authresult.AuthResultHandler
import authclient.AuthClient
import router.ModuleConfig

class ServiceModule(application: Application) : HmcModule(application) {

    override fun configure(config: ModuleConfig) {
        super.configure(config)
        config.registerService(AuthClient::class.java, AuthResultHandler::class.java)
    }
}
