/*
 * Supplies a fixed ColorScheme as a singleton whose properties each return one private nested
 * ColorSet singleton holding six Compose Color constants. Reading any property first initializes
 * DefaultColorScheme3, and its property initializers reference every nested set, so all sets are
 * created together on first use. Nothing here is mutable and no call order is required. Callers
 * only reach the sets through the ColorScheme and ColorSet interfaces, because the nested objects
 * are private. Colors are written as packed ARGB literals, and several nested objects repeat the
 * same values as separate instances.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

/** Fixed palette; every entry supplies its own set of six colors. */
object DefaultColorScheme3 : ColorScheme {
    /**
     * The explicit ColorSet type matters. Each nested object is private, so an inferred type would
     * be the private object type, and a public property exposing it would not compile. The
     * property stores a reference to the singleton, so every read returns the same instance.
     */
    override val darkSurfaceSet: ColorSet = EmberColorSet
    /**
     * Properties are bound to the nested objects in the order those objects are declared below, so
     * the n-th property reads the n-th object. Keep that pairing when inserting or moving a set so
     * the two lists stay easy to match.
     */
    override val lightSurfaceSet: ColorSet = MossColorSet
    /**
     * The numbered names start at colorSet3 because darkSurfaceSet and lightSurfaceSet take the
     * first two positions in the sequence.
     */
    override val colorSet3: ColorSet = SlateColorSet
    override val colorSet4: ColorSet = AmberColorSet
    override val colorSet5: ColorSet = CobaltColorSet
    override val colorSet6: ColorSet = CoralColorSet
    override val colorSet7: ColorSet = TealColorSet
    override val colorSet8: ColorSet = BlushColorSet
    override val colorSet9: ColorSet = PeachColorSet
    override val colorSet10: ColorSet = SandColorSet
    override val colorSet11: ColorSet = LilacColorSet
    override val colorSet12: ColorSet = MintColorSet
    override val colorSet13: ColorSet = SkyColorSet
    override val colorSet14: ColorSet = RoseColorSet
    override val colorSet15: ColorSet = IvoryColorSet
    override val colorSet16: ColorSet = FernColorSet
    override val colorSet17: ColorSet = PlumColorSet
    override val colorSet18: ColorSet = LimeColorSet
    override val colorSet19: ColorSet = IndigoColorSet
    override val colorSet20: ColorSet = OchreColorSet
    override val colorSet21: ColorSet = PearlColorSet
    override val colorSet22: ColorSet = JadeColorSet
    override val colorSet23: ColorSet = SageColorSet
    override val colorSet24: ColorSet = TaupeColorSet
    override val colorSet25: ColorSet = AzureColorSet
    override val colorSet26: ColorSet = UmberColorSet
    override val colorSet27: ColorSet = OnyxColorSet
    override val colorSet28: ColorSet = AquaColorSet
    override val colorSet29: ColorSet = FawnColorSet
    override val colorSet30: ColorSet = GoldColorSet
    /**
     * colorSet31, colorSet32, colorSet33 and outlineSet all point to sets whose six colors are one
     * repeated value. A caller gets the same color whichever of color1–color6 it reads from them.
     */
    override val colorSet31: ColorSet = InkColorSet
    override val colorSet32: ColorSet = SnowColorSet
    override val colorSet33: ColorSet = SmokeColorSet
    /**
     * outlineSet sits in the position between colorSet33 and colorSet35, so this object declares
     * no colorSet34.
     */
    override val outlineSet: ColorSet = CreamColorSet
    override val colorSet35: ColorSet = StormColorSet
    override val colorSet36: ColorSet = RustColorSet
    override val colorSet37: ColorSet = OrchidColorSet
    override val colorSet38: ColorSet = DuskColorSet
    override val colorSet39: ColorSet = DawnColorSet
    override val colorSet40: ColorSet = HazeColorSet
    override val colorSet41: ColorSet = MauveColorSet
    override val colorSet42: ColorSet = ChalkColorSet
    override val colorSet43: ColorSet = CedarColorSet
    override val colorSet44: ColorSet = BirchColorSet
    override val colorSet45: ColorSet = PineColorSet
    override val colorSet46: ColorSet = ClayColorSet
    override val colorSet47: ColorSet = BeigeColorSet
    override val colorSet48: ColorSet = DenimColorSet
    override val colorSet49: ColorSet = LinenColorSet
    override val colorSet50: ColorSet = SepiaColorSet
    override val colorSet51: ColorSet = MistColorSet
    /**
     * PewterColorSet is uniform: all six entries hold the value that BeigeColorSet uses for
     * color1.
     */
    override val colorSet52: ColorSet = FrostColorSet
    override val colorSet53: ColorSet = SorrelColorSet
    override val colorSet54: ColorSet = AshColorSet
    override val colorSet55: ColorSet = PuceColorSet
    override val colorSet56: ColorSet = BrassColorSet
    override val colorSet57: ColorSet = EcruColorSet
    override val colorSet58: ColorSet = WheatColorSet
    override val colorSet59: ColorSet = PewterColorSet
    override val colorSet60: ColorSet = CocoaColorSet
    override val colorSet61: ColorSet = BronzeColorSet
    override val colorSet62: ColorSet = MochaColorSet
    override val colorSet63: ColorSet = LemonColorSet
    override val colorSet64: ColorSet = TopazColorSet
    override val colorSet65: ColorSet = HoneyColorSet
    override val colorSet66: ColorSet = ApricotColorSet
    override val colorSet67: ColorSet = TangerineColorSet
    /**
     * FlameColorSet holds exactly the same six values as MochaColorSet (colorSet62). They remain
     * two objects, so editing one leaves the other unchanged.
     */
    override val colorSet68: ColorSet = FlameColorSet
    override val colorSet69: ColorSet = MaroonColorSet
    /**
     * colorSet70 and colorSet71 use uniform sets whose literals have an alpha byte below FF, so
     * they are translucent rather than opaque.
     */
    override val colorSet70: ColorSet = WineColorSet
    override val colorSet71: ColorSet = GarnetColorSet
    override val colorSet72: ColorSet = RubyColorSet
    /**
     * colorSet73 to colorSet76 point to sets whose values equal those of colorSet51, colorSet53,
     * colorSet55 and colorSet52 respectively. Each is a separate object, so a change to one is not
     * mirrored in its twin.
     */
    override val colorSet73: ColorSet = RougeColorSet
    override val colorSet74: ColorSet = CrimsonColorSet
    override val colorSet75: ColorSet = ScarletColorSet
    override val colorSet76: ColorSet = VermilionColorSet
    /**
     * The last three properties point to uniform sets. Each of the six colors in such a set is the
     * same constant.
     */
    override val colorSet77: ColorSet = EbonyColorSet
    override val colorSet78: ColorSet = IceColorSet
    override val colorSet79: ColorSet = BoneColorSet

    /**
     * The override types are inferred as Color from the constructor calls, which must match what
     * ColorSet declares. Here color1 and color3 carry the same literal, a pairing many sets below
     * repeat. Each property is independent, so changing one of the pair does not change the other.
     */
    private object EmberColorSet : ColorSet {
        /**
         * Color(Long) reads the low 32 bits as ARGB. The leading FF byte is the alpha channel at
         * full opacity, and the next three bytes are red, green and blue.
         */
        override val color1 = Color(0xFF1E90FFL)
        override val color2 = Color(0xFF0067CCL)
        override val color3 = Color(0xFF1E90FFL)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF80C0FFL)
        override val color6 = Color(0xFF0073E3L)
    }

    /**
     * Shares color4 and color5 with EmberColorSet. The two sets are distinct objects: comparing
     * the sets compares identity, while comparing their Color entries compares packed values.
     */
    private object MossColorSet : ColorSet {
        override val color1 = Color(0xFF4DA6FFL)
        override val color2 = Color(0xFF0073E3L)
        override val color3 = Color(0xFF4DA6FFL)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF80C0FFL)
        override val color6 = Color(0xFF1E90FFL)
    }

    /**
     * color4 and color6 hold the same literal here, while color1 and color3 again match.
     */
    private object SlateColorSet : ColorSet {
        override val color1 = Color(0xFF0067CCL)
        override val color2 = Color(0xFF4DA6FFL)
        override val color3 = Color(0xFF0067CCL)
        override val color4 = Color(0xFF80C0FFL)
        override val color5 = Color(0xFF1E90FFL)
        override val color6 = Color(0xFF80C0FFL)
    }

    /**
     * color4 and color5 repeat EmberColorSet's pair (0xFFEBF5FF and 0xFF80C0FF).
     */
    private object AmberColorSet : ColorSet {
        override val color1 = Color(0xFFBFE0FFL)
        override val color2 = Color(0xFF004180L)
        override val color3 = Color(0xFFBFE0FFL)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF80C0FFL)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * Mirrors AmberColorSet. Its color1 and color3 carry Amber's color2 value, and its color6
     * carries Amber's color1 value.
     */
    private object CobaltColorSet : ColorSet {
        override val color1 = Color(0xFF004180L)
        override val color2 = Color(0xFF80C0FFL)
        override val color3 = Color(0xFF004180L)
        override val color4 = Color(0xFF1E90FFL)
        override val color5 = Color(0xFF0067CCL)
        override val color6 = Color(0xFFBFE0FFL)
    }

    /**
     * color4 and color5 are both 0xFFFFFFFF, which is opaque white under ARGB.
     */
    private object CoralColorSet : ColorSet {
        override val color1 = Color(0xFFEBF5FFL)
        override val color2 = Color(0xFF011C42L)
        override val color3 = Color(0xFFEBF5FFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF01295FL)
    }

    /**
     * Its color1 is CoralColorSet's color6 value, and its color6 is CoralColorSet's color1 value.
     * color1, color3 and color5 all hold the same literal.
     */
    private object TealColorSet : ColorSet {
        override val color1 = Color(0xFF01295FL)
        override val color2 = Color(0xFFBFE0FFL)
        override val color3 = Color(0xFF01295FL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFF01295FL)
        override val color6 = Color(0xFFEBF5FFL)
    }

    /**
     * color1, color2, color3 and color6 are one value, so only color4 and color5 vary in this set.
     */
    private object BlushColorSet : ColorSet {
        override val color1 = Color(0xFFFF7B00L)
        override val color2 = Color(0xFFFF7B00L)
        override val color3 = Color(0xFFFF7B00L)
        override val color4 = Color(0xFFFFFAECL)
        override val color5 = Color(0xFF0073E3L)
        override val color6 = Color(0xFFFF7B00L)
    }

    /**
     * color5 reuses the value EmberColorSet uses for color1.
     */
    private object PeachColorSet : ColorSet {
        override val color1 = Color(0xFFFF930AL)
        override val color2 = Color(0xFFFF7B00L)
        override val color3 = Color(0xFFFF930AL)
        override val color4 = Color(0xFFFFFAECL)
        override val color5 = Color(0xFF1E90FFL)
        override val color6 = Color(0xFFE86602L)
    }

    /**
     * color2 and color6 hold the same literal.
     */
    private object SandColorSet : ColorSet {
        override val color1 = Color(0xFFE86602L)
        override val color2 = Color(0xFFFFE4A5L)
        override val color3 = Color(0xFFE86602L)
        override val color4 = Color(0xFFFFF3D3L)
        override val color5 = Color(0xFF80C0FFL)
        override val color6 = Color(0xFFFFE4A5L)
    }

    /**
     * Unlike most sets, color3 does not repeat color1. It takes the value SandColorSet uses for
     * color4.
     */
    private object LilacColorSet : ColorSet {
        override val color1 = Color(0xFFFFAE32L)
        override val color2 = Color(0xFFA1450BL)
        override val color3 = Color(0xFFFFF3D3L)
        override val color4 = Color(0xFFFFFAECL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFA1450BL)
    }

    /**
     * Its color1 is LilacColorSet's color2/color6 value, and its color2 is Lilac's color3 value.
     */
    private object MintColorSet : ColorSet {
        override val color1 = Color(0xFFA1450BL)
        override val color2 = Color(0xFFFFF3D3L)
        override val color3 = Color(0xFFA1450BL)
        override val color4 = Color(0xFFFFE4A5L)
        override val color5 = Color(0xFFBFE0FFL)
        override val color6 = Color(0xFFFFF3D3L)
    }

    /**
     * color3 differs from color1 here. It holds the value that BlushColorSet and PeachColorSet use
     * for color4.
     */
    private object SkyColorSet : ColorSet {
        override val color1 = Color(0xFFFFCE6DL)
        override val color2 = Color(0xFF823B0CL)
        override val color3 = Color(0xFFFFFAECL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFF823B0CL)
    }

    /**
     * Its color4 is SkyColorSet's color1 value. color2 and color6 match each other.
     */
    private object RoseColorSet : ColorSet {
        override val color1 = Color(0xFF461B04L)
        override val color2 = Color(0xFFFFFAECL)
        override val color3 = Color(0xFF461B04L)
        override val color4 = Color(0xFFFFCE6DL)
        override val color5 = Color(0xFFEBF5FFL)
        override val color6 = Color(0xFFFFFAECL)
    }

    /**
     * color2 and color6 differ here, unlike the neighbouring sets where they coincide.
     */
    private object IvoryColorSet : ColorSet {
        override val color1 = Color(0xFF16191CL)
        override val color2 = Color(0xFFF2F5F7L)
        override val color3 = Color(0xFF16191CL)
        override val color4 = Color(0xFF0073E3L)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Differs from PlumColorSet only in color3 and color5.
     */
    private object FernColorSet : ColorSet {
        override val color1 = Color(0xFF596169L)
        override val color2 = Color(0xFFCED4D9L)
        override val color3 = Color(0xFF596169L)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFDFE4E8L)
    }

    /**
     * color3 breaks the color1/color3 pairing that FernColorSet keeps.
     */
    private object PlumColorSet : ColorSet {
        override val color1 = Color(0xFF596169L)
        override val color2 = Color(0xFFCED4D9L)
        override val color3 = Color(0xFF33373DL)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFFDFE4E8L)
    }

    /**
     * Same layout as the next few sets: color1 equals color3, color2 equals color6, and
     * color4/color5 are drawn from the shared 0xFF0073E3/0xFF0067CC and 0xFF004E99 values.
     */
    private object LimeColorSet : ColorSet {
        override val color1 = Color(0xFF681302L)
        override val color2 = Color(0xFFFFEBEBL)
        override val color3 = Color(0xFF681302L)
        override val color4 = Color(0xFF0073E3L)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFFFEBEBL)
    }

    /**
     * Has the same color4 and color5 as LimeColorSet. Only the color1/color3 and color2/color6
     * pairs differ.
     */
    private object IndigoColorSet : ColorSet {
        override val color1 = Color(0xFF004180L)
        override val color2 = Color(0xFFE5F6FFL)
        override val color3 = Color(0xFF004180L)
        override val color4 = Color(0xFF0073E3L)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFE5F6FFL)
    }

    /**
     * Follows the color1 = color3 pattern, but color2 and color6 are separate values.
     */
    private object OchreColorSet : ColorSet {
        override val color1 = Color(0xFF33373DL)
        override val color2 = Color(0xFFDFE4E8L)
        override val color3 = Color(0xFF33373DL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFFE9EDF0L)
    }

    /**
     * color3 is opaque white rather than a copy of color1. color2 and color6 match.
     */
    private object PearlColorSet : ColorSet {
        override val color1 = Color(0xFFE9EDF0L)
        override val color2 = Color(0xFF24272BL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF80C0FFL)
        override val color6 = Color(0xFF24272BL)
    }

    /**
     * Same color5 as LimeColorSet and IndigoColorSet, with 0xFF0067CC instead of 0xFF0073E3 in
     * color4.
     */
    private object JadeColorSet : ColorSet {
        override val color1 = Color(0xFF08351BL)
        override val color2 = Color(0xFFEBF7F0L)
        override val color3 = Color(0xFF08351BL)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFEBF7F0L)
    }

    /**
     * Shares color1 and color3 with GoldColorSet, but every other entry differs from it.
     */
    private object SageColorSet : ColorSet {
        override val color1 = Color(0xFF24272BL)
        override val color2 = Color(0xFFE9EDF0L)
        override val color3 = Color(0xFF24272BL)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFFF2F5F7L)
    }

    /**
     * Same color4 and color5 as LimeColorSet and IndigoColorSet.
     */
    private object TaupeColorSet : ColorSet {
        override val color1 = Color(0xFF33250BL)
        override val color2 = Color(0xFFFFF9EBL)
        override val color3 = Color(0xFF33250BL)
        override val color4 = Color(0xFF0073E3L)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFFFF9EBL)
    }

    /**
     * color1, color2 and color3 are one value. Only color4 to color6 vary.
     */
    private object AzureColorSet : ColorSet {
        override val color1 = Color(0xFF757C82L)
        override val color2 = Color(0xFF757C82L)
        override val color3 = Color(0xFF757C82L)
        override val color4 = Color(0xFFBFE0FFL)
        override val color5 = Color(0xFF4DA6FFL)
        override val color6 = Color(0xFF8F969CL)
    }

    /**
     * color2 and color6 differ, which keeps four distinct values among six entries.
     */
    private object UmberColorSet : ColorSet {
        override val color1 = Color(0xFF596169L)
        override val color2 = Color(0xFFB9C0C4L)
        override val color3 = Color(0xFF596169L)
        override val color4 = Color(0xFF80C0FFL)
        override val color5 = Color(0xFF0067CCL)
        override val color6 = Color(0xFFCED4D9L)
    }

    /**
     * Differs from PlumColorSet only in color1.
     */
    private object OnyxColorSet : ColorSet {
        override val color1 = Color(0xFF33373DL)
        override val color2 = Color(0xFFCED4D9L)
        override val color3 = Color(0xFF33373DL)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFFDFE4E8L)
    }

    /**
     * Differs from OnyxColorSet only in color4 and color5.
     */
    private object AquaColorSet : ColorSet {
        override val color1 = Color(0xFF33373DL)
        override val color2 = Color(0xFFCED4D9L)
        override val color3 = Color(0xFF33373DL)
        override val color4 = Color(0xFF4DA6FFL)
        override val color5 = Color(0xFF0067CCL)
        override val color6 = Color(0xFFDFE4E8L)
    }

    /**
     * Its color4 matches EmberColorSet's color4, and its color5 matches MossColorSet's color1.
     */
    private object FawnColorSet : ColorSet {
        override val color1 = Color(0xFFCED4D9L)
        override val color2 = Color(0xFF33373DL)
        override val color3 = Color(0xFFCED4D9L)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF4DA6FFL)
        override val color6 = Color(0xFF596169L)
    }

    /**
     * Shares its color1/color3 value with SageColorSet, but its color4 to color6 differ.
     */
    private object GoldColorSet : ColorSet {
        override val color1 = Color(0xFF24272BL)
        override val color2 = Color(0xFFDFE4E8L)
        override val color3 = Color(0xFF24272BL)
        override val color4 = Color(0xFF1E90FFL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFE9EDF0L)
    }

    /**
     * Uniform set: all six entries hold EmberColorSet's color1 value. Each is its own property, so
     * editing one leaves the other five unchanged.
     */
    private object InkColorSet : ColorSet {
        override val color1 = Color(0xFF1E90FFL)
        override val color2 = Color(0xFF1E90FFL)
        override val color3 = Color(0xFF1E90FFL)
        override val color4 = Color(0xFF1E90FFL)
        override val color5 = Color(0xFF1E90FFL)
        override val color6 = Color(0xFF1E90FFL)
    }

    /**
     * Uniform set holding the value MistColorSet uses for color1.
     */
    private object SnowColorSet : ColorSet {
        override val color1 = Color(0xFFF8DE7EL)
        override val color2 = Color(0xFFF8DE7EL)
        override val color3 = Color(0xFFF8DE7EL)
        override val color4 = Color(0xFFF8DE7EL)
        override val color5 = Color(0xFFF8DE7EL)
        override val color6 = Color(0xFFF8DE7EL)
    }

    /**
     * Uniform set holding the value TealColorSet uses for color1.
     */
    private object SmokeColorSet : ColorSet {
        override val color1 = Color(0xFF01295FL)
        override val color2 = Color(0xFF01295FL)
        override val color3 = Color(0xFF01295FL)
        override val color4 = Color(0xFF01295FL)
        override val color5 = Color(0xFF01295FL)
        override val color6 = Color(0xFF01295FL)
    }

    /**
     * Uniform set holding DuskColorSet's color1 value. It is the set behind outlineSet.
     */
    private object CreamColorSet : ColorSet {
        override val color1 = Color(0xFFFF6E52L)
        override val color2 = Color(0xFFFF6E52L)
        override val color3 = Color(0xFFFF6E52L)
        override val color4 = Color(0xFFFF6E52L)
        override val color5 = Color(0xFFFF6E52L)
        override val color6 = Color(0xFFFF6E52L)
    }

    /**
     * Shares color1 and color2 with PearlColorSet. From here on, many sets put 0xFFFFFFFF in both
     * color4 and color5.
     */
    private object StormColorSet : ColorSet {
        override val color1 = Color(0xFFE9EDF0L)
        override val color2 = Color(0xFF24272BL)
        override val color3 = Color(0xFFE9EDF0L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF33373DL)
    }

    /**
     * color2 and color6 are separate grey-range values. color1 and color3 match.
     */
    private object RustColorSet : ColorSet {
        override val color1 = Color(0xFF757C82L)
        override val color2 = Color(0xFF8F969CL)
        override val color3 = Color(0xFF757C82L)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFF0067CCL)
        override val color6 = Color(0xFFB9C0C4L)
    }

    /**
     * Swaps IvoryColorSet's color1 and color2, while color6 takes a different value.
     */
    private object OrchidColorSet : ColorSet {
        override val color1 = Color(0xFFF2F5F7L)
        override val color2 = Color(0xFF16191CL)
        override val color3 = Color(0xFFF2F5F7L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF24272BL)
    }

    /**
     * Follows the layout used by many later sets: color1 = color3, color2 = color6, and white in
     * color4 and color5.
     */
    private object DuskColorSet : ColorSet {
        override val color1 = Color(0xFFFF6E52L)
        override val color2 = Color(0xFFE03015L)
        override val color3 = Color(0xFFFF6E52L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFE03015L)
    }

    /**
     * color3 does not repeat color1. It matches color2 instead, and color6 is a value used nowhere
     * else in this scheme.
     */
    private object DawnColorSet : ColorSet {
        override val color1 = Color(0xFFD41C00L)
        override val color2 = Color(0xFFFF8E78L)
        override val color3 = Color(0xFFFF8E78L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFFFC1B5L)
    }

    /**
     * Its color1 and color3 hold DawnColorSet's color2 value. Its color2 and color6 hold Dawn's
     * color1 value.
     */
    private object HazeColorSet : ColorSet {
        override val color1 = Color(0xFFFF8E78L)
        override val color2 = Color(0xFFD41C00L)
        override val color3 = Color(0xFFFF8E78L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFD41C00L)
    }

    /**
     * color4 and color5 match those of BrassColorSet.
     */
    private object MauveColorSet : ColorSet {
        override val color1 = Color(0xFFCED4D9L)
        override val color2 = Color(0xFF757C82L)
        override val color3 = Color(0xFFCED4D9L)
        override val color4 = Color(0xFF80C0FFL)
        override val color5 = Color(0xFF1E90FFL)
        override val color6 = Color(0xFF757C82L)
    }

    /**
     * Uses the color1 = color3, color2 = color6 layout with white in color4 and color5.
     */
    private object ChalkColorSet : ColorSet {
        override val color1 = Color(0xFF0073E3L)
        override val color2 = Color(0xFF0067CCL)
        override val color3 = Color(0xFF0073E3L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF0067CCL)
    }

    /**
     * color3 matches color2 rather than color1. color6 is the only use of 0xFF85C3FF in this
     * scheme.
     */
    private object CedarColorSet : ColorSet {
        override val color1 = Color(0xFF004E99L)
        override val color2 = Color(0xFF1E90FFL)
        override val color3 = Color(0xFF1E90FFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF85C3FFL)
    }

    /**
     * Its color1 is CedarColorSet's color2 value, and its color2 is Cedar's color1 value.
     */
    private object BirchColorSet : ColorSet {
        override val color1 = Color(0xFF1E90FFL)
        override val color2 = Color(0xFF004E99L)
        override val color3 = Color(0xFF1E90FFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * color1 and color3 are opaque black (all colour bytes zero, alpha FF). color2 and color6 are
     * opaque white.
     */
    private object PineColorSet : ColorSet {
        override val color1 = Color(0xFF000000L)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFF000000L)
        override val color4 = Color(0xFF011C42L)
        override val color5 = Color(0xFF01295FL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Only two values appear: white in color1, color3, color4 and color5, and 0xFF16191C in color2
     * and color6.
     */
    private object ClayColorSet : ColorSet {
        override val color1 = Color(0xFFFFFFFFL)
        override val color2 = Color(0xFF16191CL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF16191CL)
    }

    /**
     * Differs from FawnColorSet only in color1, color3 and color5.
     */
    private object BeigeColorSet : ColorSet {
        override val color1 = Color(0xFFDFE4E8L)
        override val color2 = Color(0xFF33373DL)
        override val color3 = Color(0xFFDFE4E8L)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF80C0FFL)
        override val color6 = Color(0xFF596169L)
    }

    /**
     * color4 and color5 repeat EmberColorSet's pair, and color6 is a value used nowhere else.
     */
    private object DenimColorSet : ColorSet {
        override val color1 = Color(0xFF5DC389L)
        override val color2 = Color(0xFF11763DL)
        override val color3 = Color(0xFF5DC389L)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFF80C0FFL)
        override val color6 = Color(0xFF138645L)
    }

    /**
     * Swaps color1 and color2 relative to SepiaColorSet. In each of the two sets, color6 follows
     * color2.
     */
    private object LinenColorSet : ColorSet {
        override val color1 = Color(0xFF11763DL)
        override val color2 = Color(0xFFA3DDBCL)
        override val color3 = Color(0xFFA3DDBCL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFA3DDBCL)
    }

    /**
     * color3 equals color1 here, whereas in LinenColorSet it equals color2.
     */
    private object SepiaColorSet : ColorSet {
        override val color1 = Color(0xFFA3DDBCL)
        override val color2 = Color(0xFF11763DL)
        override val color3 = Color(0xFFA3DDBCL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF11763DL)
    }

    /**
     * color1, color2 and color3 are three different values, and color6 repeats color2.
     * RougeColorSet holds the same six values.
     */
    private object MistColorSet : ColorSet {
        override val color1 = Color(0xFFF8DE7EL)
        override val color2 = Color(0xFFA68029L)
        override val color3 = Color(0xFFE5BA39L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFA68029L)
    }

    /**
     * color1, color2 and color6 share one value, and color3 holds another. VermilionColorSet is an
     * identical copy.
     */
    private object FrostColorSet : ColorSet {
        override val color1 = Color(0xFFE5BA39L)
        override val color2 = Color(0xFFE5BA39L)
        override val color3 = Color(0xFFF8DE7EL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFE5BA39L)
    }

    /**
     * color2, color3 and color6 share one value. CrimsonColorSet is an identical copy.
     */
    private object SorrelColorSet : ColorSet {
        override val color1 = Color(0xFFA68029L)
        override val color2 = Color(0xFFF8DE7EL)
        override val color3 = Color(0xFFF8DE7EL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFF8DE7EL)
    }

    /**
     * Relates to PuceColorSet the same way LinenColorSet relates to SepiaColorSet.
     */
    private object AshColorSet : ColorSet {
        override val color1 = Color(0xFF634C15L)
        override val color2 = Color(0xFFFAE8AFL)
        override val color3 = Color(0xFFFAE8AFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFFAE8AFL)
    }

    /**
     * ScarletColorSet holds the same six values as this set.
     */
    private object PuceColorSet : ColorSet {
        override val color1 = Color(0xFFFAE8AFL)
        override val color2 = Color(0xFF634C15L)
        override val color3 = Color(0xFFFAE8AFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF634C15L)
    }

    /**
     * color4 and color5 repeat those of MauveColorSet.
     */
    private object BrassColorSet : ColorSet {
        override val color1 = Color(0xFFA68029L)
        override val color2 = Color(0xFFFAE8AFL)
        override val color3 = Color(0xFFA68029L)
        override val color4 = Color(0xFF80C0FFL)
        override val color5 = Color(0xFF1E90FFL)
        override val color6 = Color(0xFFFAE8AFL)
    }

    /**
     * color2, color3 and color6 are one value, and color4/color5 are white.
     */
    private object EcruColorSet : ColorSet {
        override val color1 = Color(0xFF33373DL)
        override val color2 = Color(0xFFF2F5F7L)
        override val color3 = Color(0xFFF2F5F7L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFF2F5F7L)
    }

    /**
     * color2, color3 and color6 share one value, and color4 equals color5.
     */
    private object WheatColorSet : ColorSet {
        override val color1 = Color(0xFFB9C0C4L)
        override val color2 = Color(0xFF757C82L)
        override val color3 = Color(0xFF757C82L)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF0067CCL)
        override val color6 = Color(0xFF757C82L)
    }

    /**
     * Uniform set. Reading any of its six properties yields the same Color.
     */
    private object PewterColorSet : ColorSet {
        override val color1 = Color(0xFFDFE4E8L)
        override val color2 = Color(0xFFDFE4E8L)
        override val color3 = Color(0xFFDFE4E8L)
        override val color4 = Color(0xFFDFE4E8L)
        override val color5 = Color(0xFFDFE4E8L)
        override val color6 = Color(0xFFDFE4E8L)
    }

    /**
     * color4 equals color5, and color2, color3 and color6 share one value.
     */
    private object CocoaColorSet : ColorSet {
        override val color1 = Color(0xFF596169L)
        override val color2 = Color(0xFFDFE4E8L)
        override val color3 = Color(0xFFDFE4E8L)
        override val color4 = Color(0xFFEBF5FFL)
        override val color5 = Color(0xFFEBF5FFL)
        override val color6 = Color(0xFFDFE4E8L)
    }

    /**
     * White in every entry except color4 and color5.
     */
    private object BronzeColorSet : ColorSet {
        override val color1 = Color(0xFFFFFFFFL)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * FlameColorSet is an identical copy of these six values.
     */
    private object MochaColorSet : ColorSet {
        override val color1 = Color(0xFF011C42L)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFF011C42L)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Only two literals appear, spread across the six entries.
     */
    private object LemonColorSet : ColorSet {
        override val color1 = Color(0xFF004E99L)
        override val color2 = Color(0xFF0067CCL)
        override val color3 = Color(0xFF0067CCL)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFF004E99L)
    }

    /**
     * color2, color3 and color4 share one value. The remaining three entries are each distinct.
     */
    private object TopazColorSet : ColorSet {
        override val color1 = Color(0xFF0067CCL)
        override val color2 = Color(0xFF004E99L)
        override val color3 = Color(0xFF004E99L)
        override val color4 = Color(0xFF004E99L)
        override val color5 = Color(0xFF01295FL)
        override val color6 = Color(0xFF004180L)
    }

    /**
     * Every entry is opaque white except color4.
     */
    private object HoneyColorSet : ColorSet {
        override val color1 = Color(0xFFFFFFFFL)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFFFF7B00L)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * Every entry holds one value except color5.
     */
    private object ApricotColorSet : ColorSet {
        override val color1 = Color(0xFFE86602L)
        override val color2 = Color(0xFFE86602L)
        override val color3 = Color(0xFFE86602L)
        override val color4 = Color(0xFFE86602L)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFE86602L)
    }

    /**
     * Same shape as ApricotColorSet: one value everywhere except color5.
     */
    private object TangerineColorSet : ColorSet {
        override val color1 = Color(0xFFA1450BL)
        override val color2 = Color(0xFFA1450BL)
        override val color3 = Color(0xFFA1450BL)
        override val color4 = Color(0xFFA1450BL)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFFA1450BL)
    }

    /**
     * Value-for-value equal to MochaColorSet.
     */
    private object FlameColorSet : ColorSet {
        override val color1 = Color(0xFF011C42L)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFF011C42L)
        override val color4 = Color(0xFF0067CCL)
        override val color5 = Color(0xFF004E99L)
        override val color6 = Color(0xFFFFFFFFL)
    }

    /**
     * The alpha byte 0xE5 is 229 of 255, so color1, color3, color4 and color5 are black at about
     * 90% opacity. color2 and color6 are opaque.
     */
    private object MaroonColorSet : ColorSet {
        override val color1 = Color(0xE5000000L)
        override val color2 = Color(0xFF16191CL)
        override val color3 = Color(0xE5000000L)
        override val color4 = Color(0xE5000000L)
        override val color5 = Color(0xE5000000L)
        override val color6 = Color(0xFF16191CL)
    }

    /**
     * The alpha byte 0xCC is 204 of 255, so each entry is black at 80% opacity.
     */
    private object WineColorSet : ColorSet {
        override val color1 = Color(0xCC000000L)
        override val color2 = Color(0xCC000000L)
        override val color3 = Color(0xCC000000L)
        override val color4 = Color(0xCC000000L)
        override val color5 = Color(0xCC000000L)
        override val color6 = Color(0xCC000000L)
    }

    /**
     * The alpha byte 0x99 is 153 of 255, so each entry is black at 60% opacity.
     */
    private object GarnetColorSet : ColorSet {
        override val color1 = Color(0x99000000L)
        override val color2 = Color(0x99000000L)
        override val color3 = Color(0x99000000L)
        override val color4 = Color(0x99000000L)
        override val color5 = Color(0x99000000L)
        override val color6 = Color(0x99000000L)
    }

    /**
     * color4 and color5 are one value, as are color2 and color6.
     */
    private object RubyColorSet : ColorSet {
        override val color1 = Color(0xFFE9EDF0L)
        override val color2 = Color(0xFF33373DL)
        override val color3 = Color(0xFFE9EDF0L)
        override val color4 = Color(0xFF004180L)
        override val color5 = Color(0xFF004180L)
        override val color6 = Color(0xFF33373DL)
    }

    /**
     * Equal in every entry to MistColorSet.
     */
    private object RougeColorSet : ColorSet {
        override val color1 = Color(0xFFF8DE7EL)
        override val color2 = Color(0xFFA68029L)
        override val color3 = Color(0xFFE5BA39L)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFA68029L)
    }

    /**
     * Equal in every entry to SorrelColorSet.
     */
    private object CrimsonColorSet : ColorSet {
        override val color1 = Color(0xFFA68029L)
        override val color2 = Color(0xFFF8DE7EL)
        override val color3 = Color(0xFFF8DE7EL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFF8DE7EL)
    }

    /**
     * Equal in every entry to PuceColorSet.
     */
    private object ScarletColorSet : ColorSet {
        override val color1 = Color(0xFFFAE8AFL)
        override val color2 = Color(0xFF634C15L)
        override val color3 = Color(0xFFFAE8AFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFF634C15L)
    }

    /**
     * Equal in every entry to FrostColorSet.
     */
    private object VermilionColorSet : ColorSet {
        override val color1 = Color(0xFFE5BA39L)
        override val color2 = Color(0xFFE5BA39L)
        override val color3 = Color(0xFFF8DE7EL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFE5BA39L)
    }

    /**
     * Uniform opaque black: alpha FF with all colour bytes zero.
     */
    private object EbonyColorSet : ColorSet {
        override val color1 = Color(0xFF000000L)
        override val color2 = Color(0xFF000000L)
        override val color3 = Color(0xFF000000L)
        override val color4 = Color(0xFF000000L)
        override val color5 = Color(0xFF000000L)
        override val color6 = Color(0xFF000000L)
    }

    // Fully transparent white, built from an Int color value.
    private object IceColorSet : ColorSet {
        /**
         * With a leading 00 byte the literal fits in an Int, so the Int overload of Color is
         * chosen here. It also reads the value as ARGB, giving the same result as the Long form.
         */
        override val color1 = Color(0x00FFFFFF)
        override val color2 = Color(0x00FFFFFF)
        override val color3 = Color(0x00FFFFFF)
        override val color4 = Color(0x00FFFFFF)
        override val color5 = Color(0x00FFFFFF)
        override val color6 = Color(0x00FFFFFF)
    }

    /**
     * Uniform opaque white. It contrasts with IceColorSet above, whose entries share the colour
     * bytes but have zero alpha.
     */
    private object BoneColorSet : ColorSet {
        override val color1 = Color(0xFFFFFFFFL)
        override val color2 = Color(0xFFFFFFFFL)
        override val color3 = Color(0xFFFFFFFFL)
        override val color4 = Color(0xFFFFFFFFL)
        override val color5 = Color(0xFFFFFFFFL)
        override val color6 = Color(0xFFFFFFFFL)
    }
}
