package app.theme5

import androidx.compose.ui.graphics.t0_2

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * ThemeColors4 is a Kotlin object, so every ColorSet below is built once, in declaration order, on
 * first access to ThemeColors4. Each accessor at the bottom then returns that same instance on
 * every call.
 */
@Instrumented
object ThemeColors4 : ColorScheme {
    /**
     * Each set is an anonymous object whose six values are fixed at construction and exposed only
     * through getters, so nothing can change a shade at runtime; it has to be changed here. Hover
     * rises to 0xFF33B4FF, higher in every channel than the 0xFF008BDD background, while pressed
     * stays on the background value.
     */
    private val oceanBlueOnBlueColors: ColorSet = object : ColorSet {
        // 0xFF008BDD is 4278225885, above Int.MAX_VALUE (2147483647), so the literal can only be a
        // Long. The same holds for every eight-digit literal in this file that starts at 0x99 or
        // above.
        private val background = t0_2.d(0xFF008BDD)

        private val hoveredBackground = t0_2.d(0xFF33B4FF)

        private val pressedBackground = t0_2.d(0xFF008BDD)

        private val border = t0_2.d(0xFFE5F6FF)

        private val content = t0_2.d(0xFF007CC2)

        private val focusedBorder = t0_2.d(0xFFE5F6FF)

        // Each getter returns the stored field unchanged, so repeated calls never recompute
        // anything. Every set below follows the same six-getter shape.
        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover uses 0xFF80D0FF. This background is the same literal as oceanBlueOnBlue's hover, and
     * this content matches oceanBlueOnBlue's background. The values are written out separately in
     * each set, so editing one set does not change the other.
     */
    private val blueOnSkyBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF33B4FF)

        private val hoveredBackground = t0_2.d(0xFF80D0FF)

        private val pressedBackground = t0_2.d(0xFF33B4FF)

        private val border = t0_2.d(0xFFE5F6FF)

        private val content = t0_2.d(0xFF008BDD)

        private val focusedBorder = t0_2.d(0xFFE5F6FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Background, hover and pressed are one value, so interaction changes nothing here. Only
     * border, content and focused border (all 0xFF80D0FF) differ from the fill.
     */
    private val lightBlueOnDeepBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF006199)

        private val hoveredBackground = t0_2.d(0xFF006199)

        private val pressedBackground = t0_2.d(0xFF006199)

        private val border = t0_2.d(0xFF80D0FF)

        private val content = t0_2.d(0xFF80D0FF)

        private val focusedBorder = t0_2.d(0xFF80D0FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFFE5F6FF, so focus leaves
     * the edge unchanged too.
     */
    private val navyOnPowderBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFB3DCF4)

        private val hoveredBackground = t0_2.d(0xFFB3DCF4)

        private val pressedBackground = t0_2.d(0xFFB3DCF4)

        private val border = t0_2.d(0xFFE5F6FF)

        private val content = t0_2.d(0xFF004E7A)

        private val focusedBorder = t0_2.d(0xFFE5F6FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover keeps the background, but pressed drops to 0xFF001A29. Border and focused border equal
     * the background, so the edge does not differ from the fill in any state.
     */
    private val powderBlueOnNavyColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF004E7A)

        private val hoveredBackground = t0_2.d(0xFF004E7A)

        private val pressedBackground = t0_2.d(0xFF001A29)

        private val border = t0_2.d(0xFF004E7A)

        private val content = t0_2.d(0xFFB3DCF4)

        private val focusedBorder = t0_2.d(0xFF004E7A)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This is the inverse of paleBlueOnMidnightBlue: the background here is that set's content,
     * and the content here is that set's background. Border and focused border are 0xFFFFFFFF.
     */
    private val midnightBlueOnPaleBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFE5F6FF)

        private val hoveredBackground = t0_2.d(0xFFE5F6FF)

        private val pressedBackground = t0_2.d(0xFFE5F6FF)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF003452)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Pressed darkens from 0xFF003452 to 0xFF00060A. Border and focused border are 0xFF001A29, so
     * focus does not change the edge.
     */
    private val paleBlueOnMidnightBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF003452)

        private val hoveredBackground = t0_2.d(0xFF003452)

        private val pressedBackground = t0_2.d(0xFF00060A)

        private val border = t0_2.d(0xFF001A29)

        private val content = t0_2.d(0xFFE5F6FF)

        private val focusedBorder = t0_2.d(0xFF001A29)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Background, hover, pressed, border and content are all 0xFFFF7B00. Focus is the only state
     * whose edge (0xFFFFFAEC) differs from the fill.
     */
    private val orangeOnOrangeColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFF7B00)

        private val hoveredBackground = t0_2.d(0xFFFF7B00)

        private val pressedBackground = t0_2.d(0xFFFF7B00)

        private val border = t0_2.d(0xFFFF7B00)

        private val content = t0_2.d(0xFFFF7B00)

        private val focusedBorder = t0_2.d(0xFFFFFAEC)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Border and content share 0xFFE86602 on a 0xFFFF930A fill. Only focus swaps the edge, to
     * 0xFFFFFAEC.
     */
    private val darkOrangeOnLightOrangeColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFF930A)

        private val hoveredBackground = t0_2.d(0xFFFF930A)

        private val pressedBackground = t0_2.d(0xFFFF930A)

        private val border = t0_2.d(0xFFE86602)

        private val content = t0_2.d(0xFFE86602)

        private val focusedBorder = t0_2.d(0xFFFFFAEC)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * The background is the same literal as darkOrangeOnLightOrange's content. The focused border
     * (0xFFFFF3D3) differs from the plain border (0xFFFFE4A5).
     */
    private val paleYellowOnDarkOrangeColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFE86602)

        private val hoveredBackground = t0_2.d(0xFFE86602)

        private val pressedBackground = t0_2.d(0xFFE86602)

        private val border = t0_2.d(0xFFFFE4A5)

        private val content = t0_2.d(0xFFFFE4A5)

        private val focusedBorder = t0_2.d(0xFFFFF3D3)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Pressed moves to 0xFFFFF3D3, higher than the 0xFFFFAE32 background in green and blue. That
     * pressed value reappears as lightCreamOnBrown's content.
     */
    private val brownOnAmberColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFAE32)

        private val hoveredBackground = t0_2.d(0xFFFFAE32)

        private val pressedBackground = t0_2.d(0xFFFFF3D3)

        private val border = t0_2.d(0xFFA1450B)

        private val content = t0_2.d(0xFFA1450B)

        private val focusedBorder = t0_2.d(0xFFFFFAEC)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This is the inverse of brownOnAmber: the background is brownOnAmber's content, and the
     * content is brownOnAmber's pressed value. Focus changes the edge to 0xFFFFE4A5.
     */
    private val lightCreamOnBrownColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFA1450B)

        private val hoveredBackground = t0_2.d(0xFFA1450B)

        private val pressedBackground = t0_2.d(0xFFA1450B)

        private val border = t0_2.d(0xFFFFF3D3)

        private val content = t0_2.d(0xFFFFF3D3)

        private val focusedBorder = t0_2.d(0xFFFFE4A5)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Pressed moves to 0xFFFFFAEC and focus to 0xFFFFFFFF. Border and content stay on 0xFF823B0C.
     */
    private val darkBrownOnYellowColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFCE6D)

        private val hoveredBackground = t0_2.d(0xFFFFCE6D)

        private val pressedBackground = t0_2.d(0xFFFFFAEC)

        private val border = t0_2.d(0xFF823B0C)

        private val content = t0_2.d(0xFF823B0C)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * The focused border 0xFFFFCE6D is the same literal as darkBrownOnYellow's background.
     * Background, hover and pressed are one value.
     */
    private val creamOnDeepBrownColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF461B04)

        private val hoveredBackground = t0_2.d(0xFF461B04)

        private val pressedBackground = t0_2.d(0xFF461B04)

        private val border = t0_2.d(0xFFFFFAEC)

        private val content = t0_2.d(0xFFFFFAEC)

        private val focusedBorder = t0_2.d(0xFFFFCE6D)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover is 0x10 higher per channel than the background (0x2C vs 0x1C). Pressed returns to the
     * background. The border is blue (0xFF003452), not grey.
     */
    private val whiteOnCharcoalColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF1C1C1C)

        private val hoveredBackground = t0_2.d(0xFF2C2C2C)

        private val pressedBackground = t0_2.d(0xFF1C1C1C)

        private val border = t0_2.d(0xFF003452)

        private val content = t0_2.d(0xFFFFFFFF)

        private val focusedBorder = t0_2.d(0xFF003452)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover is 0x14 higher per channel than the background (0x75 vs 0x61). Pressed returns to the
     * background.
     */
    private val paleGrayOnGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF616161)

        private val hoveredBackground = t0_2.d(0xFF757575)

        private val pressedBackground = t0_2.d(0xFF616161)

        private val border = t0_2.d(0xFF001A29)

        private val content = t0_2.d(0xFFE5E5E5)

        private val focusedBorder = t0_2.d(0xFF001A29)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFF004E7A.
     */
    private val mistOnSlateGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF3A3A3A)

        private val hoveredBackground = t0_2.d(0xFF3A3A3A)

        private val pressedBackground = t0_2.d(0xFF3A3A3A)

        private val border = t0_2.d(0xFF004E7A)

        private val content = t0_2.d(0xFFEEEEEE)

        private val focusedBorder = t0_2.d(0xFF004E7A)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFF007CC2.
     */
    private val palePinkOnMaroonColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF680205)

        private val hoveredBackground = t0_2.d(0xFF680205)

        private val pressedBackground = t0_2.d(0xFF680205)

        private val border = t0_2.d(0xFF007CC2)

        private val content = t0_2.d(0xFFFFEBEB)

        private val focusedBorder = t0_2.d(0xFF007CC2)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This differs from paleBlueOnMidnightBlue in two ways: pressed stays at the background
     * instead of 0xFF00060A, and the border is 0xFF007CC2 instead of 0xFF001A29. The fill and
     * content match.
     */
    private val paleBlueOnMidnightBlueBorderedColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF003452)

        private val hoveredBackground = t0_2.d(0xFF003452)

        private val pressedBackground = t0_2.d(0xFF003452)

        private val border = t0_2.d(0xFF007CC2)

        private val content = t0_2.d(0xFFE5F6FF)

        private val focusedBorder = t0_2.d(0xFF007CC2)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover is 0x27 higher per channel than the background (0x61 vs 0x3A). Pressed returns to the
     * background.
     */
    private val paleGrayOnSlateGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF3A3A3A)

        private val hoveredBackground = t0_2.d(0xFF616161)

        private val pressedBackground = t0_2.d(0xFF3A3A3A)

        private val border = t0_2.d(0xFF004E7A)

        private val content = t0_2.d(0xFFE5E5E5)

        private val focusedBorder = t0_2.d(0xFF004E7A)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Border and focused border equal the background (0xFFEEEEEE), so the edge does not differ
     * from the fill. darkGrayOnMistBordered changes only those two values.
     */
    private val darkGrayOnMistColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFEEEEEE)

        private val hoveredBackground = t0_2.d(0xFFEEEEEE)

        private val pressedBackground = t0_2.d(0xFFEEEEEE)

        private val border = t0_2.d(0xFFEEEEEE)

        private val content = t0_2.d(0xFF2C2C2C)

        private val focusedBorder = t0_2.d(0xFFEEEEEE)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFF006199.
     */
    private val mintOnDarkForestColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF052211)

        private val hoveredBackground = t0_2.d(0xFF052211)

        private val pressedBackground = t0_2.d(0xFF052211)

        private val border = t0_2.d(0xFF006199)

        private val content = t0_2.d(0xFFF4FBF7)

        private val focusedBorder = t0_2.d(0xFF006199)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFF004E7A.
     */
    private val offWhiteOnDarkGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF2C2C2C)

        private val hoveredBackground = t0_2.d(0xFF2C2C2C)

        private val pressedBackground = t0_2.d(0xFF2C2C2C)

        private val border = t0_2.d(0xFF004E7A)

        private val content = t0_2.d(0xFFF5F5F5)

        private val focusedBorder = t0_2.d(0xFF004E7A)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFF007CC2.
     */
    private val ivoryOnDarkOliveColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF33250B)

        private val hoveredBackground = t0_2.d(0xFF33250B)

        private val pressedBackground = t0_2.d(0xFF33250B)

        private val border = t0_2.d(0xFF007CC2)

        private val content = t0_2.d(0xFFFFFBF5)

        private val focusedBorder = t0_2.d(0xFF007CC2)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover, pressed and content all hold 0xFF919191. Whenever the fill changes, it takes the same
     * value as the content.
     */
    private val silverOnMediumGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF757575)

        private val hoveredBackground = t0_2.d(0xFF919191)

        private val pressedBackground = t0_2.d(0xFF919191)

        private val border = t0_2.d(0xFF007CC2)

        private val content = t0_2.d(0xFF919191)

        private val focusedBorder = t0_2.d(0xFF007CC2)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Fill, hover and pressed match paleGrayOnGray. Only border (0xFF006199 vs 0xFF001A29) and
     * content (0xFFD1D1D1 vs 0xFFE5E5E5) differ.
     */
    private val lightGrayOnGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF616161)

        private val hoveredBackground = t0_2.d(0xFF757575)

        private val pressedBackground = t0_2.d(0xFF616161)

        private val border = t0_2.d(0xFF006199)

        private val content = t0_2.d(0xFFD1D1D1)

        private val focusedBorder = t0_2.d(0xFF006199)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as paleGrayOnSlateGray but is a separate object. A change to
     * one does not carry over to the other.
     */
    private val paleGrayOnSlateGrayAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF3A3A3A)

        private val hoveredBackground = t0_2.d(0xFF616161)

        private val pressedBackground = t0_2.d(0xFF3A3A3A)

        private val border = t0_2.d(0xFF004E7A)

        private val content = t0_2.d(0xFFE5E5E5)

        private val focusedBorder = t0_2.d(0xFF004E7A)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This matches paleGrayOnSlateGray except that border and focused border are 0xFF006199
     * instead of 0xFF004E7A.
     */
    private val paleGrayOnSlateGrayDeepBlueBorderedColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF3A3A3A)

        private val hoveredBackground = t0_2.d(0xFF616161)

        private val pressedBackground = t0_2.d(0xFF3A3A3A)

        private val border = t0_2.d(0xFF006199)

        private val content = t0_2.d(0xFFE5E5E5)

        private val focusedBorder = t0_2.d(0xFF006199)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover is 0x14 higher per channel than the background (0xE5 vs 0xD1). Pressed returns to the
     * background.
     */
    private val grayOnLightGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFD1D1D1)

        private val hoveredBackground = t0_2.d(0xFFE5E5E5)

        private val pressedBackground = t0_2.d(0xFFD1D1D1)

        private val border = t0_2.d(0xFF33B4FF)

        private val content = t0_2.d(0xFF616161)

        private val focusedBorder = t0_2.d(0xFF33B4FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover is 0x0E higher per channel than the background (0x3A vs 0x2C). Pressed returns to the
     * background.
     */
    private val mistOnDarkGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF2C2C2C)

        private val hoveredBackground = t0_2.d(0xFF3A3A3A)

        private val pressedBackground = t0_2.d(0xFF2C2C2C)

        private val border = t0_2.d(0xFF004E7A)

        private val content = t0_2.d(0xFFEEEEEE)

        private val focusedBorder = t0_2.d(0xFF004E7A)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFF008BDD, so whichever slot a caller reads, it gets the same value,
     * content included.
     */
    private val solidBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF008BDD)

        private val hoveredBackground = t0_2.d(0xFF008BDD)

        private val pressedBackground = t0_2.d(0xFF008BDD)

        private val border = t0_2.d(0xFF008BDD)

        private val content = t0_2.d(0xFF008BDD)

        private val focusedBorder = t0_2.d(0xFF008BDD)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFFFFCF74. This is the same literal as the ochreOnHoney background.
     */
    private val solidHoneyColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFCF74)

        private val hoveredBackground = t0_2.d(0xFFFFCF74)

        private val pressedBackground = t0_2.d(0xFFFFCF74)

        private val border = t0_2.d(0xFFFFCF74)

        private val content = t0_2.d(0xFFFFCF74)

        private val focusedBorder = t0_2.d(0xFFFFCF74)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFF001A29.
     */
    private val solidDarkNavyColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF001A29)

        private val hoveredBackground = t0_2.d(0xFF001A29)

        private val pressedBackground = t0_2.d(0xFF001A29)

        private val border = t0_2.d(0xFF001A29)

        private val content = t0_2.d(0xFF001A29)

        private val focusedBorder = t0_2.d(0xFF001A29)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFFFF3D43. This is the same literal as the crimsonOnRed background.
     */
    private val solidRedColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFF3D43)

        private val hoveredBackground = t0_2.d(0xFFFF3D43)

        private val pressedBackground = t0_2.d(0xFFFF3D43)

        private val border = t0_2.d(0xFFFF3D43)

        private val content = t0_2.d(0xFFFF3D43)

        private val focusedBorder = t0_2.d(0xFFFF3D43)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFFFFFFFF.
     */
    private val slateGrayOnOffWhiteColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFF5F5F5)

        private val hoveredBackground = t0_2.d(0xFFF5F5F5)

        private val pressedBackground = t0_2.d(0xFFF5F5F5)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF3A3A3A)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFF006199.
     */
    private val lightSilverOnMediumGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF757575)

        private val hoveredBackground = t0_2.d(0xFF757575)

        private val pressedBackground = t0_2.d(0xFF757575)

        private val border = t0_2.d(0xFF006199)

        private val content = t0_2.d(0xFFBDBDBD)

        private val focusedBorder = t0_2.d(0xFF006199)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This matches darkGrayOnMist except that border and focused border are 0xFFFFFFFF instead of
     * the background value.
     */
    private val darkGrayOnMistBorderedColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFEEEEEE)

        private val hoveredBackground = t0_2.d(0xFFEEEEEE)

        private val pressedBackground = t0_2.d(0xFFEEEEEE)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF2C2C2C)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * The fill is the same literal as solidRed. Content is 0xFFE9161D, and border and focus are
     * white.
     */
    private val crimsonOnRedColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFF3D43)

        private val hoveredBackground = t0_2.d(0xFFFF3D43)

        private val pressedBackground = t0_2.d(0xFFFF3D43)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFE9161D)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Pressed moves to 0xFFFF7A7E, the same value as the content, while hover stays on the
     * background.
     */
    private val salmonOnDarkRedColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFD40007)

        private val hoveredBackground = t0_2.d(0xFFD40007)

        private val pressedBackground = t0_2.d(0xFFFF7A7E)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFFF7A7E)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover and pressed both drop to 0xFFFF7A7E, below the 0xFFFFB2B2 background. The content is
     * the same literal as salmonOnDarkRed's background.
     */
    private val darkRedOnLightPinkColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFB2B2)

        private val hoveredBackground = t0_2.d(0xFFFF7A7E)

        private val pressedBackground = t0_2.d(0xFFFF7A7E)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFD40007)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * The fill is the same as grayOnLightGray, but here hover does not change it. Border is
     * 0xFF80D0FF and content is 0xFF757575.
     */
    private val mediumGrayOnLightGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFD1D1D1)

        private val hoveredBackground = t0_2.d(0xFFD1D1D1)

        private val pressedBackground = t0_2.d(0xFFD1D1D1)

        private val border = t0_2.d(0xFF80D0FF)

        private val content = t0_2.d(0xFF757575)

        private val focusedBorder = t0_2.d(0xFF80D0FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFFFFFFFF.
     */
    private val deepBlueOnOceanBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF007CC2)

        private val hoveredBackground = t0_2.d(0xFF007CC2)

        private val pressedBackground = t0_2.d(0xFF007CC2)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF006199)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Pressed moves to 0xFF0091E6, the same value as the content. Hover stays on the background.
     */
    private val brightBlueOnNavyColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF004E7A)

        private val hoveredBackground = t0_2.d(0xFF004E7A)

        private val pressedBackground = t0_2.d(0xFF0091E6)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF0091E6)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Hover and pressed both move to 0xFF0091E6. The content 0xFF004E7A matches brightBlueOnNavy's
     * background.
     */
    private val navyOnLightBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF80D0FF)

        private val hoveredBackground = t0_2.d(0xFF0091E6)

        private val pressedBackground = t0_2.d(0xFF0091E6)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF004E7A)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Border and focused border equal the 0xFF000000 fill, so only the content (0xFFFFFFFF)
     * differs from it.
     */
    private val whiteOnBlackColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF000000)

        private val hoveredBackground = t0_2.d(0xFF000000)

        private val pressedBackground = t0_2.d(0xFF000000)

        private val border = t0_2.d(0xFF000000)

        private val content = t0_2.d(0xFFFFFFFF)

        private val focusedBorder = t0_2.d(0xFF000000)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Every slot except content is 0xFFFFFFFF, so the edge does not differ from the fill in any
     * state.
     */
    private val charcoalOnWhiteColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFFFFF)

        private val hoveredBackground = t0_2.d(0xFFFFFFFF)

        private val pressedBackground = t0_2.d(0xFFFFFFFF)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF1C1C1C)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border use 0xFFE5F6FF, the same literal as the
     * blue sets' borders.
     */
    private val grayOnPaleGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFE5E5E5)

        private val hoveredBackground = t0_2.d(0xFFE5E5E5)

        private val pressedBackground = t0_2.d(0xFFE5E5E5)

        private val border = t0_2.d(0xFFE5F6FF)

        private val content = t0_2.d(0xFF616161)

        private val focusedBorder = t0_2.d(0xFFE5F6FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are 0xFFE5F6FF, the same literal as the
     * blue sets' borders.
     */
    private val darkGreenOnGreenColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF5DC389)

        private val hoveredBackground = t0_2.d(0xFF5DC389)

        private val pressedBackground = t0_2.d(0xFF5DC389)

        private val border = t0_2.d(0xFFE5F6FF)

        private val content = t0_2.d(0xFF138645)

        private val focusedBorder = t0_2.d(0xFFE5F6FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Pressed moves to 0xFFA3DDBC, the same value as the content. forestGreenOnPaleGreen swaps
     * this background and content.
     */
    private val paleGreenOnForestGreenColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF11763D)

        private val hoveredBackground = t0_2.d(0xFF11763D)

        private val pressedBackground = t0_2.d(0xFFA3DDBC)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFA3DDBC)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This is the inverse of paleGreenOnForestGreen, except that here pressed stays on the
     * background.
     */
    private val forestGreenOnPaleGreenColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFA3DDBC)

        private val hoveredBackground = t0_2.d(0xFFA3DDBC)

        private val pressedBackground = t0_2.d(0xFFA3DDBC)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF11763D)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * The fill is the same literal as solidHoney. honeyOnOchre swaps this background and content.
     */
    private val ochreOnHoneyColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFCF74)

        private val hoveredBackground = t0_2.d(0xFFFFCF74)

        private val pressedBackground = t0_2.d(0xFFFFCF74)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFB38327)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Content equals the 0xFFFFBB38 fill. Only border and focused border (0xFFFFFFFF) differ from
     * it.
     */
    private val marigoldOnMarigoldColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFBB38)

        private val hoveredBackground = t0_2.d(0xFFFFBB38)

        private val pressedBackground = t0_2.d(0xFFFFBB38)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFFFBB38)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This is the inverse of ochreOnHoney: background 0xFFB38327, content 0xFFFFCF74. No state
     * changes the fill.
     */
    private val honeyOnOchreColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFB38327)

        private val hoveredBackground = t0_2.d(0xFFB38327)

        private val pressedBackground = t0_2.d(0xFFB38327)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFFFCF74)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Pressed moves to 0xFFFFE4AF, the same value as the content. oliveOnWheat swaps this
     * background and content.
     */
    private val wheatOnOliveColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF664B16)

        private val hoveredBackground = t0_2.d(0xFF664B16)

        private val pressedBackground = t0_2.d(0xFFFFE4AF)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFFFE4AF)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This is the inverse of wheatOnOlive, except that pressed stays on the background.
     */
    private val oliveOnWheatColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFE4AF)

        private val hoveredBackground = t0_2.d(0xFFFFE4AF)

        private val pressedBackground = t0_2.d(0xFFFFE4AF)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF664B16)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * The background matches honeyOnOchre. Content is 0xFFFFE4AF, and the border is blue
     * (0xFF80D0FF) instead of white.
     */
    private val wheatOnOchreColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFB38327)

        private val hoveredBackground = t0_2.d(0xFFB38327)

        private val pressedBackground = t0_2.d(0xFFB38327)

        private val border = t0_2.d(0xFF80D0FF)

        private val content = t0_2.d(0xFFFFE4AF)

        private val focusedBorder = t0_2.d(0xFF80D0FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as slateGrayOnOffWhite but is a separate object. A change to
     * one does not carry over to the other.
     */
    private val slateGrayOnOffWhiteAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFF5F5F5)

        private val hoveredBackground = t0_2.d(0xFFF5F5F5)

        private val pressedBackground = t0_2.d(0xFFF5F5F5)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF3A3A3A)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as lightSilverOnMediumGray but is a separate object. A change
     * to one does not carry over to the other.
     */
    private val lightSilverOnMediumGrayAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF757575)

        private val hoveredBackground = t0_2.d(0xFF757575)

        private val pressedBackground = t0_2.d(0xFF757575)

        private val border = t0_2.d(0xFF006199)

        private val content = t0_2.d(0xFFBDBDBD)

        private val focusedBorder = t0_2.d(0xFF006199)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFFE5E5E5. This is the same literal as the grayOnPaleGray background.
     */
    private val solidPaleGrayColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFE5E5E5)

        private val hoveredBackground = t0_2.d(0xFFE5E5E5)

        private val pressedBackground = t0_2.d(0xFFE5E5E5)

        private val border = t0_2.d(0xFFE5E5E5)

        private val content = t0_2.d(0xFFE5E5E5)

        private val focusedBorder = t0_2.d(0xFFE5E5E5)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as grayOnPaleGray but is a separate object. A change to one
     * does not carry over to the other.
     */
    private val grayOnPaleGrayAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFE5E5E5)

        private val hoveredBackground = t0_2.d(0xFFE5E5E5)

        private val pressedBackground = t0_2.d(0xFFE5E5E5)

        private val border = t0_2.d(0xFFE5F6FF)

        private val content = t0_2.d(0xFF616161)

        private val focusedBorder = t0_2.d(0xFFE5F6FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Content equals the 0xFFFFFFFF fill. Only border and focused border (0xFF004E7A) differ from
     * it.
     */
    private val whiteOnWhiteNavyBorderedColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFFFFF)

        private val hoveredBackground = t0_2.d(0xFFFFFFFF)

        private val pressedBackground = t0_2.d(0xFFFFFFFF)

        private val border = t0_2.d(0xFF004E7A)

        private val content = t0_2.d(0xFFFFFFFF)

        private val focusedBorder = t0_2.d(0xFF004E7A)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFF003452.
     */
    private val whiteOnNearBlackColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF00060A)

        private val hoveredBackground = t0_2.d(0xFF00060A)

        private val pressedBackground = t0_2.d(0xFF00060A)

        private val border = t0_2.d(0xFF003452)

        private val content = t0_2.d(0xFFFFFFFF)

        private val focusedBorder = t0_2.d(0xFF003452)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Content 0xFF003452 is darker than the 0xFF006199 background, and
     * the border is 0xFF008BDD.
     */
    private val midnightBlueOnDeepBlueColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF006199)

        private val hoveredBackground = t0_2.d(0xFF006199)

        private val pressedBackground = t0_2.d(0xFF006199)

        private val border = t0_2.d(0xFF008BDD)

        private val content = t0_2.d(0xFF003452)

        private val focusedBorder = t0_2.d(0xFF008BDD)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Content equals the 0xFF004E7A fill. Only border and focused border (0xFF80D0FF) differ from
     * it.
     */
    private val navyOnNavyColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF004E7A)

        private val hoveredBackground = t0_2.d(0xFF004E7A)

        private val pressedBackground = t0_2.d(0xFF004E7A)

        private val border = t0_2.d(0xFF80D0FF)

        private val content = t0_2.d(0xFF004E7A)

        private val focusedBorder = t0_2.d(0xFF80D0FF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Every slot is 0xFFFFFFFF except the focused border (0xFFFF7B00), so focus is the only state
     * with a distinct value.
     */
    private val whiteOnWhiteOrangeAccentColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFFFFF)

        private val hoveredBackground = t0_2.d(0xFFFFFFFF)

        private val pressedBackground = t0_2.d(0xFFFFFFFF)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFFFFFFF)

        private val focusedBorder = t0_2.d(0xFFFF7B00)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFFE86602.
     */
    private val solidDarkOrangeColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFE86602)

        private val hoveredBackground = t0_2.d(0xFFE86602)

        private val pressedBackground = t0_2.d(0xFFE86602)

        private val border = t0_2.d(0xFFE86602)

        private val content = t0_2.d(0xFFE86602)

        private val focusedBorder = t0_2.d(0xFFE86602)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFFA1450B.
     */
    private val solidBrownColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFA1450B)

        private val hoveredBackground = t0_2.d(0xFFA1450B)

        private val pressedBackground = t0_2.d(0xFFA1450B)

        private val border = t0_2.d(0xFFA1450B)

        private val content = t0_2.d(0xFFA1450B)

        private val focusedBorder = t0_2.d(0xFFA1450B)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as whiteOnNearBlack but is a separate object. A change to one
     * does not carry over to the other.
     */
    private val whiteOnNearBlackAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF00060A)

        private val hoveredBackground = t0_2.d(0xFF00060A)

        private val pressedBackground = t0_2.d(0xFF00060A)

        private val border = t0_2.d(0xFF003452)

        private val content = t0_2.d(0xFFFFFFFF)

        private val focusedBorder = t0_2.d(0xFF003452)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Every slot except content has 0xE5 in the top byte, where the other sets use 0xFF; 0xE5 is
     * 229 of 255, about 0.9. Content keeps 0xFF in the top byte. 0xE5000000 is 3841982464, so it
     * is still a Long literal.
     */
    private val charcoalOnDarkScrimColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xE5000000)

        private val hoveredBackground = t0_2.d(0xE5000000)

        private val pressedBackground = t0_2.d(0xE5000000)

        private val border = t0_2.d(0xE5000000)

        private val content = t0_2.d(0xFF1C1C1C)

        private val focusedBorder = t0_2.d(0xE5000000)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xCC000000. The top byte 0xCC is 204 of 255, exactly 0.8.
     */
    private val solidScrimColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xCC000000)

        private val hoveredBackground = t0_2.d(0xCC000000)

        private val pressedBackground = t0_2.d(0xCC000000)

        private val border = t0_2.d(0xCC000000)

        private val content = t0_2.d(0xCC000000)

        private val focusedBorder = t0_2.d(0xCC000000)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0x99000000. The top byte 0x99 is 153 of 255, exactly 0.6, below
     * solidScrim's 0.8.
     */
    private val solidLightScrimColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0x99000000)

        private val hoveredBackground = t0_2.d(0x99000000)

        private val pressedBackground = t0_2.d(0x99000000)

        private val border = t0_2.d(0x99000000)

        private val content = t0_2.d(0x99000000)

        private val focusedBorder = t0_2.d(0x99000000)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * No state changes the fill. Border and focused border are both 0xFFB3DCF4, the same literal
     * as navyOnPowderBlue's background.
     */
    private val slateGrayOnMistColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFEEEEEE)

        private val hoveredBackground = t0_2.d(0xFFEEEEEE)

        private val pressedBackground = t0_2.d(0xFFEEEEEE)

        private val border = t0_2.d(0xFFB3DCF4)

        private val content = t0_2.d(0xFF3A3A3A)

        private val focusedBorder = t0_2.d(0xFFB3DCF4)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as ochreOnHoney but is a separate object. A change to one
     * does not carry over to the other.
     */
    private val ochreOnHoneyAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFCF74)

        private val hoveredBackground = t0_2.d(0xFFFFCF74)

        private val pressedBackground = t0_2.d(0xFFFFCF74)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFB38327)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as honeyOnOchre but is a separate object. A change to one
     * does not carry over to the other.
     */
    private val honeyOnOchreAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFB38327)

        private val hoveredBackground = t0_2.d(0xFFB38327)

        private val pressedBackground = t0_2.d(0xFFB38327)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFFFCF74)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as oliveOnWheat but is a separate object. A change to one
     * does not carry over to the other.
     */
    private val oliveOnWheatAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFE4AF)

        private val hoveredBackground = t0_2.d(0xFFFFE4AF)

        private val pressedBackground = t0_2.d(0xFFFFE4AF)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFF664B16)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * This holds the same six values as marigoldOnMarigold but is a separate object. A change to
     * one does not carry over to the other.
     */
    private val marigoldOnMarigoldAlternateColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFBB38)

        private val hoveredBackground = t0_2.d(0xFFFFBB38)

        private val pressedBackground = t0_2.d(0xFFFFBB38)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFFFBB38)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFF000000.
     */
    private val solidBlackColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFF000000)

        private val hoveredBackground = t0_2.d(0xFF000000)

        private val pressedBackground = t0_2.d(0xFF000000)

        private val border = t0_2.d(0xFF000000)

        private val content = t0_2.d(0xFF000000)

        private val focusedBorder = t0_2.d(0xFF000000)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    // Fully transparent white (alpha 0).
    private val transparentColors: ColorSet = object : ColorSet {
        // This is the only set built through b, with a six-digit literal, where every other set
        // passes an eight-digit literal to d.
        private val background = t0_2.b(0xFFFFFF)

        private val hoveredBackground = t0_2.b(0xFFFFFF)

        private val pressedBackground = t0_2.b(0xFFFFFF)

        private val border = t0_2.b(0xFFFFFF)

        private val content = t0_2.b(0xFFFFFF)

        private val focusedBorder = t0_2.b(0xFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * All six slots hold 0xFFFFFFFF.
     */
    private val solidWhiteColors: ColorSet = object : ColorSet {
        private val background = t0_2.d(0xFFFFFFFF)

        private val hoveredBackground = t0_2.d(0xFFFFFFFF)

        private val pressedBackground = t0_2.d(0xFFFFFFFF)

        private val border = t0_2.d(0xFFFFFFFF)

        private val content = t0_2.d(0xFFFFFFFF)

        private val focusedBorder = t0_2.d(0xFFFFFFFF)

        override fun contentColor(): Long = content

        override fun hoveredBackgroundColor(): Long = hoveredBackground

        override fun pressedBackgroundColor(): Long = pressedBackground

        override fun focusedBorderColor(): Long = focusedBorder

        override fun borderColor(): Long = border

        override fun backgroundColor(): Long = background
    }

    /**
     * Every accessor returns a private val that is initialized before any accessor can be reached
     * from outside. The order of these overrides therefore has no effect on the values returned.
     */
    override fun forestGreenOnPaleGreen(): ColorSet = forestGreenOnPaleGreenColors

    override fun solidRed(): ColorSet = solidRedColors

    override fun wheatOnOchre(): ColorSet = wheatOnOchreColors

    override fun marigoldOnMarigoldAlternate(): ColorSet = marigoldOnMarigoldAlternateColors

    override fun slateGrayOnMist(): ColorSet = slateGrayOnMistColors

    override fun grayOnPaleGray(): ColorSet = grayOnPaleGrayColors

    override fun blueOnSkyBlue(): ColorSet = blueOnSkyBlueColors

    override fun midnightBlueOnDeepBlue(): ColorSet = midnightBlueOnDeepBlueColors

    override fun brightBlueOnNavy(): ColorSet = brightBlueOnNavyColors

    override fun whiteOnCharcoal(): ColorSet = whiteOnCharcoalColors

    override fun wheatOnOlive(): ColorSet = wheatOnOliveColors

    override fun paleGreenOnForestGreen(): ColorSet = paleGreenOnForestGreenColors

    override fun mintOnDarkForest(): ColorSet = mintOnDarkForestColors

    override fun solidDarkNavy(): ColorSet = solidDarkNavyColors

    override fun charcoalOnDarkScrim(): ColorSet = charcoalOnDarkScrimColors

    override fun lightSilverOnMediumGrayAlternate(): ColorSet = lightSilverOnMediumGrayAlternateColors

    override fun oceanBlueOnBlue(): ColorSet = oceanBlueOnBlueColors

    override fun powderBlueOnNavy(): ColorSet = powderBlueOnNavyColors

    override fun whiteOnWhiteOrangeAccent(): ColorSet = whiteOnWhiteOrangeAccentColors

    override fun paleBlueOnMidnightBlue(): ColorSet = paleBlueOnMidnightBlueColors

    override fun darkBrownOnYellow(): ColorSet = darkBrownOnYellowColors

    override fun crimsonOnRed(): ColorSet = crimsonOnRedColors

    override fun charcoalOnWhite(): ColorSet = charcoalOnWhiteColors

    override fun solidScrim(): ColorSet = solidScrimColors

    override fun solidHoney(): ColorSet = solidHoneyColors

    override fun honeyOnOchre(): ColorSet = honeyOnOchreColors

    override fun paleGrayOnSlateGrayDeepBlueBordered(): ColorSet = paleGrayOnSlateGrayDeepBlueBorderedColors

    override fun ivoryOnDarkOlive(): ColorSet = ivoryOnDarkOliveColors

    override fun palePinkOnMaroon(): ColorSet = palePinkOnMaroonColors

    override fun whiteOnNearBlackAlternate(): ColorSet = whiteOnNearBlackAlternateColors

    /**
     * This returns the only set built with b instead of d.
     */
    override fun transparent(): ColorSet = transparentColors

    override fun navyOnNavy(): ColorSet = navyOnNavyColors

    override fun slateGrayOnOffWhiteAlternate(): ColorSet = slateGrayOnOffWhiteAlternateColors

    override fun ochreOnHoney(): ColorSet = ochreOnHoneyColors

    override fun deepBlueOnOceanBlue(): ColorSet = deepBlueOnOceanBlueColors

    override fun creamOnDeepBrown(): ColorSet = creamOnDeepBrownColors

    override fun whiteOnNearBlack(): ColorSet = whiteOnNearBlackColors

    override fun navyOnPowderBlue(): ColorSet = navyOnPowderBlueColors

    override fun slateGrayOnOffWhite(): ColorSet = slateGrayOnOffWhiteColors

    override fun salmonOnDarkRed(): ColorSet = salmonOnDarkRedColors

    override fun solidBrown(): ColorSet = solidBrownColors

    override fun solidLightScrim(): ColorSet = solidLightScrimColors

    override fun solidBlue(): ColorSet = solidBlueColors

    /**
     * This returns a different object from ochreOnHoney(), even though all six colors are equal,
     * so an identity comparison between the two is false. The same holds for every Alternate
     * accessor and its base.
     */
    override fun ochreOnHoneyAlternate(): ColorSet = ochreOnHoneyAlternateColors

    override fun paleGrayOnSlateGrayAlternate(): ColorSet = paleGrayOnSlateGrayAlternateColors

    override fun lightCreamOnBrown(): ColorSet = lightCreamOnBrownColors

    override fun lightBlueOnDeepBlue(): ColorSet = lightBlueOnDeepBlueColors

    override fun offWhiteOnDarkGray(): ColorSet = offWhiteOnDarkGrayColors

    override fun navyOnLightBlue(): ColorSet = navyOnLightBlueColors

    override fun midnightBlueOnPaleBlue(): ColorSet = midnightBlueOnPaleBlueColors

    override fun solidPaleGray(): ColorSet = solidPaleGrayColors

    override fun silverOnMediumGray(): ColorSet = silverOnMediumGrayColors

    override fun oliveOnWheat(): ColorSet = oliveOnWheatColors

    override fun darkGreenOnGreen(): ColorSet = darkGreenOnGreenColors

    override fun grayOnPaleGrayAlternate(): ColorSet = grayOnPaleGrayAlternateColors

    override fun marigoldOnMarigold(): ColorSet = marigoldOnMarigoldColors

    override fun paleGrayOnGray(): ColorSet = paleGrayOnGrayColors

    override fun whiteOnWhiteNavyBordered(): ColorSet = whiteOnWhiteNavyBorderedColors

    override fun lightSilverOnMediumGray(): ColorSet = lightSilverOnMediumGrayColors

    override fun mistOnDarkGray(): ColorSet = mistOnDarkGrayColors

    override fun darkOrangeOnLightOrange(): ColorSet = darkOrangeOnLightOrangeColors

    override fun darkGrayOnMistBordered(): ColorSet = darkGrayOnMistBorderedColors

    override fun solidWhite(): ColorSet = solidWhiteColors

    override fun solidBlack(): ColorSet = solidBlackColors

    override fun darkGrayOnMist(): ColorSet = darkGrayOnMistColors

    override fun orangeOnOrange(): ColorSet = orangeOnOrangeColors

    override fun mistOnSlateGray(): ColorSet = mistOnSlateGrayColors

    override fun darkRedOnLightPink(): ColorSet = darkRedOnLightPinkColors

    override fun mediumGrayOnLightGray(): ColorSet = mediumGrayOnLightGrayColors

    override fun paleBlueOnMidnightBlueBordered(): ColorSet = paleBlueOnMidnightBlueBorderedColors

    override fun paleGrayOnSlateGray(): ColorSet = paleGrayOnSlateGrayColors

    override fun grayOnLightGray(): ColorSet = grayOnLightGrayColors

    override fun brownOnAmber(): ColorSet = brownOnAmberColors

    override fun oliveOnWheatAlternate(): ColorSet = oliveOnWheatAlternateColors

    override fun honeyOnOchreAlternate(): ColorSet = honeyOnOchreAlternateColors

    override fun lightGrayOnGray(): ColorSet = lightGrayOnGrayColors

    override fun solidDarkOrange(): ColorSet = solidDarkOrangeColors

    override fun paleYellowOnDarkOrange(): ColorSet = paleYellowOnDarkOrangeColors

    override fun whiteOnBlack(): ColorSet = whiteOnBlackColors
}
