/*
 * Glide loader that asks each CustomSizeModel for the URL matching the requested width and height,
 * then lets the wrapped GlideUrl loader fetch the stream, with the model cache reusing URLs
 * already built.
 */
package imagesize

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import java.io.InputStream

class CustomSizeLoader(
    concreteLoader: ModelLoader<GlideUrl, InputStream>,
    modelCache: ModelCache<CustomSizeModel, GlideUrl>
) :
    BaseGlideUrlLoader<CustomSizeModel>(concreteLoader, modelCache) {
    override fun getUrl(model: CustomSizeModel, width: Int, height: Int, options: Options): String {
        return model.buildUrl(width, height)
    }

    /**
     * Returns true for every model, so no CustomSizeModel is ever refused.
     */
    override fun handles(customImageSizeModel: CustomSizeModel): Boolean {
        return true
    }
}
