package imagesize

import Ro.g_2
import Ro.m_2
import Ro.n_2
import Ro.o_2
import Ro.r_2
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isTablet
import java.io.InputStream

class CustomSizeLoaderFactory : o_2<CustomSizeModel, InputStream> {
    override fun a(multiFactory: r_2): n_2<CustomSizeModel, InputStream> {
        val loader = multiFactory.d(g_2::class.java, InputStream::class.java)
        // Tablets build the model cache with 600 and other devices with 300. The device check runs
        // on every factory call.
        val modelCache = if (isTablet(AppContextProvider.getInstance())) {
            m_2<CustomSizeModel, g_2>(600L)
        } else {
            m_2<CustomSizeModel, g_2>(300L)
        }
        return CustomSizeLoader(loader, modelCache)
    }

    override fun teardown() {
        // Nothing to release.
    }
}
