// Stand-in for the AWS WAF Mobile SDK (com.amazonaws.waf.mobilesdk), which the registry does not serve.
package com.amazonaws.waf.mobilesdk.token

/** Hands out the current WAF token; the stand-in has none until one is given. */
open class WAFTokenProvider(open val token: WAFToken? = null)
