/*
 * Maps promise section data to view data, copying its plain fields and running the error text and
 * retry button through SectionViewMapper. It attaches a PromiseComponentVD that carries only the
 * promise id and lookup URL.
 */
package minolio.mapper

import app.mapping.result.Mapper2
import au.com.sollatra.globalsellmodule.data.entity.section.PromiseComponentSectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.PromiseComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.PromiseComponentSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PromiseComponentSectionMapper(
    private val sectionMapper: SectionViewMapper
) : Mapper2<PromiseComponentSectionViewData, PromiseComponentSectionData> {

    override fun executeMapping(type: PromiseComponentSectionData?): PromiseComponentSectionViewData? {
        return type?.run {
            PromiseComponentSectionViewData(
                sectionType = this.sectionType,
                advertId = this.advertId,
                lookupUrl = this.lookupUrl,
                errorText = sectionMapper.executeMapping(this.errorText),
                retryButtonApp = sectionMapper.executeMapping(this.retryButtonApp),
                loadingText = this.loadingText,
                promiseId = this.promiseId,
                pollingInterval = this.pollingInterval
            ).apply {
                // promiseId comes from the source and lookupUrl from the view data; both hold the
                // values copied above.
                this.composeComponentVD = PromiseComponentVD(
                    promiseId =  this@run.promiseId,
                    lookupUrl = this.lookupUrl
                )
            }
        }
    }
}
