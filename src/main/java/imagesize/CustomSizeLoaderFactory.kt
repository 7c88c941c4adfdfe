/*
 * Glide factory that wraps whichever loader Glide has registered for GlideUrl to InputStream in a
 * CustomSizeLoader, giving each built loader its own URL cache.
 */
package imagesize

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isTablet
import java.io.InputStream

class CustomSizeLoaderFactory : ModelLoaderFactory<CustomSizeModel, InputStream> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CustomSizeModel, InputStream> {
        val loader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
        // The cache holds up to 600 entries on tablets and 300 otherwise.
        val modelCache = if (isTablet(AppContextProvider.getAppContext())) {
            ModelCache<CustomSizeModel, GlideUrl>(600L)
        } else {
            ModelCache<CustomSizeModel, GlideUrl>(300L)
        }
        return CustomSizeLoader(loader, modelCache)
    }

    /**
     * Each loader owns its cache, so the factory holds nothing to free.
     */
    override fun teardown() {
        // Nothing to release.
    }
}
