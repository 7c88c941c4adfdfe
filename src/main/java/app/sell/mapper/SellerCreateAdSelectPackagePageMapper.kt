/*
 * Builds the select-package page view data from its data form, or returns null for null input.
 * Each ad package is mapped as a section, and the close control goes through its mapper.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.ViewDataMapper
import au.com.sollatra.globalsellmodule.data.entity.page.SellerCreateAdSelectPackagePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdSelectPackagePageViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import controlmapper.CloseControlMapper
import minolio.mapper.SectionViewMapper

@Instrumented
class SellerCreateAdSelectPackagePageMapper(
    private val closeControlMapper: CloseControlMapper,
    private val sectionMapper: SectionViewMapper
) : ViewDataMapper<SellerCreateAdSelectPackagePageViewData?, SellerCreateAdSelectPackagePageData?> {
    public override fun executeMapping(type: SellerCreateAdSelectPackagePageData?): SellerCreateAdSelectPackagePageViewData? {
        // mapNotNull drops any package the section mapper returns null for, so three packages with
        // one unmapped give a two-entry list. A null adPackages stays null.
        return type?.let { data ->
            SellerCreateAdSelectPackagePageViewData(
                pageType = data.pageType,
                isFormSection = data.isFormSection,
                title = data.title,
                heading = data.heading,
                adPackages = data.adPackages?.mapNotNull { it ->
                    sectionMapper.executeMapping(it)
                },
                closeControl = closeControlMapper.executeMapping(data.closeControl)
            )
        }
    }
}
