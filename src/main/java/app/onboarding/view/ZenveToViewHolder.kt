/*
 * RecyclerView holder around a single ZenveToView; binding passes the whole list of section data
 * and the listener on to that view's bindSections.
 */
package app.onboarding.view

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.zenveto.model.ZenveToViewData

class ZenveToViewHolder(private val view: ZenveToView) : RecyclerView.ViewHolder(view) {

    fun bind(
        zenveToViewData: List<ZenveToViewData>?,
        zenveToListener: ZenveToView.OnboardingListener?
    ) {
        view.bindSections(zenveToViewData, zenveToListener)
    }
}
