package ui.button

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/**
 * A button as a section's view data describes it: its title, the name of its style and its action;
 * each may be missing from the response.
 */
interface SollatraButton {
    val title: String?
    val style: String?
    val action: SelraNo?

    /** The action, under the name some buttons read it. */
    val selraNo: SelraNo?
        get() = action
}
