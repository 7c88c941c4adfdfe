package app.theme5

import androidx.compose.ui.graphics.Color

/** Fixed palette; every entry supplies its own set of six colors. */
object DefaultColorScheme3 : ColorScheme {
    /**
     * Every entry overrides a member of ColorScheme. The compiler rejects an override with no
     * matching member and a missing abstract member, so adding an entry means adding both the
     * interface member and a nested set. Because each initializer names a nested object, the first
     * access to this object also initializes every nested set.
     */
    override val Ember: ColorSet = EmberColorSet
    override val Moss: ColorSet = MossColorSet
    override val Slate: ColorSet = SlateColorSet
    override val Amber: ColorSet = AmberColorSet
    override val Cobalt: ColorSet = CobaltColorSet
    override val Coral: ColorSet = CoralColorSet
    override val Teal: ColorSet = TealColorSet
    override val Blush: ColorSet = BlushColorSet
    override val Peach: ColorSet = PeachColorSet
    override val Sand: ColorSet = SandColorSet
    override val Lilac: ColorSet = LilacColorSet
    override val Mint: ColorSet = MintColorSet
    override val Sky: ColorSet = SkyColorSet
    override val Rose: ColorSet = RoseColorSet
    override val Ivory: ColorSet = IvoryColorSet
    override val Fern: ColorSet = FernColorSet
    override val Plum: ColorSet = PlumColorSet
    override val Lime: ColorSet = LimeColorSet
    override val Indigo: ColorSet = IndigoColorSet
    override val Ochre: ColorSet = OchreColorSet
    override val Pearl: ColorSet = PearlColorSet
    override val Jade: ColorSet = JadeColorSet
    override val Sage: ColorSet = SageColorSet
    override val Taupe: ColorSet = TaupeColorSet
    override val Azure: ColorSet = AzureColorSet
    override val Umber: ColorSet = UmberColorSet
    override val Onyx: ColorSet = OnyxColorSet
    override val Aqua: ColorSet = AquaColorSet
    override val Fawn: ColorSet = FawnColorSet
    override val Gold: ColorSet = GoldColorSet
    override val Ink: ColorSet = InkColorSet
    override val Snow: ColorSet = SnowColorSet
    override val Smoke: ColorSet = SmokeColorSet
    override val Cream: ColorSet = CreamColorSet
    override val Storm: ColorSet = StormColorSet
    override val Rust: ColorSet = RustColorSet
    override val Orchid: ColorSet = OrchidColorSet
    override val Dusk: ColorSet = DuskColorSet
    override val Dawn: ColorSet = DawnColorSet
    override val Haze: ColorSet = HazeColorSet
    override val Mauve: ColorSet = MauveColorSet
    override val Chalk: ColorSet = ChalkColorSet
    override val Cedar: ColorSet = CedarColorSet
    override val Birch: ColorSet = BirchColorSet
    override val Pine: ColorSet = PineColorSet
    override val Clay: ColorSet = ClayColorSet
    override val Beige: ColorSet = BeigeColorSet
    override val Denim: ColorSet = DenimColorSet
    override val Linen: ColorSet = LinenColorSet
    override val Sepia: ColorSet = SepiaColorSet
    override val Mist: ColorSet = MistColorSet
    override val Frost: ColorSet = FrostColorSet
    override val Sorrel: ColorSet = SorrelColorSet
    override val Ash: ColorSet = AshColorSet
    override val Puce: ColorSet = PuceColorSet
    override val Brass: ColorSet = BrassColorSet
    override val Ecru: ColorSet = EcruColorSet
    override val Wheat: ColorSet = WheatColorSet
    override val Pewter: ColorSet = PewterColorSet
    override val Cocoa: ColorSet = CocoaColorSet
    override val Bronze: ColorSet = BronzeColorSet
    override val Mocha: ColorSet = MochaColorSet
    override val Lemon: ColorSet = LemonColorSet
    override val Topaz: ColorSet = TopazColorSet
    override val Honey: ColorSet = HoneyColorSet
    override val Apricot: ColorSet = ApricotColorSet
    override val Tangerine: ColorSet = TangerineColorSet
    override val Flame: ColorSet = FlameColorSet
    override val Maroon: ColorSet = MaroonColorSet
    override val Wine: ColorSet = WineColorSet
    override val Garnet: ColorSet = GarnetColorSet
    override val Ruby: ColorSet = RubyColorSet
    override val Rouge: ColorSet = RougeColorSet
    override val Crimson: ColorSet = CrimsonColorSet
    override val Scarlet: ColorSet = ScarletColorSet
    override val Vermilion: ColorSet = VermilionColorSet
    override val Ebony: ColorSet = EbonyColorSet
    override val Ice: ColorSet = IceColorSet
    override val Bone: ColorSet = BoneColorSet

    /**
     * In most sets, tone1 and tone3 hold the same value. The sets where they differ are noted
     * below, so a role that reads tone3 instead of tone1 only looks different there.
     */
    private object EmberColorSet : ColorSet {
        /**
         * Each literal is ARGB, with alpha in the top byte. For example, 0xFF1E90FF splits into
         * alpha FF (opaque), red 1E, green 90 and blue FF. Any value above 0x7FFFFFFF does not fit
         * in an Int, so these are written as Long literals and go through Color's Long overload.
         */
        override val tone1 = Color(0xFF1E90FFL)
        override val tone2 = Color(0xFF0067CCL)
        override val tone3 = Color(0xFF1E90FFL)
        override val tone4 = Color(0xFFEBF5FFL)
        override val tone5 = Color(0xFF80C0FFL)
        override val tone6 = Color(0xFF0073E3L)
    }

    private object MossColorSet : ColorSet {
        override val tone1 = Color(0xFF4DA6FFL)
        override val tone2 = Color(0xFF0073E3L)
        override val tone3 = Color(0xFF4DA6FFL)
        override val tone4 = Color(0xFFEBF5FFL)
        override val tone5 = Color(0xFF80C0FFL)
        override val tone6 = Color(0xFF1E90FFL)
    }

    private object SlateColorSet : ColorSet {
        override val tone1 = Color(0xFF0067CCL)
        override val tone2 = Color(0xFF4DA6FFL)
        override val tone3 = Color(0xFF0067CCL)
        override val tone4 = Color(0xFF80C0FFL)
        override val tone5 = Color(0xFF1E90FFL)
        override val tone6 = Color(0xFF80C0FFL)
    }

    private object AmberColorSet : ColorSet {
        override val tone1 = Color(0xFFBFE0FFL)
        override val tone2 = Color(0xFF004180L)
        override val tone3 = Color(0xFFBFE0FFL)
        override val tone4 = Color(0xFFEBF5FFL)
        override val tone5 = Color(0xFF80C0FFL)
        override val tone6 = Color(0xFF004E99L)
    }

    private object CobaltColorSet : ColorSet {
        override val tone1 = Color(0xFF004180L)
        override val tone2 = Color(0xFF80C0FFL)
        override val tone3 = Color(0xFF004180L)
        override val tone4 = Color(0xFF1E90FFL)
        override val tone5 = Color(0xFF0067CCL)
        override val tone6 = Color(0xFFBFE0FFL)
    }

    private object CoralColorSet : ColorSet {
        override val tone1 = Color(0xFFEBF5FFL)
        override val tone2 = Color(0xFF011C42L)
        override val tone3 = Color(0xFFEBF5FFL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF01295FL)
    }

    /**
     * Tone1, tone3 and tone5 hold the same value in this set.
     */
    private object TealColorSet : ColorSet {
        override val tone1 = Color(0xFF01295FL)
        override val tone2 = Color(0xFFBFE0FFL)
        override val tone3 = Color(0xFF01295FL)
        override val tone4 = Color(0xFF004E99L)
        override val tone5 = Color(0xFF01295FL)
        override val tone6 = Color(0xFFEBF5FFL)
    }

    /**
     * Tones 1, 2, 3 and 6 are equal here. Only tones 4 and 5 differ.
     */
    private object BlushColorSet : ColorSet {
        override val tone1 = Color(0xFFFF7B00L)
        override val tone2 = Color(0xFFFF7B00L)
        override val tone3 = Color(0xFFFF7B00L)
        override val tone4 = Color(0xFFFFFAECL)
        override val tone5 = Color(0xFF0073E3L)
        override val tone6 = Color(0xFFFF7B00L)
    }

    private object PeachColorSet : ColorSet {
        override val tone1 = Color(0xFFFF930AL)
        override val tone2 = Color(0xFFFF7B00L)
        override val tone3 = Color(0xFFFF930AL)
        override val tone4 = Color(0xFFFFFAECL)
        override val tone5 = Color(0xFF1E90FFL)
        override val tone6 = Color(0xFFE86602L)
    }

    private object SandColorSet : ColorSet {
        override val tone1 = Color(0xFFE86602L)
        override val tone2 = Color(0xFFFFE4A5L)
        override val tone3 = Color(0xFFE86602L)
        override val tone4 = Color(0xFFFFF3D3L)
        override val tone5 = Color(0xFF80C0FFL)
        override val tone6 = Color(0xFFFFE4A5L)
    }

    /**
     * Here tone3 differs from tone1, and tone2 equals tone6.
     */
    private object LilacColorSet : ColorSet {
        override val tone1 = Color(0xFFFFAE32L)
        override val tone2 = Color(0xFFA1450BL)
        override val tone3 = Color(0xFFFFF3D3L)
        override val tone4 = Color(0xFFFFFAECL)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFA1450BL)
    }

    private object MintColorSet : ColorSet {
        override val tone1 = Color(0xFFA1450BL)
        override val tone2 = Color(0xFFFFF3D3L)
        override val tone3 = Color(0xFFA1450BL)
        override val tone4 = Color(0xFFFFE4A5L)
        override val tone5 = Color(0xFFBFE0FFL)
        override val tone6 = Color(0xFFFFF3D3L)
    }

    /**
     * Here tone3 differs from tone1, and tone2 equals tone6.
     */
    private object SkyColorSet : ColorSet {
        override val tone1 = Color(0xFFFFCE6DL)
        override val tone2 = Color(0xFF823B0CL)
        override val tone3 = Color(0xFFFFFAECL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFF004180L)
        override val tone6 = Color(0xFF823B0CL)
    }

    private object RoseColorSet : ColorSet {
        override val tone1 = Color(0xFF461B04L)
        override val tone2 = Color(0xFFFFFAECL)
        override val tone3 = Color(0xFF461B04L)
        override val tone4 = Color(0xFFFFCE6DL)
        override val tone5 = Color(0xFFEBF5FFL)
        override val tone6 = Color(0xFFFFFAECL)
    }

    private object IvoryColorSet : ColorSet {
        override val tone1 = Color(0xFF16191CL)
        override val tone2 = Color(0xFFF2F5F7L)
        override val tone3 = Color(0xFF16191CL)
        override val tone4 = Color(0xFF0073E3L)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFFFFFFFL)
    }

    private object FernColorSet : ColorSet {
        override val tone1 = Color(0xFF596169L)
        override val tone2 = Color(0xFFCED4D9L)
        override val tone3 = Color(0xFF596169L)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFDFE4E8L)
    }

    /**
     * Plum differs from OnyxColorSet only in tone1. Its tone3 is the same as Onyx's, so here tone1
     * and tone3 do not match.
     */
    private object PlumColorSet : ColorSet {
        override val tone1 = Color(0xFF596169L)
        override val tone2 = Color(0xFFCED4D9L)
        override val tone3 = Color(0xFF33373DL)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF004180L)
        override val tone6 = Color(0xFFDFE4E8L)
    }

    private object LimeColorSet : ColorSet {
        override val tone1 = Color(0xFF681302L)
        override val tone2 = Color(0xFFFFEBEBL)
        override val tone3 = Color(0xFF681302L)
        override val tone4 = Color(0xFF0073E3L)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFFFEBEBL)
    }

    private object IndigoColorSet : ColorSet {
        override val tone1 = Color(0xFF004180L)
        override val tone2 = Color(0xFFE5F6FFL)
        override val tone3 = Color(0xFF004180L)
        override val tone4 = Color(0xFF0073E3L)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFE5F6FFL)
    }

    private object OchreColorSet : ColorSet {
        override val tone1 = Color(0xFF33373DL)
        override val tone2 = Color(0xFFDFE4E8L)
        override val tone3 = Color(0xFF33373DL)
        override val tone4 = Color(0xFF004E99L)
        override val tone5 = Color(0xFF004180L)
        override val tone6 = Color(0xFFE9EDF0L)
    }

    /**
     * Here tone1 and tone3 differ, and tone2 equals tone6.
     */
    private object PearlColorSet : ColorSet {
        override val tone1 = Color(0xFFE9EDF0L)
        override val tone2 = Color(0xFF24272BL)
        override val tone3 = Color(0xFFFFFFFFL)
        override val tone4 = Color(0xFFEBF5FFL)
        override val tone5 = Color(0xFF80C0FFL)
        override val tone6 = Color(0xFF24272BL)
    }

    private object JadeColorSet : ColorSet {
        override val tone1 = Color(0xFF08351BL)
        override val tone2 = Color(0xFFEBF7F0L)
        override val tone3 = Color(0xFF08351BL)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFEBF7F0L)
    }

    private object SageColorSet : ColorSet {
        override val tone1 = Color(0xFF24272BL)
        override val tone2 = Color(0xFFE9EDF0L)
        override val tone3 = Color(0xFF24272BL)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF004180L)
        override val tone6 = Color(0xFFF2F5F7L)
    }

    private object TaupeColorSet : ColorSet {
        override val tone1 = Color(0xFF33250BL)
        override val tone2 = Color(0xFFFFF9EBL)
        override val tone3 = Color(0xFF33250BL)
        override val tone4 = Color(0xFF0073E3L)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFFFF9EBL)
    }

    /**
     * Tones 1, 2 and 3 are identical here, so roles reading them cannot be told apart.
     */
    private object AzureColorSet : ColorSet {
        override val tone1 = Color(0xFF757C82L)
        override val tone2 = Color(0xFF757C82L)
        override val tone3 = Color(0xFF757C82L)
        override val tone4 = Color(0xFFBFE0FFL)
        override val tone5 = Color(0xFF4DA6FFL)
        override val tone6 = Color(0xFF8F969CL)
    }

    private object UmberColorSet : ColorSet {
        override val tone1 = Color(0xFF596169L)
        override val tone2 = Color(0xFFB9C0C4L)
        override val tone3 = Color(0xFF596169L)
        override val tone4 = Color(0xFF80C0FFL)
        override val tone5 = Color(0xFF0067CCL)
        override val tone6 = Color(0xFFCED4D9L)
    }

    private object OnyxColorSet : ColorSet {
        override val tone1 = Color(0xFF33373DL)
        override val tone2 = Color(0xFFCED4D9L)
        override val tone3 = Color(0xFF33373DL)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF004180L)
        override val tone6 = Color(0xFFDFE4E8L)
    }

    private object AquaColorSet : ColorSet {
        override val tone1 = Color(0xFF33373DL)
        override val tone2 = Color(0xFFCED4D9L)
        override val tone3 = Color(0xFF33373DL)
        override val tone4 = Color(0xFF4DA6FFL)
        override val tone5 = Color(0xFF0067CCL)
        override val tone6 = Color(0xFFDFE4E8L)
    }

    private object FawnColorSet : ColorSet {
        override val tone1 = Color(0xFFCED4D9L)
        override val tone2 = Color(0xFF33373DL)
        override val tone3 = Color(0xFFCED4D9L)
        override val tone4 = Color(0xFFEBF5FFL)
        override val tone5 = Color(0xFF4DA6FFL)
        override val tone6 = Color(0xFF596169L)
    }

    private object GoldColorSet : ColorSet {
        override val tone1 = Color(0xFF24272BL)
        override val tone2 = Color(0xFFDFE4E8L)
        override val tone3 = Color(0xFF24272BL)
        override val tone4 = Color(0xFF1E90FFL)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFE9EDF0L)
    }

    /**
     * All six tones are identical, so this set looks the same whichever role reads it.
     */
    private object InkColorSet : ColorSet {
        override val tone1 = Color(0xFF1E90FFL)
        override val tone2 = Color(0xFF1E90FFL)
        override val tone3 = Color(0xFF1E90FFL)
        override val tone4 = Color(0xFF1E90FFL)
        override val tone5 = Color(0xFF1E90FFL)
        override val tone6 = Color(0xFF1E90FFL)
    }

    /**
     * All six tones are identical, so this set looks the same whichever role reads it.
     */
    private object SnowColorSet : ColorSet {
        override val tone1 = Color(0xFFF8DE7EL)
        override val tone2 = Color(0xFFF8DE7EL)
        override val tone3 = Color(0xFFF8DE7EL)
        override val tone4 = Color(0xFFF8DE7EL)
        override val tone5 = Color(0xFFF8DE7EL)
        override val tone6 = Color(0xFFF8DE7EL)
    }

    /**
     * All six tones are identical, so this set looks the same whichever role reads it.
     */
    private object SmokeColorSet : ColorSet {
        override val tone1 = Color(0xFF01295FL)
        override val tone2 = Color(0xFF01295FL)
        override val tone3 = Color(0xFF01295FL)
        override val tone4 = Color(0xFF01295FL)
        override val tone5 = Color(0xFF01295FL)
        override val tone6 = Color(0xFF01295FL)
    }

    /**
     * All six tones are identical. The value also matches tone1 and tone3 of DuskColorSet.
     */
    private object CreamColorSet : ColorSet {
        override val tone1 = Color(0xFFFF6E52L)
        override val tone2 = Color(0xFFFF6E52L)
        override val tone3 = Color(0xFFFF6E52L)
        override val tone4 = Color(0xFFFF6E52L)
        override val tone5 = Color(0xFFFF6E52L)
        override val tone6 = Color(0xFFFF6E52L)
    }

    private object StormColorSet : ColorSet {
        override val tone1 = Color(0xFFE9EDF0L)
        override val tone2 = Color(0xFF24272BL)
        override val tone3 = Color(0xFFE9EDF0L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF33373DL)
    }

    private object RustColorSet : ColorSet {
        override val tone1 = Color(0xFF757C82L)
        override val tone2 = Color(0xFF8F969CL)
        override val tone3 = Color(0xFF757C82L)
        override val tone4 = Color(0xFF004E99L)
        override val tone5 = Color(0xFF0067CCL)
        override val tone6 = Color(0xFFB9C0C4L)
    }

    private object OrchidColorSet : ColorSet {
        override val tone1 = Color(0xFFF2F5F7L)
        override val tone2 = Color(0xFF16191CL)
        override val tone3 = Color(0xFFF2F5F7L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF24272BL)
    }

    private object DuskColorSet : ColorSet {
        override val tone1 = Color(0xFFFF6E52L)
        override val tone2 = Color(0xFFE03015L)
        override val tone3 = Color(0xFFFF6E52L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFE03015L)
    }

    /**
     * Here tone1 differs from tone3, and tone2 equals tone3.
     */
    private object DawnColorSet : ColorSet {
        override val tone1 = Color(0xFFD41C00L)
        override val tone2 = Color(0xFFFF8E78L)
        override val tone3 = Color(0xFFFF8E78L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFFFC1B5L)
    }

    private object HazeColorSet : ColorSet {
        override val tone1 = Color(0xFFFF8E78L)
        override val tone2 = Color(0xFFD41C00L)
        override val tone3 = Color(0xFFFF8E78L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFD41C00L)
    }

    private object MauveColorSet : ColorSet {
        override val tone1 = Color(0xFFCED4D9L)
        override val tone2 = Color(0xFF757C82L)
        override val tone3 = Color(0xFFCED4D9L)
        override val tone4 = Color(0xFF80C0FFL)
        override val tone5 = Color(0xFF1E90FFL)
        override val tone6 = Color(0xFF757C82L)
    }

    private object ChalkColorSet : ColorSet {
        override val tone1 = Color(0xFF0073E3L)
        override val tone2 = Color(0xFF0067CCL)
        override val tone3 = Color(0xFF0073E3L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF0067CCL)
    }

    /**
     * Here tone1 differs from tone3, and tone2 equals tone3.
     */
    private object CedarColorSet : ColorSet {
        override val tone1 = Color(0xFF004E99L)
        override val tone2 = Color(0xFF1E90FFL)
        override val tone3 = Color(0xFF1E90FFL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF85C3FFL)
    }

    private object BirchColorSet : ColorSet {
        override val tone1 = Color(0xFF1E90FFL)
        override val tone2 = Color(0xFF004E99L)
        override val tone3 = Color(0xFF1E90FFL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF004E99L)
    }

    private object PineColorSet : ColorSet {
        /**
         * Tones 1 and 3 are opaque black, and tones 2 and 6 are opaque white. The colored values
         * sit only in tones 4 and 5.
         */
        override val tone1 = Color(0xFF000000L)
        override val tone2 = Color(0xFFFFFFFFL)
        override val tone3 = Color(0xFF000000L)
        override val tone4 = Color(0xFF011C42L)
        override val tone5 = Color(0xFF01295FL)
        override val tone6 = Color(0xFFFFFFFFL)
    }

    /**
     * Tones 1, 3, 4 and 5 are opaque white. Only tones 2 and 6 hold a different value.
     */
    private object ClayColorSet : ColorSet {
        override val tone1 = Color(0xFFFFFFFFL)
        override val tone2 = Color(0xFF16191CL)
        override val tone3 = Color(0xFFFFFFFFL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF16191CL)
    }

    private object BeigeColorSet : ColorSet {
        override val tone1 = Color(0xFFDFE4E8L)
        override val tone2 = Color(0xFF33373DL)
        override val tone3 = Color(0xFFDFE4E8L)
        override val tone4 = Color(0xFFEBF5FFL)
        override val tone5 = Color(0xFF80C0FFL)
        override val tone6 = Color(0xFF596169L)
    }

    private object DenimColorSet : ColorSet {
        override val tone1 = Color(0xFF5DC389L)
        override val tone2 = Color(0xFF11763DL)
        override val tone3 = Color(0xFF5DC389L)
        override val tone4 = Color(0xFFEBF5FFL)
        override val tone5 = Color(0xFF80C0FFL)
        override val tone6 = Color(0xFF138645L)
    }

    /**
     * Tones 2, 3 and 6 are equal here, and tone1 stands apart from them.
     */
    private object LinenColorSet : ColorSet {
        override val tone1 = Color(0xFF11763DL)
        override val tone2 = Color(0xFFA3DDBCL)
        override val tone3 = Color(0xFFA3DDBCL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFA3DDBCL)
    }

    private object SepiaColorSet : ColorSet {
        override val tone1 = Color(0xFFA3DDBCL)
        override val tone2 = Color(0xFF11763DL)
        override val tone3 = Color(0xFFA3DDBCL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF11763DL)
    }

    private object MistColorSet : ColorSet {
        override val tone1 = Color(0xFFF8DE7EL)
        override val tone2 = Color(0xFFA68029L)
        override val tone3 = Color(0xFFE5BA39L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFA68029L)
    }

    /**
     * Tones 1, 2 and 6 are equal here. Tone3 is the one that differs among the first three.
     */
    private object FrostColorSet : ColorSet {
        override val tone1 = Color(0xFFE5BA39L)
        override val tone2 = Color(0xFFE5BA39L)
        override val tone3 = Color(0xFFF8DE7EL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFE5BA39L)
    }

    /**
     * Tones 2, 3 and 6 are equal here, and tone1 stands apart from them.
     */
    private object SorrelColorSet : ColorSet {
        override val tone1 = Color(0xFFA68029L)
        override val tone2 = Color(0xFFF8DE7EL)
        override val tone3 = Color(0xFFF8DE7EL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFF8DE7EL)
    }

    /**
     * Tones 2, 3 and 6 are equal here, and tone1 stands apart from them.
     */
    private object AshColorSet : ColorSet {
        override val tone1 = Color(0xFF634C15L)
        override val tone2 = Color(0xFFFAE8AFL)
        override val tone3 = Color(0xFFFAE8AFL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFFAE8AFL)
    }

    private object PuceColorSet : ColorSet {
        override val tone1 = Color(0xFFFAE8AFL)
        override val tone2 = Color(0xFF634C15L)
        override val tone3 = Color(0xFFFAE8AFL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF634C15L)
    }

    private object BrassColorSet : ColorSet {
        override val tone1 = Color(0xFFA68029L)
        override val tone2 = Color(0xFFFAE8AFL)
        override val tone3 = Color(0xFFA68029L)
        override val tone4 = Color(0xFF80C0FFL)
        override val tone5 = Color(0xFF1E90FFL)
        override val tone6 = Color(0xFFFAE8AFL)
    }

    /**
     * Tones 2, 3 and 6 are equal here, and tone1 stands apart from them.
     */
    private object EcruColorSet : ColorSet {
        override val tone1 = Color(0xFF33373DL)
        override val tone2 = Color(0xFFF2F5F7L)
        override val tone3 = Color(0xFFF2F5F7L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFF2F5F7L)
    }

    /**
     * Tones 2, 3 and 6 are equal here. Tones 4 and 5 also match each other.
     */
    private object WheatColorSet : ColorSet {
        override val tone1 = Color(0xFFB9C0C4L)
        override val tone2 = Color(0xFF757C82L)
        override val tone3 = Color(0xFF757C82L)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF0067CCL)
        override val tone6 = Color(0xFF757C82L)
    }

    /**
     * All six tones are identical, so this set looks the same whichever role reads it.
     */
    private object PewterColorSet : ColorSet {
        override val tone1 = Color(0xFFDFE4E8L)
        override val tone2 = Color(0xFFDFE4E8L)
        override val tone3 = Color(0xFFDFE4E8L)
        override val tone4 = Color(0xFFDFE4E8L)
        override val tone5 = Color(0xFFDFE4E8L)
        override val tone6 = Color(0xFFDFE4E8L)
    }

    /**
     * Tones 2, 3 and 6 are equal here. Tones 4 and 5 also match each other.
     */
    private object CocoaColorSet : ColorSet {
        override val tone1 = Color(0xFF596169L)
        override val tone2 = Color(0xFFDFE4E8L)
        override val tone3 = Color(0xFFDFE4E8L)
        override val tone4 = Color(0xFFEBF5FFL)
        override val tone5 = Color(0xFFEBF5FFL)
        override val tone6 = Color(0xFFDFE4E8L)
    }

    /**
     * Tones 1, 2, 3 and 6 are all the same opaque white. Only tones 4 and 5 carry color.
     */
    private object BronzeColorSet : ColorSet {
        override val tone1 = Color(0xFFFFFFFFL)
        override val tone2 = Color(0xFFFFFFFFL)
        override val tone3 = Color(0xFFFFFFFFL)
        override val tone4 = Color(0xFF004E99L)
        override val tone5 = Color(0xFF004180L)
        override val tone6 = Color(0xFFFFFFFFL)
    }

    private object MochaColorSet : ColorSet {
        override val tone1 = Color(0xFF011C42L)
        override val tone2 = Color(0xFFFFFFFFL)
        override val tone3 = Color(0xFF011C42L)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFFFFFFFL)
    }

    /**
     * Tones 2, 3 and 4 share one value, and tones 1, 5 and 6 share another.
     */
    private object LemonColorSet : ColorSet {
        override val tone1 = Color(0xFF004E99L)
        override val tone2 = Color(0xFF0067CCL)
        override val tone3 = Color(0xFF0067CCL)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFF004E99L)
    }

    /**
     * Tones 2, 3 and 4 are equal here. Tones 1, 5 and 6 are three separate values.
     */
    private object TopazColorSet : ColorSet {
        override val tone1 = Color(0xFF0067CCL)
        override val tone2 = Color(0xFF004E99L)
        override val tone3 = Color(0xFF004E99L)
        override val tone4 = Color(0xFF004E99L)
        override val tone5 = Color(0xFF01295FL)
        override val tone6 = Color(0xFF004180L)
    }

    /**
     * Only tone4 differs from the other five tones, so a role reading tone4 is the only one that
     * stands out.
     */
    private object HoneyColorSet : ColorSet {
        override val tone1 = Color(0xFFFFFFFFL)
        override val tone2 = Color(0xFFFFFFFFL)
        override val tone3 = Color(0xFFFFFFFFL)
        override val tone4 = Color(0xFFFF7B00L)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFFFFFFFL)
    }

    /**
     * Only tone5 differs from the other five tones.
     */
    private object ApricotColorSet : ColorSet {
        override val tone1 = Color(0xFFE86602L)
        override val tone2 = Color(0xFFE86602L)
        override val tone3 = Color(0xFFE86602L)
        override val tone4 = Color(0xFFE86602L)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFE86602L)
    }

    /**
     * Only tone5 differs from the other five tones.
     */
    private object TangerineColorSet : ColorSet {
        override val tone1 = Color(0xFFA1450BL)
        override val tone2 = Color(0xFFA1450BL)
        override val tone3 = Color(0xFFA1450BL)
        override val tone4 = Color(0xFFA1450BL)
        override val tone5 = Color(0xFF004180L)
        override val tone6 = Color(0xFFA1450BL)
    }

    /**
     * The six values here match MochaColorSet, in the same order. The two are kept as separate
     * objects.
     */
    private object FlameColorSet : ColorSet {
        override val tone1 = Color(0xFF011C42L)
        override val tone2 = Color(0xFFFFFFFFL)
        override val tone3 = Color(0xFF011C42L)
        override val tone4 = Color(0xFF0067CCL)
        override val tone5 = Color(0xFF004E99L)
        override val tone6 = Color(0xFFFFFFFFL)
    }

    private object MaroonColorSet : ColorSet {
        /**
         * Alpha 0xE5 is 229 of 255, about 90% opacity. Tones 1, 3, 4 and 5 therefore blend with
         * whatever lies beneath them. Tones 2 and 6 use alpha 0xFF and stay fully opaque.
         */
        override val tone1 = Color(0xE5000000L)
        override val tone2 = Color(0xFF16191CL)
        override val tone3 = Color(0xE5000000L)
        override val tone4 = Color(0xE5000000L)
        override val tone5 = Color(0xE5000000L)
        override val tone6 = Color(0xFF16191CL)
    }

    private object WineColorSet : ColorSet {
        /**
         * Alpha 0xCC is 204 of 255, exactly 80% opacity. All six tones share this value, so the
         * set draws the same translucent black in every role.
         */
        override val tone1 = Color(0xCC000000L)
        override val tone2 = Color(0xCC000000L)
        override val tone3 = Color(0xCC000000L)
        override val tone4 = Color(0xCC000000L)
        override val tone5 = Color(0xCC000000L)
        override val tone6 = Color(0xCC000000L)
    }

    private object GarnetColorSet : ColorSet {
        /**
         * Alpha 0x99 is 153 of 255, exactly 60% opacity. As with Wine, all six tones are the same
         * color.
         */
        override val tone1 = Color(0x99000000L)
        override val tone2 = Color(0x99000000L)
        override val tone3 = Color(0x99000000L)
        override val tone4 = Color(0x99000000L)
        override val tone5 = Color(0x99000000L)
        override val tone6 = Color(0x99000000L)
    }

    private object RubyColorSet : ColorSet {
        override val tone1 = Color(0xFFE9EDF0L)
        override val tone2 = Color(0xFF33373DL)
        override val tone3 = Color(0xFFE9EDF0L)
        override val tone4 = Color(0xFF004180L)
        override val tone5 = Color(0xFF004180L)
        override val tone6 = Color(0xFF33373DL)
    }

    /**
     * The six values here match MistColorSet, in the same order. The two are separate objects, so
     * an edit to one does not carry over to the other.
     */
    private object RougeColorSet : ColorSet {
        override val tone1 = Color(0xFFF8DE7EL)
        override val tone2 = Color(0xFFA68029L)
        override val tone3 = Color(0xFFE5BA39L)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFA68029L)
    }

    /**
     * The six values here match SorrelColorSet, in the same order. An edit to either set has to be
     * repeated in the other if they should stay equal.
     */
    private object CrimsonColorSet : ColorSet {
        override val tone1 = Color(0xFFA68029L)
        override val tone2 = Color(0xFFF8DE7EL)
        override val tone3 = Color(0xFFF8DE7EL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFF8DE7EL)
    }

    /**
     * The six values here match PuceColorSet, in the same order. The two are kept as separate
     * objects.
     */
    private object ScarletColorSet : ColorSet {
        override val tone1 = Color(0xFFFAE8AFL)
        override val tone2 = Color(0xFF634C15L)
        override val tone3 = Color(0xFFFAE8AFL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFF634C15L)
    }

    /**
     * The six values here match FrostColorSet, in the same order. The two are kept as separate
     * objects.
     */
    private object VermilionColorSet : ColorSet {
        override val tone1 = Color(0xFFE5BA39L)
        override val tone2 = Color(0xFFE5BA39L)
        override val tone3 = Color(0xFFF8DE7EL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFE5BA39L)
    }

    /**
     * All six tones are opaque black. Alpha 0xFF means nothing beneath shows through, unlike the
     * Maroon, Wine and Garnet sets.
     */
    private object EbonyColorSet : ColorSet {
        override val tone1 = Color(0xFF000000L)
        override val tone2 = Color(0xFF000000L)
        override val tone3 = Color(0xFF000000L)
        override val tone4 = Color(0xFF000000L)
        override val tone5 = Color(0xFF000000L)
        override val tone6 = Color(0xFF000000L)
    }

    // Fully transparent white, built from an Int color value.
    private object IceColorSet : ColorSet {
        /**
         * This picks the Int overload of Color because the literal fits in an Int. The value is
         * read as ARGB just like the Long literals above, so adding an L suffix would give the
         * same color. Alpha is the top byte, so writing 0xFFFFFF would also be the same value.
         */
        override val tone1 = Color(0x00FFFFFF)
        override val tone2 = Color(0x00FFFFFF)
        override val tone3 = Color(0x00FFFFFF)
        override val tone4 = Color(0x00FFFFFF)
        override val tone5 = Color(0x00FFFFFF)
        override val tone6 = Color(0x00FFFFFF)
    }

    /**
     * All six tones are opaque white.
     */
    private object BoneColorSet : ColorSet {
        override val tone1 = Color(0xFFFFFFFFL)
        override val tone2 = Color(0xFFFFFFFFL)
        override val tone3 = Color(0xFFFFFFFFL)
        override val tone4 = Color(0xFFFFFFFFL)
        override val tone5 = Color(0xFFFFFFFFL)
        override val tone6 = Color(0xFFFFFFFFL)
    }
}
