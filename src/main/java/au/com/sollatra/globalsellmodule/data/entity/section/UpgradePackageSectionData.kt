/*
 * Holds an upgrade-package section that Gson fills from JSON, with each property bound to the key
 * in its @SerializedName. The current and upgraded packages sit next to a title and a nested
 * description section.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.PackageData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the payload leaves its
 * property null.
 */
data class UpgradePackageSectionData(
    @SerializedName("existingPackage") val existingPackage: PackageData? = null,
    @SerializedName("upgradePackage") val upgradePackage: PackageData? = null,
    @SerializedName("upgradeTitle") val upgradeTitle: String? = null,
    @SerializedName("upgradeDescriptionComplex") val upgradeDescriptionComplex: Section? = null
) : Section() {

    /**
     * The section type this section is sent with.
     */
    companion object {
        /**
         * Taken from the shared section enum rather than written out here, so it always equals
         * that entry's type.
         */
        val sectionType = MinoLioRestAPIGsonManager.MinoLioSections.SECTION_UPGRADE_PACKAGE.type
    }

}
