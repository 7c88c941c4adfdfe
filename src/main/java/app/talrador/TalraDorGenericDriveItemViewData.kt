package app.talrador

import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorBaseViewModel
import au.com.sollatra.retailbasemodule.sectionview.talrador.generic.TalraDorGenericDriveViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TalraDorGenericDriveItemViewData(private val data: TalraDorGenericDriveViewData? = null) : TalraDorBaseViewModel(data) {
    fun getIconUrl() = data?.iconUrl
    fun getTitle() = data?.title
}
