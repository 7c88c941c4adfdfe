/*
 * Row holder whose item view is a SocialNetworkPostView; binding a row only hands its post data to
 * that view's setData.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.editorialSocialNetworkPost.model.SocialNetworkPostSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import socialpost.view.SocialNetworkPostView

@Instrumented
class SocialNetworkPostViewHolder(private val component: SocialNetworkPostView) :
    RecyclerView.ViewHolder(component) {

    /**
     * Null post data is forwarded as is, so the view decides what an empty row shows.
     */
    fun bind(socialNetworkPostSectionDataView: SocialNetworkPostSectionDataView?) {
        component.setData(socialNetworkPostSectionDataView)
    }
}
