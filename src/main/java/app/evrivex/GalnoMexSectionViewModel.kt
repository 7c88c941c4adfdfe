/*
 * Holds an optional GalnoMexSectionVD for a section, passing it to BaseViewModel2 and also keeping
 * it as a public property.
 */
package app.evrivex

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.galnomex.GalnoMexSectionVD

import app.events.Event

import app.viewmodel.BaseViewModel2

class GalnoMexSectionViewModel(
    val galnoMexViewData: GalnoMexSectionVD?
 ) : BaseViewModel2<GalnoMexSectionVD?>(galnoMexViewData) {
    private val stateLiveData: MutableLiveData<Event<Any>> = MutableLiveData()

}
