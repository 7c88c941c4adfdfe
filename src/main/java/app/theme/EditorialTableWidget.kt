/*
 * Draws an editorial table model in Compose. When the model has bodies, each body becomes a
 * bordered grid of rows and cells with dividers between them, and each cell's content goes to the
 * shared component renderer. Otherwise the model's HTML content is shown in a WebView, and nothing
 * is drawn when that is also empty. TableComponent chooses the path and passes the column and row
 * padding tokens and the background to every body. The border and all dividers share one thickness
 * and one colour, both taken from the default theme values.
 */
package app.theme

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Divider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.isNonEmpty
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.setDarkMode
import com.sollatra.torq_android_shared.utils.utf8Name
import com.sollatra.torq_android_shared.utils.dictionary.spaceDpFromToken
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableBodyViewData
import com.sollatra.torq_android_shared.widget.editorial_table.TQEditorialTableViewData
import app.widget.render.TQComponentManager
import app.theme3.ThemeManager

@Composable
fun TableBodyComponent(
    model: TQEditorialTableBodyViewData,
    backgroundsDefault: ColorBackgrounds = ColorBackgrounds.CANVAS,
    columnPaddingToken: HashMap<String, String>? = null,
    rowPaddingToken: HashMap<String, String>? = null
) {
    val defaultValues = DefaultThemeValues()
    val finalColumnPaddingToken = columnPaddingToken.createOptionalState()
    val finalRowPaddingToken = rowPaddingToken.createOptionalState()
    val finalBackgroundDefaultToken = backgroundsDefault
    // Only the first row is counted. If it has three cells, horizontal scrolling is on even when
    // later rows have fewer cells. A null or empty body gives 0, so no scrolling.
    val columnCount = model.children?.firstOrNull()?.children?.size ?: 0
    // Tables wider than two columns scroll horizontally
    val dynamicScrollModifier = Modifier
        .padding(spaceDpFromToken(finalColumnPaddingToken))
        .border(width = defaultValues.fullOpacity.dp, color = defaultValues.foregroundDefaultToken.toColorFromToken(finalBackgroundDefaultToken))
        .modifierIf(
            condition = columnCount > 2,
            trueModifier = Modifier
                .horizontalScroll(rememberScrollState())
                .width(IntrinsicSize.Min),
        )

    Column(modifier = dynamicScrollModifier) {
        // Each row takes its minimum intrinsic height, so the fillMaxHeight vertical dividers
        // stretch to the tallest cell in that row rather than to zero or the whole screen.
        model.children?.forEachIndexed { index, it ->
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                // The row's list is kept here so the divider check below compares against this
                // row's last index, not another row's.
                val rowChildren = it.children
                rowChildren?.forEachIndexed { columnIndex, column ->
                    val component = column.child
                    component?.let {
                        // With weight 1f, every rendered cell gets an equal share of the row
                        // width. A cell whose child is null is skipped, so it takes no space.
                        TQComponentManager.renderComponent(
                            data = it,
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .padding(spaceDpFromToken(finalRowPaddingToken)),
                            backgrounds = finalBackgroundDefaultToken,
                        )
                        // Dividers go only between cells. For example, a row of three rendered
                        // cells gets two vertical dividers and none after the last cell.
                        if (columnIndex != rowChildren.lastIndex) {
                            VerticalDivider(
                                modifier = Modifier.fillMaxHeight(),
                                thickness = defaultValues.fullOpacity.dp,
                                color = defaultValues.foregroundDefaultToken.toColorFromToken(finalBackgroundDefaultToken)
                            )
                        }
                    }
                }
            }

            // A horizontal divider separates rows, with none after the final row, so the outer
            // border closes the table cleanly.
            if (index != model.children.lastIndex) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = defaultValues.fullOpacity.dp,
                    color = defaultValues.foregroundDefaultToken.toColorFromToken(finalBackgroundDefaultToken)
                )
            }
        }

    }
}

@Composable
fun TableComponent(
    modifier: Modifier = Modifier,
    model: TQEditorialTableViewData,
    backgroundsDefault: ColorBackgrounds = ColorBackgrounds.CANVAS,
): Unit? {
    val finalBackgroundDefaultToken = backgroundsDefault

    // The result is Unit when bodies or HTML are drawn. It is null only when the model has
    // neither.
    return if (model.children.isNonEmpty()) {
        val bodies = model.children

        // A single body is drawn directly. Several bodies are stacked in a Column, and each gets
        // its own border, padding and scroll decision from its own first row.
        if (bodies?.size == 1) {
            TableBodyComponent(
                model = bodies[0],
                backgroundsDefault = finalBackgroundDefaultToken,
                columnPaddingToken = model.columnPadding,
                rowPaddingToken = model.rowPadding,
            )
        } else {
            Column {
                bodies?.forEach {
                    TableBodyComponent(
                        model = it,
                        backgroundsDefault = finalBackgroundDefaultToken,
                        columnPaddingToken = model.columnPadding,
                        rowPaddingToken = model.rowPadding,
                    )
                }
            }
        }

    } else {
        val html = model.htmlContent
        if (!html.isNullOrEmpty()) {
            // The factory builds the WebView once. The update block runs again on recomposition,
            // reloading the current HTML into the same view.
            AndroidView(
                factory = {
                    createWebView(it)
                },
                modifier = modifier,
                update = {
                    loadHtml(html, it)
                }
            )
        } else {
            null
        }
    }
}

private fun createWebView(context: Context): WebView {
    val webView = WebView(context)
    // Dark mode is read from the theme only when the view is created. Later theme changes are not
    // applied to an existing view, because update only reloads content.
    webView.setDarkMode(ThemeManager.ThemeAccessor.isDarkMode)
    webView.webViewClient = webView.webViewClient
    return webView
}

private fun loadHtml(html: String?, webView: WebView) {
    // The string is loaded as text/html using the encoding named by utf8Name, with a null history
    // URL.
    webView.loadDataWithBaseURL(
        String.emptyString(),
        html,
        "text/html",
        String.utf8Name(),
        null
    )
}
