package dalsavo.holder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalsaVoSectionHolder(view: DalsaVoSectionViewComponent) : RecyclerView.ViewHolder(view) {

    /**
     * The item view itself does the rendering, so no separate layout binding is inflated here.
     */
    private val binding: DalsaVoSectionViewComponent = view

    /**
     * Shows [dalsaVoSectionViewData] in the item view; a link tapped in its text goes to
     * [onAction]. By default there is no container type or styling, padding is on and the text is
     * not centred.
     */
    fun bind(
        dalsaVoSectionViewData: DalsaVoSectionViewData,
        widgetType: SectionContainerType? = null,
        stylingID: StylingIDType? = null,
        withPadding: Boolean = true,
        isCenter: Boolean = false,
        widgetIdParent: String? = null,
        widgetId: String? = null,
        onAction: (SelraNo) -> Unit
    ) {
        binding.updateContent(
            dalsaVoSectionViewData,
            widgetType = widgetType,
            stylingID = stylingID,
            withPadding = withPadding,
            isCenter = isCenter,
            widgetIDParent = widgetIdParent,
            widgetId = widgetId,
            actionListener = onAction
        )
    }
}
