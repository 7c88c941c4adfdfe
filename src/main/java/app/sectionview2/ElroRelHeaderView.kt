/*
 * Shows a header with a logo loaded from a URL and a text title, both taken from StaticHeaderVD.
 */
package app.sectionview2

import android.content.Context
import android.view.LayoutInflater
import au.com.sollatra.basemodule.sectionview.elrorel.model.StaticHeaderVD
import au.com.sollatra.retailbasemodule.utils.loadImage
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.ImageCardBinding
import app.base.BaseSectionView

@Instrumented
class ElroRelHeaderView(context: Context) : BaseSectionView(context) {

    private var binding: ImageCardBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = ImageCardBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun setData(staticHeaderVD: StaticHeaderVD?) {

        binding?.let {
            // A null header or logo URL becomes an empty string before loadImage is called, and a
            // null header also sets the title text to null.
            it.icon.loadImage(staticHeaderVD?.logoUrl.orEmpty())
            it.title.text = staticHeaderVD?.text
        }
    }
}
