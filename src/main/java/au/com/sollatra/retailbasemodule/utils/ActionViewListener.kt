/*
 * Declares the callbacks an implementer supplies for clicks and selections on SelraNo action data,
 * a send-enquiry view, and binding ControlVD data onto views.
 */
package au.com.sollatra.retailbasemodule.utils

import android.view.View
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD

interface ActionViewListener {
    fun onActionClick(actionVD: SelraNo)
    fun onActionSelected(actionVD: SelraNo)
    fun setViewSendEnquiry(view: View)
    fun bindControl(view: View, controlVD: ControlVD)
}
