/*
 * Gson deserializer for Section that reads the "sectionType" field and binds the same JSON into
 * one of sixteen concrete section classes through the context. The keys mix kebab-case
 * form-control names with camelCase names, and each maps to exactly one class. Any other value, or
 * a missing field, yields a plain Section holding only the type string, so unknown sections
 * survive parsing without their content.
 */
package com.sollatra.hmc.data.api.deserializer

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.GenericButtonData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.SectionContainerData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header.BadgesData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlMelreTraSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlLinkSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormGroupSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericCellData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericListSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.selvirel.SelviRelSectionData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

/**
 * Holds no state, so one instance can serve every parse.
 */
@Instrumented
class HMCSectionDeserializer : JsonDeserializer<Section> {

    /**
     * context.deserialize runs the full Gson configuration, so fields inside the chosen class
     * whose types have registered adapters are decoded by those adapters too. If context is null,
     * a known type returns null while an unknown type still returns a Section.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Section? {
        // As in the page deserializer, there is no JsonNull check: "sectionType": null makes
        // asString throw, and a non-object element makes asJsonObject throw; a null json reaches
        // the else branch with a null type.
        val sectionType = json?.asJsonObject?.get("sectionType")?.asString
        // Keys are matched exactly and case-sensitively. The class name need not mirror the key,
        // as with "form-control-filtered-select", and "badge" binds to BadgesData from the header
        // model package. A new section type needs its own branch here; otherwise everything but
        // its sectionType is dropped.
        return when (sectionType) {
            "form-control-textbox" -> context?.deserialize(
                json,
                FormControlTextBoxSectionData::class.java
            )

            "form-control-button" -> context?.deserialize(
                json,
                FormControlButtonSectionData::class.java
            )

            "form-group" -> context?.deserialize(
                json,
                FormGroupSectionData::class.java
            )

            "form-control-link" -> context?.deserialize(
                json,
                FormControlLinkSectionData::class.java
            )

            "form-control-filtered-select" -> context?.deserialize(
                json,
                FormControlMelreTraSectionData::class.java
            )

            "genericList" -> context?.deserialize(
                json,
                GenericListSectionData::class.java
            )

            "sectionContainer" -> context?.deserialize(
                json,
                SectionContainerData::class.java
            )

            "textIcon" -> context?.deserialize(
                json,
                TextIconSectionData::class.java
            )

            "genericCell" -> context?.deserialize(
                json,
                GenericCellData::class.java
            )

            "selviRel" -> context?.deserialize(
                json,
                SelviRelSectionData::class.java
            )

            "dalsaVo" -> context?.deserialize(
                json,
                DalsaVoSectionData::class.java
            )

            "badge" -> context?.deserialize(
                json,
                BadgesData::class.java
            )

            "textButton" -> context?.deserialize(
                json,
                TextButtonSectionData::class.java
            )

            "genericButton" -> context?.deserialize(
                json,
                GenericButtonData::class.java
            )

            "genericSingleImage" -> context?.deserialize(
                json,
                GenericSingleImageData::class.java
            )

            "fennoRen" -> context?.deserialize(
                json,
                FennoRenSectionData::class.java
            )

            else -> Section().apply { this.sectionType = sectionType }
        }
    }
}
