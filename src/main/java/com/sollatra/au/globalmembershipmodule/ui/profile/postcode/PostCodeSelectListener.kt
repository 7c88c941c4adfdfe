/*
 * Callback through which the postcode adapter reports a tapped result, which may be null.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.postcode

import com.sollatra.au.globalmembershipmodule.ui.profile.model.PostCodeSearchedVD

interface PostCodeSelectListener {
    fun onPostCodeSelected(postCode: PostCodeSearchedVD?)
}
