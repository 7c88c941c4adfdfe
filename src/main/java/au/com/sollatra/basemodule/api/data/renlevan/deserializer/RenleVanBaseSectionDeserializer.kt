/*
 * Turns one section JSON object into a Section by reading its "sectionType" string and asking the
 * Gson context to build the matching concrete section class. Each known type has its own branch
 * that returns at once, so the first match decides the result. Type strings are matched exactly,
 * including hyphenated ones such as "form-group". A type with no branch, or no type at all, gives
 * a bare Section carrying only the type string. If the context is null, known types give null.
 */
package au.com.sollatra.basemodule.api.data.renlevan.deserializer

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.IconTextItemsSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.TextIconSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.GenericButtonData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.brivivel.SectionContainerData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.ImageTextButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.tradeIn.RadioButtonsGroupSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.fennoren.FennoRenSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlMelreTraSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlLinkSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlTextBoxSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormGroupSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericCellData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericListSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.progressringrating.ProgressRingRatingSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section.ContactSellerPrivacyProtectSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.smsVerification.model.response.section.ContactSellerPrivateSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.tradeInCarousel.DalviLiaSectionData
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

/**
 * Registered as a Gson JsonDeserializer for Section, so each polymorphic section object in a
 * response goes through this one switch.
 */
@Instrumented
class RenleVanBaseSectionDeserializer : JsonDeserializer<Section> {

    /**
     * Only "sectionType" is read here; all other keys are left to the concrete class that the
     * context builds.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Section? {

        // A missing "sectionType" key gives null, which skips the when and goes straight to the
        // bare Section below.
        val sectionType = json?.asJsonObject?.get("sectionType")?.asString

        // The returns in these branches leave deserialize itself, because let is inline; a string
        // matching no branch falls out to the fallback.
        sectionType?.let { type ->
            when (type) {
                "textIcon" -> {
                    // Handing over the whole object with a concrete class makes the context fill
                    // every field of that class, e.g. {"sectionType":"textIcon",...} comes back as
                    // a TextIconSectionData.
                    return context?.deserialize<Section>(json, TextIconSectionData::class.java)
                }
                "textButton" -> {
                    return context?.deserialize<Section>(json, TextButtonSectionData::class.java)
                }
                "dalsaVo" -> {
                    return context?.deserialize<Section>(json, DalsaVoSectionData::class.java)
                }
                "progressRingRating" -> {
                    return context?.deserialize<Section>(json, ProgressRingRatingSectionData::class.java)
                }
                "iconTextItems" -> {
                    return context?.deserialize<Section>(json, IconTextItemsSectionData::class.java)
                }
                "contactSellerPrivate" -> {
                    return context?.deserialize<Section>(
                        json,
                        ContactSellerPrivateSectionData::class.java
                    )
                }
                "contactSellerPrivacyProtect" -> {
                    return context?.deserialize<Section>(
                        json,
                        ContactSellerPrivacyProtectSectionData::class.java
                    )
                }
                "dalviLia" -> {
                    return context?.deserialize<Section>(
                        json,
                        DalviLiaSectionData::class.java
                    )
                }
                "fennoRen" -> {
                    return context?.deserialize<Section>(
                        json,
                        FennoRenSectionData::class.java
                    )
                }
                "sectionContainer" -> {
                    return context?.deserialize<Section>(
                        json,
                        SectionContainerData::class.java
                    )
                }
                "genericCell" -> {
                    return context?.deserialize<Section>(
                        json,
                        GenericCellData::class.java
                    )
                }
                "genericList" -> {
                    return context?.deserialize<Section>(
                        json,
                        GenericListSectionData::class.java
                    )
                }
                "genericButton" -> {
                    return context?.deserialize<Section>(
                        json,
                        GenericButtonData::class.java
                    )
                }
                "genericSingleImage" -> {
                    // The object is built as a GenericSingleImageViewData and typed as
                    // GenericSingleImageData when it is returned.
                    return context?.deserialize<GenericSingleImageData>(
                            json,
                            GenericSingleImageViewData::class.java
                    )
                }
                "form-group" -> {
                    // The hyphenated names must match the JSON exactly; "formGroup" would not
                    // match and would reach the fallback.
                    return context?.deserialize<Section>(
                            json,
                            FormGroupSectionData::class.java
                    )
                }
                "radioButtonsGroup" -> {
                    return context?.deserialize<Section>(
                        json,
                        RadioButtonsGroupSectionData::class.java
                    )
                }
                "imageTextButton" -> {
                    return context?.deserialize<Section>(
                        json,
                        ImageTextButtonSectionData::class.java
                    )
                }
                "form-control-link" -> {
                    return context?.deserialize<Section>(
                            json,
                        FormControlLinkSectionData::class.java
                    )
                }
                "form-control-filtered-select" -> {
                    // "form-control-filtered-select" is built as a FormControlMelreTraSectionData.
                    return context?.deserialize<Section>(
                            json,
                            FormControlMelreTraSectionData ::class.java
                    )
                }
                "form-control-textbox" -> {
                    return context?.deserialize<Section>(
                            json,
                            FormControlTextBoxSectionData::class.java
                    )
                }
                "form-control-button" -> {
                    return context?.deserialize<Section>(
                        json,
                        FormControlButtonSectionData ::class.java
                    )
                }
            }
        }

        // Fallback for unmatched or missing types: e.g. {"sectionType":"unknownX","title":"t"}
        // becomes a Section whose sectionType is "unknownX", and the other keys are dropped.
        return Section().apply {
            // The explicit this assigns the local value to the property; without it, the bare name
            // would mean the local val.
            this.sectionType = sectionType
        }
    }
}
