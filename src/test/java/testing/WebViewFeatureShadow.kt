package testing

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static

/**
 * The host's WebView as a device's WebView without algorithmic darkening (robolectric.properties names this shadow and
 * has androidx.webkit instrumented for it): the host has no WebView package, and androidx.webkit reports the feature
 * from the SDK level alone (33 and up) while setting it needs that package, so a page that checks the feature and sets
 * it threw. Every other feature is answered as the library answers it.
 */
@Implements(className = "androidx.webkit.WebViewFeature", isInAndroidSdk = false)
class WebViewFeatureShadow {

    companion object {
        @JvmStatic
        @Implementation
        fun isFeatureSupported(feature: String): Boolean =
            feature != "ALGORITHMIC_DARKENING" && reflector(Library::class.java).isFeatureSupported(feature)
    }

    @ForType(className = "androidx.webkit.WebViewFeature")
    private interface Library {
        @Static
        @Direct
        fun isFeatureSupported(feature: String): Boolean
    }
}
