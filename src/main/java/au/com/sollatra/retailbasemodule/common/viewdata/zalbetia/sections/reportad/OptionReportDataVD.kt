/*
 * Holds one report option's title with an email subject and address; each field defaults to null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportad

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class OptionReportDataVD (val title: String? = null,
                                val emailSubject: String? = null,
                                val emailAddress: String? = null)
    : Serializable
