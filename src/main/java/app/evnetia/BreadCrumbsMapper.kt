/*
 * Turns breadcrumb data into view data, then attaches a Compose component built from that view
 * data's own fields, so both carry the same make, image URL and details.
 */
package app.evnetia

import app.mapping.result.Mapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.BreadCrumbsData
import au.com.sollatra.basemodule.compose.domain.model.components.BreadCrumbsComponentVD
import au.com.sollatra.basemodule.sectionview.hmc.model.BreadCrumbsVD

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BreadCrumbsMapper : Mapper2<BreadCrumbsVD, BreadCrumbsData> {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null input gives null. The component gets an empty make when make is null, and a fresh list
     * copied by toList for details, which stays null when details is null.
     */
    override fun executeMapping(type: BreadCrumbsData?): BreadCrumbsVD? {
        return type?.let {
            BreadCrumbsVD(
                make = it.make,
                imageUrl = it.imageUrl,
                details = it.details
            ).also { vd ->
                // Initialize Compose component
                vd.composeComponentVD = BreadCrumbsComponentVD(
                    make = vd.make ?: "",
                    imageUrl = vd.imageUrl,
                    details = vd.details?.toList()
                )
            }
        }
    }
}
