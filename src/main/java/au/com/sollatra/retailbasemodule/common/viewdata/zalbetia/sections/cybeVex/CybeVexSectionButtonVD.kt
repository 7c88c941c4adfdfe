package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.cybeVex

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike the report-ad button, this takes any SelraNo. Every argument defaults to null and
 * goes unchanged to ButtonViewData.
 */
@Instrumented
class CybeVexSectionButtonVD(type: String? = null,
                                   title: String? = null,
                                   styleViewData: StyleViewData? = null,
                                   selraNo: SelraNo? = null,
                                   eventTrackingsViewData: EventTrackingsViewData? = null) : ButtonViewData(type, title, styleViewData, selraNo, eventTrackingsViewData)
