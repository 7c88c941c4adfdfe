/*
 * Wraps an HTML fragment in a fixed document whose body carries inline font and line-height
 * styles.
 */
package com.sollatra.au.globalmembershipmodule.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HtmlWrapper {

    private val headerHtml =
        "<!DOCTYPE html>\n" +
                "<html>\n" +
                "<head>\n" +
                "</head>\n" +
                "<body style=\"" +
                "\tfont-family: -apple-system; " +
                "font-size: 16px;" +
                "line-height: 26px; " +
                "text-align: left; " +
                "font-size: 16px; " +
                "\">"

    private val footerHtml =
        "</body>\n" +
                "</html>"

    /**
     * Concatenates without escaping, so body is inserted as raw markup between the fixed header
     * and footer.
     */
    fun wrapInHtml(body: String): String {
        return headerHtml + body + footerHtml
    }
}
