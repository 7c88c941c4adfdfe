package deeplink

import androidx.fragment.app.Fragment
import router.Router

/**
 * The screens that deep links name by app:// uri, as registered with the router
 * (registerFragmentRouter).
 */
object DeepLinkFragmentProvider {

    /** A new instance of the fragment registered for [uri]; null when none is. */
    fun getFragment(uri: String): Fragment? = Router.createFragment(uri)
}
