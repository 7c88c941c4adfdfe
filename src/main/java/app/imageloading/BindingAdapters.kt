/*
 * Binds layout attributes to Android views through data binding adapters and helper functions.
 * Remote images load through Glide, hex colour strings go through normalizeHexColor and
 * Color.parseColor, HTML is turned into text, layout params are changed, and style data becomes
 * backgrounds through applyBackground. For bitmaps, loadImageInto calls loadBitmapWithCallbacks,
 * which scales the decoded bitmap and hands it to setBitmap. The object keeps no fields, so each
 * adapter only changes the view it is given and builds its own request or formatter on every call.
 */
package app.imageloading

import sellerlocation.SellerLocationInfoViewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerlocationinfotype.SellerLocationInfoTypeSectionVD
import au.com.sollatra.retailbasemodule.utils.applyBackground
import au.com.sollatra.retailbasemodule.utils.buildTitleRow

import app.cache.ColorRes
import app.cache.DrawableRes
import app.cache.SocialStrings

import au.com.sollatra.bellobasemodule.extension.empty
import app.extensions.normalizeHexColor
import app.extensions.setGone
import app.extensions.setVisible as show

import colors.ColorResolver

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.roundToInt

object BindingAdapters {

    /**
     * requireAll = true means data binding calls this only when a layout sets both attributes. A
     * null or empty list changes nothing, not even visibility.
     */
    @BindingAdapter(value = ["addSellerLinks", "addSellerLinksViewmodel"], requireAll = true)
    @JvmStatic
    fun ViewGroup.addSellerLinks(
        sellerLinks: List<SellerLocationInfoTypeSectionVD.SellerLinksVD>?,
        viewmodel: SellerLocationInfoViewModel?
    ) {
        if (!sellerLinks.isNullOrEmpty()) {
            show()
            // Rows are added only while the group has no children, so rebinding does not duplicate
            // them, and a later list is not shown once rows exist.
            if (childCount == 0) {
                // Every link needs a non-null title, because the !! throws otherwise.
                sellerLinks.forEach { info ->
                    val titleTextView = buildTitleRow(info.title!!, info.titleIconUrl)
                    // Each row's listener captures its own info, so a click posts the link of the
                    // row that was tapped.
                    titleTextView.setOnClickListener {
                        onSellerLinkClicked(
                            viewmodel,
                            info,
                            it
                        )
                    }
                    this.addView(titleTextView)
                }
            }
        }
    }

    private fun onSellerLinkClicked(
        viewmodel: SellerLocationInfoViewModel?,
        info: SellerLocationInfoTypeSectionVD.SellerLinksVD,
        list: View
    ) {
        // With a null viewmodel the click does nothing.
        viewmodel?.postSellerLinks(info)
    }

    @BindingAdapter("getOdometerColor")
    @JvmStatic
    fun TextView.setOdometerColor(isBlue: Boolean) {
        // The colour is resolved through ColorResolver against this view's context on every bind.
        this.setTextColor(
            ColorResolver.getColor(
                this.context,
                if (isBlue) ColorRes.odometerBlue else ColorRes.odometerDefault
            )
        )
    }

    @BindingAdapter("loadImageUrl")
    @JvmStatic
    fun ImageView.loadImage(url: String?) {
        // A null url leaves the image the view already shows.
        url?.let {
            ImageUtils.loadImage(this, it)
        }
    }

    /**
     * Loads url as a bitmap at high priority with every disk cache strategy, optionally
     * circle-cropped, and returns it through onBitmapLoaded after scaling. Failures go to
     * onImageLoadFailed, and either callback may be null.
     */
    @JvmStatic
    fun loadBitmapWithCallbacks(
        context: Context,
        url: String?,
        maxSizeInPx: Int,
        defaultSize: Int,
        circleCrop: Boolean,
        onImageLoadFailed: ((Drawable?) -> Unit)?,
        onBitmapLoaded: ((Bitmap) -> Unit)?
    ) {
        val builder = Glide.with(context).asBitmap().load(url).priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        val request = if (circleCrop) builder.circleCrop() else builder

        // CustomTarget is created without a size, so Glide decodes at the original size and the
        // scaling below sets the final size.
        request.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = resource.width
                val height = resource.height
                when {
                    // Landscape images get width maxSizeInPx and a height from the aspect ratio.
                    // For example, 300x200 with max 100 gives ratio 1.5, 100 / 1.5 = 66.67, and
                    // ceil makes it 67, so the result is 100x67.
                    maxSizeInPx > 0 && width > height -> {
                        val ratio = width.toDouble() / height.toDouble()
                        onBitmapLoaded?.invoke(
                            Bitmap.createScaledBitmap(
                                resource, maxSizeInPx,
                                ceil(maxSizeInPx / ratio).roundToInt(), true
                            )
                        )
                    }

                    // Portrait example: 200x400 with max 100 gives ratio 0.5, so the width is
                    // ceil(50) = 50 and the result is 50x100.
                    maxSizeInPx > 0 && width < height -> {
                        val ratio = width.toDouble() / height.toDouble()
                        // Portrait images keep the aspect ratio with the height at the maximum size
                        onBitmapLoaded?.invoke(
                            Bitmap.createScaledBitmap(
                                resource,
                                ceil(maxSizeInPx * ratio).roundToInt(), maxSizeInPx, true
                            )
                        )
                    }

                    // A square image becomes maxSizeInPx on both sides.
                    maxSizeInPx > 0 && width == height -> {
                        onBitmapLoaded?.invoke(Bitmap.createScaledBitmap(resource, maxSizeInPx, maxSizeInPx, true))
                    }

                    else -> {
                        // Reached only when maxSizeInPx is zero or negative. The bitmap is then
                        // forced to defaultSize by defaultSize, whatever its aspect ratio.
                        onBitmapLoaded?.invoke(Bitmap.createScaledBitmap(resource, defaultSize, defaultSize, true))
                    }
                }
            }

            // Nothing is held from the bitmap, so there is nothing to release when the load is
            // cleared.
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // The caller's failure callback runs after Glide's own handling and receives
                // Glide's error drawable, which may be null.
                onImageLoadFailed?.invoke(errorDrawable)
            }
        })
    }

    /**
     * The defaults ask for no maximum size, so the bitmap is scaled to defaultSizeInDp, which is
     * 60 run through dpToPx and so is given in pixels. The loaded bitmap is set on this ImageView.
     */
    @JvmStatic
    fun ImageView.loadImageInto(
        url: String?,
        maxSizeInPx: Int = 0,
        defaultSizeInDp: Int = 60.dpToPx(),
        circleCrop: Boolean = false,
        onImageLoadFailed: ((Drawable?) -> Unit)? = null,
    ) {
        loadBitmapWithCallbacks(
            context,
            url,
            maxSizeInPx,
            defaultSizeInDp,
            circleCrop,
            onImageLoadFailed
        ) { bitmap ->
            setBitmap(this, bitmap)
        }
    }

    private fun setBitmap(view: ImageView, bitmap: Bitmap) {
        view.setImageBitmap(bitmap)
    }

    /**
     * Loads url straight into this view, with disk caching of every kind.
     */
    @JvmStatic
    fun ImageView.loadImageResized(url: String?, width: Int, height: Int) {
        url?.let {
            // Glide's size is forced only when both dimensions are nonzero. Otherwise Glide sizes
            // the image from the view, so passing 0 for either one turns off the override.
            if (width != 0 && height != 0) {
                Glide.with(context).load(url).override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
            } else {
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
            }
        }
    }

    @BindingAdapter("loadLocationImageUrl")
    @JvmStatic
    fun ImageView.loadLocationImage(url: String?) {
        // Unlike loadImage, a null url shows the location placeholder instead of keeping the old
        // image.
        if (url != null) {
            ImageUtils.loadImage(this, url)
        } else {
            this.setImageResource(DrawableRes.locationPlaceholder)
        }
    }

    @JvmStatic
    @BindingAdapter("loadSingleLogo")
    fun ImageView.loadLogo(url: String?) {
        // A null url starts no request and leaves the current drawable in place.
        if (url != null) {
            Glide.with(this.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }

    /**
     * url is Any?, so any model type Glide accepts can be passed. Rounding uses RoundedCorners
     * with a radius of 25.
     */
    @JvmStatic
    fun ImageView.loadImageRounded(url: Any?, isRounded: Boolean) {
        if (url != null) {
            when (isRounded) {
                true ->
                    Glide.with(this.context).load(url).centerInside().apply(
                        RequestOptions.bitmapTransform(RoundedCorners(25))
                    ).into(this)

                false -> Glide.with(this.context).load(url).centerInside().into(this)
            }

        }
    }

    @JvmStatic
    @BindingAdapter("setColor")
    fun TextView.setParsedTextColor(color: String?) {
        setTextColor(try {
            // normalizeHexColor is applied before parsing. Anything parseColor rejects, including
            // a null string, falls through to the catch.
            android.graphics.Color.parseColor(color?.normalizeHexColor())
        } catch (e: Exception) {
            // Handle the null value or any other exception here
            android.graphics.Color.WHITE
        })
    }

    @JvmStatic
    @BindingAdapter("setHtmlText")
    fun TextView.setHtml(htmlText: String?) {
        // Null and empty text both hide the view. Otherwise the view is made visible and its text
        // is parsed with the legacy HTML mode.
        if (htmlText.isNullOrEmpty()) {
            setGone()
        } else {
            show()
            text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    @JvmStatic
    @BindingAdapter("setHtmlText", "htmlBufferType", requireAll = false)
    fun TextView.setHtmlWithBufferType(htmlText: String?, bufferType: TextView.BufferType?) {
        // Unlike setHtml, null text leaves both the text and the visibility as they are. A null
        // bufferType is passed to valueOrDefault with NORMAL.
        if (htmlText != null) {
            setText(
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY),
                bufferType.valueOrDefault(TextView.BufferType.NORMAL)
            )
        }
    }

    @JvmStatic
    @BindingAdapter("android:layout_height")
    fun View.setLayoutHeight(height: Float) {
        // This changes the view's current params in place. The Float is cut to an Int, so 48.7
        // becomes 48, and assigning layoutParams again makes the view lay out with the new height.
        val params = layoutParams
        params.height = height.toInt()
        layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("android:layout_width")
    fun View.setLayoutWidth(width: Float) {
        // Works like setLayoutHeight but on the width, with the same truncation, so 12.9 becomes
        // 12.
        val params = layoutParams
        params.width = width.toInt()
        layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("setNumberDecimal")
    fun TextView.setPriceText(value: String?) {
        // A US-locale DecimalFormat is built on every call, with ',' as the grouping separator.
        // Its default fraction limit is three digits, so "1234.5678" gives "1,234.568".
        val numberFormat = (NumberFormat.getInstance(Locale.US) as DecimalFormat)
            .apply {
                this.decimalFormatSymbols =
                    decimalFormatSymbols.also {
                        it.groupingSeparator = ','
                    }
            }

        // The text stays empty if parsing fails, so the label is still set, just with no number.
        var formattedValue = String.empty()
        try {
            // "$" signs are removed before parsing, so "$1234.5" gives "1,234.5". A null value is
            // passed to valueOrDefault with 0.0, and text that is not a number throws
            // NumberFormatException here.
            formattedValue = numberFormat.format(value?.replace("$", "")?.toDouble().valueOrDefault(0.0))
        } catch (e: Exception) {
            LogInstrumentation.e("price insight", "Error converting value price insight")
        }
        // The formatted number is put into the priceLabel string resource.
        text = context.getString(SocialStrings.priceLabel, formattedValue)
    }

    /**
     * The style is applied with a corner radius given in dp, and dpToPx turns it into pixels.
     * TextViews get a text colour, and they get a background only when both the background and
     * border colours are present. All other views always get a background.
     */
    @JvmStatic
    @BindingAdapter(value = ["setStyleView", "cornerRadius"], requireAll = false)
    fun View.setStyleWithRadius(styleViewData: StyleViewData?, cornerRadius: Float) {
        styleViewData?.let { styleData ->
            // Check if the View is a TextView
            if (this is TextView) {
                // Set text color
                this.setTextColor(Color.parseColor(styleData.getTextColour()?.normalizeHexColor()))

                // Check for background color and border color
                if (styleData.getBackgroundColour() != null && styleData.getBorderColour() != null) {
                    // Parse colors using the extension function

                    val backgroundColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor())
                    val borderColor = Color.parseColor(styleData.getBorderColour()?.normalizeHexColor())
                    val cornerRadiusValue = cornerRadius.dpToPx()
                    // The pressed colour is the same background colour parsed again. The second
                    // background colour is parsed only when it is present and is null otherwise.
                    applyBackground(
                        backgroundColor = backgroundColor,
                        borderColor = borderColor,
                        cornerRadius = cornerRadiusValue.toFloat(),
                        pressedColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor()),
                        backgroundColour2 = styleData.getBackgroundColour2()?.normalizeHexColor()
                            ?.let { Color.parseColor(it) }
                    )
                }
            } else if (this is Button) {
                // Set text color
                this.setTextColor(Color.parseColor(styleData.getTextColour()?.normalizeHexColor()))

                // Parse colors using the extension function

                val backgroundColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor())
                val borderColor = Color.parseColor(styleData.getBorderColour()?.normalizeHexColor())

                // Convert cornerRadius from dp to pixels

                val cornerRadiusValue = cornerRadius.dpToPx()

                // Use applyBackground function to set background properties
                applyBackground(
                    backgroundColor = backgroundColor,
                    borderColor = borderColor,
                    cornerRadius = cornerRadiusValue.toFloat(),
                    pressedColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor()),
                    backgroundColour2 = styleData.getBackgroundColour2()?.normalizeHexColor()
                        ?.let { Color.parseColor(it) }
                )
            } else {
                // Other views only get the background styling
                val backgroundColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor())
                // Here the background and border colours are parsed without a null check, unlike
                // in the TextView branch.
                val borderColor = Color.parseColor(styleData.getBorderColour()?.normalizeHexColor())

                // Convert cornerRadius from dp to pixels
                val cornerRadiusValue = cornerRadius.dpToPx()

                // Use applyBackground function to set background properties
                applyBackground(
                    backgroundColor = backgroundColor,
                    borderColor = borderColor,
                    cornerRadius = cornerRadiusValue.toFloat(),
                    pressedColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor()),
                    backgroundColour2 = styleData.getBackgroundColour2()?.normalizeHexColor()
                        ?.let { Color.parseColor(it) }
                )
            }
        }
    }


    /**
     * Like setStyleWithRadius but with no corner radius and no border colour: applyBackground
     * always receives a null borderColor.
     */
    @JvmStatic
    @BindingAdapter("setStyleView", requireAll = false)
    fun View.setStyle(styleViewData: StyleViewData?) {
        // Buttons are left out of this branch on purpose, so they reach the Button branch below.
        styleViewData?.let { styleData ->
            // Check if the View is a TextView
            if (this is TextView && this !is Button) {
                // Set text color
                this.setTextColor(Color.parseColor(styleData.getTextColour()?.normalizeHexColor()))

                // Check for background color and border color
                if (styleData.getBackgroundColour() != null && styleData.getBorderColour() != null) {
                    // Parse colors using the extension function

                    val backgroundColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor())

                    // The border colour must be present to enter this branch, yet it is not used;
                    // only the background and pressed colours are passed.
                    applyBackground(
                        backgroundColor = backgroundColor,
                        borderColor = null,
                        pressedColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor())
                    )
                }
            } else if (this is Button) {
                // Check if the View is a Button
                // Set text color
                this.setTextColor(Color.parseColor(styleData.getTextColour()?.normalizeHexColor()))

                // Parse colors using the extension function
                val backgroundColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor())

                // Use applyBackground function to set background properties
                applyBackground(
                    backgroundColor = backgroundColor,
                    borderColor = null
                )

            } else {
                // Other views only get the background color
                val backgroundColor = Color.parseColor(styleData.getBackgroundColour()?.normalizeHexColor())

                // No pressed colour is passed here, so applyBackground uses its own default for
                // it.
                applyBackground(
                    backgroundColor = backgroundColor,
                    borderColor = null
                )

            }

        }
    }

    @BindingAdapter("android:layout_marginTop")
    @JvmStatic
    fun View.setTopMargin(topMargin: Float) {
        // The cast throws if the params are not MarginLayoutParams, so the parent must use
        // margin-aware layout params. The other three margins are kept.
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin is rounded, not truncated, so 10.6 becomes 11.
        params.setMargins(
            params.leftMargin,
            topMargin.roundToInt(),
            params.rightMargin,
            params.bottomMargin
        )
        this.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("setTextColorLabel")
    fun TextView.setLabelTextColor(textColor: String?) {
        // A null colour leaves the text colour as it is. Unlike setParsedTextColor, there is no
        // fallback here, so a string parseColor rejects throws IllegalArgumentException.
        textColor?.let {
            setTextColor(Color.parseColor(textColor.normalizeHexColor()))
        }
    }
}
