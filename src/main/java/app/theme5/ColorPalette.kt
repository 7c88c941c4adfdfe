/*
 * Supplies a fixed ColorScheme made entirely of constant Compose colours. Every public slot is a
 * getter-only property that hands back one of the private ColorSet objects declared further down.
 * Each ColorSet is an anonymous object whose six colour properties are set once from ARGB
 * literals. Nothing is computed or mutated: the JVM builds the object once, on first access, and
 * from then on a slot always returns the same ColorSet instance. To recolour a slot, either edit
 * the private set it returns or point its getter at another set; sets are separate objects, so
 * editing one never changes another, even when their values match.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/** Fixed colour sets, one for each slot of [ColorScheme]. */
@Instrumented
object ColorPalette : ColorScheme {

    /**
     * Getter-only overrides keep no backing field, so each read fetches the private set by name at
     * call time. That is why these getters can be declared above the private vals they return:
     * nothing reads them while the object is still initialising, so they never see an unassigned
     * val.
     */
    override val colorSet50: ColorSet
        get() = PALETTE_DARK_GREEN
    /**
     * PALETTE_SOLID_ORANGE holds one value in all six properties, so this slot gives the same
     * colour whichever of color1 to color6 a caller reads.
     */
    override val outlineSet: ColorSet
        get() = PALETTE_SOLID_ORANGE
    /**
     * PALETTE_CREAM_ON_OCHRE pairs the cream and ochre values of the warm sets below with color5
     * 0xFF41719C and color4 0xFFC4D6E0, values that also appear in the two surface sets.
     */
    override val colorSet56: ColorSet
        get() = PALETTE_CREAM_ON_OCHRE
    /**
     * The set returned here matches PALETTE_MARIGOLD, the set behind colorSet52, value for value.
     * They are distinct objects, so recolouring one slot means editing only its own set.
     */
    override val colorSet76: ColorSet
        get() = PALETTE_MARIGOLD_VARIANT
    override val colorSet72: ColorSet
        get() = PALETTE_DARK_GRAY_WITH_INK
    override val colorSet47: ColorSet
        get() = PALETTE_GRAY_ON_LIGHT_GRAY
    /**
     * Compared with darkSurfaceSet, color5 and color4 are the same, and the other values shift
     * along: this set's color2 0xFF1D4977 is darkSurfaceSet's color6, and this set's color6
     * 0xFF41719C is darkSurfaceSet's color3 and color1.
     */
    override val lightSurfaceSet: ColorSet
        get() = PALETTE_STEEL_ON_SNOW
    override val colorSet63: ColorSet
        get() = PALETTE_MIDNIGHT_NAVY
    override val colorSet43: ColorSet
        get() = PALETTE_LIGHT_SKY
    override val colorSet15: ColorSet
        get() = PALETTE_WHITE_ON_CHARCOAL
    override val colorSet54: ColorSet
        get() = PALETTE_CREAM
    override val colorSet49: ColorSet
        get() = PALETTE_PALE_GREEN
    override val colorSet22: ColorSet
        get() = PALETTE_MINT_ON_FOREST
    /**
     * The single value 0xFF0A1728 is also color6 of PALETTE_ABYSS_ON_WHITE and
     * PALETTE_ABYSS_ON_SNOW, but no object is shared, so changing this slot leaves those sets as
     * they are.
     */
    override val colorSet33: ColorSet
        get() = PALETTE_SOLID_ABYSS
    /**
     * colorSet69, colorSet70 and colorSet71 return the three translucent black sets, whose alpha
     * bytes are 0xE5, 0xCC and 0x99. Of these, PALETTE_CHARCOAL_SCRIM also has two opaque
     * properties.
     */
    override val colorSet69: ColorSet
        get() = PALETTE_CHARCOAL_SCRIM
    override val colorSet58: ColorSet
        get() = PALETTE_DIM_GRAY
    override val darkSurfaceSet: ColorSet
        get() = PALETTE_DENIM_ON_SNOW
    override val colorSet5: ColorSet
        get() = PALETTE_FROST_ON_NAVY
    override val colorSet65: ColorSet
        get() = PALETTE_WHITE_WITH_NAVY_ACCENT
    override val colorSet7: ColorSet
        get() = PALETTE_SNOW_ON_ABYSS
    override val colorSet13: ColorSet
        get() = PALETTE_ABYSS_ON_SNOW
    override val colorSet38: ColorSet
        get() = PALETTE_RED_ORANGE
    override val colorSet46: ColorSet
        get() = PALETTE_CHARCOAL_ON_WHITE
    override val colorSet70: ColorSet
        get() = PALETTE_DARK_SCRIM
    /**
     * PALETTE_SOLID_AMBER and PALETTE_AMBER (behind colorSet53) agree in color6, color2 and color3
     * but differ in color5 and color1, so these two slots give different results for those
     * properties.
     */
    override val colorSet32: ColorSet
        get() = PALETTE_SOLID_AMBER
    override val colorSet53: ColorSet
        get() = PALETTE_AMBER
    override val colorSet28: ColorSet
        get() = PALETTE_LIGHT_GRAY_ON_DARK_GRAY_SKY
    override val colorSet24: ColorSet
        get() = PALETTE_IVORY_ON_COFFEE
    override val colorSet18: ColorSet
        get() = PALETTE_LINEN_ON_BRICK
    /**
     * Holds the same six values as PALETTE_WHITE_ON_NAVY behind colorSet62, but in a separate
     * object.
     */
    override val colorSet68: ColorSet
        get() = PALETTE_WHITE_ON_NAVY_VARIANT
    /**
     * Every property of PALETTE_TRANSPARENT has alpha 0, so this slot is invisible whichever
     * property is read.
     */
    override val colorSet78: ColorSet
        get() = PALETTE_TRANSPARENT
    override val colorSet64: ColorSet
        get() = PALETTE_INK_MIDNIGHT
    override val colorSet57: ColorSet
        get() = PALETTE_WHITE_SMOKE
    /**
     * colorSet51 and colorSet73 return PALETTE_OCHRE and PALETTE_OCHRE_VARIANT, which hold
     * identical values.
     */
    override val colorSet51: ColorSet
        get() = PALETTE_OCHRE
    override val colorSet42: ColorSet
        get() = PALETTE_OCEAN_BLUE
    override val colorSet14: ColorSet
        get() = PALETTE_SNOW_ON_NEAR_BLACK
    override val colorSet62: ColorSet
        get() = PALETTE_WHITE_ON_NAVY
    override val colorSet4: ColorSet
        get() = PALETTE_MIDNIGHT_ON_SNOW
    override val colorSet35: ColorSet
        get() = PALETTE_DARK_GRAY_ON_PALE_GRAY
    override val colorSet39: ColorSet
        get() = PALETTE_PEACH
    override val colorSet67: ColorSet
        get() = PALETTE_SOLID_INK
    override val colorSet71: ColorSet
        get() = PALETTE_LIGHT_SCRIM
    override val colorSet31: ColorSet
        get() = PALETTE_SOLID_STEEL
    override val colorSet73: ColorSet
        get() = PALETTE_OCHRE_VARIANT
    /**
     * colorSet27, colorSet28 and colorSet17 return three near-identical gray sets. The set behind
     * colorSet28 differs from this one only in color5 and color4, and the set behind colorSet17
     * only in color1.
     */
    override val colorSet27: ColorSet
        get() = PALETTE_LIGHT_GRAY_ON_DARK_GRAY
    override val colorSet12: ColorSet
        get() = PALETTE_FROST_ON_INK
    override val colorSet3: ColorSet
        get() = PALETTE_MIST_ON_STEEL
    override val colorSet23: ColorSet
        get() = PALETTE_SMOKE_ON_GRAPHITE
    override val colorSet44: ColorSet
        get() = PALETTE_DEEP_BLUE
    override val colorSet6: ColorSet
        get() = PALETTE_ABYSS_ON_WHITE
    override val colorSet59: ColorSet
        get() = PALETTE_SOLID_LIGHT_GRAY
    override val colorSet25: ColorSet
        get() = PALETTE_MEDIUM_GRAY
    override val colorSet55: ColorSet
        get() = PALETTE_OLIVE_BROWN
    override val colorSet48: ColorSet
        get() = PALETTE_GREEN
    override val colorSet60: ColorSet
        get() = PALETTE_LIGHT_GRAY
    override val colorSet52: ColorSet
        get() = PALETTE_MARIGOLD
    override val colorSet16: ColorSet
        get() = PALETTE_LIGHT_GRAY_ON_GRAY
    override val colorSet61: ColorSet
        get() = PALETTE_WHITE_ON_INK
    override val colorSet36: ColorSet
        get() = PALETTE_SILVER_ON_DIM_GRAY
    override val colorSet30: ColorSet
        get() = PALETTE_PALE_GRAY_ON_GRAPHITE
    override val colorSet9: ColorSet
        get() = PALETTE_MIDNIGHT_ON_DENIM
    override val colorSet37: ColorSet
        get() = PALETTE_GRAPHITE_ON_SMOKE
    override val colorSet79: ColorSet
        get() = PALETTE_SOLID_WHITE
    override val colorSet77: ColorSet
        get() = PALETTE_SOLID_BLACK
    override val colorSet21: ColorSet
        get() = PALETTE_GRAPHITE_ON_WHITE
    override val colorSet8: ColorSet
        get() = PALETTE_NAVY_ON_SNOW
    override val colorSet17: ColorSet
        get() = PALETTE_LIGHT_GRAY_ON_DARK_GRAY_MUTED
    override val colorSet40: ColorSet
        get() = PALETTE_VERMILION
    override val colorSet41: ColorSet
        get() = PALETTE_DIM_GRAY_ON_SILVER
    override val colorSet19: ColorSet
        get() = PALETTE_ICE_ON_PETROL
    override val colorSet20: ColorSet
        get() = PALETTE_PALE_GRAY_ON_DARK_GRAY
    override val colorSet29: ColorSet
        get() = PALETTE_GRAY_ON_SILVER
    override val colorSet11: ColorSet
        get() = PALETTE_INK_ON_FROST
    /**
     * Matches PALETTE_OLIVE_BROWN, behind colorSet55, value for value.
     */
    override val colorSet75: ColorSet
        get() = PALETTE_OLIVE_BROWN_VARIANT
    /**
     * Matches PALETTE_AMBER, behind colorSet53, value for value.
     */
    override val colorSet74: ColorSet
        get() = PALETTE_AMBER_VARIANT
    override val colorSet26: ColorSet
        get() = PALETTE_SILVER_ON_GRAY
    override val colorSet66: ColorSet
        get() = PALETTE_SOLID_MIDNIGHT
    override val colorSet10: ColorSet
        get() = PALETTE_MIST_ON_MIDNIGHT
    override val colorSet45: ColorSet
        get() = PALETTE_WHITE_ON_BLACK


    /**
     * Each set is an anonymous object implementing ColorSet, and its properties are plain vals set
     * once when ColorPalette initialises. Every set here lists them in the order 6, 2, 3, 5, 1, 4.
     * Kotlin does not depend on that order, but keeping it lets sets be compared line by line.
     */
    private val PALETTE_DENIM_ON_SNOW: ColorSet = object : ColorSet {
        // Compose's Color(Long) reads the literal as 0xAARRGGBB in sRGB. The literal is too large
        // for an Int, so the Long overload is chosen, and the leading FF byte makes the colour
        // fully opaque.
        override val color6 = Color(0xFF1D4977)
        override val color2 = Color(0xFF1C3B5E)
        override val color3 = Color(0xFF41719C)
        override val color5 = Color(0xFFC4D6E0)
        // color1 repeats color3 here, as it does in many sets below; where both should change,
        // edit both lines.
        override val color1 = Color(0xFF41719C)
        override val color4 = Color(0xFFF2F6F7)
    }
    /**
     * The value 0xFF7FA4BD used here for color3 and color1 appears nowhere in
     * PALETTE_DENIM_ON_SNOW, so the two surface sets differ in more than ordering.
     */
    private val PALETTE_STEEL_ON_SNOW: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF41719C)
        override val color2 = Color(0xFF1D4977)
        override val color3 = Color(0xFF7FA4BD)
        override val color5 = Color(0xFFC4D6E0)
        override val color1 = Color(0xFF7FA4BD)
        override val color4 = Color(0xFFF2F6F7)
    }
    /**
     * color6 and color4 share 0xFFC4D6E0, which is color5 of both surface sets above.
     */
    private val PALETTE_MIST_ON_STEEL: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFC4D6E0)
        override val color2 = Color(0xFF7FA4BD)
        override val color3 = Color(0xFF1C3B5E)
        override val color5 = Color(0xFF41719C)
        override val color1 = Color(0xFF1C3B5E)
        override val color4 = Color(0xFFC4D6E0)
    }
    /**
     * color3 and color1 take 0xFFE3ECEE, the value that PALETTE_FROST_ON_NAVY uses for color6.
     */
    private val PALETTE_MIDNIGHT_ON_SNOW: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF143353)
        override val color2 = Color(0xFF13263E)
        override val color3 = Color(0xFFE3ECEE)
        override val color5 = Color(0xFFC4D6E0)
        override val color1 = Color(0xFFE3ECEE)
        override val color4 = Color(0xFFF2F6F7)
    }
    /**
     * Its color3 and color1, 0xFF13263E, are PALETTE_MIDNIGHT_ON_SNOW's color2, so the two sets
     * trade values between these properties.
     */
    private val PALETTE_FROST_ON_NAVY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE3ECEE)
        override val color2 = Color(0xFFC4D6E0)
        override val color3 = Color(0xFF13263E)
        override val color5 = Color(0xFF1C3B5E)
        override val color1 = Color(0xFF13263E)
        override val color4 = Color(0xFF41719C)
    }
    /**
     * color5 and color4 are both 0xFFFFFFFF, and color3 and color1 both 0xFFF2F6F7, so this set
     * has only four distinct values.
     */
    private val PALETTE_ABYSS_ON_WHITE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF0A1728)
        override val color2 = Color(0xFF030C17)
        override val color3 = Color(0xFFF2F6F7)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFF2F6F7)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * Three properties, color3, color5 and color1, share 0xFF0A1728, which is color6 of
     * PALETTE_ABYSS_ON_WHITE just above.
     */
    private val PALETTE_SNOW_ON_ABYSS: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFF2F6F7)
        override val color2 = Color(0xFFE3ECEE)
        override val color3 = Color(0xFF0A1728)
        override val color5 = Color(0xFF0A1728)
        override val color1 = Color(0xFF0A1728)
        override val color4 = Color(0xFF143353)
    }
    /**
     * Four properties, color6, color2, color3 and color1, share 0xFF1C3B5E; only color5 and color4
     * differ.
     */
    private val PALETTE_NAVY_ON_SNOW: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF1C3B5E)
        override val color2 = Color(0xFF1C3B5E)
        override val color3 = Color(0xFF1C3B5E)
        override val color5 = Color(0xFF1D4977)
        override val color1 = Color(0xFF1C3B5E)
        override val color4 = Color(0xFFF2F6F7)
    }
    /**
     * color3 and color1 are 0xFF1D4977, the same value darkSurfaceSet uses for color6.
     */
    private val PALETTE_MIDNIGHT_ON_DENIM: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF143353)
        override val color2 = Color(0xFF1C3B5E)
        override val color3 = Color(0xFF1D4977)
        override val color5 = Color(0xFF41719C)
        override val color1 = Color(0xFF1D4977)
        override val color4 = Color(0xFFF2F6F7)
    }
    /**
     * Three properties hold 0xFFC4D6E0, color3 and color1 share 0xFF143353, and color4 alone
     * differs.
     */
    private val PALETTE_MIST_ON_MIDNIGHT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFC4D6E0)
        override val color2 = Color(0xFFC4D6E0)
        override val color3 = Color(0xFF143353)
        override val color5 = Color(0xFFC4D6E0)
        override val color1 = Color(0xFF143353)
        override val color4 = Color(0xFFE3ECEE)
    }
    /**
     * Here color1, 0xFF41719C, does not repeat color3. A caller reading color1 therefore gets a
     * value unlike the paired PALETTE_FROST_ON_INK, whose color1 equals its color3.
     */
    private val PALETTE_INK_ON_FROST: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF13263E)
        override val color2 = Color(0xFF13263E)
        override val color3 = Color(0xFFE3ECEE)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF41719C)
        override val color4 = Color(0xFFF2F6F7)
    }
    private val PALETTE_FROST_ON_INK: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE3ECEE)
        override val color2 = Color(0xFFE3ECEE)
        override val color3 = Color(0xFF13263E)
        override val color5 = Color(0xFFE3ECEE)
        override val color1 = Color(0xFF13263E)
        override val color4 = Color(0xFFC4D6E0)
    }
    /**
     * As in PALETTE_INK_ON_FROST, color1 differs from color3: 0xFF7FA4BD against 0xFFF2F6F7.
     */
    private val PALETTE_ABYSS_ON_SNOW: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF0A1728)
        override val color2 = Color(0xFF0A1728)
        override val color3 = Color(0xFFF2F6F7)
        override val color5 = Color(0xFF13263E)
        override val color1 = Color(0xFF7FA4BD)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * color4, 0xFF7FA4BD, matches color1 of PALETTE_ABYSS_ON_SNOW just above.
     */
    private val PALETTE_SNOW_ON_NEAR_BLACK: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFF2F6F7)
        override val color2 = Color(0xFFF2F6F7)
        override val color3 = Color(0xFF030C17)
        override val color5 = Color(0xFFF2F6F7)
        override val color1 = Color(0xFF030C17)
        override val color4 = Color(0xFF7FA4BD)
    }
    /**
     * color6, color2 and color3 are neutral values with equal red, green and blue bytes. color5
     * and color4, 0xFF143353 and 0xFF1D4977, are values also found in the navy sets above.
     */
    private val PALETTE_WHITE_ON_CHARCOAL: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFF5F5F5)
        override val color3 = Color(0xFF1C1C1C)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF1C1C1C)
        override val color4 = Color(0xFF1D4977)
    }
    private val PALETTE_LIGHT_GRAY_ON_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE5E5E5)
        override val color2 = Color(0xFFD1D1D1)
        override val color3 = Color(0xFF616161)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF616161)
        override val color4 = Color(0xFF1C3B5E)
    }
    /**
     * Differs from PALETTE_LIGHT_GRAY_ON_DARK_GRAY only in color1: 0xFF616161 here against
     * 0xFF3A3A3A there.
     */
    private val PALETTE_LIGHT_GRAY_ON_DARK_GRAY_MUTED: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE5E5E5)
        override val color2 = Color(0xFFD1D1D1)
        override val color3 = Color(0xFF3A3A3A)
        override val color5 = Color(0xFF13263E)
        override val color1 = Color(0xFF616161)
        override val color4 = Color(0xFF1C3B5E)
    }
    /**
     * color6 equals color2 and color3 equals color1, so the set holds only four distinct values.
     */
    private val PALETTE_LINEN_ON_BRICK: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFEF4EE)
        override val color2 = Color(0xFFFEF4EE)
        override val color3 = Color(0xFF91241B)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF91241B)
        override val color4 = Color(0xFF1D4977)
    }
    /**
     * color1 is 0xFF13263E rather than color3's 0xFF003452, so these two properties differ in this
     * set.
     */
    private val PALETTE_ICE_ON_PETROL: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE5F6FF)
        override val color2 = Color(0xFFE5F6FF)
        override val color3 = Color(0xFF003452)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF13263E)
        override val color4 = Color(0xFF1D4977)
    }
    private val PALETTE_PALE_GRAY_ON_DARK_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFEEEEEE)
        override val color2 = Color(0xFFE5E5E5)
        override val color3 = Color(0xFF3A3A3A)
        override val color5 = Color(0xFF13263E)
        override val color1 = Color(0xFF3A3A3A)
        override val color4 = Color(0xFF143353)
    }
    /**
     * color1, 0xFFEEEEEE, differs from color3, 0xFFFFFFFF. color5 and color4 match those of
     * lightSurfaceSet.
     */
    private val PALETTE_GRAPHITE_ON_WHITE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF2C2C2C)
        override val color2 = Color(0xFF2C2C2C)
        override val color3 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFC4D6E0)
        override val color1 = Color(0xFFEEEEEE)
        override val color4 = Color(0xFFF2F6F7)
    }
    private val PALETTE_MINT_ON_FOREST: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFF4FBF7)
        override val color2 = Color(0xFFF4FBF7)
        override val color3 = Color(0xFF052211)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF052211)
        override val color4 = Color(0xFF1C3B5E)
    }
    private val PALETTE_SMOKE_ON_GRAPHITE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFF5F5F5)
        override val color2 = Color(0xFFEEEEEE)
        override val color3 = Color(0xFF2C2C2C)
        override val color5 = Color(0xFF13263E)
        override val color1 = Color(0xFF2C2C2C)
        override val color4 = Color(0xFF1C3B5E)
    }
    private val PALETTE_IVORY_ON_COFFEE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFFBF5)
        override val color2 = Color(0xFFFFFBF5)
        override val color3 = Color(0xFF33250B)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF33250B)
        override val color4 = Color(0xFF1D4977)
    }
    /**
     * color2, color3 and color1 all hold 0xFF757575, so color6 is the only neutral property with a
     * different value.
     */
    private val PALETTE_MEDIUM_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF919191)
        override val color2 = Color(0xFF757575)
        override val color3 = Color(0xFF757575)
        override val color5 = Color(0xFF7FA4BD)
        override val color1 = Color(0xFF757575)
        override val color4 = Color(0xFFE3ECEE)
    }
    /**
     * PALETTE_GRAY_ON_SILVER below swaps this set's color6 and color3, so 0xFFD1D1D1 and
     * 0xFF616161 trade places.
     */
    private val PALETTE_SILVER_ON_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFD1D1D1)
        override val color2 = Color(0xFFBDBDBD)
        override val color3 = Color(0xFF616161)
        override val color5 = Color(0xFF1C3B5E)
        override val color1 = Color(0xFF616161)
        override val color4 = Color(0xFFC4D6E0)
    }
    private val PALETTE_LIGHT_GRAY_ON_DARK_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE5E5E5)
        override val color2 = Color(0xFFD1D1D1)
        override val color3 = Color(0xFF3A3A3A)
        override val color5 = Color(0xFF13263E)
        override val color1 = Color(0xFF3A3A3A)
        override val color4 = Color(0xFF1C3B5E)
    }
    /**
     * Compared with PALETTE_LIGHT_GRAY_ON_DARK_GRAY, color5 moves from 0xFF13263E to 0xFF1C3B5E
     * and color4 from 0xFF1C3B5E to 0xFF7FA4BD.
     */
    private val PALETTE_LIGHT_GRAY_ON_DARK_GRAY_SKY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE5E5E5)
        override val color2 = Color(0xFFD1D1D1)
        override val color3 = Color(0xFF3A3A3A)
        override val color5 = Color(0xFF1C3B5E)
        override val color1 = Color(0xFF3A3A3A)
        override val color4 = Color(0xFF7FA4BD)
    }
    private val PALETTE_GRAY_ON_SILVER: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF616161)
        override val color2 = Color(0xFF3A3A3A)
        override val color3 = Color(0xFFD1D1D1)
        override val color5 = Color(0xFF7FA4BD)
        override val color1 = Color(0xFFD1D1D1)
        override val color4 = Color(0xFFF2F6F7)
    }
    private val PALETTE_PALE_GRAY_ON_GRAPHITE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFEEEEEE)
        override val color2 = Color(0xFFE5E5E5)
        override val color3 = Color(0xFF2C2C2C)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF2C2C2C)
        override val color4 = Color(0xFF41719C)
    }
    /**
     * Solid sets give one value for all six properties. This one's value, 0xFF41719C, is the same
     * as color6 of lightSurfaceSet.
     */
    private val PALETTE_SOLID_STEEL: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF41719C)
        override val color2 = Color(0xFF41719C)
        override val color3 = Color(0xFF41719C)
        override val color5 = Color(0xFF41719C)
        override val color1 = Color(0xFF41719C)
        override val color4 = Color(0xFF41719C)
    }
    private val PALETTE_SOLID_AMBER: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFCF74)
        override val color2 = Color(0xFFFFCF74)
        override val color3 = Color(0xFFFFCF74)
        override val color5 = Color(0xFFFFCF74)
        override val color1 = Color(0xFFFFCF74)
        override val color4 = Color(0xFFFFCF74)
    }
    private val PALETTE_SOLID_ABYSS: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF0A1728)
        override val color2 = Color(0xFF0A1728)
        override val color3 = Color(0xFF0A1728)
        override val color5 = Color(0xFF0A1728)
        override val color1 = Color(0xFF0A1728)
        override val color4 = Color(0xFF0A1728)
    }
    /**
     * The value 0xFFED6E3E reappears as color3 and color1 of PALETTE_RED_ORANGE.
     */
    private val PALETTE_SOLID_ORANGE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFED6E3E)
        override val color2 = Color(0xFFED6E3E)
        override val color3 = Color(0xFFED6E3E)
        override val color5 = Color(0xFFED6E3E)
        override val color1 = Color(0xFFED6E3E)
        override val color4 = Color(0xFFED6E3E)
    }
    /**
     * color5 and color4 are both pure white here, unlike PALETTE_GRAY_ON_SILVER, which uses
     * 0xFF7FA4BD and 0xFFF2F6F7.
     */
    private val PALETTE_DARK_GRAY_ON_PALE_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF3A3A3A)
        override val color2 = Color(0xFF2C2C2C)
        override val color3 = Color(0xFFEEEEEE)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFEEEEEE)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_SILVER_ON_DIM_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFBDBDBD)
        override val color2 = Color(0xFF919191)
        override val color3 = Color(0xFF757575)
        override val color5 = Color(0xFF1C3B5E)
        override val color1 = Color(0xFF757575)
        override val color4 = Color(0xFF143353)
    }
    /**
     * Laid out like PALETTE_DARK_GRAY_ON_PALE_GRAY: color3 is repeated in color1, and color5 and
     * color4 are pure white.
     */
    private val PALETTE_GRAPHITE_ON_SMOKE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF2C2C2C)
        override val color2 = Color(0xFF1C1C1C)
        override val color3 = Color(0xFFF5F5F5)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFF5F5F5)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * color6 and color2 use 0xFFEA5325, while color3 and color1 reuse the solid orange value
     * 0xFFED6E3E.
     */
    private val PALETTE_RED_ORANGE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFEA5325)
        override val color2 = Color(0xFFEA5325)
        override val color3 = Color(0xFFED6E3E)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFED6E3E)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * PALETTE_PEACH and PALETTE_VERMILION cross over. PEACH's color1, 0xFFDB3B1B, is VERMILION's
     * color6 and color2, and VERMILION's color3 and color1, 0xFFF4A57D, are PEACH's color2 and
     * color3.
     */
    private val PALETTE_PEACH: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFF8CAB0)
        override val color2 = Color(0xFFF4A57D)
        override val color3 = Color(0xFFF4A57D)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFDB3B1B)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_VERMILION: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFDB3B1B)
        override val color2 = Color(0xFFDB3B1B)
        override val color3 = Color(0xFFF4A57D)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFF4A57D)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_DIM_GRAY_ON_SILVER: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF757575)
        override val color2 = Color(0xFF757575)
        override val color3 = Color(0xFFD1D1D1)
        override val color5 = Color(0xFF41719C)
        override val color1 = Color(0xFFD1D1D1)
        override val color4 = Color(0xFFC4D6E0)
    }
    private val PALETTE_OCEAN_BLUE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF006199)
        override val color2 = Color(0xFF006199)
        override val color3 = Color(0xFF007CC2)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFF007CC2)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * color1 is 0xFF143353, the value of PALETTE_SOLID_MIDNIGHT, rather than color3's 0xFF0091E6.
     */
    private val PALETTE_LIGHT_SKY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF80D0FF)
        override val color2 = Color(0xFF0091E6)
        override val color3 = Color(0xFF0091E6)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFF143353)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * Shares 0xFF0091E6 with PALETTE_LIGHT_SKY, but here it sits in color3 and color1 instead of
     * color2 and color3.
     */
    private val PALETTE_DEEP_BLUE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF004E7A)
        override val color2 = Color(0xFF004E7A)
        override val color3 = Color(0xFF0091E6)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFF0091E6)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * color3 and color1 are 0xFF000000, fully opaque with zero red, green and blue bytes, not the
     * 0xFF030C17 that color4 uses.
     */
    private val PALETTE_WHITE_ON_BLACK: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFF000000)
        override val color5 = Color(0xFF0A1728)
        override val color1 = Color(0xFF000000)
        override val color4 = Color(0xFF030C17)
    }
    /**
     * Four of the six properties are 0xFFFFFFFF; only color6 and color2 carry 0xFF1C1C1C.
     */
    private val PALETTE_CHARCOAL_ON_WHITE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF1C1C1C)
        override val color2 = Color(0xFF1C1C1C)
        override val color3 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_GRAY_ON_LIGHT_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF616161)
        override val color2 = Color(0xFF3A3A3A)
        override val color3 = Color(0xFFE5E5E5)
        override val color5 = Color(0xFFC4D6E0)
        override val color1 = Color(0xFFE5E5E5)
        override val color4 = Color(0xFFF2F6F7)
    }
    private val PALETTE_GREEN: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF138645)
        override val color2 = Color(0xFF11763D)
        override val color3 = Color(0xFF5DC389)
        override val color5 = Color(0xFFC4D6E0)
        override val color1 = Color(0xFF5DC389)
        override val color4 = Color(0xFFF2F6F7)
    }
    /**
     * PALETTE_PALE_GREEN and PALETTE_DARK_GREEN cross over like the peach pair: each one's color1
     * is the value the other uses for color6 and color2, 0xFF11763D here and 0xFFA3DDBC there.
     */
    private val PALETTE_PALE_GREEN: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFA3DDBC)
        override val color2 = Color(0xFFA3DDBC)
        override val color3 = Color(0xFFA3DDBC)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFF11763D)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_DARK_GREEN: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF11763D)
        override val color2 = Color(0xFF11763D)
        override val color3 = Color(0xFFA3DDBC)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFA3DDBC)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * Identical, value for value, to PALETTE_OCHRE_VARIANT further down.
     */
    private val PALETTE_OCHRE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFB38327)
        override val color2 = Color(0xFFB38327)
        override val color3 = Color(0xFFFFBB38)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFCF74)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * Identical to PALETTE_MARIGOLD_VARIANT. color6, color2 and color1 share 0xFFFFBB38, and
     * color3 is 0xFFFFCF74, the value of PALETTE_SOLID_AMBER.
     */
    private val PALETTE_MARIGOLD: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFBB38)
        override val color2 = Color(0xFFFFBB38)
        override val color3 = Color(0xFFFFCF74)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFBB38)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * Identical to PALETTE_AMBER_VARIANT. Its color1, 0xFFB38327, is PALETTE_OCHRE's color6.
     */
    private val PALETTE_AMBER: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFCF74)
        override val color2 = Color(0xFFFFCF74)
        override val color3 = Color(0xFFFFCF74)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFB38327)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * PALETTE_CREAM and PALETTE_OLIVE_BROWN cross over. Cream's color1, 0xFF664B16, is olive
     * brown's color6 and color2, and olive brown's color3 and color1, 0xFFFFE4AF, are cream's
     * color6, color2 and color3.
     */
    private val PALETTE_CREAM: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFE4AF)
        override val color2 = Color(0xFFFFE4AF)
        override val color3 = Color(0xFFFFE4AF)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFF664B16)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * Identical to PALETTE_OLIVE_BROWN_VARIANT.
     */
    private val PALETTE_OLIVE_BROWN: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF664B16)
        override val color2 = Color(0xFF664B16)
        override val color3 = Color(0xFFFFE4AF)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFE4AF)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_CREAM_ON_OCHRE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFE4AF)
        override val color2 = Color(0xFFFFE4AF)
        override val color3 = Color(0xFFB38327)
        override val color5 = Color(0xFF41719C)
        override val color1 = Color(0xFFB38327)
        override val color4 = Color(0xFFC4D6E0)
    }
    /**
     * Only color1 breaks from the 0xFFF5F5F5 and white values, carrying 0xFF3A3A3A.
     */
    private val PALETTE_WHITE_SMOKE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFF5F5F5)
        override val color2 = Color(0xFFF5F5F5)
        override val color3 = Color(0xFFF5F5F5)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFF3A3A3A)
        override val color4 = Color(0xFFFFFFFF)
    }
    /**
     * color5 and color4 are both 0xFF1C3B5E, and color1, 0xFFBDBDBD, is the one neutral value that
     * differs from the other three.
     */
    private val PALETTE_DIM_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF757575)
        override val color2 = Color(0xFF757575)
        override val color3 = Color(0xFF757575)
        override val color5 = Color(0xFF1C3B5E)
        override val color1 = Color(0xFFBDBDBD)
        override val color4 = Color(0xFF1C3B5E)
    }
    /**
     * PALETTE_LIGHT_GRAY below keeps this value only for color6, color2 and color3, and gives
     * color5, color1 and color4 their own values.
     */
    private val PALETTE_SOLID_LIGHT_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE5E5E5)
        override val color2 = Color(0xFFE5E5E5)
        override val color3 = Color(0xFFE5E5E5)
        override val color5 = Color(0xFFE5E5E5)
        override val color1 = Color(0xFFE5E5E5)
        override val color4 = Color(0xFFE5E5E5)
    }
    private val PALETTE_LIGHT_GRAY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFE5E5E5)
        override val color2 = Color(0xFFE5E5E5)
        override val color3 = Color(0xFFE5E5E5)
        override val color5 = Color(0xFFF2F6F7)
        override val color1 = Color(0xFF616161)
        override val color4 = Color(0xFFF2F6F7)
    }
    /**
     * Unlike PALETTE_WHITE_ON_NAVY, color3 and color1 are white as well, so only color5 and color4
     * are not white.
     */
    private val PALETTE_WHITE_ON_INK: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFF13263E)
        override val color1 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFF143353)
    }
    /**
     * Same six values as PALETTE_WHITE_ON_NAVY_VARIANT.
     */
    private val PALETTE_WHITE_ON_NAVY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFF030C17)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF030C17)
        override val color4 = Color(0xFF1C3B5E)
    }
    /**
     * Alternates between just two values: 0xFF143353 in color6, color5 and color1, and 0xFF1C3B5E
     * in color2, color3 and color4.
     */
    private val PALETTE_MIDNIGHT_NAVY: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF143353)
        override val color2 = Color(0xFF1C3B5E)
        override val color3 = Color(0xFF1C3B5E)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF143353)
        override val color4 = Color(0xFF1C3B5E)
    }
    /**
     * Three properties share 0xFF143353, while color6, color5 and color1 each have their own
     * value.
     */
    private val PALETTE_INK_MIDNIGHT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF13263E)
        override val color2 = Color(0xFF143353)
        override val color3 = Color(0xFF143353)
        override val color5 = Color(0xFF0A1728)
        override val color1 = Color(0xFF1C3B5E)
        override val color4 = Color(0xFF143353)
    }
    /**
     * White in every property except color4, which is 0xFF1C3B5E.
     */
    private val PALETTE_WHITE_WITH_NAVY_ACCENT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFF1C3B5E)
    }
    private val PALETTE_SOLID_MIDNIGHT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF143353)
        override val color2 = Color(0xFF143353)
        override val color3 = Color(0xFF143353)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF143353)
        override val color4 = Color(0xFF143353)
    }
    private val PALETTE_SOLID_INK: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF13263E)
        override val color2 = Color(0xFF13263E)
        override val color3 = Color(0xFF13263E)
        override val color5 = Color(0xFF13263E)
        override val color1 = Color(0xFF13263E)
        override val color4 = Color(0xFF13263E)
    }
    private val PALETTE_WHITE_ON_NAVY_VARIANT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFF030C17)
        override val color5 = Color(0xFF143353)
        override val color1 = Color(0xFF030C17)
        override val color4 = Color(0xFF1C3B5E)
    }
    /**
     * color6 and color2 are opaque, and the other four are translucent black with alpha 0xE5,
     * which is 229 of 255, about 0.90.
     */
    private val PALETTE_CHARCOAL_SCRIM: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF1C1C1C)
        override val color2 = Color(0xFF1C1C1C)
        override val color3 = Color(0xE5000000)
        override val color5 = Color(0xE5000000)
        override val color1 = Color(0xE5000000)
        override val color4 = Color(0xE5000000)
    }
    /**
     * Alpha 0xCC is 204 of 255, exactly 0.8, applied to black in all six properties.
     */
    private val PALETTE_DARK_SCRIM: ColorSet = object : ColorSet {
        override val color6 = Color(0xCC000000)
        override val color2 = Color(0xCC000000)
        override val color3 = Color(0xCC000000)
        override val color5 = Color(0xCC000000)
        override val color1 = Color(0xCC000000)
        override val color4 = Color(0xCC000000)
    }
    /**
     * Alpha 0x99 is 153 of 255, exactly 0.6.
     */
    private val PALETTE_LIGHT_SCRIM: ColorSet = object : ColorSet {
        override val color6 = Color(0x99000000)
        override val color2 = Color(0x99000000)
        override val color3 = Color(0x99000000)
        override val color5 = Color(0x99000000)
        override val color1 = Color(0x99000000)
        override val color4 = Color(0x99000000)
    }
    /**
     * color5 and color4 share 0xFF13263E, just as color3 and color1 share 0xFFEEEEEE.
     */
    private val PALETTE_DARK_GRAY_WITH_INK: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF3A3A3A)
        override val color2 = Color(0xFF3A3A3A)
        override val color3 = Color(0xFFEEEEEE)
        override val color5 = Color(0xFF13263E)
        override val color1 = Color(0xFFEEEEEE)
        override val color4 = Color(0xFF13263E)
    }
    private val PALETTE_OCHRE_VARIANT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFB38327)
        override val color2 = Color(0xFFB38327)
        override val color3 = Color(0xFFFFBB38)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFCF74)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_AMBER_VARIANT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFCF74)
        override val color2 = Color(0xFFFFCF74)
        override val color3 = Color(0xFFFFCF74)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFB38327)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_OLIVE_BROWN_VARIANT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF664B16)
        override val color2 = Color(0xFF664B16)
        override val color3 = Color(0xFFFFE4AF)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFE4AF)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_MARIGOLD_VARIANT: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFBB38)
        override val color2 = Color(0xFFFFBB38)
        override val color3 = Color(0xFFFFCF74)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFBB38)
        override val color4 = Color(0xFFFFFFFF)
    }
    private val PALETTE_SOLID_BLACK: ColorSet = object : ColorSet {
        override val color6 = Color(0xFF000000)
        override val color2 = Color(0xFF000000)
        override val color3 = Color(0xFF000000)
        override val color5 = Color(0xFF000000)
        override val color1 = Color(0xFF000000)
        override val color4 = Color(0xFF000000)
    }
    /**
     * Alpha is 0 in every property, so the white channel bytes have no visible effect when drawn
     * with normal alpha blending.
     */
    private val PALETTE_TRANSPARENT: ColorSet = object : ColorSet {
        // 0x00FFFFFF fits in an Int, so this calls Compose's Color(Int) overload rather than
        // Color(Long). Both read the value as ARGB, giving alpha 0 over white channels.
        override val color6 = Color(0x00FFFFFF)
        override val color2 = Color(0x00FFFFFF)
        override val color3 = Color(0x00FFFFFF)
        override val color5 = Color(0x00FFFFFF)
        override val color1 = Color(0x00FFFFFF)
        override val color4 = Color(0x00FFFFFF)
    }
    private val PALETTE_SOLID_WHITE: ColorSet = object : ColorSet {
        override val color6 = Color(0xFFFFFFFF)
        override val color2 = Color(0xFFFFFFFF)
        override val color3 = Color(0xFFFFFFFF)
        override val color5 = Color(0xFFFFFFFF)
        override val color1 = Color(0xFFFFFFFF)
        override val color4 = Color(0xFFFFFFFF)
    }

}
