/*
 * Builds the view data for a package upgrade section, mapping both packages through PackageMapper
 * and the description section through SectionViewMapper. After construction it assembles an
 * AlertTextComponentVD whose text is the bold upgrade title followed by any description lines. It
 * wraps that alert, together with the non-null packages, in an UpgradePackageComponentVD stored as
 * composeComponentVD. A null input yields null and no component.
 */
package minolio.mapper

import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.basemodule.sectionview.approved.model.TypeID
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.UpgradePackageSectionData
import au.com.sollatra.globalsellmodule.domain.entity.PackageViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.AlertTextComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.UpgradePackageComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.UpgradePackageSectionViewData
import au.com.sollatra.globalsellmodule.ui.components.alertText.style.AlertTextComponentStyle
import app.mapper.PackageMapper

internal class UpgradePackageSectionMapper(
    private val sectionMapper: SectionViewMapper,
    private val packageMapper: PackageMapper
) :
    Mapper2<UpgradePackageSectionViewData, UpgradePackageSectionData> {
    override fun executeMapping(type: UpgradePackageSectionData?): UpgradePackageSectionViewData? {
        // Both packages and the description are mapped before any component is built, so the alert
        // and package list below read the mapped values from the view data.
        return type?.let { upgradePackageSectionData ->
            UpgradePackageSectionViewData(
                sectionType = upgradePackageSectionData.sectionType,
                existingPackage = packageMapper.executeMapping(upgradePackageSectionData.existingPackage),
                upgradePackage = packageMapper.executeMapping(upgradePackageSectionData.upgradePackage),
                upgradeTitle = upgradePackageSectionData.upgradeTitle,
                upgradeDescriptionComplex = sectionMapper.executeMapping(upgradePackageSectionData.upgradeDescriptionComplex)
            )
        }.also { item: UpgradePackageSectionViewData? ->
            item?.apply {
                val alertComponentSection = item.upgradeDescriptionComplex
                // Only a DalsaVoSectionViewData adds description lines. Any other section
                // type, or null values, adds none. A null entry still gives a line with a null
                // value and type.
                val mappedTextComponent =
                    (alertComponentSection as? DalsaVoSectionViewData)?.values?.map {
                            TextValueComponentVD(
                                value = it?.value,
                                type = it?.type
                            )
                        }
                val upgradePackageAlertVD = AlertTextComponentVD(
                    textIcon = TextIconComponentVD(
                        listOf(
                            TextValueComponentVD(
                                value = item.upgradeTitle + "\n",
                                type = TypeID.BOLD_TYPE.id
                            )
                        ).plus(mappedTextComponent ?: listOf()),
                        IconPositionType.LEFT_POSITION.position,
                        iconUrl = "https://notification.static.example/sell-assist/icons/alert-average.png"
                    ),
                    backgroundColor = 0xFFFFF3E0
                ).apply {

                    composeComponentStyle = AlertTextComponentStyle(24)
                }

                // Packages that mapped to null are filtered out, so the component gets zero, one
                // or two packages, with the existing package before the upgrade.
                val upgradePackagesList = listOf<PackageViewData?>(item.existingPackage, item.upgradePackage)
                val upgradePackageStyle = UpgradePackageComponentVD(
                    packages = upgradePackagesList.filterNotNull(),
                    alertTextComponentVD = upgradePackageAlertVD
                )
                composeComponentVD = upgradePackageStyle
            }
        }
    }
}
