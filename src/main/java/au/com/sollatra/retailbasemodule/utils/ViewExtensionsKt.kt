/*
 * Provides shared view helpers for tinting, backgrounds, button styling, Glide image loading, a
 * title row, pager indicators, tenant dispatch and event tracking. Button styling flows from
 * applyButtonStyle through resolveButtonStyle into View.applyBackground, either directly or
 * through applyStyleToGroup. View.applyBackground then builds either a two-colour gradient via
 * setGradientBackground or a state list from ButtonDrawableFactory. buildTitleRow and
 * dispatchByFlavor read app-wide state from AppContextProvider and AppConfig rather than from a
 * passed view.
 */
package au.com.sollatra.retailbasemodule.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.AttrResources
import app.cache.ColorRes
import app.cache.DrawableRes
import app.cache.FontRes
import app.extensions.setFontFromResource
import app.imageloading.BindingAdapters
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.BaseObservableViewModel
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.widget.RecyclerViewPager
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator
import colors.ColorResolver
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.sollatra.torq_android_shared.domain.mapper.metada.TQMetaDataViewData
import com.sollatra.torq_android_shared.domain.mapper.tracking.model.TQTrackingViewData
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import merlin.action.mapper.TrackingViewDataMapper

/**
 * SRC_ATOP paints the colour only where the drawable is already opaque, so its shape and alpha are
 * kept; assigning the filter replaces any earlier one.
 */
fun Drawable.setTintColor(color: Int) {
    // BlendModeColorFilter exists from API 29, so older devices take the PorterDuff overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
    } else {
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * Replaces the view's background; the colours are spread along the orientation in array order.
 */
fun View.setGradientBackground(
    colorIntArray: IntArray,
    gradientOrientation: GradientDrawable.Orientation,
    cornerRadiusLocal: Float = 0f,
) {
    val gradientDrawable = GradientDrawable().apply {
        colors = colorIntArray
        orientation = gradientOrientation
        gradientType = GradientDrawable.LINEAR_GRADIENT
        shape = GradientDrawable.RECTANGLE
        cornerRadius = cornerRadiusLocal
    }
    this.background = gradientDrawable
}

fun View.applyBackground(
    backgroundColor: Int?,
    borderColor: Int? = null,
    cornerRadius: Float = 0f,
    hasShadow: Boolean = false,
    pressedColor: Int? = null,
    isClick: Boolean = true,
    backgroundColour2: Int? = null,
) {
    // When a second colour is given, border, shadow and pressed colour are ignored, and a null
    // first colour leaves the view unchanged.
    if (backgroundColour2 != null) {
        backgroundColor ?: return
        val gradientColorMap = intArrayOf(backgroundColor, backgroundColour2)
        setGradientBackground(gradientColorMap, GradientDrawable.Orientation.LEFT_RIGHT, cornerRadius)
        return
    }

    val drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
    }

    // Elevation is only raised, never reset, so passing false keeps whatever elevation the view
    // already had.
    if (hasShadow) {
        elevation = dpToPx(2).toFloat()
    }

    // A null border or fill becomes transparent before the state list is built.
    background = ButtonDrawableFactory.createButtonStateList(
        borderColor ?: Color.TRANSPARENT,
        backgroundColor ?: Color.TRANSPARENT,
        cornerRadius,
        false,
        pressedColor,
    )
}

/**
 * Gives [view] a rectangle background: a [bgColor] fill inside a [borderColor] border
 * [borderWidth] px wide.
 */
fun applyBackground(view: View, bgColor: Int, borderColor: Int, borderWidth: Int) {
    // Sets a single, stateless drawable, unlike the View.applyBackground extension, which builds a
    // state list.
    view.background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(bgColor)
        setStroke(borderWidth, borderColor)
    }
}

/**
 * Styles the view as a button: a [backgroundColour] fill inside a [strokeColour] border, with
 * [cornerRadius] px corners.
 */
fun View.applyButtonStyle(backgroundColour: Int, strokeColour: Int, cornerRadius: Int) {
    // Goes through View.applyBackground without shadow or pressed colour; the integer radius is
    // used as pixels.
    applyBackground(backgroundColour, strokeColour, cornerRadius.toFloat())
}

/**
 * Button is tested before TextView because Button is a TextView subclass. A view of any other type
 * gets no background but still receives the foreground.
 */
fun View.applyButtonStyle(style: String?, foregroundRes: Int?) {
    val styles = context.resolveButtonStyle(style)

    when (this) {
        is Button -> {
            // A 50dp radius gives a pill shape at ordinary button heights, and the shadow flag
            // raises elevation by 2dp.
            applyBackground(styles.backgroundColour, styles.borderColour, dpToPx(50).toFloat(), true)
            setTextColor(styles.textColour)
        }

        is TextView -> {
            applyBackground(styles.backgroundColour, styles.borderColour, dpToPx(50).toFloat(), true)
            setTextColor(styles.textColour)
        }

        is ViewGroup -> {
            // Only direct TextView children take the text colour.
            applyStyleToGroup(styles.backgroundColour, styles.borderColour, styles.textColour, dpToPx(50).toFloat(), true)
        }
    }

    foregroundRes?.let {
        foreground = ContextCompat.getDrawable(rootView.context, it)
    }
}

/**
 * The default 6f radius is in pixels, not dp. A null textColor still applies the background, and
 * TextViews nested inside child groups are not recoloured.
 */
fun ViewGroup.applyStyleToGroup(
    backgroundColor: Int?,
    borderColor: Int?,
    textColor: Int?,
    cornerRadius: Float = 6f,
    hasShadow: Boolean = false,
) {
    applyBackground(backgroundColor, borderColor, cornerRadius, hasShadow)

    if (textColor == null) return
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is TextView) {
            child.setTextColor(textColor)
        }
    }
}

/**
 * Sets no placeholder or error drawable, unlike loadImageWithFallback.
 */
fun ImageView.loadImage(url: String) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .priority(Priority.HIGH)
        .transition(GenericTransitionOptions.with(AttrResources.carImageCarImageListTransitionAnimation))
        .into(this)
}

/**
 * The same placeholder drawable shows while loading and again if the load fails.
 */
fun ImageView.loadImageWithFallback(url: String) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .priority(Priority.HIGH)
        .placeholder(DrawableRes.carImagePlaceholder)
        .error(DrawableRes.carImagePlaceholder)
        .transition(GenericTransitionOptions.with(AttrResources.carImageCarImageListTransitionAnimation))
        .into(this)
}

fun ImageView.loadCircularImage(url: String, placeholder: Int) {
    // The placeholder resource is decoded on the calling thread on every call, then rounded so it
    // matches the circleCrop result.
    val bitmap: Bitmap = BitmapFactory.decodeResource(resources, placeholder)
    val roundBitMapDrawable: RoundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
    roundBitMapDrawable.isCircular = true

    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .priority(Priority.HIGH)
        .circleCrop()
        .placeholder(roundBitMapDrawable)
        .error(roundBitMapDrawable)
        .transition(GenericTransitionOptions.with(AttrResources.carImageCarImageListTransitionAnimation))
        .into(this)
}

fun ImageView.loadResizedImage(
    url: String,
    widthImage: Int?,
    maxHeight: Int?,
    radius: Int = 14,
) {
    // Width and height are converted from dp, with null passing 0 dp, while radius goes to
    // RoundedCorners unconverted as pixels.
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
        .override(dpToPx(widthImage ?: 0), dpToPx(maxHeight ?: 0))
        .into(this)
}

/**
 * Builds a clickable horizontal row with the HTML title first, followed by an 18dp icon with an
 * 8dp start margin. It uses the application context, so theme attributes come from the app theme
 * rather than an activity.
 */
fun buildTitleRow(title: String, titleIconUrl: String?): View {
    val context = AppContextProvider.appContext

    val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        isClickable = true
    }

    val titleView = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply { gravity = Gravity.CENTER_VERTICAL }
        BindingAdapters.run { setHtml(title) }
        textSize = 14f
        setFontFromResource(FontRes.SEMI_BOLD)
        setTextColor(ColorResolver.getColorResource(context, ColorRes.carListTitleBlack))

        // Add click effect via background
        val typedValue = TypedValue()
        // If the attribute does not resolve, resourceId stays 0, and setBackgroundResource(0)
        // leaves the title with no background.
        context.theme?.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
        setBackgroundResource(typedValue.resourceId)
        setPadding(0, dpToPx(8), 0, dpToPx(8))
    }

    container.addView(titleView)

    val iconView = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            dpToPx(18),
            dpToPx(18),
        ).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = dpToPx(8)
        }
        // The icon view is added whatever titleIconUrl holds, so its 18dp slot and margin are
        // always present.
        BindingAdapters.run { loadImage(titleIconUrl) }
    }

    container.addView(iconView)

    return container
}

/**
 * The pager's layout manager must be null or a LinearLayoutManager (including subclasses), or the
 * cast throws; a null manager leaves the indicator unchanged.
 */
fun RecyclerViewPagerIndicator.syncIndicatorWithPager(recyclerViewPager: RecyclerViewPager) {
    recyclerViewPager.isPagerEnabled = true // Enable paging in RecyclerView
    recyclerViewPager.setHorizontalScrollBarEnabled(true)

    // Move the indicator to the first visible page
    val layoutManager = recyclerViewPager.layoutManager as LinearLayoutManager?
    var firstVisiblePosition = layoutManager?.findFirstCompletelyVisibleItemPosition()

    // Mid-scroll, no page may be fully visible. For example, if pages 3 and 4 are each partly
    // shown, this falls back to 3.
    if (firstVisiblePosition == RecyclerView.NO_POSITION) {
        firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition()
    }
    firstVisiblePosition?.let {
        if (it != RecyclerView.NO_POSITION) {
            this.setCurrentItem(it)
        }
    }
}

fun dispatchByFlavor(
    onAUFlavor: () -> Unit,
    onLatamFlavor: () -> Unit,
) {
    // Tenant names are compared exactly; the three listed names run the Latam callback, and every
    // other value, unknown ones included, runs the AU callback.
    when (AppConfig.getTenantForAppType().tenant) {
        "chileautos",
        "demotores",
        "soloautos", -> onLatamFlavor()

        else -> onAUFlavor()
    }
}

fun TQTrackingViewData?.applyTrackingMetadata(
    viewModel: BaseObservableViewModel,
    additionalTracking: List<TQMetaDataViewData?>? = null,
) {
    val mapper = TrackingViewDataMapper()
    // A null receiver returns before mapping, so nothing is sent.
    val tracking = this ?: return
    val trackingViewData = mapper.executeMapping(tracking)

    // Only extra metadata whose key matches this event's type is merged. Its values overwrite
    // params that already have the same key.
    val extraValues = additionalTracking?.filter { it?.key == tracking.eventType }
    // Matching entries are merged in list order, and Map plus overwrites on key clashes. For
    // example, if two entries for "click" both set "pos" to "1" and then "2", the result is "2".
    extraValues?.forEach {
        it?.tracking?.additionalAttributes?.let { extraMap ->
            trackingViewData?.fbViewData?.let { fb -> trackingViewData.fbViewData = fb.copy(trackEventParams = fb.trackEventParams.orEmpty() + extraMap) } // FB
            trackingViewData?.adobeViewData?.let { adobe -> adobe.appXdmData = adobe.appXdmData.orEmpty() + extraMap } // Adobe
            trackingViewData?.ga5ViewData?.let { ga5 -> ga5.attributes = ga5.attributes.orEmpty() + extraMap } // GA5
        }
    }
    // Only the FB and Adobe events are sent here; the merged GA5 attributes stay on
    // trackingViewData.
    viewModel.baseTracker.sendEventTrackingFB(trackingViewData)
    viewModel.baseTracker.sendEventTrackingAdobe(trackingViewData)
}
