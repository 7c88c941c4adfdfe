/*
 * Builds badge views in code from a BadgesVD, choosing the builder in createBadgeView by stylingId
 * first and then by type. Any non-null stylingId gets a horizontal pill from createBadgeLayout,
 * whose click opens a tooltip balloon through onBadgeClicked and showTooltip. With no stylingId,
 * "superBadge" gets a custom layout whose click hands the whole badge to the listener, and every
 * other type gets a RelativeLayout wrapping a BadgeView bound to the listener. Tooltip sections
 * report clicks by wrapping the section's first value action in a new BadgesVD. BadgeViewFactory
 * only delegates to the top-level functions.
 */
package ui.badges

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.cache.AppDimenRes
import app.cache.ColorRes
import app.cache.ColorResources
import app.cache.DrawableRes
import app.imageloading.BindingAdapters
import au.com.sollatra.basemodule.common.viewdata.action.showTooltip.ShowTooltipActionVD
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.badges.LogoVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import au.com.sollatra.retailbasemodule.utils.loadImage
import colors.ColorResolver
import com.bumptech.glide.Glide
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Lays out the optional leading icon, then the text, then the trailing icon, and colours all three
 * from stylingId.
 */
private fun createBadgeLayout(
    badgeVD: BadgesVD,
    context: Context,
): LinearLayout {
    val linearLayoutCompatLayoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    // The pill sits at the end of its parent, usually the right.
    linearLayoutCompatLayoutParams.gravity = Gravity.END
    linearLayoutCompatLayoutParams.setMargins(0, 0, 0, 0)
    // GradientDrawable takes cornerRadius in pixels; its colour is set later in the when below.
    val backgroundDrawable = GradientDrawable().apply {
         cornerRadius = 10.0f
    }
    val linearLayoutCompat = LinearLayout(context).apply {
        layoutParams = linearLayoutCompatLayoutParams
        orientation = LinearLayout.HORIZONTAL
        setPadding(0, 8, 0, 8)
    }
    // Both checks are needed: "badgeMarketPrice" with a null or empty price gets no leading icon,
    // yet it still takes the premium colours below.
    val isMarketPriceStyle = badgeVD.stylingId == "badgeMarketPrice" && badgeVD.price.isNotNullOrEmpty()
    val isPremiumPlusStyle = badgeVD.stylingId == "premiumPlusCompact"
    // Only these two styles get a leading icon, so every other stylingId starts with the text.
    if (isMarketPriceStyle || isPremiumPlusStyle) {
        val imageView = ImageView(context).apply {
             layoutParams = LinearLayout.LayoutParams(20.dpToPx(), 18.dpToPx()).apply {
                 gravity = Gravity.CENTER_VERTICAL
                 if (isMarketPriceStyle) setMargins(8, 0, 0, 0)
                 else setMargins(8.dpToPx(), 0, 0, 0)
             }
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Market price uses a bundled drawable as the background; premiumPlusCompact loads
            // iconImageUrl as a bitmap into the view instead.
            if (isMarketPriceStyle) setBackgroundResource(DrawableRes.marketPriceIcon)
            else Glide.with(context).asBitmap().load(badgeVD.iconImageUrl).into(this)
        }
        linearLayoutCompat.addView(imageView)
    }
    val typeface = ResourcesCompat.getFont(context, AppDimenRes.badgeFont)
    val textViewPrice = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Weight 1 lets the text take the width the two icons leave free.
            weight = 1f
            gravity = Gravity.CENTER_VERTICAL
        }
        // A price comes first, joined by a space: price "$12" and text "deal" give "$12 deal"; a
        // null price shows the text alone.
        text = badgeVD.price?.let { String.format("%s %s", it, badgeVD.text) } ?: badgeVD.text
        setPadding(8.dpToPx(), 0, 0, 0)
        gravity = Gravity.CENTER_VERTICAL
        layout
        setTypeface(typeface)
        // The text may wrap onto more lines and ends in an ellipsis when it is cut.
        isSingleLine = false
        ellipsize = TextUtils.TruncateAt.END
        textSize = 10f
    }
    linearLayoutCompat.addView(textViewPrice)
    val imageViewIcon = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(14.dpToPx(), 14.dpToPx()).apply {
            gravity = Gravity.CENTER_VERTICAL
            setMargins(8.dpToPx(), 0, 8.dpToPx(), 0)
        }
        // The trailing icon is created here but added last, after colouring, so it stays the final
        // child.
        setBackgroundResource(DrawableRes.badgeTrailingIcon)
    }
    // A stylingId not listed here leaves the background uncoloured and the text and icon at their
    // defaults.
    when (badgeVD.stylingId) {
        "badgeDeal" -> {
            DrawableCompat.setTint(imageViewIcon.background, ColorResolver.getColor(context, ColorRes.dealForeground))
            backgroundDrawable.setColor(ColorResolver.getColor(context, ColorRes.onHoldForeground))
            textViewPrice.setTextColor(ColorResolver.getColor(context, ColorRes.dealForeground))
        }
        "badgeOnHold" -> {
            DrawableCompat.setTint(imageViewIcon.background, ColorResolver.getColor(context, ColorRes.onHoldForeground))
            backgroundDrawable.setColor(ColorResolver.getColor(context, ColorRes.dealForeground))
            textViewPrice.setTextColor(ColorResolver.getColor(context, ColorRes.onHoldForeground))
        }
        // Premium and market price badges share the same colours
        "badgePremium", "premiumCompact", "premiumPlusCompact", "badgeMarketPrice" -> {
            DrawableCompat.setTint(imageViewIcon.background, ColorResolver.getColor(context, ColorRes.premiumForeground))
            backgroundDrawable.setColor(ColorResolver.getColor(context, ColorRes.premiumBackground))
            textViewPrice.setTextColor(ColorResolver.getColor(context, ColorRes.premiumForeground))
        }
        "badgeUnavailable" -> {
            DrawableCompat.setTint(imageViewIcon.background, ColorResolver.getColor(context, ColorRes.onHoldForeground))
            backgroundDrawable.setColor(ColorResolver.getColor(context, ColorRes.unavailableBackground))
            textViewPrice.setTextColor(ColorResolver.getColor(context, ColorRes.onHoldForeground))
        }
        "badgeNoPriceRating" -> {
            DrawableCompat.setTint(imageViewIcon.background, ColorResolver.getColor(context, ColorRes.noPriceRatingIcon))
            backgroundDrawable.setColor(ColorResolver.getColor(context, ColorRes.noPriceRatingForeground))
            textViewPrice.setTextColor(ColorResolver.getColor(context, ColorRes.noPriceRatingForeground))
        }
    }
    // The background is set only after the when has chosen its colour.
    linearLayoutCompat.background = backgroundDrawable
    linearLayoutCompat.addView(imageViewIcon)
    return linearLayoutCompat
}
/**
 * Returns null only when createSuperBadge does; alignLeft is used only by the tooltip of stylingId
 * badges.
 */
fun createBadgeView(
    badgeVD: BadgesVD,
    context: Context,
    itemBadgesListener: BadgeView.BadgeClickListener,
    alignLeft: Boolean = false
): ViewGroup? {
    // Any non-null stylingId, even one unknown to createBadgeLayout, goes to the pill builder, so
    // type is read only when stylingId is null.
    return when(badgeVD.stylingId ){
        null -> when(badgeVD.type){
            "sollatraSelect" -> createInlineBadge(badgeVD, context, itemBadgesListener)
            "superBadge" -> createSuperBadge(badgeVD, context)?.apply {
                setOnClickListener {
                    itemBadgesListener.onBadgeClick(badgeVD)
                }
            }
            "priceIndicator" -> createInlineBadge(badgeVD, context, itemBadgesListener)
            "badgeWithLeftLogo" -> createLeftLogoBadge(badgeVD, context, itemBadgesListener)
            "badgeWithRightLogo" -> createRightLogoBadge(badgeVD, context, itemBadgesListener)
            else -> createInlineBadge(badgeVD, context, itemBadgesListener)
        }
        else -> createBadgeLayout(badgeVD, context).apply {
            // The pill passes itself as the anchor, so the balloon opens under the badge that was
            // tapped.
            setOnClickListener { onBadgeClicked(context,badgeVD,itemBadgesListener,this,alignLeft,it) }
        }
    }

}

/**
 * Forwards to showTooltip with the badge layout as the anchor.
 */
private fun onBadgeClicked(
    context: Context,
    badgeVD : BadgesVD,
    itemBadgesListener: BadgeView.BadgeClickListener,
    view: LinearLayout,
    alignLeft: Boolean,
    clickedView: View?
) {
   showTooltip(context, badgeVD,itemBadgesListener, view, alignLeft)
}

/**
 * Wraps a BadgeView bound to the listener in a content-sized RelativeLayout with a 6 dp start
 * margin.
 */
private fun createInlineBadge(
    badgeVD: BadgesVD,
    context: Context,
    badgeListener: BadgeView.BadgeClickListener,
): RelativeLayout {
    val relativeLayout = RelativeLayout(context).apply {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(6.dpToPx(), 0, 0, 0)
        setLayoutParams(layoutParams)
        val badgeView = BadgeView(context)
        badgeView.bind(badgeVD, badgeListener)
        this.addView(badgeView)
    }
    return relativeLayout
}


/**
 * Builds the same wrapper as createInlineBadge; the logo is placed by whatever BadgeView.bind does
 * with badgeVD.
 */
private fun createLeftLogoBadge(
    badgeVD: BadgesVD,
    context: Context,
    badgeListener: BadgeView.BadgeClickListener,
): RelativeLayout {
    val relativeLayout = RelativeLayout(context).apply {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(6.dpToPx(), 0, 0, 0)
        setLayoutParams(layoutParams)
        val badgeView = BadgeView(context)
        badgeView.bind(badgeVD, badgeListener)
        this.addView(badgeView)
    }
    return relativeLayout
}


/**
 * Same wrapper as createLeftLogoBadge.
 */
private fun createRightLogoBadge(
    badgeVD: BadgesVD,
    context: Context,
    badgeListener: BadgeView.BadgeClickListener,
): RelativeLayout {
    val relativeLayout = RelativeLayout(context).apply {

        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(6.dpToPx(), 0, 0, 0)
        setLayoutParams(layoutParams)
        val badgeView = BadgeView(context)
        badgeView.bind(badgeVD, badgeListener)
        this.addView(badgeView)
    }
    return relativeLayout
}

/**
 * The text fills the width and the 18 dp icon is pinned to the right, vertically centred, so the
 * icon is drawn over the right end of the text view.
 */
private fun createLogoView(
    badgeVD: LogoVD,
    context: Context
): RelativeLayout {
    val relativeLayout = RelativeLayout(context)
    relativeLayout.setLayoutParams(RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    ))
    val typeface = ResourcesCompat.getFont(context, AppDimenRes.badgeFont)
    val textView = TextView(context).apply {
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            28.dpToPx()
        ).apply {
            setMargins(0, 0, 0, 0)
        }
        text = badgeVD.text
        setPadding(0, 0, 20, 0)
        gravity = Gravity.CENTER
        // Running inside BindingAdapters brings its setStyle into scope for this TextView.
        BindingAdapters.run { setStyle(badgeVD.badgeStyle) }
        setTypeface(typeface)
        this.textSize = 8f
    }
    relativeLayout.addView(textView)
    val imageView = ImageView(context).apply {
        layoutParams = RelativeLayout.LayoutParams(
            18.dpToPx(),
            18.dpToPx()
        ).apply {
            addRule(RelativeLayout.CENTER_VERTICAL)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            setMargins(0, 0, 4, 0)
        }
        // With no iconImageUrl nothing is loaded, but the empty image view is still added.
        badgeVD.iconImageUrl?.let { imageUrl ->
            loadImage(imageUrl)
        }
    }
    relativeLayout.addView(imageView)
    return relativeLayout
}

/**
 * Returns a one-line title that ends in an ellipsis and is vertically centred; the rules only take
 * effect when the caller adds it to a RelativeLayout.
 */
fun createTitleView(context: Context, titleText: String?): TextView {
    val titleTextView = TextView(context)
    val titleLayoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )
    titleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
    val typeface = ResourcesCompat.getFont(context, AppDimenRes.titleFont)
    titleLayoutParams.setMargins(14.dpToPx(), 0, 0, 0)
    titleTextView.layoutParams = titleLayoutParams
    titleTextView.text = titleText
    titleTextView.setPadding(20.dpToPx(), 0, 0, 0)
    titleTextView.gravity = Gravity.START
    titleTextView.setTypeface(typeface)
    titleTextView.isSingleLine = true
    titleTextView.ellipsize = TextUtils.TruncateAt.END
    titleTextView.textSize = 10f
    titleTextView.setTextColor(context.getColor(ColorResources.titleText))
    return titleTextView
}


/**
 * A vertical column: a 28 dp row of icon, text and suffix, then the logo row when badgeVD.logo is
 * set.
 */
private fun createSuperBadge(
    badgeVD: BadgesVD,
    context: Context
): LinearLayout? {
    val relativeLayout = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
    )

    val linearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = relativeLayout
        // Children are clipped to the view's outline, which Android takes from the rounded
        // background set on the next line.
        clipToOutline = true
        BindingAdapters.run { setStyleWithRadius(badgeVD.badgeStyle, 10f) }
    }

    val linearLayoutChild = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            28.dpToPx()
        )
        orientation = LinearLayout.HORIZONTAL
        // With weightSum 1, the cell weights 0.30, 0.4 and 0.3 split the row width; a 200 px row
        // gives 60, 80 and 60 px.
        weightSum = 1f
    }


    val textViewOne = ImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 0.30f
            gravity = Gravity.START
            // The negative side margins let the icon spread past its 30% cell.
            setMargins(-12, 0, -10, 2)
        }
        badgeVD.iconImageUrl?.let {
            loadImage(it)
        }
    }
    linearLayoutChild.addView(textViewOne)
    val typeface = ResourcesCompat.getFont(context, AppDimenRes.badgeFont)
    val textViewTwo = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 0.4f
            setMargins(0, 2, 2, 0)
        }
        text = badgeVD.text
        BindingAdapters.run { setStyle(badgeVD.badgeStyle) }
        gravity = Gravity.CENTER
        this.setTypeface(typeface)
        this.textSize =  14f
    }
    linearLayoutChild.addView(textViewTwo)

    val typefaceThird = ResourcesCompat.getFont(context, AppDimenRes.badgeFont)
    val textViewThird = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            weight = 0.3f
            setMargins(0, 2, 2, 0)
        }
        // The suffix shows on at most two lines in the smallest text size of the row.
        text = badgeVD.suffix
        this.maxLines = 2
        this.gravity = Gravity.CENTER
        this.setTypeface(typefaceThird)
        BindingAdapters.run { setStyle(badgeVD.badgeStyle) }
        this.textSize = 8f
    }
    linearLayoutChild.addView(textViewThird)
    linearLayout.addView(linearLayoutChild)
    // The logo row goes under the main row inside the same clipped, rounded column.
    badgeVD.logo?.let { linearLayout.addView(createLogoView(it,context)) }
    return linearLayout
}

/**
 * Shows nothing when the badge has no action. The action must be a ShowTooltipActionVD and each
 * section a DalsaVoSectionViewData, or the casts throw.
 */
fun showTooltip(
    context: Context,
    badgeVD: BadgesVD,
    itemBadgesListener: BadgeView.BadgeClickListener,
    view: View,
    alignLeft: Boolean,
){
    // A vertical container that stacks one DalsaVoSectionViewComponent for each tooltip section;
    // it becomes the balloon's layout.
    val scrollBar = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    // A null action shows nothing, but a null sections list still shows an empty balloon; map is
    // used only for its side effect.
    badgeVD.action?.let { action ->
        (action as ShowTooltipActionVD).sections?.map { section ->
            scrollBar.addView(
                DalsaVoSectionViewComponent(context).apply {
                    // A tap in a section sends the listener a new BadgesVD carrying only the
                    // action of that section's first value, which is null when values is null or
                    // empty.
                    updateContent(
                        section as DalsaVoSectionViewData,
                        stylingID = StylingIDType.fromStylingId(section.stylingId),
                        actionListener = {
                            val updatedBadgeVD = BadgesVD(action = section.values?.firstOrNull()?.action)
                            itemBadgesListener.onBadgeClick(updatedBadgeVD)
                        }
                    )
                }
            )
        }

        // The arrow and body share the tooltip background colour, so they look like one shape.
        val tooltipBalloon = Balloon.Builder(context)
            .setLayout(scrollBar)
            .setArrowSize(10)
            .setPaddingLeft(10)
            .setPaddingRight(10)
            .setArrowColor(ColorResolver.getColor(context, ColorRes.tooltipBackground))
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(if (alignLeft) 0.15f else 0.75f)
            .setCornerRadius(10f)
            .setMarginRight(16)
            .setMarginLeft(16)
            .setWidthRatio(0.9f)
            .setSize(Int.MIN_VALUE, Int.MIN_VALUE)
            .setBackgroundColor(ColorResolver.getColor(context, ColorRes.tooltipBackground))
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setDismissWhenClicked(true)
            .build()

        // Shows the balloon below the anchor view, with its top arrow pointing up at it.
        tooltipBalloon.showAlignBottom(view)
    }
}

/** The badge builders above, for callers that name them through the factory. */
object BadgeViewFactory {

    /**
     * The package-qualified name is needed here: an unqualified call would resolve to this member
     * and call itself forever.
     */
    fun createBadgeView(
        badge: BadgesVD,
        context: Context,
        itemBadgesListener: BadgeView.BadgeClickListener,
        alignLeft: Boolean = false
    ): ViewGroup? = ui.badges.createBadgeView(badge, context, itemBadgesListener, alignLeft)

    /**
     * Qualified for the same reason as createBadgeView above.
     */
    fun createTitleView(context: Context, text: String?): TextView =
        ui.badges.createTitleView(context, text)
}
