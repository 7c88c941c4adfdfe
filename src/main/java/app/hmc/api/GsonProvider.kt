package app.hmc.api

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.GsonBuilder
import com.sollatra.hmc.data.api.deserializer.HMCActionDeserializer
import com.sollatra.hmc.data.api.deserializer.HMCPageDeserializer
import com.sollatra.hmc.data.api.deserializer.HMCSectionDeserializer
import com.sollatra.hmc.data.model.page.BaseHMCPageData

/**
 * Gson for the HMC pages: pages, sections and actions are read as the concrete class their type
 * field names.
 */
object GsonProvider {

    /** A new builder on every call, so settings one caller adds never reach another. */
    fun createGsonBuilder(): GsonBuilder = GsonBuilder()
        .registerTypeAdapter(BaseHMCPageData::class.java, HMCPageDeserializer())
        .registerTypeAdapter(Section::class.java, HMCSectionDeserializer())
        .registerTypeAdapter(BaseActionData::class.java, HMCActionDeserializer())
}
