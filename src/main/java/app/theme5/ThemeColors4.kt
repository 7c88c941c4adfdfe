/*
 * Defines one fixed color palette as a Kotlin singleton that implements ColorScheme, where each
 * public property returns one of many private ColorSet instances. Each set is an anonymous object
 * with six private Color constants, named for background, hovered background, pressed background,
 * border, content and focused border. Every set maps these fields to color1 through color6 in the
 * same way. All sets and colors are built once, when the object is first used, and never change
 * after that, so every read of a slot returns the same instance. Color literals follow the Compose
 * 0xAARRGGBB layout, where the top byte is alpha.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a Kotlin object, this palette has a single instance, and its private vals are initialized in
 * declaration order on first access. Every public property is a custom getter that reads a set
 * already built by then. Replacing a getter with a stored initializer that names a set declared
 * further down would read that set before it exists, giving null.
 */
@Instrumented
object ThemeColors4 : ColorScheme {
    /**
     * Returned by darkSurfaceSet. Only hover changes the fill: color1 is 0x008BDD and color2 rises
     * to 0x33B4FF. color3 goes back to the resting 0x008BDD, so color3 equals color1. Border and
     * focused border are both 0xE5F6FF, so focus does not change the outline color. Content
     * 0x007CC2 is lower than the background on every RGB channel.
     */
    private val oceanBlueOnBlueColors: ColorSet = object : ColorSet {
        // Each field in this set is read by exactly one getter: background by color1,
        // hoveredBackground by color2, pressedBackground by color3, border by color4, content by
        // color5 and focusedBorder by color6. Every later set uses the same mapping.
        private val background = Color(0xFF008BDD)

        private val hoveredBackground = Color(0xFF33B4FF)

        private val pressedBackground = Color(0xFF008BDD)

        // The border uses the same value as focusedBorder, so a caller that switches between
        // color4 and color6 on focus sees no change in this set.
        private val border = Color(0xFFE5F6FF)

        private val content = Color(0xFF007CC2)

        private val focusedBorder = Color(0xFFE5F6FF)

        // The getters are declared in the order color5, color2, color3, color6, color4, color1 in
        // every set. That order has no effect, because each getter is computed and reads only its
        // own field.
        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by lightSurfaceSet. It follows the layout of oceanBlueOnBlueColors one step
     * lighter. Hover raises the fill from 0x33B4FF to 0x80D0FF, and pressed returns to 0x33B4FF.
     * Its content 0x008BDD equals the resting background of oceanBlueOnBlueColors, and its resting
     * background equals the hover fill there.
     */
    private val blueOnSkyBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF33B4FF)

        private val hoveredBackground = Color(0xFF80D0FF)

        private val pressedBackground = Color(0xFF33B4FF)

        private val border = Color(0xFFE5F6FF)

        private val content = Color(0xFF008BDD)

        private val focusedBorder = Color(0xFFE5F6FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet3. All three fill getters give 0x006199 and the other three all give
     * 0x80D0FF. Hover and press therefore change nothing, and the border always matches the
     * content color.
     */
    private val lightBlueOnDeepBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF006199)

        private val hoveredBackground = Color(0xFF006199)

        private val pressedBackground = Color(0xFF006199)

        private val border = Color(0xFF80D0FF)

        private val content = Color(0xFF80D0FF)

        private val focusedBorder = Color(0xFF80D0FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet4. The three fills share 0xB3DCF4, so no state changes the background.
     * Border and focused border share 0xE5F6FF. Content 0x004E7A is the resting fill of
     * powderBlueOnNavyColors, and this set's fill is that set's content.
     */
    private val navyOnPowderBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFB3DCF4)

        private val hoveredBackground = Color(0xFFB3DCF4)

        private val pressedBackground = Color(0xFFB3DCF4)

        private val border = Color(0xFFE5F6FF)

        private val content = Color(0xFF004E7A)

        private val focusedBorder = Color(0xFFE5F6FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet5. Only pressing changes the fill, from 0x004E7A down to 0x001A29.
     * Border and focused border both equal the resting background 0x004E7A, so color4 and color6
     * return the same value as color1 and color2.
     */
    private val powderBlueOnNavyColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF004E7A)

        private val hoveredBackground = Color(0xFF004E7A)

        // This value also fills every getter of solidDarkNavyColors and is the border of
        // paleBlueOnMidnightBlueColors, so changing it here affects only this set.
        private val pressedBackground = Color(0xFF001A29)

        private val border = Color(0xFF004E7A)

        private val content = Color(0xFFB3DCF4)

        private val focusedBorder = Color(0xFF004E7A)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet6. All three fills are 0xE5F6FF and both border getters are opaque white
     * 0xFFFFFF. Content 0x003452 is the resting background of paleBlueOnMidnightBlueColors, the
     * set whose content is this set's fill.
     */
    private val midnightBlueOnPaleBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFE5F6FF)

        private val hoveredBackground = Color(0xFFE5F6FF)

        private val pressedBackground = Color(0xFFE5F6FF)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF003452)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet7. Hover keeps 0x003452 and pressing drops the fill to 0x00060A. That
     * pressed value is the resting fill of whiteOnNearBlackColors. Border and focused border share
     * 0x001A29, the pressed fill of powderBlueOnNavyColors.
     */
    private val paleBlueOnMidnightBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF003452)

        private val hoveredBackground = Color(0xFF003452)

        private val pressedBackground = Color(0xFF00060A)

        private val border = Color(0xFF001A29)

        private val content = Color(0xFFE5F6FF)

        private val focusedBorder = Color(0xFF001A29)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet8. Five of the six getters return 0xFF7B00, including content, so color5
     * equals color1 and color4. Only color6 differs, at 0xFFFAEC. That value is also the focused
     * border of darkOrangeOnLightOrangeColors and brownOnAmberColors.
     */
    private val orangeOnOrangeColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFF7B00)

        private val hoveredBackground = Color(0xFFFF7B00)

        private val pressedBackground = Color(0xFFFF7B00)

        private val border = Color(0xFFFF7B00)

        private val content = Color(0xFFFF7B00)

        private val focusedBorder = Color(0xFFFFFAEC)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet9. All fills are 0xFF930A. Border and content share 0xE86602, which is
     * the fill of paleYellowOnDarkOrangeColors and of every getter in solidDarkOrangeColors.
     * Focused border 0xFFFAEC matches orangeOnOrangeColors.
     */
    private val darkOrangeOnLightOrangeColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFF930A)

        private val hoveredBackground = Color(0xFFFF930A)

        private val pressedBackground = Color(0xFFFF930A)

        private val border = Color(0xFFE86602)

        private val content = Color(0xFFE86602)

        private val focusedBorder = Color(0xFFFFFAEC)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet10. The fill 0xE86602 is the border and content color of
     * darkOrangeOnLightOrangeColors. Here border and content share 0xFFE4A5, and focus moves to a
     * lighter 0xFFF3D3, so color6 differs from color4.
     */
    private val paleYellowOnDarkOrangeColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFE86602)

        private val hoveredBackground = Color(0xFFE86602)

        private val pressedBackground = Color(0xFFE86602)

        private val border = Color(0xFFFFE4A5)

        private val content = Color(0xFFFFE4A5)

        private val focusedBorder = Color(0xFFFFF3D3)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet11. Hover keeps 0xFFAE32, while pressing switches the fill to the much
     * lighter 0xFFF3D3, which is the content of lightCreamOnBrownColors. Border and content share
     * 0xA1450B, the fill of lightCreamOnBrownColors and solidBrownColors.
     */
    private val brownOnAmberColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFAE32)

        private val hoveredBackground = Color(0xFFFFAE32)

        private val pressedBackground = Color(0xFFFFF3D3)

        private val border = Color(0xFFA1450B)

        private val content = Color(0xFFA1450B)

        private val focusedBorder = Color(0xFFFFFAEC)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet12. Its fill 0xA1450B and its content 0xFFF3D3 swap the content and
     * pressed colors of brownOnAmberColors. Focused border 0xFFE4A5 matches the content of
     * paleYellowOnDarkOrangeColors.
     */
    private val lightCreamOnBrownColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFA1450B)

        private val hoveredBackground = Color(0xFFA1450B)

        private val pressedBackground = Color(0xFFA1450B)

        private val border = Color(0xFFFFF3D3)

        private val content = Color(0xFFFFF3D3)

        private val focusedBorder = Color(0xFFFFE4A5)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet13. Pressing lifts the fill from 0xFFCE6D to 0xFFFAEC. Border and
     * content share 0x823B0C, and only the focused border is opaque white. The resting fill is the
     * focused border of creamOnDeepBrownColors.
     */
    private val darkBrownOnYellowColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFCE6D)

        private val hoveredBackground = Color(0xFFFFCE6D)

        private val pressedBackground = Color(0xFFFFFAEC)

        private val border = Color(0xFF823B0C)

        private val content = Color(0xFF823B0C)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet14. The three fills are 0x461B04. Border and content share 0xFFFAEC,
     * which is the pressed fill of darkBrownOnYellowColors. The focused border 0xFFCE6D is the
     * resting fill of that set.
     */
    private val creamOnDeepBrownColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF461B04)

        private val hoveredBackground = Color(0xFF461B04)

        private val pressedBackground = Color(0xFF461B04)

        private val border = Color(0xFFFFFAEC)

        private val content = Color(0xFFFFFAEC)

        private val focusedBorder = Color(0xFFFFCE6D)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet15. Hover raises each RGB channel by 0x10, from 0x1C to 0x2C, and
     * pressed goes back to 0x1C1C1C, so color3 equals color1. Both border getters are 0x003452, a
     * blue that differs from the gray fill.
     */
    private val whiteOnCharcoalColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF1C1C1C)

        private val hoveredBackground = Color(0xFF2C2C2C)

        private val pressedBackground = Color(0xFF1C1C1C)

        private val border = Color(0xFF003452)

        private val content = Color(0xFFFFFFFF)

        private val focusedBorder = Color(0xFF003452)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet16. Hover raises each gray channel by 0x14, from 0x61 to 0x75, and
     * pressed returns to 0x616161. Border and focused border are both 0x001A29, so focus does not
     * change the outline. Content is 0xE5E5E5.
     */
    private val paleGrayOnGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF616161)

        private val hoveredBackground = Color(0xFF757575)

        private val pressedBackground = Color(0xFF616161)

        private val border = Color(0xFF001A29)

        private val content = Color(0xFFE5E5E5)

        private val focusedBorder = Color(0xFF001A29)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet17. The fill 0x3A3A3A is fixed across hover and press. Both border
     * getters are 0x004E7A and the content is 0xEEEEEE.
     */
    private val mistOnSlateGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF3A3A3A)

        private val hoveredBackground = Color(0xFF3A3A3A)

        private val pressedBackground = Color(0xFF3A3A3A)

        private val border = Color(0xFF004E7A)

        private val content = Color(0xFFEEEEEE)

        private val focusedBorder = Color(0xFF004E7A)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet18. The fill 0x680205 and the content 0xFFEBEB never change with state.
     * Both border getters use the blue 0x007CC2, which is also the content of
     * oceanBlueOnBlueColors.
     */
    private val palePinkOnMaroonColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF680205)

        private val hoveredBackground = Color(0xFF680205)

        private val pressedBackground = Color(0xFF680205)

        private val border = Color(0xFF007CC2)

        private val content = Color(0xFFFFEBEB)

        private val focusedBorder = Color(0xFF007CC2)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet19. It shares the fill and content of paleBlueOnMidnightBlueColors but
     * differs in two ways: pressed stays 0x003452 instead of dropping to 0x00060A, and both
     * borders are 0x007CC2 instead of 0x001A29.
     */
    private val paleBlueOnMidnightBlueBorderedColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF003452)

        private val hoveredBackground = Color(0xFF003452)

        private val pressedBackground = Color(0xFF003452)

        private val border = Color(0xFF007CC2)

        private val content = Color(0xFFE5F6FF)

        private val focusedBorder = Color(0xFF007CC2)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet20. Hover raises the gray from 0x3A to 0x61 per channel, and pressed
     * returns to 0x3A3A3A. It holds the same six values as paleGrayOnSlateGrayAlternateColors, but
     * the two are separate instances.
     */
    private val paleGrayOnSlateGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF3A3A3A)

        private val hoveredBackground = Color(0xFF616161)

        private val pressedBackground = Color(0xFF3A3A3A)

        private val border = Color(0xFF004E7A)

        private val content = Color(0xFFE5E5E5)

        private val focusedBorder = Color(0xFF004E7A)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet21. Five getters, border and focused border included, return 0xEEEEEE,
     * so the outline matches the fill. Only content differs, at 0x2C2C2C.
     * darkGrayOnMistBorderedColors differs from this set only in its white borders.
     */
    private val darkGrayOnMistColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFEEEEEE)

        private val hoveredBackground = Color(0xFFEEEEEE)

        private val pressedBackground = Color(0xFFEEEEEE)

        private val border = Color(0xFFEEEEEE)

        private val content = Color(0xFF2C2C2C)

        private val focusedBorder = Color(0xFFEEEEEE)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet22. The dark green fill 0x052211 is fixed across states. Both border
     * getters are 0x006199 and the content is 0xF4FBF7.
     */
    private val mintOnDarkForestColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF052211)

        private val hoveredBackground = Color(0xFF052211)

        private val pressedBackground = Color(0xFF052211)

        private val border = Color(0xFF006199)

        private val content = Color(0xFFF4FBF7)

        private val focusedBorder = Color(0xFF006199)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet23. The fill 0x2C2C2C never changes with state, unlike
     * mistOnDarkGrayColors, which starts from the same fill but lightens it on hover. Both borders
     * are 0x004E7A and the content is 0xF5F5F5.
     */
    private val offWhiteOnDarkGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF2C2C2C)

        private val hoveredBackground = Color(0xFF2C2C2C)

        private val pressedBackground = Color(0xFF2C2C2C)

        private val border = Color(0xFF004E7A)

        private val content = Color(0xFFF5F5F5)

        private val focusedBorder = Color(0xFF004E7A)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet24. The fill 0x33250B is fixed across states. Both borders use 0x007CC2
     * and the content is 0xFFFBF5.
     */
    private val ivoryOnDarkOliveColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF33250B)

        private val hoveredBackground = Color(0xFF33250B)

        private val pressedBackground = Color(0xFF33250B)

        private val border = Color(0xFF007CC2)

        private val content = Color(0xFFFFFBF5)

        private val focusedBorder = Color(0xFF007CC2)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet25. Hover and press both move the fill from 0x757575 to 0x919191.
     * Content is also 0x919191, so color2, color3 and color5 all return the same color. Both
     * borders are 0x007CC2.
     */
    private val silverOnMediumGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF757575)

        private val hoveredBackground = Color(0xFF919191)

        private val pressedBackground = Color(0xFF919191)

        private val border = Color(0xFF007CC2)

        private val content = Color(0xFF919191)

        private val focusedBorder = Color(0xFF007CC2)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet26. It uses the same fills as paleGrayOnGrayColors: 0x616161 at rest,
     * 0x757575 on hover, back to 0x616161 when pressed. The differences are a 0x006199 border
     * instead of 0x001A29 and content 0xD1D1D1 instead of 0xE5E5E5.
     */
    private val lightGrayOnGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF616161)

        private val hoveredBackground = Color(0xFF757575)

        private val pressedBackground = Color(0xFF616161)

        private val border = Color(0xFF006199)

        private val content = Color(0xFFD1D1D1)

        private val focusedBorder = Color(0xFF006199)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet27. Every value matches paleGrayOnSlateGrayColors, but this is a
     * separate instance. Changing a color in one of the two does not affect the other.
     */
    private val paleGrayOnSlateGrayAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF3A3A3A)

        private val hoveredBackground = Color(0xFF616161)

        private val pressedBackground = Color(0xFF3A3A3A)

        private val border = Color(0xFF004E7A)

        private val content = Color(0xFFE5E5E5)

        private val focusedBorder = Color(0xFF004E7A)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet28. It matches paleGrayOnSlateGrayColors except that border and focused
     * border are 0x006199 instead of 0x004E7A.
     */
    private val paleGrayOnSlateGrayDeepBlueBorderedColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF3A3A3A)

        private val hoveredBackground = Color(0xFF616161)

        private val pressedBackground = Color(0xFF3A3A3A)

        private val border = Color(0xFF006199)

        private val content = Color(0xFFE5E5E5)

        private val focusedBorder = Color(0xFF006199)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet29. Hover raises the gray by 0x14 per channel, from 0xD1 to 0xE5, and
     * pressed returns to 0xD1D1D1. Both borders are the bright blue 0x33B4FF, the hover fill of
     * oceanBlueOnBlueColors. Content is 0x616161.
     */
    private val grayOnLightGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFD1D1D1)

        private val hoveredBackground = Color(0xFFE5E5E5)

        private val pressedBackground = Color(0xFFD1D1D1)

        private val border = Color(0xFF33B4FF)

        private val content = Color(0xFF616161)

        private val focusedBorder = Color(0xFF33B4FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet30. Hover raises each channel by 0x0E, from 0x2C to 0x3A, and pressed
     * returns to 0x2C2C2C. Both borders are 0x004E7A and the content is 0xEEEEEE.
     */
    private val mistOnDarkGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF2C2C2C)

        private val hoveredBackground = Color(0xFF3A3A3A)

        private val pressedBackground = Color(0xFF2C2C2C)

        private val border = Color(0xFF004E7A)

        private val content = Color(0xFFEEEEEE)

        private val focusedBorder = Color(0xFF004E7A)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet31. All six getters return 0x008BDD, so a caller gets the same color
     * whichever role or state it reads. The same single-value pattern holds for every set whose
     * name starts with solid.
     */
    private val solidBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF008BDD)

        private val hoveredBackground = Color(0xFF008BDD)

        private val pressedBackground = Color(0xFF008BDD)

        private val border = Color(0xFF008BDD)

        private val content = Color(0xFF008BDD)

        private val focusedBorder = Color(0xFF008BDD)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet32. Every getter returns 0xFFCF74, the same value used for the fills of
     * ochreOnHoneyColors and the content of honeyOnOchreColors.
     */
    private val solidHoneyColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFCF74)

        private val hoveredBackground = Color(0xFFFFCF74)

        private val pressedBackground = Color(0xFFFFCF74)

        private val border = Color(0xFFFFCF74)

        private val content = Color(0xFFFFCF74)

        private val focusedBorder = Color(0xFFFFCF74)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet33. Every getter returns 0x001A29.
     */
    private val solidDarkNavyColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF001A29)

        private val hoveredBackground = Color(0xFF001A29)

        private val pressedBackground = Color(0xFF001A29)

        private val border = Color(0xFF001A29)

        private val content = Color(0xFF001A29)

        private val focusedBorder = Color(0xFF001A29)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by outlineSet. Every getter returns 0xFF3D43, so all roles and states share this
     * red. The same value is the fill of crimsonOnRedColors.
     */
    private val solidRedColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFF3D43)

        private val hoveredBackground = Color(0xFFFF3D43)

        private val pressedBackground = Color(0xFFFF3D43)

        private val border = Color(0xFFFF3D43)

        private val content = Color(0xFFFF3D43)

        private val focusedBorder = Color(0xFFFF3D43)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet35. The fills are 0xF5F5F5, both borders are opaque white 0xFFFFFF, and
     * the content is 0x3A3A3A. slateGrayOnOffWhiteAlternateColors holds identical values.
     */
    private val slateGrayOnOffWhiteColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFF5F5F5)

        private val hoveredBackground = Color(0xFFF5F5F5)

        private val pressedBackground = Color(0xFFF5F5F5)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF3A3A3A)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet36. The fill 0x757575 is fixed across states, both borders are 0x006199,
     * and the content is 0xBDBDBD. lightSilverOnMediumGrayAlternateColors holds identical values.
     */
    private val lightSilverOnMediumGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF757575)

        private val hoveredBackground = Color(0xFF757575)

        private val pressedBackground = Color(0xFF757575)

        private val border = Color(0xFF006199)

        private val content = Color(0xFFBDBDBD)

        private val focusedBorder = Color(0xFF006199)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet37. It matches darkGrayOnMistColors except for the borders, which are
     * opaque white 0xFFFFFF instead of the 0xEEEEEE fill. Only here does the outline differ from
     * the fill.
     */
    private val darkGrayOnMistBorderedColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFEEEEEE)

        private val hoveredBackground = Color(0xFFEEEEEE)

        private val pressedBackground = Color(0xFFEEEEEE)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF2C2C2C)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet38. The fill 0xFF3D43 is the single color of solidRedColors. Content is
     * the deeper 0xE9161D and both borders are opaque white.
     */
    private val crimsonOnRedColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFF3D43)

        private val hoveredBackground = Color(0xFFFF3D43)

        private val pressedBackground = Color(0xFFFF3D43)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFE9161D)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet39. Hover keeps 0xD40007, while pressing switches the fill to 0xFF7A7E,
     * the same value as content. As a result, color3 and color5 return equal colors. Both borders
     * are opaque white.
     */
    private val salmonOnDarkRedColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFD40007)

        private val hoveredBackground = Color(0xFFD40007)

        private val pressedBackground = Color(0xFFFF7A7E)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFFF7A7E)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet40. It mirrors salmonOnDarkRedColors: content 0xD40007 is that set's
     * fill. Both hover and pressed use 0xFF7A7E, lifting the resting fill 0xFFB2B2 to the salmon
     * shade. Both borders are opaque white.
     */
    private val darkRedOnLightPinkColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFB2B2)

        private val hoveredBackground = Color(0xFFFF7A7E)

        private val pressedBackground = Color(0xFFFF7A7E)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFD40007)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet41. The fill 0xD1D1D1 is fixed across states. Both borders are 0x80D0FF
     * and the content is 0x757575.
     */
    private val mediumGrayOnLightGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFD1D1D1)

        private val hoveredBackground = Color(0xFFD1D1D1)

        private val pressedBackground = Color(0xFFD1D1D1)

        private val border = Color(0xFF80D0FF)

        private val content = Color(0xFF757575)

        private val focusedBorder = Color(0xFF80D0FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet42. The fill 0x007CC2 is fixed across states. Content is 0x006199, lower
     * on the green and blue channels, and both borders are opaque white.
     */
    private val deepBlueOnOceanBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF007CC2)

        private val hoveredBackground = Color(0xFF007CC2)

        private val pressedBackground = Color(0xFF007CC2)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF006199)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet43. Hover keeps 0x004E7A, and pressing switches the fill to 0x0091E6,
     * which is also the content. That makes color3 equal to color5. Both borders are opaque white.
     */
    private val brightBlueOnNavyColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF004E7A)

        private val hoveredBackground = Color(0xFF004E7A)

        private val pressedBackground = Color(0xFF0091E6)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF0091E6)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet44. It mirrors brightBlueOnNavyColors: content 0x004E7A is that set's
     * fill. Both hover and press use 0x0091E6, moving the resting 0x80D0FF to a deeper blue. Both
     * borders are opaque white.
     */
    private val navyOnLightBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF80D0FF)

        private val hoveredBackground = Color(0xFF0091E6)

        private val pressedBackground = Color(0xFF0091E6)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF004E7A)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet45. Five getters, borders included, return opaque black 0x000000, so the
     * outline matches the fill. Only content is opaque white.
     */
    private val whiteOnBlackColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF000000)

        private val hoveredBackground = Color(0xFF000000)

        private val pressedBackground = Color(0xFF000000)

        private val border = Color(0xFF000000)

        private val content = Color(0xFFFFFFFF)

        private val focusedBorder = Color(0xFF000000)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet46. It mirrors whiteOnBlackColors: five getters return opaque white and
     * only the content differs, at 0x1C1C1C.
     */
    private val charcoalOnWhiteColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFFFFF)

        private val hoveredBackground = Color(0xFFFFFFFF)

        private val pressedBackground = Color(0xFFFFFFFF)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF1C1C1C)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet47. The fill 0xE5E5E5 is fixed across states, both borders are 0xE5F6FF,
     * and the content is 0x616161. grayOnPaleGrayAlternateColors holds identical values.
     */
    private val grayOnPaleGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFE5E5E5)

        private val hoveredBackground = Color(0xFFE5E5E5)

        private val pressedBackground = Color(0xFFE5E5E5)

        private val border = Color(0xFFE5F6FF)

        private val content = Color(0xFF616161)

        private val focusedBorder = Color(0xFFE5F6FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet48. The fill 0x5DC389 is fixed across states, both borders are 0xE5F6FF,
     * and the content is the darker green 0x138645.
     */
    private val darkGreenOnGreenColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF5DC389)

        private val hoveredBackground = Color(0xFF5DC389)

        private val pressedBackground = Color(0xFF5DC389)

        private val border = Color(0xFFE5F6FF)

        private val content = Color(0xFF138645)

        private val focusedBorder = Color(0xFFE5F6FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet49. Hover keeps 0x11763D, and pressing switches the fill to 0xA3DDBC,
     * which is also the content. That makes color3 equal to color5. Both borders are opaque white.
     */
    private val paleGreenOnForestGreenColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF11763D)

        private val hoveredBackground = Color(0xFF11763D)

        private val pressedBackground = Color(0xFFA3DDBC)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFA3DDBC)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet50. It swaps the fill and content of paleGreenOnForestGreenColors, but
     * its pressed fill stays at the resting 0xA3DDBC instead of changing. Both borders are opaque
     * white.
     */
    private val forestGreenOnPaleGreenColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFA3DDBC)

        private val hoveredBackground = Color(0xFFA3DDBC)

        private val pressedBackground = Color(0xFFA3DDBC)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF11763D)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet51. The fill 0xFFCF74 is fixed across states, the content is 0xB38327,
     * and both borders are opaque white. ochreOnHoneyAlternateColors holds identical values.
     */
    private val ochreOnHoneyColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFCF74)

        private val hoveredBackground = Color(0xFFFFCF74)

        private val pressedBackground = Color(0xFFFFCF74)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFB38327)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet52. Content 0xFFBB38 equals all three fills, so color5 equals color1.
     * Only the two border getters differ, at opaque white. marigoldOnMarigoldAlternateColors holds
     * identical values.
     */
    private val marigoldOnMarigoldColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFBB38)

        private val hoveredBackground = Color(0xFFFFBB38)

        private val pressedBackground = Color(0xFFFFBB38)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFFFBB38)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet53. It swaps the fill and content of ochreOnHoneyColors: fill 0xB38327,
     * content 0xFFCF74, both borders opaque white. honeyOnOchreAlternateColors holds identical
     * values.
     */
    private val honeyOnOchreColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFB38327)

        private val hoveredBackground = Color(0xFFB38327)

        private val pressedBackground = Color(0xFFB38327)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFFFCF74)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet54. Hover keeps 0x664B16, and pressing switches the fill to 0xFFE4AF,
     * which is also the content. That makes color3 equal to color5. Both borders are opaque white.
     */
    private val wheatOnOliveColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF664B16)

        private val hoveredBackground = Color(0xFF664B16)

        private val pressedBackground = Color(0xFFFFE4AF)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFFFE4AF)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet55. It swaps the fill and content of wheatOnOliveColors, but its pressed
     * fill stays at the resting 0xFFE4AF. oliveOnWheatAlternateColors holds identical values.
     */
    private val oliveOnWheatColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFE4AF)

        private val hoveredBackground = Color(0xFFFFE4AF)

        private val pressedBackground = Color(0xFFFFE4AF)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF664B16)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet56. The fill 0xB38327 is the same as in honeyOnOchreColors. Here the
     * content is 0xFFE4AF and both borders are 0x80D0FF instead of white.
     */
    private val wheatOnOchreColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFB38327)

        private val hoveredBackground = Color(0xFFB38327)

        private val pressedBackground = Color(0xFFB38327)

        private val border = Color(0xFF80D0FF)

        private val content = Color(0xFFFFE4AF)

        private val focusedBorder = Color(0xFF80D0FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet57. Every value matches slateGrayOnOffWhiteColors, but this is a
     * separate instance, so a === check tells the two apart even though their getters return equal
     * colors.
     */
    private val slateGrayOnOffWhiteAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFF5F5F5)

        private val hoveredBackground = Color(0xFFF5F5F5)

        private val pressedBackground = Color(0xFFF5F5F5)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF3A3A3A)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet58. Every value matches lightSilverOnMediumGrayColors, and it is
     * likewise a separate instance.
     */
    private val lightSilverOnMediumGrayAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF757575)

        private val hoveredBackground = Color(0xFF757575)

        private val pressedBackground = Color(0xFF757575)

        private val border = Color(0xFF006199)

        private val content = Color(0xFFBDBDBD)

        private val focusedBorder = Color(0xFF006199)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet59. Every getter returns 0xE5E5E5, the fill used by
     * grayOnPaleGrayColors.
     */
    private val solidPaleGrayColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFE5E5E5)

        private val hoveredBackground = Color(0xFFE5E5E5)

        private val pressedBackground = Color(0xFFE5E5E5)

        private val border = Color(0xFFE5E5E5)

        private val content = Color(0xFFE5E5E5)

        private val focusedBorder = Color(0xFFE5E5E5)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet60. Every value matches grayOnPaleGrayColors, and it is a separate
     * instance.
     */
    private val grayOnPaleGrayAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFE5E5E5)

        private val hoveredBackground = Color(0xFFE5E5E5)

        private val pressedBackground = Color(0xFFE5E5E5)

        private val border = Color(0xFFE5F6FF)

        private val content = Color(0xFF616161)

        private val focusedBorder = Color(0xFFE5F6FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet61. The fills and the content are all opaque white, so color5 equals
     * color1. Only the two border getters differ, at 0x004E7A.
     */
    private val whiteOnWhiteNavyBorderedColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFFFFF)

        private val hoveredBackground = Color(0xFFFFFFFF)

        private val pressedBackground = Color(0xFFFFFFFF)

        private val border = Color(0xFF004E7A)

        private val content = Color(0xFFFFFFFF)

        private val focusedBorder = Color(0xFF004E7A)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet62. The fill 0x00060A is fixed across states, both borders are 0x003452,
     * and the content is opaque white. whiteOnNearBlackAlternateColors holds identical values.
     */
    private val whiteOnNearBlackColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF00060A)

        private val hoveredBackground = Color(0xFF00060A)

        private val pressedBackground = Color(0xFF00060A)

        private val border = Color(0xFF003452)

        private val content = Color(0xFFFFFFFF)

        private val focusedBorder = Color(0xFF003452)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet63. The fill 0x006199 is fixed across states. The content 0x003452 is
     * darker on every channel, and both borders are 0x008BDD.
     */
    private val midnightBlueOnDeepBlueColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF006199)

        private val hoveredBackground = Color(0xFF006199)

        private val pressedBackground = Color(0xFF006199)

        private val border = Color(0xFF008BDD)

        private val content = Color(0xFF003452)

        private val focusedBorder = Color(0xFF008BDD)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet64. Content 0x004E7A equals all three fills, so color5 equals color1.
     * Only the borders differ, at 0x80D0FF.
     */
    private val navyOnNavyColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF004E7A)

        private val hoveredBackground = Color(0xFF004E7A)

        private val pressedBackground = Color(0xFF004E7A)

        private val border = Color(0xFF80D0FF)

        private val content = Color(0xFF004E7A)

        private val focusedBorder = Color(0xFF80D0FF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet65. Five getters return opaque white. Only color6 differs, at 0xFF7B00,
     * the main color of orangeOnOrangeColors. As a result, color4 and color6 differ only when
     * focused.
     */
    private val whiteOnWhiteOrangeAccentColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFFFFF)

        private val hoveredBackground = Color(0xFFFFFFFF)

        private val pressedBackground = Color(0xFFFFFFFF)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFFFFFFF)

        private val focusedBorder = Color(0xFFFF7B00)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet66. Every getter returns 0xE86602.
     */
    private val solidDarkOrangeColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFE86602)

        private val hoveredBackground = Color(0xFFE86602)

        private val pressedBackground = Color(0xFFE86602)

        private val border = Color(0xFFE86602)

        private val content = Color(0xFFE86602)

        private val focusedBorder = Color(0xFFE86602)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet67. Every getter returns 0xA1450B, the fill of lightCreamOnBrownColors.
     */
    private val solidBrownColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFA1450B)

        private val hoveredBackground = Color(0xFFA1450B)

        private val pressedBackground = Color(0xFFA1450B)

        private val border = Color(0xFFA1450B)

        private val content = Color(0xFFA1450B)

        private val focusedBorder = Color(0xFFA1450B)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet68. Every value matches whiteOnNearBlackColors, and it is a separate
     * instance.
     */
    private val whiteOnNearBlackAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF00060A)

        private val hoveredBackground = Color(0xFF00060A)

        private val pressedBackground = Color(0xFF00060A)

        private val border = Color(0xFF003452)

        private val content = Color(0xFFFFFFFF)

        private val focusedBorder = Color(0xFF003452)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet69. All getters except content return black with alpha byte 0xE5, which
     * is 229 of 255, or about 0.90 opacity, so whatever is drawn beneath shows through slightly.
     * Content is opaque 0x1C1C1C.
     */
    private val charcoalOnDarkScrimColors: ColorSet = object : ColorSet {
        private val background = Color(0xE5000000)

        private val hoveredBackground = Color(0xE5000000)

        private val pressedBackground = Color(0xE5000000)

        private val border = Color(0xE5000000)

        private val content = Color(0xFF1C1C1C)

        private val focusedBorder = Color(0xE5000000)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet70. Every getter returns black with alpha byte 0xCC, which is 204 of
     * 255, or 0.8 opacity. That is lighter than the 0xE5 used in charcoalOnDarkScrimColors.
     */
    private val solidScrimColors: ColorSet = object : ColorSet {
        private val background = Color(0xCC000000)

        private val hoveredBackground = Color(0xCC000000)

        private val pressedBackground = Color(0xCC000000)

        private val border = Color(0xCC000000)

        private val content = Color(0xCC000000)

        private val focusedBorder = Color(0xCC000000)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet71. Every getter returns black with alpha byte 0x99, which is 153 of
     * 255, or 0.6 opacity, the most see-through of the three black sets with partial alpha.
     */
    private val solidLightScrimColors: ColorSet = object : ColorSet {
        private val background = Color(0x99000000)

        private val hoveredBackground = Color(0x99000000)

        private val pressedBackground = Color(0x99000000)

        private val border = Color(0x99000000)

        private val content = Color(0x99000000)

        private val focusedBorder = Color(0x99000000)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet72. The fill 0xEEEEEE is fixed across states. Both borders are 0xB3DCF4,
     * the fill of navyOnPowderBlueColors, and the content is 0x3A3A3A.
     */
    private val slateGrayOnMistColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFEEEEEE)

        private val hoveredBackground = Color(0xFFEEEEEE)

        private val pressedBackground = Color(0xFFEEEEEE)

        private val border = Color(0xFFB3DCF4)

        private val content = Color(0xFF3A3A3A)

        private val focusedBorder = Color(0xFFB3DCF4)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet73. Every value matches ochreOnHoneyColors, and it is a separate
     * instance.
     */
    private val ochreOnHoneyAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFCF74)

        private val hoveredBackground = Color(0xFFFFCF74)

        private val pressedBackground = Color(0xFFFFCF74)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFB38327)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet74. Every value matches honeyOnOchreColors, and it is a separate
     * instance.
     */
    private val honeyOnOchreAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFB38327)

        private val hoveredBackground = Color(0xFFB38327)

        private val pressedBackground = Color(0xFFB38327)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFFFCF74)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet75. Every value matches oliveOnWheatColors, and it is a separate
     * instance.
     */
    private val oliveOnWheatAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFE4AF)

        private val hoveredBackground = Color(0xFFFFE4AF)

        private val pressedBackground = Color(0xFFFFE4AF)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFF664B16)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet76. Every value matches marigoldOnMarigoldColors, and it is a separate
     * instance.
     */
    private val marigoldOnMarigoldAlternateColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFBB38)

        private val hoveredBackground = Color(0xFFFFBB38)

        private val pressedBackground = Color(0xFFFFBB38)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFFFBB38)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet77. Every getter returns opaque black. whiteOnBlackColors differs from
     * this set only in its content.
     */
    private val solidBlackColors: ColorSet = object : ColorSet {
        private val background = Color(0xFF000000)

        private val hoveredBackground = Color(0xFF000000)

        private val pressedBackground = Color(0xFF000000)

        private val border = Color(0xFF000000)

        private val content = Color(0xFF000000)

        private val focusedBorder = Color(0xFF000000)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    // Fully transparent white (alpha 0).
    private val transparentColors: ColorSet = object : ColorSet {
        // The literal has six hex digits, so it fits in an Int and goes through the Compose
        // Color(Int) overload, which reads it as 0x00FFFFFF. Writing 0xFFFFFFFF here would make it
        // opaque white, equal to solidWhiteColors.
        private val background = Color(0xFFFFFF)

        private val hoveredBackground = Color(0xFFFFFF)

        private val pressedBackground = Color(0xFFFFFF)

        private val border = Color(0xFFFFFF)

        private val content = Color(0xFFFFFF)

        private val focusedBorder = Color(0xFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Returned by colorSet79. Every getter returns opaque white 0xFFFFFFFF, unlike
     * transparentColors, whose RGB values match but whose alpha is zero.
     */
    private val solidWhiteColors: ColorSet = object : ColorSet {
        private val background = Color(0xFFFFFFFF)

        private val hoveredBackground = Color(0xFFFFFFFF)

        private val pressedBackground = Color(0xFFFFFFFF)

        private val border = Color(0xFFFFFFFF)

        private val content = Color(0xFFFFFFFF)

        private val focusedBorder = Color(0xFFFFFFFF)

        override val color5: Color get() = content

        override val color2: Color get() = hoveredBackground

        override val color3: Color get() = pressedBackground

        override val color6: Color get() = focusedBorder

        override val color4: Color get() = border

        override val color1: Color get() = background
    }

    /**
     * Each public slot below is a computed getter with no logic. A read returns the private set
     * built at initialization, so repeated reads of one slot give the same instance. The slots are
     * not listed in numeric order.
     */
    override val colorSet50: ColorSet get() = forestGreenOnPaleGreenColors

    /**
     * Every getter of this set returns the same red, so callers reading any of color1 to color6
     * from outlineSet get 0xFF3D43.
     */
    override val outlineSet: ColorSet get() = solidRedColors

    override val colorSet56: ColorSet get() = wheatOnOchreColors

    override val colorSet76: ColorSet get() = marigoldOnMarigoldAlternateColors

    override val colorSet72: ColorSet get() = slateGrayOnMistColors

    override val colorSet47: ColorSet get() = grayOnPaleGrayColors

    /**
     * lightSurfaceSet and darkSurfaceSet point to blueOnSkyBlueColors and oceanBlueOnBlueColors.
     * These two sets share their border colors, and each has a hover fill that differs from its
     * resting fill.
     */
    override val lightSurfaceSet: ColorSet get() = blueOnSkyBlueColors

    override val colorSet63: ColorSet get() = midnightBlueOnDeepBlueColors

    override val colorSet43: ColorSet get() = brightBlueOnNavyColors

    override val colorSet15: ColorSet get() = whiteOnCharcoalColors

    override val colorSet54: ColorSet get() = wheatOnOliveColors

    override val colorSet49: ColorSet get() = paleGreenOnForestGreenColors

    override val colorSet22: ColorSet get() = mintOnDarkForestColors

    override val colorSet33: ColorSet get() = solidDarkNavyColors

    /**
     * colorSet69, colorSet70 and colorSet71 are the only slots here whose colors have an alpha
     * byte other than 0xFF or zero. Callers drawing them blend with the content underneath.
     */
    override val colorSet69: ColorSet get() = charcoalOnDarkScrimColors

    override val colorSet58: ColorSet get() = lightSilverOnMediumGrayAlternateColors

    override val darkSurfaceSet: ColorSet get() = oceanBlueOnBlueColors

    override val colorSet5: ColorSet get() = powderBlueOnNavyColors

    override val colorSet65: ColorSet get() = whiteOnWhiteOrangeAccentColors

    override val colorSet7: ColorSet get() = paleBlueOnMidnightBlueColors

    override val colorSet13: ColorSet get() = darkBrownOnYellowColors

    override val colorSet38: ColorSet get() = crimsonOnRedColors

    override val colorSet46: ColorSet get() = charcoalOnWhiteColors

    override val colorSet70: ColorSet get() = solidScrimColors

    override val colorSet32: ColorSet get() = solidHoneyColors

    override val colorSet53: ColorSet get() = honeyOnOchreColors

    override val colorSet28: ColorSet get() = paleGrayOnSlateGrayDeepBlueBorderedColors

    override val colorSet24: ColorSet get() = ivoryOnDarkOliveColors

    override val colorSet18: ColorSet get() = palePinkOnMaroonColors

    override val colorSet68: ColorSet get() = whiteOnNearBlackAlternateColors

    /**
     * Every getter of this slot returns white with zero alpha. Reading any role gives nothing
     * visible unless the caller changes the alpha.
     */
    override val colorSet78: ColorSet get() = transparentColors

    override val colorSet64: ColorSet get() = navyOnNavyColors

    override val colorSet57: ColorSet get() = slateGrayOnOffWhiteAlternateColors

    override val colorSet51: ColorSet get() = ochreOnHoneyColors

    override val colorSet42: ColorSet get() = deepBlueOnOceanBlueColors

    override val colorSet14: ColorSet get() = creamOnDeepBrownColors

    override val colorSet62: ColorSet get() = whiteOnNearBlackColors

    override val colorSet4: ColorSet get() = navyOnPowderBlueColors

    /**
     * colorSet35 and colorSet57 return different instances whose getters produce equal Color
     * values, because Compose Color compares by its packed value.
     */
    override val colorSet35: ColorSet get() = slateGrayOnOffWhiteColors

    override val colorSet39: ColorSet get() = salmonOnDarkRedColors

    override val colorSet67: ColorSet get() = solidBrownColors

    override val colorSet71: ColorSet get() = solidLightScrimColors

    override val colorSet31: ColorSet get() = solidBlueColors

    override val colorSet73: ColorSet get() = ochreOnHoneyAlternateColors

    override val colorSet27: ColorSet get() = paleGrayOnSlateGrayAlternateColors

    override val colorSet12: ColorSet get() = lightCreamOnBrownColors

    override val colorSet3: ColorSet get() = lightBlueOnDeepBlueColors

    override val colorSet23: ColorSet get() = offWhiteOnDarkGrayColors

    override val colorSet44: ColorSet get() = navyOnLightBlueColors

    override val colorSet6: ColorSet get() = midnightBlueOnPaleBlueColors

    override val colorSet59: ColorSet get() = solidPaleGrayColors

    override val colorSet25: ColorSet get() = silverOnMediumGrayColors

    override val colorSet55: ColorSet get() = oliveOnWheatColors

    override val colorSet48: ColorSet get() = darkGreenOnGreenColors

    override val colorSet60: ColorSet get() = grayOnPaleGrayAlternateColors

    override val colorSet52: ColorSet get() = marigoldOnMarigoldColors

    override val colorSet16: ColorSet get() = paleGrayOnGrayColors

    override val colorSet61: ColorSet get() = whiteOnWhiteNavyBorderedColors

    override val colorSet36: ColorSet get() = lightSilverOnMediumGrayColors

    override val colorSet30: ColorSet get() = mistOnDarkGrayColors

    override val colorSet9: ColorSet get() = darkOrangeOnLightOrangeColors

    override val colorSet37: ColorSet get() = darkGrayOnMistBorderedColors

    /**
     * colorSet79 and colorSet77 are the opaque white and black sets in which every role shares one
     * color.
     */
    override val colorSet79: ColorSet get() = solidWhiteColors

    override val colorSet77: ColorSet get() = solidBlackColors

    override val colorSet21: ColorSet get() = darkGrayOnMistColors

    override val colorSet8: ColorSet get() = orangeOnOrangeColors

    override val colorSet17: ColorSet get() = mistOnSlateGrayColors

    override val colorSet40: ColorSet get() = darkRedOnLightPinkColors

    override val colorSet41: ColorSet get() = mediumGrayOnLightGrayColors

    override val colorSet19: ColorSet get() = paleBlueOnMidnightBlueBorderedColors

    override val colorSet20: ColorSet get() = paleGrayOnSlateGrayColors

    override val colorSet29: ColorSet get() = grayOnLightGrayColors

    override val colorSet11: ColorSet get() = brownOnAmberColors

    override val colorSet75: ColorSet get() = oliveOnWheatAlternateColors

    override val colorSet74: ColorSet get() = honeyOnOchreAlternateColors

    override val colorSet26: ColorSet get() = lightGrayOnGrayColors

    override val colorSet66: ColorSet get() = solidDarkOrangeColors

    override val colorSet10: ColorSet get() = paleYellowOnDarkOrangeColors

    /**
     * colorSet45 and colorSet46 are mirror images: one has black fills with white content, the
     * other white fills with 0x1C1C1C content, and in both the borders match the fill.
     */
    override val colorSet45: ColorSet get() = whiteOnBlackColors
}
