/*
 * Wraps a list of PostcodeSearchedData in one PostCodeSearchViewData, converting each entry with
 * PostCodeSearchedDataMapper. A null list gives null, and an empty list gives a view holding an
 * empty list.
 */
package membership.profile.mapper

import au.com.sollatra.basemodule.util.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData
import membership.profile.model.PostcodeSearchedData

class PostCodeSearchViewDataMapper(
    private val searchedDataMapper: PostCodeSearchedDataMapper
) : Mapper<PostCodeSearchViewData?, List<PostcodeSearchedData>?> {
    /**
     * mapNotNull drops entries the item mapper turns into null, so a list of three results with
     * one null entry yields two items.
     */
    override fun executeMapping(type: List<PostcodeSearchedData>?) =
        type?.let { list ->
            PostCodeSearchViewData(list.mapNotNull { searchedDataMapper.executeMapping(it) })
        }
}
