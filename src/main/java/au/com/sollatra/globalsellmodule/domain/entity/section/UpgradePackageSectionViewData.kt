/*
 * Describes an upgrade offer that pairs an existing package with an upgrade package, plus a title
 * and a nested description section. Values are public JVM fields with matching getters, and all
 * default to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.PackageViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UpgradePackageSectionViewData(
    override var sectionType: String? = null,
    @JvmField val existingPackage: PackageViewData? = null,
    @JvmField val upgradePackage: PackageViewData? = null,
    @JvmField val upgradeTitle: String? = null,
    @JvmField val upgradeDescriptionComplex: SectionViewData? = null
) : SectionViewData() {
    fun getUpgradeTitle(): String? = upgradeTitle

    /**
     * Holds any SectionViewData subtype, so a renderer picks how to show it from its runtime type.
     */
    fun getUpgradeDescriptionComplex(): SectionViewData? = upgradeDescriptionComplex

    fun getExistingPackage(): PackageViewData? = existingPackage

    fun getUpgradePackage(): PackageViewData? = upgradePackage
}
