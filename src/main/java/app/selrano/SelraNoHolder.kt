package app.selrano

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo

/**
 * Wraps an optional action; selraNo stays null when none was given.
 */
class SelraNoHolder (val selraNo: SelraNo? = null)
