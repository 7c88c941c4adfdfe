/*
 * Row holder whose item view is an EditorialHtmlView; it keeps no state and forwards data,
 * listener and limit flag to that view.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.html.model.HtmlSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import ui.editorialhtml.EditorialHtmlView

@Instrumented
class HtmlViewHolder(private val component: EditorialHtmlView) :
    RecyclerView.ViewHolder(component) {

    /**
     * Arguments reach the view's bind unchanged and in the same order.
     */
    fun bind(htmlSectionDataView: HtmlSectionDataView, editorialHTMLListener: EditorialHtmlView.ActionListener, isLimited: Boolean) {
        component.bind(htmlSectionDataView, editorialHTMLListener, isLimited)
    }
}
