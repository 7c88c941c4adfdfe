/*
 * Maps nullable HTMLContentData to TQHTMLContentViewData, resolving the content type by id and
 * cutting the content at its first question mark.
 */
package htmlcontent

import com.sollatra.torq_android_shared.widget.html_content.HTMLContentType
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import app.model3.HTMLContentData

class HTMLContentMapper {
    fun toViewData(data: HTMLContentData?): TQHTMLContentViewData? {
        if (data == null) return null
        // Null input yields null; content "page?x=1" gives "page" as the third argument while
        // value keeps "page?x=1".
        return TQHTMLContentViewData(
            data.type,
            HTMLContentType.findById(data.contentType),
            // The delimiter lookup keeps the whole text when no "?" is present
            data.content?.let { it.substringBefore("?", it) },
            value = data.content,
        )
    }

    companion object
}
