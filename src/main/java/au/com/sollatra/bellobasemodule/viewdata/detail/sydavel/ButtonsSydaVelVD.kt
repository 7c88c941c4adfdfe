/*
 * Holds the view-side form of one button, pairing its text, icon and styling fields with a mapped
 * action, style and event trackings; all fields are nullable and default to null.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.sydavel

import au.com.sollatra.bellobasemodule.viewdata.detail.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewData

import java.io.Serializable

class ButtonsSydaVelVD(
        var iconPosition: String? = null,
        var action: ActionSydaVelVD? = null,
        var style: StyleViewData? = null,
        var iconUrl: String? = null,
        var type: String? = null,
        var title: String? = null,
        var eventTrackings: EventTrackingsViewData? = null,
        var iconName: String? = null,
        val imageName: String? = null,
        val stylingId: String? = null
) : Serializable
