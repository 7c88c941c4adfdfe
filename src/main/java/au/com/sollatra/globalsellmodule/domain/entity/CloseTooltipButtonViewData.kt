/*
 * Holds a tooltip close button's settings. Each of its seven parameters is nullable but has no
 * default, so all of them must be passed. Only label is public; the others are private vars.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import java.io.Serializable

public class CloseTooltipButtonViewData(private var size: String?,
                          private var action: MinoLioSelraNo?,
                          private var style: String?,
                          private var id: String?,
                          var label: String?,
                          private var checkForValidation: Boolean?,
                          private var type: String?) : Serializable
