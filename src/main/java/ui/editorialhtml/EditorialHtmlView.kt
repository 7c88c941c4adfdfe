/*
 * Renders an HTML section into a text label whose links are restyled and routed to an
 * ActionListener instead of being opened directly. bind stores the listener and section in the
 * view model, optionally turns anchors into plain spans, then calls applyHtml. applyHtml parses
 * the HTML, swaps each URLSpan for a PressableSpan through replaceLinkSpan and installs
 * HtmlLinkMovementMethod. That movement method draws the touched span in pressed colors, and a
 * release reaches LinkMovementMethod, which can fire onClick, only while a span is still pressed.
 * onClick maps the link's URL to a SelraNo with findActionFor.
 */
package ui.editorialhtml

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import app.cache.ColorRes
import app.databinding4.TextLabelBinding
import app.html2.HtmlSectionViewModel

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import au.com.sollatra.retailbasemodule.sectionview.html.model.HtmlSectionDataView

import com.newrelic.agent.android.instrumentation.Instrumented

import colors.ColorResolver

@Instrumented
class EditorialHtmlView(context: Context) : RelativeLayout(context) {

    companion object {
        /**
         * Because it lives in the companion, one value is shared by every EditorialHtmlView, and
         * bind writes it just before applyHtml reads it.
         */
        private var htmlContent: String? = null
    }

    private var binding: TextLabelBinding? = null

    private var viewModel: HtmlSectionViewModel = HtmlSectionViewModel()

    private var listener: ActionListener? = null

    init {
        inflateBinding()
    }

    /**
     * Find the SelraNo, that should be linked to the given URL. If there are no matching
     * actions, a [WebLinkActionVD] will be created.
     */
    private fun findActionFor(url: String, actionList: List<SelraNo>?): SelraNo {

        var fixedUrl = url
        if (url.startsWith(prefix = "file://")) {
            fixedUrl = url.substring(startIndex = 7)
        }

        // Returns the first action whose url ends the cleaned URL. A null url acts as an empty
        // suffix and matches anything. With no match or no list, the fallback keeps the original,
        // unstripped URL.
        return actionList?.toList()
            ?.let { list -> list.find { fixedUrl.endsWith(suffix = it.url ?: "") } }
            ?: WebLinkActionVD("webLink", url = url)
    }

    /**
     * Take a link in a String builder and modify span to match styling.
     *
     * @param strBuilder Spannable string containing the span
     * @param span Url span to style
     */
    private fun replaceLinkSpan(strBuilder: SpannableStringBuilder, span: URLSpan) {

        // Range and flags are read before the swap so the PressableSpan covers exactly the text
        // the URLSpan did.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        val normalColor = ColorResolver.resolveColor(context, ColorRes.linkTextColor)
        val pressedColor = ColorResolver.resolveColor(context, ColorRes.linkPressedTextColor)
        val backgroundPressedColor = ColorResolver.resolveColorWithAlpha(context, ColorRes.linkTextColor, 102)

        // The click handler reads viewModel.htmlSectionIn at tap time rather than when the span is
        // built, so it uses the actions of the latest bound section.
        strBuilder.setSpan(object : PressableSpan(
            mNormalTextColor = normalColor,
            mPressedTextColor = pressedColor,
            mPressedBackgroundColor = backgroundPressedColor,
            mNonPressedBackgroundColor = Color.TRANSPARENT
        ) {
            override fun onClick(view: View) {
                span.url?.let { url ->
                    val action = findActionFor(url = url, actionList = viewModel.htmlSectionIn?.actions)
                    listener?.onActionClick(action)
                }
            }
        }, start, end, flags)

        // Removing the URLSpan leaves the PressableSpan as the only clickable span on that range,
        // so a tap goes to the listener rather than to URLSpan's own handling.
        strBuilder.removeSpan(span)
    }

    private fun inflateBinding() {
        binding = TextLabelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Bind the view with the given data view. Will also trigger the View to actually render given
     * data view onto the screen.
     */
    fun bind(
            htmlSectionDataView: HtmlSectionDataView,
            editorialHTMLListener: ActionListener,
            isLimited: Boolean,
            textSize: Float? = null,
            lineSpacing: Float? = null,
            gravity: Int? = null,
            hasPadding: Boolean = true
    ) {

        binding?.root?.context?.let { context ->
            binding?.label?.setTextColor(ColorResolver.resolveColor(context, ColorRes.htmlTextColor))
        }
        listener = editorialHTMLListener

        // This must be set before any link is tapped, since onClick looks up the section's actions
        // here.
        viewModel.htmlSectionIn = htmlSectionDataView

        binding?.setHeader(viewModel)
        binding?.setFooter(this)

        htmlContent = htmlSectionDataView.content

        // Turns all links into plain spans, so they can't be clicked
        if (isLimited && htmlSectionDataView.content.isNotNullOrEmpty()) {

            // The !! relies on the isNotNullOrEmpty check just above. Rewritten anchors become
            // span tags, which Html.fromHtml does not turn into URLSpans, so applyHtml makes
            // nothing clickable from them.
            htmlContent = htmlSectionDataView.content!!
                    .replace("<a ", "<span ")
                    .replace("</a>", "</span>")
        }

        binding?.label?.apply {
            applyHtml(
                textView = this,
                html = htmlContent,
                textSizeValue = textSize,
                lineSpacingValue = lineSpacing,
                gravityValue = gravity,
                hasPadding = hasPadding
            )
        }
    }

    private fun applyHtml(
            textView: TextView,
            html: String?,
            textSizeValue: Float?,
            lineSpacingValue: Float?,
            gravityValue: Int?,
            hasPadding: Boolean
    ) {
        val spanned = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(spanned)
        // Spans are collected from the whole parsed text first, then each one is replaced in the
        // builder.
        strBuilder.getSpans(0, spanned.length, URLSpan::class.java).forEach {
            replaceLinkSpan(strBuilder, it)
        }

        // Padding is only ever zeroed here, so when hasPadding is true the TextView keeps whatever
        // padding it already has.
        if (hasPadding.not()) {
            textView.setPadding(0, 0, 0, 0)
        }
        textView.text = strBuilder

        // Null size, spacing or gravity leave the TextView's current values. A Float textSize is
        // read in scaled pixels.
        textSizeValue?.let { size ->
            textView.textSize = size
        }
        lineSpacingValue?.let { value ->
            textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics), 1f)
        }
        gravityValue?.let { gravity ->
            textView.gravity = gravity
        }

        // Without this movement method the PressableSpans would draw but never receive taps or
        // pressed state.
        textView.movementMethod = HtmlLinkMovementMethod()
    }

    interface ActionListener {
        fun onActionClick(selraNo: SelraNo)
    }

    /**
     * Base for link spans that draw in pressed colors while setSelected(true) is in effect, with
     * subclasses supplying onClick.
     */
    abstract class PressableSpan(private val mNormalTextColor: Int, private val mPressedTextColor: Int,
                                 private val mPressedBackgroundColor: Int, private val mNonPressedBackgroundColor: Int) : ClickableSpan() {

        private var selected: Boolean = false

        fun setSelected(select: Boolean) {
            selected = select
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Underline is always off, and the unpressed background is the color the caller
            // passed, which replaceLinkSpan sets to transparent.
            ds.color = if (selected) mPressedTextColor else mNormalTextColor
            ds.bgColor = if (selected) mPressedBackgroundColor else mNonPressedBackgroundColor
            ds.isUnderlineText = false
        }

    }

    /**
     * Highlights the touched [PressableSpan] while it is pressed.
     */
    class HtmlLinkMovementMethod : LinkMovementMethod() {

        private var pressedSpan: PressableSpan? = null

        private fun findSpanAt(textView: TextView, spannable: Spannable, motionEvent: MotionEvent): PressableSpan? {

            var x = motionEvent.x
            var y = motionEvent.y

            // Touch coordinates are relative to the view, and subtracting total padding and adding
            // scroll puts them in layout coordinates, so x 50 with left padding 16 and no scroll
            // becomes 34.
            x -= textView.totalPaddingLeft
            y -= textView.totalPaddingTop
            x += textView.scrollX
            y += textView.scrollY

            val layout = textView.layout
            val line = layout.getLineForVertical(y.toInt())
            // getOffsetForHorizontal returns the nearest character offset on that line, so a touch
            // past a line's end still yields an offset.
            val off = layout.getOffsetForHorizontal(line, x)

            val links = spannable.getSpans(off, off, PressableSpan::class.java)

            // Only the first PressableSpan at the offset is used, and isWithinSpan counts the
            // span's end offset as inside.
            return if (!links.isNullOrEmpty() && isWithinSpan(off, spannable, links[0])) links[0] else null

        }

        private fun isWithinSpan(position: Int, spannable: Spannable, tag: Any): Boolean {
            return position >= spannable.getSpanStart(tag) && position <= spannable.getSpanEnd(tag)
        }

        override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {

            // A down event marks the span under the finger pressed and selects its text range, and
            // it is not passed on to LinkMovementMethod.
            if (event.action == MotionEvent.ACTION_DOWN) {

                pressedSpan = findSpanAt(textView, spannable, event)

                pressedSpan?.apply {
                    this.setSelected(true)
                    Selection.setSelection(spannable,
                            spannable.getSpanStart(pressedSpan),
                            spannable.getSpanEnd(pressedSpan))
                }

            } else if (event.action == MotionEvent.ACTION_MOVE) {

                val span = findSpanAt(textView, spannable, event)

                // Sliding off the pressed span cancels the press for the rest of the gesture,
                // because later moves never set pressedSpan again.
                if (pressedSpan != null && span != pressedSpan) {

                    pressedSpan?.apply {
                        this.setSelected(false)
                    }
                    pressedSpan = null
                    Selection.removeSelection(spannable)
                }
            } else {

                // For up, cancel and any other action, LinkMovementMethod sees the event only
                // while a span is still pressed, and on ACTION_UP it runs the onClick of the
                // clickable span at the release point.
                pressedSpan?.apply {
                    this.setSelected(false)
                    super.onTouchEvent(textView, spannable, event)
                }
                pressedSpan = null
                Selection.removeSelection(spannable)

            }

            // Every event is reported as handled, whether or not it touched a link.
            return true

        }
    }
}
