/*
 * Copies type, value and citation from EditorialQuoteData into the quote widget's view data, field
 * for field; a null input gives null.
 */
package editorial2

import app.model3.EditorialQuoteData
import com.sollatra.torq_android_shared.widget.editorialquote.TQEditorialQuoteViewData

class EditorialQuoteMapper {
    fun mapToViewData(data: EditorialQuoteData?): TQEditorialQuoteViewData? {
        return data?.let {
            TQEditorialQuoteViewData(
                type = it.type,
                value = it.value,
                citation = it.citation
            )
        }
    }
}
