/*
 * Binds JaldaDor view data to a JaldaDorViewComponent row. Unlike the holders that capture an
 * owner at construction, it takes the LifecycleOwner on each bind.
 */
package sectionholder

import androidx.lifecycle.LifecycleOwner
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.JaldaDorViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JaldaDorHolder(itemViewComponent: JaldaDorViewComponent) :
    SectionViewHolder(itemViewComponent) {
  private val viewComponent: JaldaDorViewComponent = itemViewComponent

  fun bind(jaldaDorDataView: JaldaDorViewData?,
           viewLifecycleOwner: LifecycleOwner?,
           isLimited: Boolean,
           isFullScreen: Boolean = false) {
    // The third argument is always null from this holder, and isFullScreen stays false unless the
    // caller sets it.
    viewComponent.setJaldaDorData(jaldaDorDataView, viewLifecycleOwner, null, isLimited, isFullScreen)
  }
}
