/*
 * Wraps optional TalraDorGenericDriveViewData for the base view model and exposes its icon URL and
 * title. Both getters return null when no data was given.
 */
package app.talrador

import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorBaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.talrador.generic.TalraDorGenericDriveViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TalraDorGenericDriveItemViewData(private val driveData: TalraDorGenericDriveViewData? = null) : TalraDorBaseViewModel(driveData) {
    fun getIconUrl() = driveData?.iconUrl
    fun getTitle() = driveData?.title
}
