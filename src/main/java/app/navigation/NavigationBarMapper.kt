package app.navigation

import torq.mapper.ComponentMapper
import app.form2.FormViewDataMapper
import app.model3.AppBar
import com.sollatra.torq_android_shared.widget.navigationbar.NavigationBarVariant
import com.sollatra.torq_android_shared.widget.navigationbar.TQNavigationBarViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavigationBarMapper(private val formMapper: FormViewDataMapper) {
  private var itemMapper: ComponentMapper? = null
  fun map(data: AppBar?): TQNavigationBarViewData? {
    // Returns null when data is absent or its type is anything other than "AppNavigationBar".
    if (data == null || data.type != "AppNavigationBar")
      return null
    // Absent item lists become empty, and items the item mapper maps to null are dropped; until
    // setItemMapper supplies a mapper, all three lists stay empty. The view data has no centred
    // list, so centeredItems are not shown.
    return TQNavigationBarViewData(
      type = data.type,
      partialId = data.partialId,
      title = data.title,
      variant = NavigationBarVariant.findById(data.variant),
      hideBackTitle = data.hideBackTitle ?: false,
      featureItems = data.featureItems?.mapNotNull { featureItem -> itemMapper?.map(featureItem) }
        ?: listOf(),
      trailingItems = data.trailingItems?.mapNotNull { trailingItem -> itemMapper?.map(trailingItem) }
        ?: listOf(),
      leadingItems = data.leadingItems?.mapNotNull { leadingItem -> itemMapper?.map(leadingItem) }
        ?: listOf(),
      form = formMapper.toFormViewData(data.form)
    )
  }

  fun setItemMapper(mapper: ComponentMapper?) {
    itemMapper = mapper

  }
}
