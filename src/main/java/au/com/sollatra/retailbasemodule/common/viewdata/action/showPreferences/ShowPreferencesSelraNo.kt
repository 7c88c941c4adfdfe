/*
 * Describes an action that overrides SelraNo's action type and tracking data, and adds an item
 * view data string and a bypassMainScreen flag, which defaults to false.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.action.showPreferences

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShowPreferencesSelraNo(override val actionType: String? = null,
                                    override var trackingViewData: TrackingViewData? = null,
                                    val itemViewData: String? = null,
                                    val bypassMainScreen: Boolean = false) : SelraNo()
