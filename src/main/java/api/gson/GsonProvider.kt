package api.gson

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.renlevan.deserializer.RenleVanBaseActionDeserializer
import au.com.sollatra.basemodule.api.data.renlevan.deserializer.RenleVanBaseSectionDeserializer
import com.google.gson.GsonBuilder

/**
 * Lazily created singleton that hands out [GsonBuilder]s with the section and action
 * deserializers registered.
 */
class GsonProvider private constructor() {
    //region [properties]
    private fun createGsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        // Section and BaseActionData values are parsed by these deserializers instead of by Gson's
        // reflective default.
        gsonBuilder.registerTypeAdapter(
            Section::class.java, RenleVanBaseSectionDeserializer())
        gsonBuilder.registerTypeAdapter(
            BaseActionData::class.java, RenleVanBaseActionDeserializer())
        return gsonBuilder
    }
    //endregion

    companion object {
        private var instance: GsonProvider? = null

        /**
         * A new builder on every access; the provider itself is created on first use.
         */
        val gsonBuilder: GsonBuilder
            get() {
                // The provider is created on the first read of gsonBuilder.
                if (instance == null) {
                    instance = GsonProvider()
                }
                val provider = instance
                // Every read returns a new builder with new deserializer instances, so configuring
                // one caller's builder never changes another's.
                return provider!!.createGsonBuilder()
            }
    }
}
