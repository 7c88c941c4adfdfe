package app.settings.api

import io.reactivex.e_2
import sell.SellData

interface SettingsApi {

    /**
     * Both tenant and apiVersion must be supplied on every call.
     */
    fun fetchSettings(tenant: String, apiVersion: String): e_2<SellData>
}
