/*
 * Defines a button whose action is narrowed to ShowReportAdActionVD; every argument goes unchanged
 * to ButtonViewData.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative

import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.retailbasemodule.common.viewdata.action.reportAdNative.ShowReportAdActionVD
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Typing selraNo this way lets the compiler reject any other action, and with no defaults every
 * one of the five arguments must be passed.
 */
@Instrumented
class ReportAdNativeSectionButtonVD(type: String?,
                                    title: String?,
                                    styleViewData: StyleViewData?,
                                    selraNo: ShowReportAdActionVD?,
                                    eventTrackingsViewData: EventTrackingsViewData?) :
    ButtonViewData(type, title, styleViewData, selraNo, eventTrackingsViewData)
