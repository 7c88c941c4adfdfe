/*
 * Creates Gson builders that decode Section and BaseActionData through the my-account
 * deserializers. The companion creates one GsonProvider on first use and keeps it. Each
 * getGsonBuilder call still returns a fresh builder, so settings one caller adds to its builder
 * never reach another caller's builder.
 */
package app.api.account

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.data.network.deserializer.MyAccountActionDeserializer
import au.com.sollatra.myaccountapilib.data.network.deserializer.MyAccountSectionDeserializer

import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GsonProvider private constructor(){

    private fun createGsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        //Dynamic spec for my account
        gsonBuilder.registerTypeAdapter(Section::class.java, MyAccountSectionDeserializer())
        // Registration is per declared type, so only fields typed exactly as BaseActionData go
        // through this deserializer.
        gsonBuilder.registerTypeAdapter(BaseActionData::class.java, MyAccountActionDeserializer())
        return gsonBuilder
    }

    companion object {
        private var instance: GsonProvider? = null

        fun getGsonBuilder(): GsonBuilder {
            if(instance == null) {
                instance = GsonProvider()
            }
            // instance cannot be null here, because the check above assigned it when it was
            // missing.
            return instance!!.createGsonBuilder()
        }
    }
}
