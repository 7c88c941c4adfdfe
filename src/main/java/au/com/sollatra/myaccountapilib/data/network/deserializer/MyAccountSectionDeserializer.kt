/*
 * Turns one My Account section JSON object into a concrete Section subclass. The method reads the
 * "sectionType" and "secName" strings, compares sectionType with the type string of SectionType
 * entries in turn, and hands the whole element back to the Gson context as the first matching
 * class. secName only matters for the section container type. A missing or unmatched sectionType
 * still yields a plain Section carrying that type, so the result is non-null even when context is
 * null.
 */
package au.com.sollatra.myaccountapilib.data.network.deserializer

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.approved.DalsaVoSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.JaldaDor
import au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage.GenericSingleImageData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.SolviTroSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyVehicleSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeDescriptionSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeFooterSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.barcode.BarCodeForScanSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.benefit.BenefitGroupSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.benefit.BenefitItemSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.colesexpress.ColesExpressSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage.FormGroupSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.garage.MyCarSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.links.LinksSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.profile.ProfileSectionData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.signout.SignOutSectionData
import au.com.sollatra.myaccountmodule.ui.SectionType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

/**
 * My Account Section Deserializer
 */
@Instrumented
class MyAccountSectionDeserializer : JsonDeserializer<Section> {

    /**
     * Parses the Section of My Account JSON into the Respective Data Class
     * @param json - My Account JSON Section
     * @param typeOfT - Type of the Section class
     * @param context - JsonDeserializationContext
     * @return Data Class of Section
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Section? {
        // A missing key or a null json gives null here; a JSON null value reaches asString on
        // JsonNull, which Gson throws on, and an element that is not an object throws at
        // asJsonObject.
        val sectionType: String? = json?.asJsonObject?.get("sectionType")?.asString
        // Read for every section but consulted only in the section container branch below.
        val secName: String? = json?.asJsonObject?.get("secName")?.asString

        // Checks run top to bottom and the first equal type returns, so if two SectionType entries
        // carried the same string the earlier check would win.
        if (sectionType == SectionType.PROFILE.type
) {
            // Each branch like this returns null when context is null, unlike the fallback at the
            // end.
            return context?.deserialize(json, ProfileSectionData::class.java)
        }

        if (sectionType == SectionType.BENEFIT.type) {
            return context?.deserialize(json, BenefitItemSectionData::class.java)
        }

        if (sectionType == SectionType.BENEFIT_GROUP.type) {
            return context?.deserialize(json, BenefitGroupSectionData::class.java)
        }

        // Both the account links and the secondary links types are parsed as LinksSectionData.
        if (sectionType == SectionType.ACCOUNT_LINKS.type || sectionType == SectionType.SECONDARY_LINKS.type) {
            return context?.deserialize(json, LinksSectionData::class.java)
        }

        if (sectionType == SectionType.SIGN_OUT.type) {
            return context?.deserialize(json, SignOutSectionData::class.java)
        }

        if (sectionType == SectionType.BARCODE_FOR_SCAN.type) {
            return context?.deserialize(json, BarCodeForScanSectionData::class.java)
        }

        if (sectionType == SectionType.BARCODE_DESCRIPTION.type) {
            return context?.deserialize(json, BarCodeDescriptionSectionData::class.java)
        }

        if (sectionType == SectionType.BARCODE_FOOTER.type) {
            return context?.deserialize(json, BarCodeFooterSectionData::class.java)
        }

        if (sectionType == SectionType.GARAGE_DETAIL_MY_CAR.type) {
            return context?.deserialize(json, MyCarSectionData::class.java)
        }

        if (sectionType == SectionType.GARAGE_DETAIL_FORM_GROUP.type) {
            return context?.deserialize(json, FormGroupSectionData::class.java)
        }

        if (sectionType == SectionType.COLES_EXPRESS.type) {
            return context?.deserialize(json, ColesExpressSectionData::class.java)
        }

        if (sectionType == SectionType.SECTION_CONTAINER.type) {
            // Only an exact "myVehicle" selects MyVehicleSectionData. Any other secName, including
            // a missing one, gives SolviTroSectionData.
            return if (secName == "myVehicle") {
                // For example, a section container with secName "myVehicle" lands here, while
                // "MyVehicle" does not, since == on strings is case-sensitive.
                context?.deserialize(json, MyVehicleSectionData::class.java)
            } else {
                context?.deserialize(json, SolviTroSectionData::class.java)
            }
        }

        if (sectionType == SectionType.GENERIC_SINGLE_IMAGE.type) {
            return context?.deserialize(json, GenericSingleImageData::class.java)
        }

        if (sectionType == SectionType.COMPLEX_TEXT.type) {
            return context?.deserialize(json, DalsaVoSectionData::class.java)
        }
        if (sectionType == SectionType.DOUBLE_CLICK_AD.type) {
            return context?.deserialize(json, JaldaDor::class.java)
        }

        // Fallback for unmatched or absent types: a bare Section with only sectionType set, so an
        // unknown section type does not stop parsing. With a null json the result is a Section
        // whose sectionType is null.
        return Section().apply {
            // The this. qualifier is required, because inside apply an unqualified sectionType
            // would resolve to the local val rather than the Section property.
            this.sectionType = sectionType
        }
    }

}
