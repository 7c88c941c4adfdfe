/*
 * Standalone UI helpers: URL and image-path rewriting, badge styling, a Compose border modifier,
 * bold-titled annotated text, tablet bottom sheet sizing, HTML with clickable links, and copying
 * content URIs into temp files. The functions share no state. Each one returns a value or changes
 * the view or dialog it is given. Helpers that need a Context take it from their receiver or an
 * argument, or fetch it from AppContextProvider.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.getColor
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.Form
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.util.ImageFileHelper
import au.com.sollatra.basemodule.util.TempFileUtils
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.replaceUrlSpan
import au.com.sollatra.retailbasemodule.utils.NoUnderlineUrlSpan
import app.injection.MinoLioStrings
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream

fun String?.normalizeSellerApiUrl() = this?.let {
    if (it.contains("v1")) {
        it.replace("v1", "seller/api/v1")
    } else {
        it
    }
}.orEmpty()

// Text before the first ':' is plain, the rest is appended in bold
fun String.toTitleAnnotatedString(): AnnotatedString {
    return AnnotatedString.Builder().apply {
        if (indexOf(':') != -1) {
            // The limit of 2 keeps later colons in the content, so "Note: a:b" gives plain "Note"
            // and then bold ": a:b", with the colon inside the bold span.
            val (title, content) = split(':', limit = 2)
            append(title)
            pushStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            )
            append(": $content")
            // Ends the bold style so nothing appended after this is bold.
            pop()
        } else {
            append(this@toTitleAnnotatedString)
        }
    }.toAnnotatedString()
}

fun formatLink(href: String?, content: String?): String? {
   // Returns null when no application context is available; href and content fill the resource's
   // format arguments in that order.
   return AppContextProvider.getContext()?.getString(MinoLioStrings.htmlLink, href, content)
}

@Composable
fun Modifier.grayBorderedBoxModifier(): Modifier {
    val backgroundColor = ColorUtils.tqBackground.getColor()

    val cornerRadios = 8.dp

    // The background and the 1dp border use the same 8dp rounded shape, so the stroke follows the
    // filled corners.
    return then(
        Modifier.background(
            backgroundColor,
            shape = RoundedCornerShape(cornerRadios)
        ).then(
            Modifier.border(
                width = 1.dp,
                color = ColorUtils.tqCardStroke.getColor(),
                shape = RoundedCornerShape(cornerRadios)
            )
        )
    )
}

/**
 * Only strings ending in ".svg" are changed, but replace then rewrites every ".svg" in the string,
 * e.g. "a.svg" becomes "a.png".
 */
fun String.svgToPngPath(): String =
    if (endsWith(".svg")) replace(".svg", ".png") else this


/**
 * Matches "premium" ignoring case; any other value, including an empty one, gets the brand color.
 */
fun String.getBadgeColor(): ColorUtils {
    return if (equals(
            "premium",
            ignoreCase = true
        )
    ) ColorUtils.tqStateWarning else ColorUtils.tqBrand
}

/**
 * Same case-insensitive "premium" test as getBadgeColor, choosing the arrow-up icon instead of the
 * transfer arrow.
 */
fun String.getBadgeIcon(): IconUtils {
    return if (equals(
            "premium",
            ignoreCase = true
        )
    ) IconUtils.DEFAULT_CIRCLE_ARROW_UP else IconUtils.TRANSFER_ARROW
}

/**
 * Phones are left untouched. On tablets a dimension of 0 or less falls back to full width, and the
 * height is always full.
 */
fun BottomSheetDialog.applyTabletWidth() {
    if (context.isTablet()) {
        val modalWidth = context.resources.getDimensionPixelSize(Form.bottomSheetTabletWidth)
        val modalWindow = window
        modalWindow?.setLayout(
            if (modalWidth > 0) modalWidth else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}

fun Context.setHtmlWithLinks(
    text: TextView,
    html: String?,
    clickAction: ((/* context */ Context, /* url */ String) -> Unit)?
) {
    val sequence: CharSequence = Html.fromHtml(html)
    val strBuilder: SpannableStringBuilder = SpannableStringBuilder(sequence)
    val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
    for (span in urls) {
        // The range is read before replaceUrlSpan runs, so the no-underline span below covers the
        // same characters as the original link.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        replaceUrlSpan(strBuilder, span, clickAction)
        // Flags are 0, so no inclusive or exclusive span behavior is set.
        strBuilder.setSpan(NoUnderlineUrlSpan(span.url), start, end, 0)
    }
    text.text = strBuilder
    // Without LinkMovementMethod the TextView does not dispatch taps to the URL spans.
    text.movementMethod = LinkMovementMethod.getInstance()
}

fun copyUriToFile(
    activity: Activity,
    uri: Uri
): File {
    // The temp file is returned whether or not content was copied. Bytes are written only when the
    // resolver returns a stream for the URI.
    val destinationFile = TempFileUtils.createTempFile()
    val inputStream = activity.contentResolver.openInputStream(uri)
    val fileOutputStream = FileOutputStream(destinationFile)
    inputStream?.let {
        ImageFileHelper.copyStream(inputStream, fileOutputStream)
        fileOutputStream.close()
        inputStream.close()
    }
    return destinationFile
}
