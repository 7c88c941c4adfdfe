/*
 * Reads this fragment's two navigation arguments, url and finishUrlSegment, back out of a Bundle
 * into an immutable value object.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class PaymentWebViewFragmentArgs(
    val url: String?,
    val finishUrlSegment: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentWebViewFragmentArgs {
            bundle.classLoader = PaymentWebViewFragmentArgs::class.java.classLoader
            // Both keys must be present or fromBundle throws, but a key that is present and holds
            // null still passes and gives a null property.
            if (!bundle.containsKey("url")) throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            val url = bundle.getString("url")
            if (!bundle.containsKey("finishUrlSegment")) throw IllegalArgumentException("Required argument \"finishUrlSegment\" is missing and does not have an android:defaultValue")
            val finishUrlSegment = bundle.getString("finishUrlSegment")
            return PaymentWebViewFragmentArgs(url, finishUrlSegment)
        }
    }
}
