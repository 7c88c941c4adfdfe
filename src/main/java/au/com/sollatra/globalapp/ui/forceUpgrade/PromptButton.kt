/*
 * Pairs a button label with the SelraNo action it triggers when tapped.
 */
package au.com.sollatra.globalapp.ui.forceUpgrade

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

class PromptButton(
    val title: String,
    val action: SelraNo,
)
