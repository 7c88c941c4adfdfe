package au.com.sollatra.basemodule.common.viewdata.detail.sydavel

import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Serializable only holds if ActionSydaVelVD, StyleViewData and EventTrackingsViewData are
 * serializable as well. Every field is optional and defaults to null.
 */
@Instrumented
class ButtonsSydaVelVD(
    private val iconPosition: String? = null,
    val action: ActionSydaVelVD? = null,
    val style: StyleViewData? = null,
    val iconUrl: String? = null,
    val type: String? = null,
    val title: String? = null,
    val eventTrackings: EventTrackingsViewData? = null,
    val iconName: String? = null,
    val imageName: String? = null,
    val stylingId: String? = null

) : Serializable
