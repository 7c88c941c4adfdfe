package app.progressbar.mapper

import app.model3.ProgressBarData
import com.sollatra.torq_android_shared.widget.editorialprogressbar.TQEditorialProgressBarViewData

/**
 * Maps an editorial progress bar to its view data.
 */
class ProgressBarMapper {

    /** Null input gives null; a missing value reads as 0. */
    fun map(data: ProgressBarData?): TQEditorialProgressBarViewData? =
        data?.let {
            TQEditorialProgressBarViewData(
                type = it.type,
                max = it.max,
                value = it.value ?: 0F,
                color = it.color
            )
        }
}
