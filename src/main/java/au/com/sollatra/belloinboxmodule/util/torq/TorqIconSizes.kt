/*
 * Re-exports four SizeDictionary entries under one local object so module code can refer to
 * TorqIconSizes.
 */
package au.com.sollatra.belloinboxmodule.util.torq

import com.sollatra.torq_android_shared.utils.dictionary.SizeDictionary
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TorqIconSizes {
    val XS = SizeDictionary.XS
    val SM = SizeDictionary.SM
    val MD = SizeDictionary.MD
    val XL = SizeDictionary.XL
}
