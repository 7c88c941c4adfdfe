package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.PackageData
import com.google.gson.annotations.SerializedName

/**
 * every field defaults to null, so a key missing from the JSON leaves that field null; callers
 * must handle each one being absent.
 */
data class UpgradePackageSectionData(
    @SerializedName("existingPackage") val existingPackage: PackageData? = null,
    @SerializedName("upgradePackage") val upgradePackage: PackageData? = null,
    @SerializedName("upgradeTitle") val upgradeTitle: String? = null,
    @SerializedName("upgradeDescriptionComplex") val upgradeDescriptionComplex: Section? = null
) : Section() {

    /**
     * this section has no section type of its own; it reuses the base one.
     */
    companion object {
        const val sectionType = Section.sectionType
    }

}
