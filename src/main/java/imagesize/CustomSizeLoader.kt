package imagesize

import Lo.e_2
import Ro.g_2
import Ro.m_2
import Ro.n_2
import So.a_2
import java.io.InputStream

class CustomSizeLoader(
    concreteLoader: n_2<g_2, InputStream>,
    modelCache: m_2<CustomSizeModel, g_2>
) :
    a_2<CustomSizeModel>(concreteLoader, modelCache) {
    /**
     * Width and height go straight to the model, and the options are ignored.
     */
    override fun f(model: CustomSizeModel, width: Int, height: Int, options: e_2): String {
        return model.buildUrl(width, height)
    }

    /**
     * Every model is accepted.
     */
    override fun a(customImageSizeModel: CustomSizeModel): Boolean {
        return true
    }
}
