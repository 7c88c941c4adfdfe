/*
 * Turns one postcode search result into a PostCodeSearchedVD, copying suburb, state, postcode and
 * display text unchanged. A null result maps to null, which lets PostCodeSearchViewDataMapper skip
 * it.
 */
package membership.profile.mapper

import au.com.sollatra.basemodule.util.Mapper
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeItemType
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchedVD
import membership.profile.model.PostcodeSearchedData

class PostCodeSearchedDataMapper : Mapper<PostCodeSearchedVD?, PostcodeSearchedData?> {
    override fun executeMapping(type: PostcodeSearchedData?) =
        type?.let {
            // Every mapped result is tagged PostCodeItemType.ITEM, whatever its contents.
            PostCodeSearchedVD(
                suburb = type.suburb,
                state = type.state,
                postcode = type.postcode,
                displayValue = type.displayValue,
                postCodeItemType = PostCodeItemType.ITEM
            )
        }
}
