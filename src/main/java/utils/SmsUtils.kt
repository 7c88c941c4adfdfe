package utils

import sms.extractSmsBody
import sms.extractSmsNumber
import sms.urlDecode

/** The number of an SMS link (see [extractSmsNumber]). */
fun getSmsNumber(smsUri: String): String = extractSmsNumber(smsUri)

/** The still encoded body of an SMS link (see [extractSmsBody]). */
fun getSmsBody(smsUri: String): String = extractSmsBody(smsUri)

/** An SMS body URL-decoded as UTF-8. */
fun decodeSmsBody(body: String): String = body.urlDecode()
