package media.upload

import app.extensions.emptyString
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeItemType
import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchViewData

// The first constructor parameter keeps its default value.
fun empty(): PostCodeSearchViewData =
    PostCodeSearchViewData(postCode = String.emptyString(), itemType = PostCodeItemType.EMPTY)
