/*
 * Callback that reports a selected SelraNo action, which may be null.
 */
package app.melvira

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

interface ActionListener {

    fun onActionSelected(action: SelraNo?)
}
