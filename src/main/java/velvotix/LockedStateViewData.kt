/*
 * Holds the data for a locked state: title and subtitle text, plus optional link text and sign-up
 * button data. Every field is mutable and nullable.
 */
package velvotix

import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.LinkTextViewData
import au.com.sollatra.retailbasemodule.sectionview.talrovik.model.SignUpButtonViewData

data class LockedStateViewData(var title : String? = null,
                               var subtitle: String? = null,
                               var linkTextViewData: LinkTextViewData? = null,
                               var signUpButtonViewData: SignUpButtonViewData? = null)
