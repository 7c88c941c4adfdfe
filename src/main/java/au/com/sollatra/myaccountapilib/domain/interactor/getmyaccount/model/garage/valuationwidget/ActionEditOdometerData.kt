/*
 * Adds a path string to the shared action fields of BaseActionData for editing the odometer.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.valuationwidget

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName

class ActionEditOdometerData : BaseActionData() {

    @SerializedName("path")
    val path: String? = null

}
