/*
 * A view model on BaseViewModel2 that keeps a ZalbeTiaSectionVD in a public mutable section
 * property, which is null until it is assigned.
 */
package obmevex

import androidx.lifecycle.MutableLiveData
import app.events.Event
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD
import viewmodel.BaseViewModel2

internal class ZalbeTiaViewModel : BaseViewModel2<ZalbeTiaSectionVD>() {

  var section: ZalbeTiaSectionVD? = null

  private var stateLiveData = MutableLiveData<Event<Any>>()
  private val countLiveData = MutableLiveData<Int>()
}
