// Stand-in for the com.alamin5g.pdf PDF viewer library (PDFView), which the registry does not serve.
package com.alamin5g.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

/**
 * Shows the pages of a PDF one under the other, drawn with the platform PdfRenderer.
 */
class PDFView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    fun interface OnLoadCompleteListener {
        fun loadComplete(nbPages: Int)
    }

    fun interface OnErrorListener {
        fun onError(t: Throwable?)
    }

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages)
    }

    fun fromFile(file: File): Configurator =
        Configurator { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) }

    fun fromUri(uri: Uri): Configurator =
        Configurator { context.contentResolver.openFileDescriptor(uri, "r") ?: error("Cannot open $uri") }

    fun zoomTo(zoom: Float) {
        scaleX = zoom
        scaleY = zoom
    }

    inner class Configurator internal constructor(private val open: () -> ParcelFileDescriptor) {
        private var onLoad: OnLoadCompleteListener? = null
        private var onError: OnErrorListener? = null

        /**
         * The stub ignores these settings and always stacks every page vertically from the first
         * one, unlike the real viewer, which applies them.
         */
        fun enableSwipe(enable: Boolean) = this
        fun swipeHorizontal(horizontal: Boolean) = this
        fun enableDoubletap(enable: Boolean) = this
        fun defaultPage(page: Int) = this
        fun enableAnnotationRendering(enable: Boolean) = this
        /**
         * The password is dropped here; the real viewer uses it to open an encrypted document.
         * PdfRenderer throws SecurityException for such a file, and load passes that to onError.
         */
        fun password(password: String?) = this
        fun scrollHandle(handle: Any?) = this
        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoad = listener }
        fun onError(listener: OnErrorListener) = apply { onError = listener }

        fun load() {
            pages.removeAllViews()
            try {
                PdfRenderer(open()).use { renderer ->
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            val pageWidth = if (this@PDFView.width > 0) this@PDFView.width else resources.displayMetrics.widthPixels
                            val bitmap = Bitmap.createBitmap(pageWidth, pageWidth * page.height / page.width, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                    }
                    onLoad?.loadComplete(renderer.pageCount)
                }
            } catch (e: Exception) {
                onError?.onError(e)
            }
        }
    }
}
