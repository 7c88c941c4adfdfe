/*
 * Builds Android buttons from three kinds of view data and wraps them in vertical LinearLayout
 * containers. Each container function parses stylingId into a StylingButtonID and maps it to a
 * text colour and drawable pair. It then calls the matching builder, so the style choice lives in
 * the containers and the builders only apply what they are given. Every builder sets 14sp text, a
 * loaded font, the resolved text colour, a background, title-case text and a click listener that
 * forwards one field of its view data. createButtonWithSpacing goes through createButtonsContainer
 * at the default weight and only calls its listener with non-null data.
 */
package button.factory

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.cache.AppDimenRes
import app.cache.ColorRes
import app.cache.DrawableRes
import colors.ColorResolver
import fonts.FontLoader
import app.elmenia.TalraDorSectionView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.detail.sydavel.ButtonsSydaVelVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.dpToPx

/**
 * Plain button with no drawable. The background is the resolved background colour, padding is zero
 * and gravity is none. A click forwards selraNo, which may be null.
 */
fun GenericButtonVD.createGenericButton(context: Context, actionListener: (SelraNo?) -> Unit, textColor: Int): Button {
    val button = Button(context)
    // Width fills the parent and height wraps the text. These are LinearLayout params, so the
    // button fits a LinearLayout parent such as the one createGenericButtonsContainer builds.
    val lpv = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    button.textSize = 14f
    button.typeface = FontLoader.loadFont(context, AppDimenRes.FONT_REGULAR)
    button.setTextColor(ColorResolver.resolveColor(context, textColor))
    button.setBackgroundColor(ColorResolver.resolveColor(context, ColorRes.BACKGROUND))
    button.setPadding(0, 0, 0, 0)
    button.gravity = Gravity.NO_GRAVITY
    button.layoutParams = lpv
    // Turning off all caps keeps the title as written instead of letting the button's text styling
    // show it in capitals.
    button.isAllCaps = false
    button.text = title

    // The lambda reads selraNo when the click happens, not when the button is built.
    button.setOnClickListener{actionListener(selraNo)}

    return button
}

/**
 * Bold button with 26 dp of padding at each side, none above or below, and the drawable resource
 * styleButton as its background. The caller may pass its own layout params; the default fills the
 * width and wraps the height. A click hands the listener the whole ButtonViewData, so from here it
 * is never null, even though the listener type allows null.
 */
fun ButtonViewData.createButton(context: Context, actionListener: (ButtonViewData?) -> Unit, textColor: Int, styleButton: Int, layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)): Button {
    val button = Button(context)
    button.layoutParams = layoutParams

    button.setPadding(26.dpToPx(), 0, 26.dpToPx(), 0)
    button.textSize = 14f
    button.typeface = FontLoader.loadFont(context, AppDimenRes.FONT_BOLD)
    button.setTextColor(ColorResolver.resolveColor(context, textColor))
    // styleButton must be a drawable resource id; the container functions pass DrawableRes values.
    button.background =  ContextCompat.getDrawable(context, styleButton)
    button.isAllCaps = false
    button.text = title
    // Inside the lambda, this is the ButtonViewData receiver, not the button.
    button.setOnClickListener { actionListener(this) }
    return button
}

/**
 * Same build as createButton except for 16 dp side padding and fixed params that fill the width
 * and wrap the height. The click forwards action rather than the view data itself.
 */
fun ButtonsSydaVelVD.createEnquiryButton(context: Context, actionListener: (SelraNo?) -> Unit, textColor: Int, styleButton: Int): Button {
    val button = Button(context)
    button.layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

    button.textSize = 14f
    button.typeface = FontLoader.loadFont(context, AppDimenRes.FONT_BOLD)
    button.setTextColor(ColorResolver.resolveColor(context, textColor))
    button.background =  ContextCompat.getDrawable(context, styleButton)
    button.isAllCaps = false
    button.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
    button.text = title
    button.setOnClickListener{actionListener(action)}
    return button
}

/**
 * Button for generic widgets whose size depends on where it sits. Width comes from the widget
 * type, the widget id and fullWidthButton, and height from the styling id. It uses the regular
 * font and has 16 dp of padding at each side. A click forwards selraNo.
 */
fun GenericButtonVD.createStyledButton(
    context: Context, actionListener: (SelraNo?) -> Unit, textColor: Int, styleButton: Int, widgetType:SectionContainerType?, widgetId:String?,
    stylingID: StylingButtonID, fullWidthButton:Boolean): Button {
    val button = Button(context)

    // Dealer section, trade-in and instant offer widgets always take the full width
    val width = if(widgetType == SectionContainerType.SELECT_ABOUT_THE_DEALER || widgetId?.lowercase()?.contains(TalraDorSectionView.tradeInStylingId.lowercase()) == true ||
        widgetId?.lowercase()?.contains(TalraDorSectionView.talraDorSectionId.lowercase()) == true){
        LinearLayout.LayoutParams.MATCH_PARENT
    }else if (!fullWidthButton){
        LinearLayout.LayoutParams.WRAP_CONTENT
    }else{
        LinearLayout.LayoutParams.MATCH_PARENT
    }

    // Only the small outline CTA style gets a fixed height of 40 dp; every other style wraps its
    // text.
    val height = if(stylingID == StylingButtonID.PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA){
        40.dpToPx()
    } else{
        LinearLayout.LayoutParams.WRAP_CONTENT
    }

    // These are plain ViewGroup params with no margins; the container supplies the bottom spacing.
    button.layoutParams = ViewGroup.LayoutParams(width, height)

    button.textSize = 14f
    // Regular weight here, while createButton and createEnquiryButton use the bold font.
    button.typeface = FontLoader.loadFont(context, AppDimenRes.FONT_REGULAR)
    button.setTextColor(ColorResolver.resolveColor(context, textColor))
    button.background =  ContextCompat.getDrawable(context, styleButton)
    button.isAllCaps = false
    button.setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
    button.text = title
    button.setOnClickListener{actionListener(selraNo)}

    return button
}

/**
 * Vertical wrapper holding at most one button styled from stylingId. weight goes into the
 * LinearLayout params, so it only matters when the parent is a LinearLayout. The margins are raw
 * pixel values, not dp. At the default weight of 100 the sides get no margin; any other weight,
 * for example 50, gives margins of 5, 10, 5 and 10 (left, top, right, bottom), so containers
 * placed side by side have a gap.
 */
fun ButtonViewData.createButtonsContainer(context: Context, weight: Float = 100f, actionListener: (ButtonViewData?) -> Unit): LinearLayout {
    val ll = LinearLayout(context)
    val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, weight)
    // This is an exact float comparison, so only 100f takes the no-side-margin branch; 99.9f gets
    // the side margins.
    if (weight == 100f) {
        params.setMargins(0, 10, 0, 10)
    } else {
        params.setMargins(5, 10, 5, 10)
    }

    ll.orientation = LinearLayout.VERTICAL
    ll.layoutParams = params

    // A null stylingId, a null result from fromId, or a style with no case below leaves the
    // container empty with no button.
    this.stylingId?.let{
        // The inner it shadows the outer one and is the parsed StylingButtonID. The outer it is
        // the raw stylingId.
        StylingButtonID.fromId(it)?.also {
            when (it) {
                StylingButtonID.PRIMARY_BUTTON->
                    ll.addView(this.createButton(context, actionListener, ColorRes.WHITE, DrawableRes.PRIMARY))
                StylingButtonID.PRIMARY_ROUNDED_BUTTON ->
                    ll.addView(this.createButton(context, actionListener, ColorRes.WHITE, DrawableRes.PRIMARY_ROUNDED))
                StylingButtonID.PRIMARY_OUTLINE_BUTTON ->
                    ll.addView(this.createButton(context, actionListener, ColorRes.PRIMARY, DrawableRes.PRIMARY_OUTLINE))
                // The plain web link and the outline rounded CTA share the primary outline rounded
                // look.
                StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON, StylingButtonID.PLAIN_WEBLINK, StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA ->
                    ll.addView(this.createButton(context, actionListener, ColorRes.PRIMARY, DrawableRes.PRIMARY_OUTLINE_ROUNDED))
                StylingButtonID.SECONDARY_BUTTON ->
                    ll.addView(this.createButton(context, actionListener, ColorRes.WHITE, DrawableRes.SECONDARY))
                StylingButtonID.SECONDARY_ROUNDED_BUTTON ->
                    ll.addView(this.createButton(context, actionListener, ColorRes.WHITE, DrawableRes.SECONDARY_ROUNDED))
                StylingButtonID.SECONDARY_OUTLINE_BUTTON ->
                    ll.addView(this.createButton(context, actionListener, ColorRes.SECONDARY, DrawableRes.SECONDARY_OUTLINE))
                StylingButtonID.SECONDARY_OUTLINE_ROUNDED_BUTTON ->
                    ll.addView(this.createButton(context, actionListener, ColorRes.SECONDARY, DrawableRes.SECONDARY_OUTLINE_ROUNDED))
                else -> {
                }
            }
        }
    }
    return ll
}
/**
 * Enquiry version of createButtonsContainer. weight is an Int, compared with 100 as an Int and
 * turned into a float for the params, and it has no default. The margin rule is the same: 100
 * gives no side margins, any other value 5 px each side.
 */
fun ButtonsSydaVelVD.createEnquiryButtonsContainer(context: Context, actionListener: (SelraNo?) -> Unit, weight: Int): LinearLayout {
    val ll = LinearLayout(context)
    val params = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT,weight.toFloat())
    if (weight == 100) {
        params.setMargins(0, 10, 0, 10)
    } else {
        params.setMargins(5, 10, 5, 10)
    }

    ll.orientation = LinearLayout.VERTICAL
    ll.layoutParams = params
    this.stylingId?.let{
        StylingButtonID.fromId(it)?.also {
            when (it) {
                StylingButtonID.PRIMARY_BUTTON->
                    ll.addView(this.createEnquiryButton(context, actionListener, ColorRes.WHITE, DrawableRes.PRIMARY))
                StylingButtonID.PRIMARY_ROUNDED_BUTTON ->
                    ll.addView(this.createEnquiryButton(context, actionListener, ColorRes.WHITE, DrawableRes.PRIMARY_ROUNDED))
                StylingButtonID.PRIMARY_OUTLINE_BUTTON ->
                    ll.addView(this.createEnquiryButton(context, actionListener, ColorRes.PRIMARY, DrawableRes.PRIMARY_OUTLINE))
                // Unlike createButtonsContainer there is no case for
                // PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA here, so that style falls to else and leaves
                // this container empty.
                StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON, StylingButtonID.PLAIN_WEBLINK->
                    ll.addView(this.createEnquiryButton(context, actionListener, ColorRes.PRIMARY, DrawableRes.PRIMARY_OUTLINE_ROUNDED))
                StylingButtonID.SECONDARY_BUTTON ->
                    ll.addView(this.createEnquiryButton(context, actionListener, ColorRes.WHITE, DrawableRes.SECONDARY))
                StylingButtonID.SECONDARY_ROUNDED_BUTTON ->
                    ll.addView(this.createEnquiryButton(context, actionListener, ColorRes.WHITE, DrawableRes.SECONDARY_ROUNDED))
                StylingButtonID.SECONDARY_OUTLINE_BUTTON ->
                    ll.addView(this.createEnquiryButton(context, actionListener, ColorRes.SECONDARY, DrawableRes.SECONDARY_OUTLINE))
                StylingButtonID.SECONDARY_OUTLINE_ROUNDED_BUTTON ->
                    ll.addView(this.createEnquiryButton(context, actionListener, ColorRes.SECONDARY, DrawableRes.SECONDARY_OUTLINE_ROUNDED))
                else -> { }
            }
        }
    }
    return ll
}

/**
 * Container for a generic button. Its own width is decided before the style, it has a 5 dp bottom
 * margin and no weight. Here widgetType does not affect the container width; it is only passed on
 * to createStyledButton, whose width rule also checks it.
 */
fun GenericButtonVD.createGenericButtonsContainer(context: Context, widgetType:SectionContainerType?, actionListener: (SelraNo?) -> Unit,
                                                  widgetId:String?,fullWidthButton:Boolean): LinearLayout {

    // Trade-in and instant offer widgets always take the full width
    val width = if(widgetId?.lowercase()?.contains(TalraDorSectionView.tradeInStylingId.lowercase()) == true){
        LinearLayout.LayoutParams.MATCH_PARENT
    } else if (!fullWidthButton && widgetId?.lowercase()?.contains(TalraDorSectionView.talraDorSectionId.lowercase()) != true){
        LinearLayout.LayoutParams.WRAP_CONTENT
    }else{
        LinearLayout.LayoutParams.MATCH_PARENT
    }
    val ll = LinearLayout(context)
    val params = LinearLayout.LayoutParams(width, WRAP_CONTENT)
    // Only the bottom margin is converted with dpToPx; the other two containers use raw pixel
    // margins.
    params.setMargins(0, 0, 0, 5.dpToPx())


    ll.orientation = LinearLayout.VERTICAL
    ll.layoutParams = params
    this.stylingId?.let{
        StylingButtonID.fromId(it)?.also {
            when (it) {
                StylingButtonID.PRIMARY_BUTTON ->
                    ll.addView(this.createStyledButton(context, actionListener, ColorRes.WHITE, DrawableRes.PRIMARY, widgetType, widgetId, it, fullWidthButton))
                // The static tile button shares the primary rounded look.
                StylingButtonID.PRIMARY_ROUNDED_BUTTON,StylingButtonID.DRIVA_STATIC_TILE_BUTTON ->
                    ll.addView(this.createStyledButton(context, actionListener, ColorRes.WHITE, DrawableRes.PRIMARY_ROUNDED, widgetType, widgetId, it, fullWidthButton))
                StylingButtonID.PRIMARY_OUTLINE_BUTTON ->
                    ll.addView(this.createStyledButton(context, actionListener, ColorRes.PRIMARY, DrawableRes.PRIMARY_OUTLINE, widgetType, widgetId, it, fullWidthButton))
                // The small CTA is grouped with the outline rounded styles for colour and
                // drawable; only its height differs.
                StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON, StylingButtonID.PLAIN_WEBLINK, StylingButtonID.PRIMARY_OUTLINE_ROUNDED_SMALL_BUTTON_CTA ->
                    ll.addView(this.createStyledButton(context, actionListener, ColorRes.PRIMARY, DrawableRes.PRIMARY_OUTLINE_ROUNDED, widgetType, widgetId, it, fullWidthButton))
                StylingButtonID.SECONDARY_BUTTON ->
                    ll.addView(this.createStyledButton(context, actionListener, ColorRes.WHITE, DrawableRes.SECONDARY, widgetType, widgetId, it, fullWidthButton))
                StylingButtonID.SECONDARY_ROUNDED_BUTTON ->
                    ll.addView(this.createStyledButton(context, actionListener, ColorRes.WHITE, DrawableRes.SECONDARY_ROUNDED, widgetType, widgetId, it, fullWidthButton))
                StylingButtonID.SECONDARY_OUTLINE_BUTTON ->
                    ll.addView(this.createStyledButton(context, actionListener, ColorRes.SECONDARY, DrawableRes.SECONDARY_OUTLINE, widgetType, widgetId, it, fullWidthButton))
                StylingButtonID.SECONDARY_OUTLINE_ROUNDED_BUTTON ->
                    ll.addView(this.createStyledButton(context, actionListener, ColorRes.SECONDARY, DrawableRes.SECONDARY_OUTLINE_ROUNDED, widgetType, widgetId, it, fullWidthButton))
                // The author button is built by createGenericButton. It gets the editorial text
                // colour and the background colour instead of a drawable, and its own full-width
                // params. It ignores widgetType, widgetId and fullWidthButton.
                StylingButtonID.EDITORIAL_AUTHOR_BUTTON ->
                    ll.addView(this.createGenericButton(context, actionListener, ColorRes.EDITORIAL))
                else -> {
                }
            }
        }
    }
    return ll
}

/**
 * The button in its styled container, as createButtonsContainer builds it at full weight (so with
 * its spacing above and below). A click passes the button's view data.
 */
fun createButtonWithSpacing(button: ButtonViewData, context: Context, actionListener: (ButtonViewData) -> Unit): LinearLayout =
    button.createButtonsContainer(context) { it?.let(actionListener) }
