/*
 * Supplies GsonBuilders preloaded with custom deserializers, so fields typed Section,
 * BaseActionData, TagData, BaseComponent or TQValidationData decode through them. Callers finish
 * and build the returned builder themselves.
 */
package au.com.sollatra.retailbasemodule.api.data.retail

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.retailbasemodule.api.data.retail.deserializer.RetailActionDeserializer
import au.com.sollatra.retailbasemodule.api.data.retail.deserializer.RetailControlDeserializer
import au.com.sollatra.retailbasemodule.api.data.retail.deserializer.RetailSectionDeserializer

import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented

import app.model2.TagData
import app.model3.BaseComponent
import com.sollatra.torq_android_shared.api.deserializer.TQTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQValidationDeserializer
import com.sollatra.torq_android_shared.api.model.TQValidationData

@Instrumented
internal class RetailGsonFactory private constructor() {

    companion object {
        /**
         * Created on the first getGsonBuilder call and kept afterwards; it holds no state of its
         * own.
         */
        private var instance: RetailGsonFactory? = null

        fun getGsonBuilder(): GsonBuilder {
            if (instance == null) {
                instance = RetailGsonFactory()
            }

            // createGsonBuilder makes a fresh GsonBuilder on every call, so settings one caller
            // adds never reach another caller's builder.
            return instance!!.createGsonBuilder()
        }
    }

    private fun createGsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            // registerTypeAdapter matches the exact declared type, so these adapters apply to
            // fields typed as the base class, not to fields declared as a subclass.
            registerTypeAdapter(Section::class.java, RetailSectionDeserializer())
            registerTypeAdapter(BaseActionData::class.java, RetailActionDeserializer())
            registerTypeAdapter(TagData::class.java, RetailControlDeserializer())
            // the Merlin clients' server-driven components, by their "type"
            registerTypeAdapter(BaseComponent::class.java, TQTypeDeserializer())
            // and their form fields' validations, by their "type"
            registerTypeAdapter(TQValidationData::class.java, TQValidationDeserializer())
        }
    }
}
