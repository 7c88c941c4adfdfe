/*
 * Builds a new post code search entry on each call, with an empty name and the EMPTY item type.
 */
package media.upload

import app.extensions.emptyString
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeItemType
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData

object PostCodeSearchDefaults {
    // The first constructor parameter keeps its default value.
    fun empty(): PostCodeSearchViewData =
        PostCodeSearchViewData(name = String.emptyString(), postCodeItemType = PostCodeItemType.EMPTY)
}
