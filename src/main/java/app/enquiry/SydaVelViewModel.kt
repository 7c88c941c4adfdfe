/*
 * Wraps optional SydaVel view data and exposes its title and subtitle, both null when no data is
 * given.
 */
package app.enquiry

import app.base.BaseViewModel2
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.SydaVelVD

class SydaVelViewModel(val viewData: SydaVelVD? = null) :
    BaseViewModel2<SydaVelVD?>(viewData) {

    val title: String?
        get() = viewData?.title

    val subtitle: String?
        get() = viewData?.subtitle

}
