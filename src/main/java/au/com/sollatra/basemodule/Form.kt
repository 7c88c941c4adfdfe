package au.com.sollatra.basemodule

import androidx.annotation.DimenRes

/**
 * The sizes of forms: their buttons, the bottom sheet on tablets, and the margin and least width
 * of a form's content column.
 */
object Form {
    @DimenRes val buttonWidth: Int = R.dimen.base_form_button_width
    @DimenRes val buttonHeight: Int = R.dimen.base_form_button_height
    @DimenRes val bottomSheetTabletWidth: Int = R.dimen.base_form_bottom_sheet_tablet_width
    @DimenRes val contentMargin: Int = R.dimen.base_form_content_margin
    @DimenRes val contentMinWidth: Int = R.dimen.base_form_content_min_width
}
