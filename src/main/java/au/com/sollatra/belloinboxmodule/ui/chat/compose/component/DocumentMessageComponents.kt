/*
 * Draws a chat bubble for a document attachment. It is a rounded, coloured surface holding a
 * document icon, the file name, the file type and size, and a tappable external-link icon. The
 * private DocumentMessageComponent owns the whole layout and takes every colour as a parameter.
 * The public received and sent variants only pass it fixed colour tokens from ColorDictionary, so
 * the layout changes in one place and the two variants differ only in colour. A light/dark preview
 * renders the shared layout with sample values.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import au.com.sollatra.belloinboxmodule.model.TextSource
import au.com.sollatra.belloinboxmodule.model.getString
import au.com.sollatra.belloinboxmodule.util.getSemanticColor
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.BorderRadiusDictionary
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.radiusDp
import com.sollatra.torq_android_shared.utils.dictionary.spaceDp
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.text.TQTextComponent
import icon.component

/**
 * Shared layout behind both public variants. backgroundColor and documentIconBackgroundColor
 * arrive as resolved Color values, while shareIconColor and textColor stay ColorDictionary entries
 * whose token is handed to the icon and text widgets. textColor tints the document icon and all
 * three text lines alike. Only the share icon calls onOpenDocument; tapping elsewhere on the
 * bubble does nothing.
 */
@Composable
private fun DocumentMessageComponent(
    modifier: Modifier = Modifier,
    fileName: TextSource,
    fileType: TextSource,
    fileSize: String,
    backgroundColor: Color,
    documentIconBackgroundColor: Color,
    shareIconColor: ColorDictionary,
    textColor: ColorDictionary,
    onOpenDocument: () -> Unit,
) {
    // The large shape's corners are replaced with the LG radius, and 16.dp is given as radiusDp's
    // defaultValue.
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.large.copy(
            CornerSize(BorderRadiusDictionary.LG.radiusDp(defaultValue = 16.dp))
        ),
        color = backgroundColor,
    ) {
        // The row has a fixed width of 220.dp inside its SM padding, so every bubble is the same
        // width whatever the file name. The weighted spacer further down takes whatever room the
        // icon, text column and share icon leave over.
        Row(
            modifier = Modifier
                .padding(spaceDp(SpaceDictionary.SM, 12.dp))
                .width(220.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Document icon
            Surface(
                shape = MaterialTheme.shapes.small.copy(
                    CornerSize(BorderRadiusDictionary.XS.radiusDp(defaultValue = 4.dp))
                ),
                color = documentIconBackgroundColor,
            ) {
                // The icon is padded by XS6 inside its own small-cornered tile, so
                // documentIconBackgroundColor shows as a thin frame around it.
                component(
                    modifier = Modifier.padding(spaceDp(SpaceDictionary.XS6, 2.dp)),
                    source = "document",
                    translate = SizeTranslate.MEDIUM,
                    colorToken = textColor.token,
                )
            }
            Spacer(modifier = Modifier.width(spaceDp(SpaceDictionary.XS2, 8.dp)))
            // Document info
            Column(
                modifier = Modifier.widthIn(max = 150.dp),
                verticalArrangement = Arrangement.spacedBy(spaceDp(SpaceDictionary.XS6, 2.dp))
            ) {
                // The file name is limited to one line, and the column caps it at 150.dp, so a
                // long name cannot push the share icon out of the fixed-width row.
                TQTextComponent(
                    text = fileName.getString(),
                    variant = TypographyDictionary.BODY_DISCLAIMER.token,
                    weight = WeightDictionary.SEMI_BOLD.token,
                    color = textColor.token,
                    maxLines = 1,
                )
                // File type and size sit side by side on one line, separated by an XS2 spacer,
                // each also limited to one line.
                Row {
                    TQTextComponent(
                        modifier = Modifier,
                        text = fileType.getString(),
                        variant = TypographyDictionary.BODY_DISCLAIMER.token,
                        color = textColor.token,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.width(spaceDp(SpaceDictionary.XS2, 8.dp)))
                    TQTextComponent(
                        modifier = Modifier,
                        text = fileSize,
                        variant = TypographyDictionary.BODY_DISCLAIMER.token,
                        color = textColor.token,
                        maxLines = 1,
                    )
                }
            }
            // Pushes the share icon to the end of the row
            Spacer(modifier = Modifier.widthIn(min = 8.dp).weight(1f))
            // Share button
            component(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onOpenDocument() }
                    )
                    .padding(end = spaceDp(SpaceDictionary.XS4, 4.dp)),
                source = "external-link",
                translate = SizeTranslate.MEDIUM,
                colorToken = shareIconColor.token,
            )
            // clickable is applied before padding, so the icon's 4.dp end padding is inside the
            // tap area. This spacer adds the same gap outside it, before the row's own padding.
            Spacer(modifier = Modifier.width(spaceDp(SpaceDictionary.XS4, 4.dp)))
        }
    }
}

/**
 * The background colours are fully transparent Color(0x00000000), so the bubble shows whatever the
 * preview box draws behind it. The text and icon tokens still vary between the light and dark
 * renders.
 */
@PreviewLightDark
@Composable
private fun PreviewDocumentMessageComponent() {
    AppThemePreviewsBox(8) {
        DocumentMessageComponent(
            fileName = TextSource.PlainString("document.pdf"),
            fileType = TextSource.PlainString("PDF"),
            fileSize = "1 MB",
            backgroundColor = Color(0x00000000),
            documentIconBackgroundColor = Color(0x00000000),
            shareIconColor = ColorDictionary.ACCENT_DEFAULT,
            textColor = ColorDictionary.FOREGROUND_DEFAULT,
            onOpenDocument = {},
        )
    }
}

/**
 * Bubble for a document someone else sent: a diffused background, a muted icon tile and
 * emphasis-coloured text. Callers pass fileSize before fileType here, the reverse of the private
 * component, so named arguments avoid swapping them.
 */
@Composable
fun ReceivedDocumentMessageComponent(
    modifier: Modifier = Modifier,
    fileName: TextSource,
    fileSize: String,
    fileType: TextSource,
    onOpenDocument: () -> Unit,
) {
    DocumentMessageComponent(
        modifier = modifier,
        fileName = fileName,
        fileType = fileType,
        fileSize = fileSize,
        backgroundColor = ColorDictionary.BACKGROUND_DIFFUSED.token.getSemanticColor(),
        documentIconBackgroundColor = ColorDictionary.BACKGROUND_MUTED.token.getSemanticColor(),
        shareIconColor = ColorDictionary.ACCENT_DEFAULT,
        textColor = ColorDictionary.FOREGROUND_EMPHASIS,
        onOpenDocument = onOpenDocument
    )
}

/**
 * Bubble for the user's own document. It uses the foreground-default colour as the background and
 * reversed tokens for the icon tile and text, so the content stays readable on that fill. The
 * share icon keeps the same accent colour as the received bubble.
 */
@Composable
fun SentDocumentMessageComponent(
    modifier: Modifier = Modifier,
    fileName: TextSource,
    fileSize: String,
    fileType: TextSource,
    onOpenDocument: () -> Unit,
) {
    DocumentMessageComponent(
        modifier = modifier,
        fileName = fileName,
        fileType = fileType,
        fileSize = fileSize,
        backgroundColor = ColorDictionary.FOREGROUND_DEFAULT.token.getSemanticColor(),
        documentIconBackgroundColor = ColorDictionary.BACKGROUND_REVERSED.token
            .getSemanticColor(),
        shareIconColor = ColorDictionary.ACCENT_DEFAULT,
        textColor = ColorDictionary.FOREGROUND_REVERSED,
        onOpenDocument = onOpenDocument
    )
}
