/*
 * Holds one fixed color palette: a singleton that implements ColorScheme by returning one
 * anonymous ColorSet per slot, each with six Compose colors built from ARGB hex literals. Nothing
 * is computed at runtime. Each set stores its six values in private fields when ThemeColors is
 * first loaded, and color1 to color6 return them with the same field-to-slot pairing everywhere.
 * No state changes after that and no call order is needed. Several sets repeat another set's exact
 * values, but they stay separate objects, so an edit to one leaves its twin unchanged.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import app.theme5.ColorScheme
import app.theme5.ColorSet

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The annotation comes from the New Relic Android agent library. Nothing in this object reads it,
 * and none of the color values depend on it.
 */
@Instrumented
object ThemeColors : ColorScheme {

    /**
     * The fill (color1) and the focused fill (color3) are both FF3D43, so focus does not change
     * the background. Only a press changes it, to FF7A7E. Content is the darker E9161D, and both
     * outline slots share the pale FFEBEB.
     */
    override val darkSurfaceSet = object : ColorSet {
        // Every literal in this file except those in colorSet78 has eight hex digits. It therefore
        // exceeds Int range, becomes a Long, and goes to Compose's Color(Long) overload, which
        // reads the top byte as alpha. FF means fully opaque.
        private val containerColor = Color(0xFFFF3D43)
        // This is the only slot in this set that differs from the container. A press is the one
        // state that visibly changes the fill.
        private val pressedColor = Color(0xFFFF7A7E)
        private val focusedColor = Color(0xFFFF3D43)
        private val outlineVariantColor = Color(0xFFFFEBEB)
        // This is the text or icon color that sits on top of color1. Its value is deliberately
        // separate from the three fill states.
        private val contentColor = Color(0xFFE9161D)
        private val outlineColor = Color(0xFFFFEBEB)
        // The six overrides appear in the order 5, 2, 3, 6, 4, 1, but the pairing never changes.
        // Slot 1 is the container, 2 pressed, 3 focused, 4 outline variant, 5 content and 6
        // outline. Every set below repeats this mapping line for line. Each getter returns the
        // stored field, so repeated reads give the same value without building a new Color.
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * This set is the dark surface shifted one step lighter. Its container FF7A7E equals the dark
     * set's pressed color, and its content FF3D43 equals the dark set's container. Pressed moves
     * further to FFB2B2, focused again equals the container, and both outline slots keep FFEBEB.
     */
    override val lightSurfaceSet = object : ColorSet {
        private val containerColor = Color(0xFFFF7A7E)
        private val pressedColor = Color(0xFFFFB2B2)
        private val focusedColor = Color(0xFFFF7A7E)
        private val outlineVariantColor = Color(0xFFFFEBEB)
        private val contentColor = Color(0xFFFF3D43)
        private val outlineColor = Color(0xFFFFEBEB)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The three fill states are all D40007, so press and focus cause no change. Content, outline
     * and outline variant share the lighter FFB2B2, so text and border match each other.
     */
    override val colorSet3 = object : ColorSet {
        private val containerColor = Color(0xFFD40007)
        private val pressedColor = Color(0xFFD40007)
        private val focusedColor = Color(0xFFD40007)
        private val outlineVariantColor = Color(0xFFFFB2B2)
        private val contentColor = Color(0xFFFFB2B2)
        private val outlineColor = Color(0xFFFFB2B2)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Pale fill FFDADA in every state, with dark content 920307. The two outline slots are FFEBEB.
     * colorSet5 uses these two main colors the other way round.
     */
    override val colorSet4 = object : ColorSet {
        private val containerColor = Color(0xFFFFDADA)
        private val pressedColor = Color(0xFFFFDADA)
        private val focusedColor = Color(0xFFFFDADA)
        private val outlineVariantColor = Color(0xFFFFEBEB)
        private val contentColor = Color(0xFF920307)
        private val outlineColor = Color(0xFFFFEBEB)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * This set is the inverse of colorSet4: the container is 920307 and the content is FFDADA.
     * Only focus changes anything, darkening the fill to 400103. Both outline slots equal the
     * container, so a border drawn with them does not stand out against the fill.
     */
    override val colorSet5 = object : ColorSet {
        private val containerColor = Color(0xFF920307)
        private val pressedColor = Color(0xFF920307)
        private val focusedColor = Color(0xFF400103)
        private val outlineVariantColor = Color(0xFF920307)
        private val contentColor = Color(0xFFFFDADA)
        private val outlineColor = Color(0xFF920307)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Very pale fill FFEBEB in all three states, with content 680205. The outlines are pure white
     * FFFFFF, the same value with all channels at maximum.
     */
    override val colorSet6 = object : ColorSet {
        private val containerColor = Color(0xFFFFEBEB)
        private val pressedColor = Color(0xFFFFEBEB)
        private val focusedColor = Color(0xFFFFEBEB)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF680205)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Dark counterpart of colorSet6: fill 680205 with content FFEBEB. Focus deepens the fill to
     * 260102, and both outline slots use 400103, a value between the two fills.
     */
    override val colorSet7 = object : ColorSet {
        private val containerColor = Color(0xFF680205)
        private val pressedColor = Color(0xFF680205)
        private val focusedColor = Color(0xFF260102)
        private val outlineVariantColor = Color(0xFF400103)
        private val contentColor = Color(0xFFFFEBEB)
        private val outlineColor = Color(0xFF400103)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Five slots share FF7B00, so the content equals the fill and only a border can stand out.
     * color6 (FFF31C) is the one slot that differs. This is also one of the few sets whose outline
     * and outline variant differ.
     */
    override val colorSet8 = object : ColorSet {
        private val containerColor = Color(0xFFFF7B00)
        private val pressedColor = Color(0xFFFF7B00)
        private val focusedColor = Color(0xFFFF7B00)
        private val outlineVariantColor = Color(0xFFFF7B00)
        private val contentColor = Color(0xFFFF7B00)
        private val outlineColor = Color(0xFFFFF31C)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill FF930A does not change on press or focus. Content and outline variant share E86602,
     * while the outline uses FFF31C. A change to color4 here alters the variant border but not the
     * main one.
     */
    override val colorSet9 = object : ColorSet {
        private val containerColor = Color(0xFFFF930A)
        private val pressedColor = Color(0xFFFF930A)
        private val focusedColor = Color(0xFFFF930A)
        private val outlineVariantColor = Color(0xFFE86602)
        private val contentColor = Color(0xFFE86602)
        private val outlineColor = Color(0xFFFFF31C)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The fill E86602 is the content color of colorSet9, so the two sets form a stepped pair.
     * Content and outline variant share FFE4A5, and the outline is FFF3D3.
     */
    override val colorSet10 = object : ColorSet {
        private val containerColor = Color(0xFFE86602)
        private val pressedColor = Color(0xFFE86602)
        private val focusedColor = Color(0xFFE86602)
        private val outlineVariantColor = Color(0xFFFFE4A5)
        private val contentColor = Color(0xFFFFE4A5)
        private val outlineColor = Color(0xFFFFF3D3)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Focus swaps the fill from FFAE32 to the very light FFF3D3, while press leaves it unchanged.
     * Content and outline variant are A1450B, and the outline is FFF31C.
     */
    override val colorSet11 = object : ColorSet {
        private val containerColor = Color(0xFFFFAE32)
        private val pressedColor = Color(0xFFFFAE32)
        private val focusedColor = Color(0xFFFFF3D3)
        private val outlineVariantColor = Color(0xFFA1450B)
        private val contentColor = Color(0xFFA1450B)
        private val outlineColor = Color(0xFFFFF31C)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The fill A1450B repeats the content color of colorSet11, and the content FFF3D3 repeats that
     * set's focus color. Outline variant equals the content, while the outline uses FFE4A5.
     */
    override val colorSet12 = object : ColorSet {
        private val containerColor = Color(0xFFA1450B)
        private val pressedColor = Color(0xFFA1450B)
        private val focusedColor = Color(0xFFA1450B)
        private val outlineVariantColor = Color(0xFFFFF3D3)
        private val contentColor = Color(0xFFFFF3D3)
        private val outlineColor = Color(0xFFFFE4A5)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Focus changes the fill from FFCE6D to FFF31C. Content and outline variant share 823B0C, and
     * the outline is white. It is one of eight sets (8 to 14 and 65) whose color4 and color6
     * differ.
     */
    override val colorSet13 = object : ColorSet {
        private val containerColor = Color(0xFFFFCE6D)
        private val pressedColor = Color(0xFFFFCE6D)
        private val focusedColor = Color(0xFFFFF31C)
        private val outlineVariantColor = Color(0xFF823B0C)
        private val contentColor = Color(0xFF823B0C)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A dark fill 461B04 in all states with bright content FFF31C. The outline FFCE6D equals
     * colorSet13's container, which links the two sets visually.
     */
    override val colorSet14 = object : ColorSet {
        private val containerColor = Color(0xFF461B04)
        private val pressedColor = Color(0xFF461B04)
        private val focusedColor = Color(0xFF461B04)
        private val outlineVariantColor = Color(0xFFFFF31C)
        private val contentColor = Color(0xFFFFF31C)
        private val outlineColor = Color(0xFFFFCE6D)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A neutral grey fill, with equal R, G and B channels at 1C. Press lifts each channel by 0x10
     * to 2C2C2C, and focus keeps 1C1C1C. Content is white, and both outline slots are the deep
     * 680205.
     */
    override val colorSet15 = object : ColorSet {
        private val containerColor = Color(0xFF1C1C1C)
        private val pressedColor = Color(0xFF2C2C2C)
        private val focusedColor = Color(0xFF1C1C1C)
        private val outlineVariantColor = Color(0xFF680205)
        private val contentColor = Color(0xFFFFFFFF)
        private val outlineColor = Color(0xFF680205)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Grey 616161 lifts by 0x14 per channel to 757575 on press, while focus keeps the base.
     * Content is E5E5E5 and both outlines are 400103. colorSet26 uses the same fill steps with a
     * different border and content.
     */
    override val colorSet16 = object : ColorSet {
        private val containerColor = Color(0xFF616161)
        private val pressedColor = Color(0xFF757575)
        private val focusedColor = Color(0xFF616161)
        private val outlineVariantColor = Color(0xFF400103)
        private val contentColor = Color(0xFFE5E5E5)
        private val outlineColor = Color(0xFF400103)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A grey fill 3A3A3A that stays the same in all three states. Content is the light EEEEEE, and
     * both outline slots are 920307.
     */
    override val colorSet17 = object : ColorSet {
        private val containerColor = Color(0xFF3A3A3A)
        private val pressedColor = Color(0xFF3A3A3A)
        private val focusedColor = Color(0xFF3A3A3A)
        private val outlineVariantColor = Color(0xFF920307)
        private val contentColor = Color(0xFFEEEEEE)
        private val outlineColor = Color(0xFF920307)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill 680205 in every state, with content FFEBEB and both outlines E9161D. The border is
     * therefore brighter than the fill.
     */
    override val colorSet18 = object : ColorSet {
        private val containerColor = Color(0xFF680205)
        private val pressedColor = Color(0xFF680205)
        private val focusedColor = Color(0xFF680205)
        private val outlineVariantColor = Color(0xFFE9161D)
        private val contentColor = Color(0xFFFFEBEB)
        private val outlineColor = Color(0xFFE9161D)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * This is the only set here whose fill, 003452, has a zero red channel and a blue channel
     * larger than green. Content is E5F6FF and both outlines are E9161D.
     */
    override val colorSet19 = object : ColorSet {
        private val containerColor = Color(0xFF003452)
        private val pressedColor = Color(0xFF003452)
        private val focusedColor = Color(0xFF003452)
        private val outlineVariantColor = Color(0xFFE9161D)
        private val contentColor = Color(0xFFE5F6FF)
        private val outlineColor = Color(0xFFE9161D)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Press lifts the grey from 3A3A3A to 616161, a step of 0x27 per channel, which is larger than
     * the steps in colorSet15 and colorSet16. colorSet27 holds exactly these six values as a
     * separate instance.
     */
    override val colorSet20 = object : ColorSet {
        private val containerColor = Color(0xFF3A3A3A)
        private val pressedColor = Color(0xFF616161)
        private val focusedColor = Color(0xFF3A3A3A)
        private val outlineVariantColor = Color(0xFF920307)
        private val contentColor = Color(0xFFE5E5E5)
        private val outlineColor = Color(0xFF920307)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Five slots share EEEEEE and only the content 2C2C2C differs. Both outline slots equal the
     * fill, so borders blend into it. colorSet37 has the same fill and content but white outlines.
     */
    override val colorSet21 = object : ColorSet {
        private val containerColor = Color(0xFFEEEEEE)
        private val pressedColor = Color(0xFFEEEEEE)
        private val focusedColor = Color(0xFFEEEEEE)
        private val outlineVariantColor = Color(0xFFEEEEEE)
        private val contentColor = Color(0xFF2C2C2C)
        private val outlineColor = Color(0xFFEEEEEE)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A dark fill 052211 whose green channel is the largest. Content is the near-white F4FBF7, and
     * both outlines are D40007.
     */
    override val colorSet22 = object : ColorSet {
        private val containerColor = Color(0xFF052211)
        private val pressedColor = Color(0xFF052211)
        private val focusedColor = Color(0xFF052211)
        private val outlineVariantColor = Color(0xFFD40007)
        private val contentColor = Color(0xFFF4FBF7)
        private val outlineColor = Color(0xFFD40007)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A dark grey 2C2C2C in all fill states, with content F5F5F5 and outlines 920307. colorSet30
     * uses the same base but lifts it on press.
     */
    override val colorSet23 = object : ColorSet {
        private val containerColor = Color(0xFF2C2C2C)
        private val pressedColor = Color(0xFF2C2C2C)
        private val focusedColor = Color(0xFF2C2C2C)
        private val outlineVariantColor = Color(0xFF920307)
        private val contentColor = Color(0xFFF5F5F5)
        private val outlineColor = Color(0xFF920307)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill 33250B with warm near-white content FFFBF5 and outlines E9161D. Press and focus leave
     * the fill unchanged.
     */
    override val colorSet24 = object : ColorSet {
        private val containerColor = Color(0xFF33250B)
        private val pressedColor = Color(0xFF33250B)
        private val focusedColor = Color(0xFF33250B)
        private val outlineVariantColor = Color(0xFFE9161D)
        private val contentColor = Color(0xFFFFFBF5)
        private val outlineColor = Color(0xFFE9161D)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The container is 757575, while pressed, focused and content all share 919191. When a caller
     * paints color2 or color3 as the fill, the content color equals it. Both outlines are E9161D.
     */
    override val colorSet25 = object : ColorSet {
        private val containerColor = Color(0xFF757575)
        private val pressedColor = Color(0xFF919191)
        private val focusedColor = Color(0xFF919191)
        private val outlineVariantColor = Color(0xFFE9161D)
        private val contentColor = Color(0xFF919191)
        private val outlineColor = Color(0xFFE9161D)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Same fill steps as colorSet16 (616161, press 757575). This set differs in its lighter
     * content D1D1D1 and its D40007 outlines.
     */
    override val colorSet26 = object : ColorSet {
        private val containerColor = Color(0xFF616161)
        private val pressedColor = Color(0xFF757575)
        private val focusedColor = Color(0xFF616161)
        private val outlineVariantColor = Color(0xFFD40007)
        private val contentColor = Color(0xFFD1D1D1)
        private val outlineColor = Color(0xFFD40007)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * This set matches colorSet20 in all six slots. Equality checks on the Color values succeed,
     * but the two sets are distinct objects and must be edited separately.
     */
    override val colorSet27 = object : ColorSet {
        private val containerColor = Color(0xFF3A3A3A)
        private val pressedColor = Color(0xFF616161)
        private val focusedColor = Color(0xFF3A3A3A)
        private val outlineVariantColor = Color(0xFF920307)
        private val contentColor = Color(0xFFE5E5E5)
        private val outlineColor = Color(0xFF920307)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * This is colorSet27 with only the two outline slots changed from 920307 to D40007. Fill,
     * press, focus and content are identical.
     */
    override val colorSet28 = object : ColorSet {
        private val containerColor = Color(0xFF3A3A3A)
        private val pressedColor = Color(0xFF616161)
        private val focusedColor = Color(0xFF3A3A3A)
        private val outlineVariantColor = Color(0xFFD40007)
        private val contentColor = Color(0xFFE5E5E5)
        private val outlineColor = Color(0xFFD40007)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A light variant of the grey pattern: D1D1D1 lifts by 0x14 per channel to E5E5E5 on press.
     * Content is the dark 616161 and the outlines are FF7A7E.
     */
    override val colorSet29 = object : ColorSet {
        private val containerColor = Color(0xFFD1D1D1)
        private val pressedColor = Color(0xFFE5E5E5)
        private val focusedColor = Color(0xFFD1D1D1)
        private val outlineVariantColor = Color(0xFFFF7A7E)
        private val contentColor = Color(0xFF616161)
        private val outlineColor = Color(0xFFFF7A7E)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Press lifts 2C2C2C by 0x0E per channel to 3A3A3A, and focus keeps the base. Content is
     * EEEEEE and both outlines are 920307.
     */
    override val colorSet30 = object : ColorSet {
        private val containerColor = Color(0xFF2C2C2C)
        private val pressedColor = Color(0xFF3A3A3A)
        private val focusedColor = Color(0xFF2C2C2C)
        private val outlineVariantColor = Color(0xFF920307)
        private val contentColor = Color(0xFFEEEEEE)
        private val outlineColor = Color(0xFF920307)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A single color, FF3D43, fills all six slots, so content, fill and border are
     * indistinguishable. outlineSet holds the same six values.
     */
    override val colorSet31 = object : ColorSet {
        private val containerColor = Color(0xFFFF3D43)
        private val pressedColor = Color(0xFFFF3D43)
        private val focusedColor = Color(0xFFFF3D43)
        private val outlineVariantColor = Color(0xFFFF3D43)
        private val contentColor = Color(0xFFFF3D43)
        private val outlineColor = Color(0xFFFF3D43)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * All six slots are FFCF74. Any slot a caller picks returns the same opaque color.
     */
    override val colorSet32 = object : ColorSet {
        private val containerColor = Color(0xFFFFCF74)
        private val pressedColor = Color(0xFFFFCF74)
        private val focusedColor = Color(0xFFFFCF74)
        private val outlineVariantColor = Color(0xFFFFCF74)
        private val contentColor = Color(0xFFFFCF74)
        private val outlineColor = Color(0xFFFFCF74)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * All six slots are the dark 400103, giving one uniform color for every role.
     */
    override val colorSet33 = object : ColorSet {
        private val containerColor = Color(0xFF400103)
        private val pressedColor = Color(0xFF400103)
        private val focusedColor = Color(0xFF400103)
        private val outlineVariantColor = Color(0xFF400103)
        private val contentColor = Color(0xFF400103)
        private val outlineColor = Color(0xFF400103)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Every slot is FF3D43, identical to colorSet31. The name suggests a border role, but color1
     * and color5 return the same value as the outlines.
     */
    override val outlineSet = object : ColorSet {
        private val containerColor = Color(0xFFFF3D43)
        private val pressedColor = Color(0xFFFF3D43)
        private val focusedColor = Color(0xFFFF3D43)
        private val outlineVariantColor = Color(0xFFFF3D43)
        private val contentColor = Color(0xFFFF3D43)
        private val outlineColor = Color(0xFFFF3D43)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A light fill F5F5F5 that no state changes, with content 3A3A3A and white outlines.
     * colorSet57 repeats these values exactly.
     */
    override val colorSet35 = object : ColorSet {
        private val containerColor = Color(0xFFF5F5F5)
        private val pressedColor = Color(0xFFF5F5F5)
        private val focusedColor = Color(0xFFF5F5F5)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF3A3A3A)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Grey 757575 in all fill states, with content BDBDBD and outlines D40007. colorSet58 holds
     * the same values.
     */
    override val colorSet36 = object : ColorSet {
        private val containerColor = Color(0xFF757575)
        private val pressedColor = Color(0xFF757575)
        private val focusedColor = Color(0xFF757575)
        private val outlineVariantColor = Color(0xFFD40007)
        private val contentColor = Color(0xFFBDBDBD)
        private val outlineColor = Color(0xFFD40007)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * This is colorSet21 with white outline slots instead of EEEEEE. A border here is just visible
     * against the fill, where in colorSet21 it matched.
     */
    override val colorSet37 = object : ColorSet {
        private val containerColor = Color(0xFFEEEEEE)
        private val pressedColor = Color(0xFFEEEEEE)
        private val focusedColor = Color(0xFFEEEEEE)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF2C2C2C)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill FF3D43 in every state, content E9161D and white outlines. The content differs only
     * slightly from the fill.
     */
    override val colorSet38 = object : ColorSet {
        private val containerColor = Color(0xFFFF3D43)
        private val pressedColor = Color(0xFFFF3D43)
        private val focusedColor = Color(0xFFFF3D43)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFE9161D)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Focus switches the fill from D40007 to FF7A7E, the same value as the content. While focused,
     * a caller painting color3 under color5 draws both in one color. Outlines are white.
     */
    override val colorSet39 = object : ColorSet {
        private val containerColor = Color(0xFFD40007)
        private val pressedColor = Color(0xFFD40007)
        private val focusedColor = Color(0xFFFF7A7E)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFF7A7E)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Press and focus both move the fill from FFB2B2 to FF7A7E. Content D40007 stays darker than
     * every fill state, and the outlines are white.
     */
    override val colorSet40 = object : ColorSet {
        private val containerColor = Color(0xFFFFB2B2)
        private val pressedColor = Color(0xFFFF7A7E)
        private val focusedColor = Color(0xFFFF7A7E)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFD40007)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * A light grey D1D1D1 fill with mid-grey content 757575 and outlines FFB2B2. The fill does not
     * change on press or focus.
     */
    override val colorSet41 = object : ColorSet {
        private val containerColor = Color(0xFFD1D1D1)
        private val pressedColor = Color(0xFFD1D1D1)
        private val focusedColor = Color(0xFFD1D1D1)
        private val outlineVariantColor = Color(0xFFFFB2B2)
        private val contentColor = Color(0xFF757575)
        private val outlineColor = Color(0xFFFFB2B2)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill 007CC2 in every state with content D40007 and white outlines. Press and focus give no
     * visual change.
     */
    override val colorSet42 = object : ColorSet {
        private val containerColor = Color(0xFF007CC2)
        private val pressedColor = Color(0xFF007CC2)
        private val focusedColor = Color(0xFF007CC2)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFD40007)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Same shape as colorSet39: a dark fill 004E7A, with focus and content sharing 0091E6. Press
     * leaves the fill unchanged and the outlines are white.
     */
    override val colorSet43 = object : ColorSet {
        private val containerColor = Color(0xFF004E7A)
        private val pressedColor = Color(0xFF004E7A)
        private val focusedColor = Color(0xFF0091E6)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF0091E6)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Same shape as colorSet40: a light fill 80D0FF that press and focus both change to 0091E6.
     * Content is 920307 and the outlines are white.
     */
    override val colorSet44 = object : ColorSet {
        private val containerColor = Color(0xFF80D0FF)
        private val pressedColor = Color(0xFF0091E6)
        private val focusedColor = Color(0xFF0091E6)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF920307)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Opaque black (all RGB channels zero) in five slots, with white content. Borders cannot be
     * told apart from the fill.
     */
    override val colorSet45 = object : ColorSet {
        private val containerColor = Color(0xFF000000)
        private val pressedColor = Color(0xFF000000)
        private val focusedColor = Color(0xFF000000)
        private val outlineVariantColor = Color(0xFF000000)
        private val contentColor = Color(0xFFFFFFFF)
        private val outlineColor = Color(0xFF000000)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Opaque white in five slots and content 1C1C1C. This is the inverse of colorSet45's
     * arrangement.
     */
    override val colorSet46 = object : ColorSet {
        private val containerColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val focusedColor = Color(0xFFFFFFFF)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF1C1C1C)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill E5E5E5 with content 616161 and outlines FFEBEB. colorSet60 repeats these six values
     * exactly.
     */
    override val colorSet47 = object : ColorSet {
        private val containerColor = Color(0xFFE5E5E5)
        private val pressedColor = Color(0xFFE5E5E5)
        private val focusedColor = Color(0xFFE5E5E5)
        private val outlineVariantColor = Color(0xFFFFEBEB)
        private val contentColor = Color(0xFF616161)
        private val outlineColor = Color(0xFFFFEBEB)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill 5DC389 with a darker content 138645 of the same green-dominant kind, and FFEBEB
     * outlines. Press and focus leave the fill unchanged.
     */
    override val colorSet48 = object : ColorSet {
        private val containerColor = Color(0xFF5DC389)
        private val pressedColor = Color(0xFF5DC389)
        private val focusedColor = Color(0xFF5DC389)
        private val outlineVariantColor = Color(0xFFFFEBEB)
        private val contentColor = Color(0xFF138645)
        private val outlineColor = Color(0xFFFFEBEB)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Same focus-swap shape as colorSet39 and colorSet43. Fill 11763D changes on focus to A3DDBC,
     * which is also the content color. Outlines are white.
     */
    override val colorSet49 = object : ColorSet {
        private val containerColor = Color(0xFF11763D)
        private val pressedColor = Color(0xFF11763D)
        private val focusedColor = Color(0xFFA3DDBC)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFA3DDBC)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The inverse of colorSet49: fill A3DDBC with content 11763D, with no state changes and white
     * outlines.
     */
    override val colorSet50 = object : ColorSet {
        private val containerColor = Color(0xFFA3DDBC)
        private val pressedColor = Color(0xFFA3DDBC)
        private val focusedColor = Color(0xFFA3DDBC)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF11763D)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill FFCF74 with content B38327 and white outlines. colorSet73 holds the same values.
     */
    override val colorSet51 = object : ColorSet {
        private val containerColor = Color(0xFFFFCF74)
        private val pressedColor = Color(0xFFFFCF74)
        private val focusedColor = Color(0xFFFFCF74)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFB38327)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill and content are both FFBCC8, so text drawn with color5 on color1 matches the
     * background. Only the white outlines differ. colorSet76 is an exact twin.
     */
    override val colorSet52 = object : ColorSet {
        private val containerColor = Color(0xFFFFBCC8)
        private val pressedColor = Color(0xFFFFBCC8)
        private val focusedColor = Color(0xFFFFBCC8)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFBCC8)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The inverse of colorSet51: fill B38327 with content FFCF74 and white outlines. colorSet74
     * repeats it.
     */
    override val colorSet53 = object : ColorSet {
        private val containerColor = Color(0xFFB38327)
        private val pressedColor = Color(0xFFB38327)
        private val focusedColor = Color(0xFFB38327)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFCF74)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Focus swaps the fill from 664B16 to FFE4AF, the same value as the content. Press does
     * nothing, and the outlines are white.
     */
    override val colorSet54 = object : ColorSet {
        private val containerColor = Color(0xFF664B16)
        private val pressedColor = Color(0xFF664B16)
        private val focusedColor = Color(0xFFFFE4AF)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFE4AF)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The inverse of colorSet54 without the focus change: fill FFE4AF with content 664B16.
     * colorSet75 repeats it.
     */
    override val colorSet55 = object : ColorSet {
        private val containerColor = Color(0xFFFFE4AF)
        private val pressedColor = Color(0xFFFFE4AF)
        private val focusedColor = Color(0xFFFFE4AF)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF664B16)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The same fill as colorSet53 (B38327) but with content FFE4AF and outlines FFB2B2 instead of
     * white.
     */
    override val colorSet56 = object : ColorSet {
        private val containerColor = Color(0xFFB38327)
        private val pressedColor = Color(0xFFB38327)
        private val focusedColor = Color(0xFFB38327)
        private val outlineVariantColor = Color(0xFFFFB2B2)
        private val contentColor = Color(0xFFFFE4AF)
        private val outlineColor = Color(0xFFFFB2B2)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Identical in every slot to colorSet35. The two are independent objects, so changing one
     * leaves the other as it is.
     */
    override val colorSet57 = object : ColorSet {
        private val containerColor = Color(0xFFF5F5F5)
        private val pressedColor = Color(0xFFF5F5F5)
        private val focusedColor = Color(0xFFF5F5F5)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF3A3A3A)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Identical in every slot to colorSet36: grey 757575, content BDBDBD, outlines D40007.
     */
    override val colorSet58 = object : ColorSet {
        private val containerColor = Color(0xFF757575)
        private val pressedColor = Color(0xFF757575)
        private val focusedColor = Color(0xFF757575)
        private val outlineVariantColor = Color(0xFFD40007)
        private val contentColor = Color(0xFFBDBDBD)
        private val outlineColor = Color(0xFFD40007)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * All six slots are E5E5E5, one uniform light grey for every role.
     */
    override val colorSet59 = object : ColorSet {
        private val containerColor = Color(0xFFE5E5E5)
        private val pressedColor = Color(0xFFE5E5E5)
        private val focusedColor = Color(0xFFE5E5E5)
        private val outlineVariantColor = Color(0xFFE5E5E5)
        private val contentColor = Color(0xFFE5E5E5)
        private val outlineColor = Color(0xFFE5E5E5)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The same six values as colorSet47. Fill E5E5E5, content 616161, outlines FFEBEB.
     */
    override val colorSet60 = object : ColorSet {
        private val containerColor = Color(0xFFE5E5E5)
        private val pressedColor = Color(0xFFE5E5E5)
        private val focusedColor = Color(0xFFE5E5E5)
        private val outlineVariantColor = Color(0xFFFFEBEB)
        private val contentColor = Color(0xFF616161)
        private val outlineColor = Color(0xFFFFEBEB)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * White fill and white content, so color5 on color1 matches the background. Only the outlines,
     * 920307, stand out.
     */
    override val colorSet61 = object : ColorSet {
        private val containerColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val focusedColor = Color(0xFFFFFFFF)
        private val outlineVariantColor = Color(0xFF920307)
        private val contentColor = Color(0xFFFFFFFF)
        private val outlineColor = Color(0xFF920307)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill 260102 in every state with white content and outlines 680205. colorSet68 is an
     * identical twin.
     */
    override val colorSet62 = object : ColorSet {
        private val containerColor = Color(0xFF260102)
        private val pressedColor = Color(0xFF260102)
        private val focusedColor = Color(0xFF260102)
        private val outlineVariantColor = Color(0xFF680205)
        private val contentColor = Color(0xFFFFFFFF)
        private val outlineColor = Color(0xFF680205)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill D40007 in every state with the darker content 680205. The outlines FF3D43 are lighter
     * than the fill.
     */
    override val colorSet63 = object : ColorSet {
        private val containerColor = Color(0xFFD40007)
        private val pressedColor = Color(0xFFD40007)
        private val focusedColor = Color(0xFFD40007)
        private val outlineVariantColor = Color(0xFFFF3D43)
        private val contentColor = Color(0xFF680205)
        private val outlineColor = Color(0xFFFF3D43)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill and content are both 920307. Only the FFB2B2 outlines differ from the fill.
     */
    override val colorSet64 = object : ColorSet {
        private val containerColor = Color(0xFF920307)
        private val pressedColor = Color(0xFF920307)
        private val focusedColor = Color(0xFF920307)
        private val outlineVariantColor = Color(0xFFFFB2B2)
        private val contentColor = Color(0xFF920307)
        private val outlineColor = Color(0xFFFFB2B2)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Five slots are white. Only color6 (FF7B00) differs, while the outline variant color4 stays
     * white, so the two border slots diverge here.
     */
    override val colorSet65 = object : ColorSet {
        private val containerColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val focusedColor = Color(0xFFFFFFFF)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val outlineColor = Color(0xFFFF7B00)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * All six slots are E86602, one opaque color for every role.
     */
    override val colorSet66 = object : ColorSet {
        private val containerColor = Color(0xFFE86602)
        private val pressedColor = Color(0xFFE86602)
        private val focusedColor = Color(0xFFE86602)
        private val outlineVariantColor = Color(0xFFE86602)
        private val contentColor = Color(0xFFE86602)
        private val outlineColor = Color(0xFFE86602)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * All six slots are A1450B. It matches colorSet12's fill but has no separate content or
     * border.
     */
    override val colorSet67 = object : ColorSet {
        private val containerColor = Color(0xFFA1450B)
        private val pressedColor = Color(0xFFA1450B)
        private val focusedColor = Color(0xFFA1450B)
        private val outlineVariantColor = Color(0xFFA1450B)
        private val contentColor = Color(0xFFA1450B)
        private val outlineColor = Color(0xFFA1450B)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Identical to colorSet62: fill 260102, white content, outlines 680205.
     */
    override val colorSet68 = object : ColorSet {
        private val containerColor = Color(0xFF260102)
        private val pressedColor = Color(0xFF260102)
        private val focusedColor = Color(0xFF260102)
        private val outlineVariantColor = Color(0xFF680205)
        private val contentColor = Color(0xFFFFFFFF)
        private val outlineColor = Color(0xFF680205)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Alpha byte E5 is 229 of 255, about 90% opacity, over black, so the slots tint what lies
     * beneath rather than covering it fully. Content is the exception: FF1C1C1C is fully opaque.
     */
    override val colorSet69 = object : ColorSet {
        private val containerColor = Color(0xE5000000)
        private val pressedColor = Color(0xE5000000)
        private val focusedColor = Color(0xE5000000)
        private val outlineVariantColor = Color(0xE5000000)
        private val contentColor = Color(0xFF1C1C1C)
        private val outlineColor = Color(0xE5000000)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Alpha byte CC is 204 of 255, which is 80% opacity, applied to black in all six slots,
     * content included.
     */
    override val colorSet70 = object : ColorSet {
        private val containerColor = Color(0xCC000000)
        private val pressedColor = Color(0xCC000000)
        private val focusedColor = Color(0xCC000000)
        private val outlineVariantColor = Color(0xCC000000)
        private val contentColor = Color(0xCC000000)
        private val outlineColor = Color(0xCC000000)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Alpha byte 99 is 153 of 255, which is 60% opacity, over black in every slot. Of the three
     * translucent black sets, this one shows the most of what lies beneath.
     */
    override val colorSet71 = object : ColorSet {
        private val containerColor = Color(0x99000000)
        private val pressedColor = Color(0x99000000)
        private val focusedColor = Color(0x99000000)
        private val outlineVariantColor = Color(0x99000000)
        private val contentColor = Color(0x99000000)
        private val outlineColor = Color(0x99000000)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Fill EEEEEE with content 3A3A3A and outlines FFDADA. Press and focus leave the fill
     * unchanged.
     */
    override val colorSet72 = object : ColorSet {
        private val containerColor = Color(0xFFEEEEEE)
        private val pressedColor = Color(0xFFEEEEEE)
        private val focusedColor = Color(0xFFEEEEEE)
        private val outlineVariantColor = Color(0xFFFFDADA)
        private val contentColor = Color(0xFF3A3A3A)
        private val outlineColor = Color(0xFFFFDADA)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The same values as colorSet51: fill FFCF74, content B38327, white outlines.
     */
    override val colorSet73 = object : ColorSet {
        private val containerColor = Color(0xFFFFCF74)
        private val pressedColor = Color(0xFFFFCF74)
        private val focusedColor = Color(0xFFFFCF74)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFB38327)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The same values as colorSet53: fill B38327, content FFCF74, white outlines.
     */
    override val colorSet74 = object : ColorSet {
        private val containerColor = Color(0xFFB38327)
        private val pressedColor = Color(0xFFB38327)
        private val focusedColor = Color(0xFFB38327)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFCF74)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The same values as colorSet55: fill FFE4AF, content 664B16, white outlines.
     */
    override val colorSet75 = object : ColorSet {
        private val containerColor = Color(0xFFFFE4AF)
        private val pressedColor = Color(0xFFFFE4AF)
        private val focusedColor = Color(0xFFFFE4AF)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFF664B16)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * The same values as colorSet52. Fill and content are both FFBCC8, and only the white outlines
     * differ.
     */
    override val colorSet76 = object : ColorSet {
        private val containerColor = Color(0xFFFFBCC8)
        private val pressedColor = Color(0xFFFFBCC8)
        private val focusedColor = Color(0xFFFFBCC8)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFBCC8)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Opaque black in all six slots, FF alpha with every RGB channel zero.
     */
    override val colorSet77 = object : ColorSet {
        private val containerColor = Color(0xFF000000)
        private val pressedColor = Color(0xFF000000)
        private val focusedColor = Color(0xFF000000)
        private val outlineVariantColor = Color(0xFF000000)
        private val contentColor = Color(0xFF000000)
        private val outlineColor = Color(0xFF000000)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    // Fully transparent white (alpha 0)
    override val colorSet78 = object : ColorSet {
        // Six hex digits fit in Int range, so Kotlin picks Compose's Color(Int) overload, which
        // also reads the value as ARGB. The alpha byte is zero, so the RGB part never shows.
        private val containerColor = Color(0xFFFFFF)
        private val pressedColor = Color(0xFFFFFF)
        private val focusedColor = Color(0xFFFFFF)
        private val outlineVariantColor = Color(0xFFFFFF)
        private val contentColor = Color(0xFFFFFF)
        private val outlineColor = Color(0xFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }

    /**
     * Opaque white in all six slots. The leading FF is all that separates it from colorSet78,
     * which draws nothing.
     */
    override val colorSet79 = object : ColorSet {
        private val containerColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val focusedColor = Color(0xFFFFFFFF)
        private val outlineVariantColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val outlineColor = Color(0xFFFFFFFF)
        override val color5: Color get() = contentColor
        override val color2: Color get() = pressedColor
        override val color3: Color get() = focusedColor
        override val color6: Color get() = outlineColor
        override val color4: Color get() = outlineVariantColor
        override val color1: Color get() = containerColor
    }
}
