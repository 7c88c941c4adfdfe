/*
 * Holds a terms section's optional title, text, image URL and account button.
 */
package app.terms

import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData

class TermsSectionViewData(val title: String? = null, val text: String? = null, val imageUrl: String? = null, val button: MyAccountButtonViewData? = null)
