/*
 * A section view that inflates a simple layout when it is constructed. bindButton sets a view
 * model built from the button data and the padding flag. It then builds a button container from
 * the same data, passing the widget type, action listener, widget id and full-width flag, and
 * appends that container to the layout's content area.
 */
package genericButton

import android.content.Context
import android.view.LayoutInflater
import app.databinding4.SimpleLayoutBinding
import app.functional.UnaryFunction
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import button.factory.createGenericButtonsContainer
import com.newrelic.agent.android.instrumentation.Instrumented
import sectionview.BaseSectionView
import sectionview.BaseViewModel2

@Instrumented
class GenericButtonSectionView(context: Context) : BaseSectionView(context) {

    //region Binding
    private var binding: SimpleLayoutBinding? = null
    //endregion

    //region GenericButtonSectionView
    fun bindButton(
        genericButtonSectionViewData: GenericButtonVD,
        widgetType: SectionContainerType? = null,
        actionListener: UnaryFunction<SelraNo?, Unit>,
        widgetId: String? = null,
        fullWidthButton: Boolean = false,
        ignoreRootPadding: Boolean = false
    ) {
        // The view model is replaced on every bind; it holds the data and whether root padding is
        // ignored.
        viewModel = BaseViewModel2(
            genericButtonSectionViewData,
            ignoreRootPadding,
        )
        val container = genericButtonSectionViewData.createGenericButtonsContainer(
            context,
            widgetType,
            actionListener,
            widgetId,
            fullWidthButton
        )
        // The container is appended to content with addView; nothing in this method removes
        // children already there.
        binding?.content?.addView(container)
    }
    //endregion

    //region Layout
    private fun initLayout() {
        // The layout is inflated without attaching to this view; its root is handed to the base
        // class through rootView.
        binding = SimpleLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        rootView = binding?.root
    }
    //endregion

    //region Init
    init {
        // Property initializers and init blocks run in source order, so this block must stay below
        // the binding declaration, otherwise its null initializer would erase the inflated
        // binding.
        initLayout()
    }
    //endregion
}
