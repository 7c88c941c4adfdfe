/*
 * Callback interface through which a SelraNo action is handed to an implementer.
 */
package app.actionlistener

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

interface SelraNoListener {

    fun onSelraNo(selraNo: SelraNo)
}
