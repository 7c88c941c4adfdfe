/*
 * Shows one button, built from image-text-button section data, inside an inflated container. The
 * constructor inflates the binding once and hands its root to setRootView. Each bind then wraps
 * the data in a view model and puts a newly built button layout into the binding's container.
 */
package app.imagetextbutton.view

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.RelativeLayoutBinding
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.imagetextbutton.model.ImageTextButtonSectionViewData
import button.factory.createButtonLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import app.functional.UnaryFunction
import sectionview.BaseSectionView
import sectionview.BaseViewModel2

@Instrumented
class ImageTextButtonSectionView : BaseSectionView {

    /**
     * Null only until inflateBinding runs in the constructor; the safe calls in bindSectionData
     * skip the container while it is null.
     */
    private var binding: RelativeLayoutBinding? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    /**
     * Each call replaces the button layout that an earlier call added to the container.
     */
    fun bindSectionData(
        imageTextButtonSectionViewData: ImageTextButtonSectionViewData,
        actionListener: UnaryFunction<in SelraNo?, Unit>
    ) {
        setViewModel(BaseViewModel2<ImageTextButtonSectionViewData>(imageTextButtonSectionViewData))
        val btnLayout = imageTextButtonSectionViewData.createButtonLayout(
            context,
            actionListener
        )
        binding?.container?.removeAllViews()
        binding?.container?.addView(btnLayout)
    }

    fun inflateBinding() {
        binding = RelativeLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

}
