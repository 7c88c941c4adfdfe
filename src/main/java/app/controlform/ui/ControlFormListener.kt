/*
 * Callback that receives the whole current list of form controls whenever they change.
 */
package app.controlform.ui

import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD

interface ControlFormListener {
    fun onControlsChanged(controlList: List<ControlVD>)
}
