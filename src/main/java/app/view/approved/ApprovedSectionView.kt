/*
 * Fills one card layout from a container of typed sections. bindSections walks the items in order
 * and routes each by its sectionType string to a binder that writes into views of the shared
 * binding. Because all binders share that binding, a later section touching the same view
 * overwrites the earlier one; textButton and dalsaVo both set primaryText. Clicks from the button
 * or from spans in the dalsaVo content reach the ActionListener stored by the latest bindSections
 * call.
 */
package app.view.approved

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding4.DalsaVoCardBinding
import app.extensions.emptyString
import app.extensions.setDebouncedClickListener
import app.extensions.setVisible
import app.imageloading.BindingAdapters
import app.view.base.BaseSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.IconTextItemsSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextButtonSectionViewData
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ApprovedSectionView(context: Context) : BaseSectionView(context) {

    private var binding: DalsaVoCardBinding? = null
    /**
     * Replaced on each bindSections call and read only when a click happens, so the newest
     * listener receives every later click.
     */
    private var actionListener: ActionListener? = null

    init {
        inflateBinding()
    }

    interface ActionListener {
        fun onActionClicked(selraNo: SelraNo)
    }

    private fun inflateBinding() {
        binding = DalsaVoCardBinding.inflate(LayoutInflater.from(context), this, false)

        setRootView(binding?.root)
    }

    fun bindSections(
        sectionViewData: SectionContainerViewData?,
        linkApprovedListener: ActionListener
    ) {
        actionListener = linkApprovedListener

        // Null or unknown sectionType values are skipped; a known type whose object is not the
        // matching class throws ClassCastException at the cast.
        sectionViewData?.items?.forEach { data ->
            when (data?.sectionType) {
                "textButton" -> bindTextButton(data as TextButtonSectionViewData)
                "textIcon" -> bindTextIcon(data as TextIconSectionViewData)
                "dalsaVo" -> bindDalsaVo(data as DalsaVoSectionViewData)
                "iconTextItems" -> bindIconTextItems(data as IconTextItemsSectionViewData)
            }
        }
    }

    private fun bindTextButton(dataSection: TextButtonSectionViewData) {
        binding?.apply {
            // Only the first dalsaVo entry is shown, and get(0) throws on an empty list.
            primaryText.text = dataSection.dalsaVo?.get(0)?.value
            button.setVisible()
            button.text = dataSection.button?.title
            // The handler forwards the button's selraNo to the listener only when both the button
            // and its selraNo are non-null.
            button.setDebouncedClickListener { onButtonClicked(dataSection, it) }

        }
    }

    private fun bindTextIcon(dataSection: TextIconSectionViewData) {
        binding?.apply {
            tertiaryText.text = dataSection.dalsaVo?.get(0)?.value
            image.maxHeight = dataSection.maxHeight.valueOrDefault(44)
            with(BindingAdapters) {
                image.loadImage(dataSection.iconUrl)
            }
        }
    }

    private fun bindDalsaVo(dataSection: DalsaVoSectionViewData) {
        var output = String.emptyString()
        binding?.apply {
            // The lambda reads the actionListener field at click time, and null SelraNo values
            // from span clicks are dropped before reaching it.
            dalsaVo.updateContent(dalsaVoSectionViewData = dataSection,
                 isSpannable = true,
                actionListener = { selraNo ->
                    if (selraNo != null) {
                        actionListener?.onActionClicked(selraNo)
                    }
                }
            )
        }
        // Collects the text of the "bold" and "newLine" values
        dataSection.values?.forEach { valueViewData ->
            if (valueViewData?.type.equals("bold") || valueViewData?.type.equals("newLine")) {
                // A matching value that is null appends the text "null": a bold "Hi" followed by a
                // newLine with null value gives "Hinull".
                output += valueViewData?.value
            }
        }

        binding?.primaryText?.text = output

    }

    private fun bindIconTextItems(dataSection: IconTextItemsSectionViewData) {
        binding?.apply {
            secondaryText.text = (dataSection.title)?.get(0)?.value
        }

        val linearLayout = binding?.rightLayout
        // Old rows are removed first, so binding again replaces the list instead of appending to
        // it.
        linearLayout?.removeAllViews()
        dataSection.items?.forEach { text ->
            val approvedItemView = ApprovedItemView(context)
            approvedItemView.setMainText(text = text)
            linearLayout?.addView(approvedItemView)
        }
    }

    private fun onButtonClicked(data: TextButtonSectionViewData, view: View) {
        data.button?.selraNo?.let { actionListener?.onActionClicked(it) }
    }
    @Instrumented
    companion object {
        const val ITEM_SPACING = 8

    }
}
