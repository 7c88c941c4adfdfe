/*
 * View data for a YouTube section that carries the shared section and tracking fields plus the
 * video id, auto play and mute options. Mute is a private property read through getMute, and the
 * full screen flag lives in the class body, so it stays out of equals, hashCode, toString and copy
 * and starts as false in every copy.
 */
package au.com.sollatra.ugvmodule.section.youtube.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class YoutubeSectionViewData(
    override var sectionType: String?,
    override var separatorType: String?,
    override var paddingType: String?,
    override val viewTrackingUrl: String?,
    override val trackingViewData: TrackingViewData?,
    private val content: String?,
    val id: String?,
    val autoPlay: Boolean?,
    private val mute: Boolean?
) : SectionViewData(), Serializable
{

    fun getMute() = mute

    private var isFullScreen: Boolean = false
    fun isFullScreen(): Boolean = isFullScreen

}
