/*
 * Converts Compose text-to-speech annotations into Android TtsSpans. The verbatim annotation is
 * the only case, and it is built from its verbatim text.
 */
package app.text.compose

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

internal fun TtsAnnotation.toTtsSpan(): TtsSpan =
    when (val textTransformation = this) {
        is VerbatimTtsAnnotation -> textTransformation.toVerbatimTtsSpan()
    }

internal fun VerbatimTtsAnnotation.toVerbatimTtsSpan() =
    TtsSpan.VerbatimBuilder(verbatim).build()
