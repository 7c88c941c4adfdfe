package app.hmc.mapper

import app.mapping.result.Mapper2
import javax.inject.Provider
import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.domain.model.page.BaseHMCActionPageVD

/**
 * Implementation of the interfaces to convert [BaseHMCActionPageData] to immutable [BaseHMCActionPageVD].
 *
 *
 * @param pageHMCMapper  - A mapper from POJO to [PageViewData] object.
 *
 */
internal class HMCActionPageMapper(private val pageHMCMapper: Provider<PageViewDataMapper>) :
    Mapper2<BaseHMCActionPageVD, BaseHMCActionPageData> {

    /**
     * A null input maps to null; the page mapper is fetched from the provider on every call.
     */
    override fun executeMapping(type: BaseHMCActionPageData?) = type?.let {
       BaseHMCActionPageVD(
           actionType = it.actionType,
           webUrl = it.webUrl,
           apiUrl = it.apiUrl,
           page = pageHMCMapper.get().executeMapping(it.page)
        )
    }
}
