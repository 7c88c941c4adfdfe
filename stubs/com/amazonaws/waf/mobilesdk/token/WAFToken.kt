// Stand-in for the AWS WAF Mobile SDK (com.amazonaws.waf.mobilesdk), which the registry does not serve.
package com.amazonaws.waf.mobilesdk.token

/** A WAF token and its value. */
open class WAFToken(open val value: String?)
