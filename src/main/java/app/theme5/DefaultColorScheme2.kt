/*
 * Defines one fixed colour palette as a singleton implementation of ColorScheme. It holds 79
 * private ColorSet objects, each with six Compose Color values, and every public override getter
 * simply returns one of them. Each private set is returned by exactly one getter, and inside every
 * set the fields tone1 to tone6 back color1 to color6 by matching digit. Nothing is computed,
 * lazily cached or mutated after construction, so the getters can be read in any order and as
 * often as needed, and each one returns the same instance every time. Several sets hold identical
 * literals but remain separate objects, so each copy must be edited on its own.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a Kotlin object, the scheme has a single instance that is built when its class is first
 * loaded, and the private sets are initialised top to bottom before any getter can run. No getter
 * reads another set, so that initialisation order affects no result.
 */
@Instrumented
public object DefaultColorScheme2 : ColorScheme {

    /**
     * Backs darkSurfaceSet. tone1 and tone3 share one literal and tone4 and tone6 share another,
     * so color1 equals color3 and color4 equals color6, while color2 and color5 stand alone. Many
     * sets below repeat this layout but not all of them do, so check each set before relying on
     * it.
     */
    private val backgroundSet: ColorSet =
        object : ColorSet {
            // Compose reads this Long as 0xAARRGGBB. The leading FF is an alpha of 255, which is
            // fully opaque, and the last six hex digits are the red, green and blue channels. The
            // same format holds for every literal in this object.
            private val tone1: Color = Color(0xFF1E90FF)
            private val tone2: Color = Color(0xFF4DA6FF)
            private val tone3: Color = Color(0xFF1E90FF)
            private val tone4: Color = Color(0xFFEBF5FF)
            private val tone5: Color = Color(0xFF0073E3)
            private val tone6: Color = Color(0xFFEBF5FF)

            // The overrides are declared in the order 5, 2, 3, 6, 4, 1, but each colorN returns
            // the toneN with the same digit. The order has no effect, and every anonymous set
            // below follows this same one-to-one mapping.
            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs lightSurfaceSet and has the same equal pairs as backgroundSet (tone1 = tone3, tone4 =
     * tone6). Its tone1 literal is backgroundSet's tone2, and its tone5 is backgroundSet's tone1.
     * The literals are copied rather than shared, so editing one set never changes the other.
     */
    private val surfaceSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF4DA6FF)
            private val tone2: Color = Color(0xFF80C0FF)
            private val tone3: Color = Color(0xFF4DA6FF)
            private val tone4: Color = Color(0xFFEBF5FF)
            private val tone5: Color = Color(0xFF1E90FF)
            private val tone6: Color = Color(0xFFEBF5FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet3 and carries only two values: tones 1 to 3 use one literal and tones 4 to 6
     * use another, so color5 matches color4 and color6. darkBlueOnPaleSet uses the same second
     * literal for tone4 and tone6 but puts its first literal in tone5.
     */
    private val deepBlueOnPaleBlueSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF0067CC)
            private val tone2: Color = Color(0xFF0067CC)
            private val tone3: Color = Color(0xFF0067CC)
            private val tone4: Color = Color(0xFF80C0FF)
            private val tone5: Color = Color(0xFF80C0FF)
            private val tone6: Color = Color(0xFF80C0FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet4. Tones 1 to 3 share one literal, tone4 and tone6 share another, and tone5 is
     * distinct. Its tone5 literal is the one onPrimarySet uses for four of its six tones.
     */
    private val skyTintSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFBFE0FF)
            private val tone2: Color = Color(0xFFBFE0FF)
            private val tone3: Color = Color(0xFFBFE0FF)
            private val tone4: Color = Color(0xFFEBF5FF)
            private val tone5: Color = Color(0xFF004E99)
            private val tone6: Color = Color(0xFFEBF5FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet5 and reverses skyTintSet's roles. Here skyTintSet's tone5 literal fills
     * tone1, tone2, tone4 and tone6, while skyTintSet's tone1 literal sits in tone5.
     */
    private val onPrimarySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF004E99)
            private val tone2: Color = Color(0xFF004E99)
            // Apart from tone5, this is the only tone in the set that differs from tone1. The same
            // literal fills tone4 and tone6 of primarySet and all six tones of solidDeepNavySet.
            private val tone3: Color = Color(0xFF01295F)
            private val tone4: Color = Color(0xFF004E99)
            private val tone5: Color = Color(0xFFBFE0FF)
            private val tone6: Color = Color(0xFF004E99)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet6. Tones 1 to 3 share a literal, tone4 and tone6 are opaque with every channel
     * at FF, and tone5 stands alone.
     */
    private val blueTintSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFEBF5FF)
            private val tone2: Color = Color(0xFFEBF5FF)
            private val tone3: Color = Color(0xFFEBF5FF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF004180)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet7 and swaps blueTintSet's roles: its tone1 and tone2 hold blueTintSet's tone5
     * literal, and its tone5 holds blueTintSet's tone1 literal. tone4 equals tone6.
     */
    private val primarySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF004180)
            private val tone2: Color = Color(0xFF004180)
            // tone3 breaks the tone1 = tone3 pairing seen in most sets, so color3 differs from
            // color1 here. Its literal is the one midnightSet and midnightVariantSet use for tones
            // 1 to 3.
            private val tone3: Color = Color(0xFF011C42)
            private val tone4: Color = Color(0xFF01295F)
            private val tone5: Color = Color(0xFFEBF5FF)
            private val tone6: Color = Color(0xFF01295F)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet8. Tones 1 to 5 all hold one literal and only tone6 differs, so color1 through
     * color5 read the same. The shared literal is also whiteOrangeOutlineSet's tone6, and this
     * set's tone6 reappears as tone6 of lightOrangeSet and amberSet.
     */
    private val orangeSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFF7B00)
            private val tone2: Color = Color(0xFFFF7B00)
            private val tone3: Color = Color(0xFFFF7B00)
            private val tone4: Color = Color(0xFFFF7B00)
            private val tone5: Color = Color(0xFFFF7B00)
            private val tone6: Color = Color(0xFFFFFAEC)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet9 as three runs: tones 1 to 3, then tones 4 and 5, then tone6 alone. The
     * tone4/5 literal is darkOrangeSet's tone 1 to 3 value and fills all of solidDarkOrangeSet.
     */
    private val lightOrangeSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFF930A)
            private val tone2: Color = Color(0xFFFF930A)
            private val tone3: Color = Color(0xFFFF930A)
            private val tone4: Color = Color(0xFFE86602)
            private val tone5: Color = Color(0xFFE86602)
            private val tone6: Color = Color(0xFFFFFAEC)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet10 with the same three-run shape as lightOrangeSet. Its tone6 is the literal
     * amberSet uses in tone3 and brownSet uses in tones 4 and 5.
     */
    private val darkOrangeSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFE86602)
            private val tone2: Color = Color(0xFFE86602)
            private val tone3: Color = Color(0xFFE86602)
            private val tone4: Color = Color(0xFFFFE4A5)
            private val tone5: Color = Color(0xFFFFE4A5)
            private val tone6: Color = Color(0xFFFFF3D3)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet11. tone1 and tone2 match, tone3 stands apart, tone4 and tone5 match, and
     * tone6 matches orangeSet's tone6. Neither tone1 = tone3 nor tone4 = tone6 holds here.
     */
    private val amberSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFFAE32)
            private val tone2: Color = Color(0xFFFFAE32)
            private val tone3: Color = Color(0xFFFFF3D3)
            private val tone4: Color = Color(0xFFA1450B)
            private val tone5: Color = Color(0xFFA1450B)
            private val tone6: Color = Color(0xFFFFFAEC)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet12 and mirrors amberSet: its tones 1 to 3 carry amberSet's tone4/5 literal,
     * and its tones 4 and 5 carry amberSet's tone3. tone6 reuses darkOrangeSet's tone4/5 literal.
     */
    private val brownSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFA1450B)
            private val tone2: Color = Color(0xFFA1450B)
            private val tone3: Color = Color(0xFFA1450B)
            private val tone4: Color = Color(0xFFFFF3D3)
            private val tone5: Color = Color(0xFFFFF3D3)
            private val tone6: Color = Color(0xFFFFE4A5)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet13 with the same shape as amberSet: tone1 = tone2, tone3 alone, tone4 = tone5.
     * tone6 is opaque with every channel at FF.
     */
    private val lightAmberSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFFCE6D)
            private val tone2: Color = Color(0xFFFFCE6D)
            private val tone3: Color = Color(0xFFFFFAEC)
            private val tone4: Color = Color(0xFF823B0C)
            private val tone5: Color = Color(0xFF823B0C)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet14. Tones 1 to 3 share one literal and tone4 and tone5 share another. tone6
     * equals lightAmberSet's tone1, so color6 here matches color1 of colorSet13.
     */
    private val deepBrownSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF461B04)
            private val tone2: Color = Color(0xFF461B04)
            private val tone3: Color = Color(0xFF461B04)
            private val tone4: Color = Color(0xFFFFFAEC)
            private val tone5: Color = Color(0xFFFFFAEC)
            private val tone6: Color = Color(0xFFFFCE6D)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet15 in the common layout: tone1 = tone3 and tone4 = tone6, with tone2 and tone5
     * distinct. Its tone4/6 literal is primarySet's tone1 value.
     */
    private val charcoalSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF16191C)
            private val tone2: Color = Color(0xFF24272B)
            private val tone3: Color = Color(0xFF16191C)
            private val tone4: Color = Color(0xFF004180)
            private val tone5: Color = Color(0xFFFFFFFF)
            private val tone6: Color = Color(0xFF004180)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet16 with the same layout as charcoalSet. Its tones 1 to 3 match
     * grayOnSilverSet's exactly, so the two sets differ only in tone4, tone5 and tone6.
     */
    private val grayOnPaleGraySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF596169)
            private val tone2: Color = Color(0xFF757C82)
            private val tone3: Color = Color(0xFF596169)
            private val tone4: Color = Color(0xFF01295F)
            private val tone5: Color = Color(0xFFDFE4E8)
            private val tone6: Color = Color(0xFF01295F)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet17. Tones 1 to 3 hold one literal, tone4 = tone6, and tone5 is distinct. It
     * matches darkGrayOnSnowSet in tone4 and tone6 and differs from it in every other slot.
     */
    private val slateOnMistSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF33373D)
            private val tone2: Color = Color(0xFF33373D)
            private val tone3: Color = Color(0xFF33373D)
            private val tone4: Color = Color(0xFF004E99)
            private val tone5: Color = Color(0xFFE9EDF0)
            private val tone6: Color = Color(0xFF004E99)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet18, with tones 1 to 3 equal and tone4 = tone6. maroonSet, navySet,
     * darkOliveSet and lightGraySet all use the same tone4/6 literal, so a change to that value
     * must be repeated in each of them.
     */
    private val maroonSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF681302)
            private val tone2: Color = Color(0xFF681302)
            private val tone3: Color = Color(0xFF681302)
            private val tone4: Color = Color(0xFF0073E3)
            private val tone5: Color = Color(0xFFFFEBEB)
            private val tone6: Color = Color(0xFF0073E3)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet19 in the same shape as maroonSet. The two sets differ only in tones 1 to 3
     * and tone5.
     */
    private val navySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF004180)
            private val tone2: Color = Color(0xFF004180)
            private val tone3: Color = Color(0xFF004180)
            private val tone4: Color = Color(0xFF0073E3)
            private val tone5: Color = Color(0xFFE5F6FF)
            private val tone6: Color = Color(0xFF0073E3)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet20. Every literal here also sits in the same slot of slateVariantSet, which
     * backs colorSet27. The two stay separate objects, so changing one leaves the other as it was.
     */
    private val slateSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF33373D)
            private val tone2: Color = Color(0xFF596169)
            private val tone3: Color = Color(0xFF33373D)
            private val tone4: Color = Color(0xFF004E99)
            private val tone5: Color = Color(0xFFDFE4E8)
            private val tone6: Color = Color(0xFF004E99)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet21. Tones 1 to 4 and tone6 hold one literal and only tone5 differs, so five of
     * the six colorN reads return the same value. mistSet keeps the same tones 1 to 3 and tone5
     * but puts a different literal in tone4 and tone6.
     */
    private val mistBorderlessSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFE9EDF0)
            private val tone2: Color = Color(0xFFE9EDF0)
            private val tone3: Color = Color(0xFFE9EDF0)
            private val tone4: Color = Color(0xFFE9EDF0)
            private val tone5: Color = Color(0xFF24272B)
            private val tone6: Color = Color(0xFFE9EDF0)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet22. Tones 1 to 3 are equal, tone4 = tone6, and tone5 is distinct. The tone4/6
     * literal matches deepBlueOnPaleBlueSet's tones 1 to 3.
     */
    private val forestSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF08351B)
            private val tone2: Color = Color(0xFF08351B)
            private val tone3: Color = Color(0xFF08351B)
            private val tone4: Color = Color(0xFF0067CC)
            private val tone5: Color = Color(0xFFEBF7F0)
            private val tone6: Color = Color(0xFF0067CC)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet23 in the same shape as forestSet. Its tone5 is the tone 1 to 3 literal of
     * snowSet and snowVariantSet.
     */
    private val darkGrayOnSnowSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF24272B)
            private val tone2: Color = Color(0xFF24272B)
            private val tone3: Color = Color(0xFF24272B)
            private val tone4: Color = Color(0xFF004E99)
            private val tone5: Color = Color(0xFFF2F5F7)
            private val tone6: Color = Color(0xFF004E99)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet24 in the same shape as forestSet. Its tone4/6 literal is shared with
     * maroonSet, navySet and lightGraySet.
     */
    private val darkOliveSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF33250B)
            private val tone2: Color = Color(0xFF33250B)
            private val tone3: Color = Color(0xFF33250B)
            private val tone4: Color = Color(0xFF0073E3)
            private val tone5: Color = Color(0xFFFFF9EB)
            private val tone6: Color = Color(0xFF0073E3)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet25. Here tone2, tone3 and tone5 hold one literal while tone1 differs, so
     * color1 is not equal to color3 as it is in most sets. tone4 = tone6 still holds.
     */
    private val lightGraySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF757C82)
            private val tone2: Color = Color(0xFF8F969C)
            private val tone3: Color = Color(0xFF8F969C)
            private val tone4: Color = Color(0xFF0073E3)
            private val tone5: Color = Color(0xFF8F969C)
            private val tone6: Color = Color(0xFF0073E3)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet26, with tone1 = tone3 and tone4 = tone6. Tones 1 to 3 equal
     * grayOnPaleGraySet's, and tone5 is silverLightBlueSet's tone1.
     */
    private val grayOnSilverSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF596169)
            private val tone2: Color = Color(0xFF757C82)
            private val tone3: Color = Color(0xFF596169)
            private val tone4: Color = Color(0xFF0067CC)
            private val tone5: Color = Color(0xFFCED4D9)
            private val tone6: Color = Color(0xFF0067CC)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet27 and holds exactly the literals of slateSet, slot for slot.
     */
    private val slateVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF33373D)
            private val tone2: Color = Color(0xFF596169)
            private val tone3: Color = Color(0xFF33373D)
            private val tone4: Color = Color(0xFF004E99)
            private val tone5: Color = Color(0xFFDFE4E8)
            private val tone6: Color = Color(0xFF004E99)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet28. It matches slateSet in tones 1, 2, 3 and 5 and differs only in tone4 and
     * tone6. Those two use the literal found in deepBlueOnPaleBlueSet's tones 1 to 3.
     */
    private val slateDeepBlueSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF33373D)
            private val tone2: Color = Color(0xFF596169)
            private val tone3: Color = Color(0xFF33373D)
            private val tone4: Color = Color(0xFF0067CC)
            private val tone5: Color = Color(0xFFDFE4E8)
            private val tone6: Color = Color(0xFF0067CC)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet29, with tone1 = tone3 and tone4 = tone6. tone2 is solidPaleGraySet's single
     * literal, and tone5 is grayOnPaleGraySet's tone1.
     */
    private val silverLightBlueSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFCED4D9)
            private val tone2: Color = Color(0xFFDFE4E8)
            private val tone3: Color = Color(0xFFCED4D9)
            private val tone4: Color = Color(0xFF4DA6FF)
            private val tone5: Color = Color(0xFF596169)
            private val tone6: Color = Color(0xFF4DA6FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet30, with tone1 = tone3 and tone4 = tone6. tone2 is slateSet's tone1 literal,
     * and tone5 is mistSet's tone1.
     */
    private val darkGrayOnMistSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF24272B)
            private val tone2: Color = Color(0xFF33373D)
            private val tone3: Color = Color(0xFF24272B)
            private val tone4: Color = Color(0xFF004E99)
            private val tone5: Color = Color(0xFFE9EDF0)
            private val tone6: Color = Color(0xFF004E99)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet31. All six tones hold one literal, so every colorN read returns the same
     * colour. The other solid sets below work the same way and differ only in that one value.
     */
    private val solidBlueSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF1E90FF)
            private val tone2: Color = Color(0xFF1E90FF)
            private val tone3: Color = Color(0xFF1E90FF)
            private val tone4: Color = Color(0xFF1E90FF)
            private val tone5: Color = Color(0xFF1E90FF)
            private val tone6: Color = Color(0xFF1E90FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet32 as a single-value set. Its literal also fills tones 1 to 3 of yellowSet and
     * yellowVariantSet and tone5 of goldSet and goldVariantSet.
     */
    private val solidYellowSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFF8DE7E)
            private val tone2: Color = Color(0xFFF8DE7E)
            private val tone3: Color = Color(0xFFF8DE7E)
            private val tone4: Color = Color(0xFFF8DE7E)
            private val tone5: Color = Color(0xFFF8DE7E)
            private val tone6: Color = Color(0xFFF8DE7E)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet33 as a single-value set, using the literal primarySet keeps in tone4 and
     * tone6.
     */
    private val solidDeepNavySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF01295F)
            private val tone2: Color = Color(0xFF01295F)
            private val tone3: Color = Color(0xFF01295F)
            private val tone4: Color = Color(0xFF01295F)
            private val tone5: Color = Color(0xFF01295F)
            private val tone6: Color = Color(0xFF01295F)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs outlineSet. Because it is a single-value set, its colorN reads are interchangeable;
     * coralSet uses the same literal for tones 1 to 3.
     */
    private val solidCoralSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFF6E52)
            private val tone2: Color = Color(0xFFFF6E52)
            private val tone3: Color = Color(0xFFFF6E52)
            private val tone4: Color = Color(0xFFFF6E52)
            private val tone5: Color = Color(0xFFFF6E52)
            private val tone6: Color = Color(0xFFFF6E52)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet35. Tones 1 to 3 share a literal, tone4 and tone6 have every channel at FF,
     * and tone5 stands alone. snowVariantSet repeats every value.
     */
    private val snowSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFF2F5F7)
            private val tone2: Color = Color(0xFFF2F5F7)
            private val tone3: Color = Color(0xFFF2F5F7)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF33373D)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet36 in the same shape as snowSet. midGrayVariantSet repeats every value slot
     * for slot.
     */
    private val midGraySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF757C82)
            private val tone2: Color = Color(0xFF757C82)
            private val tone3: Color = Color(0xFF757C82)
            private val tone4: Color = Color(0xFF0067CC)
            private val tone5: Color = Color(0xFFB9C0C4)
            private val tone6: Color = Color(0xFF0067CC)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet37. Its tone4 and tone6 have every channel at FF, which is the only place it
     * differs from mistBorderlessSet.
     */
    private val mistSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFE9EDF0)
            private val tone2: Color = Color(0xFFE9EDF0)
            private val tone3: Color = Color(0xFFE9EDF0)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF24272B)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet38. Tones 1 to 3 match solidCoralSet's literal, tone4 = tone6 with every
     * channel at FF, and tone5 stands alone.
     */
    private val coralSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFF6E52)
            private val tone2: Color = Color(0xFFFF6E52)
            private val tone3: Color = Color(0xFFFF6E52)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFE03015)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet39. tone1 = tone2, tone3 = tone5 holds a second literal, and tone4 = tone6
     * holds a third.
     */
    private val deepRedSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFD41C00)
            private val tone2: Color = Color(0xFFD41C00)
            private val tone3: Color = Color(0xFFFF8E78)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFFF8E78)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet40 and mirrors deepRedSet. tone2 and tone3 take deepRedSet's tone3/5 literal,
     * and tone5 takes deepRedSet's tone1. tone1 stands alone here, so color1 differs from color3.
     */
    private val lightSalmonSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFFC1B5)
            private val tone2: Color = Color(0xFFFF8E78)
            private val tone3: Color = Color(0xFFFF8E78)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFD41C00)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet41. Tones 1 to 3 are equal and tone5 stands alone. tone4 = tone6 uses the
     * literal that deepBlueOnPaleBlueSet keeps in tones 4 to 6.
     */
    private val silverPaleBlueSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFCED4D9)
            private val tone2: Color = Color(0xFFCED4D9)
            private val tone3: Color = Color(0xFFCED4D9)
            private val tone4: Color = Color(0xFF80C0FF)
            private val tone5: Color = Color(0xFF757C82)
            private val tone6: Color = Color(0xFF80C0FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet42. Tones 1 to 3 are equal and tone4 = tone6 with every channel at FF. tone5
     * equals deepBlueOnPaleBlueSet's tone1.
     */
    private val mediumBlueSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF0073E3)
            private val tone2: Color = Color(0xFF0073E3)
            private val tone3: Color = Color(0xFF0073E3)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF0067CC)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet43, with tone1 = tone2, tone3 = tone5 and tone4 = tone6. tone3 and tone5 use
     * solidBlueSet's literal.
     */
    private val darkBlueOnWhiteSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF004E99)
            private val tone2: Color = Color(0xFF004E99)
            private val tone3: Color = Color(0xFF1E90FF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF1E90FF)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet44 with the same shape as lightSalmonSet. tone2 = tone3 and differs from
     * tone1, tone4 = tone6 with every channel at FF, and tone5 stands alone.
     */
    private val softBlueSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF85C3FF)
            private val tone2: Color = Color(0xFF1E90FF)
            private val tone3: Color = Color(0xFF1E90FF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF004E99)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet45. Five tones are opaque with every channel at 00, and only tone5 has its
     * channels at FF. solidBlackSet differs from this set only in tone5.
     */
    private val blackSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF000000)
            private val tone2: Color = Color(0xFF000000)
            private val tone3: Color = Color(0xFF000000)
            private val tone4: Color = Color(0xFF000000)
            private val tone5: Color = Color(0xFFFFFFFF)
            private val tone6: Color = Color(0xFF000000)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet46 with blackSet's shape: five tones share one literal and only tone5 differs.
     * Here tone5 uses charcoalSet's tone1 value.
     */
    private val paperWhiteSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFFFFFF)
            private val tone2: Color = Color(0xFFFFFFFF)
            private val tone3: Color = Color(0xFFFFFFFF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF16191C)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet47, and paleGrayVariantSet repeats every value. tone4 and tone6 use
     * backgroundSet's tone4 literal.
     */
    private val paleGraySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFDFE4E8)
            private val tone2: Color = Color(0xFFDFE4E8)
            private val tone3: Color = Color(0xFFDFE4E8)
            private val tone4: Color = Color(0xFFEBF5FF)
            private val tone5: Color = Color(0xFF596169)
            private val tone6: Color = Color(0xFFEBF5FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet48. Tones 1 to 3 are equal, tone4 = tone6, and tone5 stands alone.
     */
    private val greenSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF5DC389)
            private val tone2: Color = Color(0xFF5DC389)
            private val tone3: Color = Color(0xFF5DC389)
            private val tone4: Color = Color(0xFFEBF5FF)
            private val tone5: Color = Color(0xFF138645)
            private val tone6: Color = Color(0xFFEBF5FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet49, with tone1 = tone2. tone3 and tone5 hold the literal that fills tones 1 to
     * 3 of paleGreenSet, and paleGreenSet's tone5 is this set's tone1, so the two sets use the
     * same two literals with their roles swapped.
     */
    private val deepGreenSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF11763D)
            private val tone2: Color = Color(0xFF11763D)
            private val tone3: Color = Color(0xFFA3DDBC)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFA3DDBC)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet50, the swapped partner of deepGreenSet. Tones 1 to 3 share one literal, and
     * tone4 = tone6 with every channel at FF.
     */
    private val paleGreenSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFA3DDBC)
            private val tone2: Color = Color(0xFFA3DDBC)
            private val tone3: Color = Color(0xFFA3DDBC)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF11763D)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet51. goldSet swaps its literals: this set's tones 1 to 3 are goldSet's tone5,
     * and its tone5 is goldSet's tones 1 to 3. yellowVariantSet repeats every value.
     */
    private val yellowSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFF8DE7E)
            private val tone2: Color = Color(0xFFF8DE7E)
            private val tone3: Color = Color(0xFFF8DE7E)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFA68029)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet52. tone5 repeats the tone 1 to 3 literal, so only color4 and color6 differ
     * from color1. mustardVariantSet repeats every value.
     */
    private val mustardSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFE5BA39)
            private val tone2: Color = Color(0xFFE5BA39)
            private val tone3: Color = Color(0xFFE5BA39)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFE5BA39)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet53, the swapped partner of yellowSet. goldVariantSet repeats every value, and
     * errorSet shares its tones 1 to 3.
     */
    private val goldSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFA68029)
            private val tone2: Color = Color(0xFFA68029)
            private val tone3: Color = Color(0xFFA68029)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFF8DE7E)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet54, with tone1 = tone2, tone3 = tone5 and tone4 = tone6. paleYellowSet uses
     * the same two non-FF literals with their roles swapped.
     */
    private val oliveSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF634C15)
            private val tone2: Color = Color(0xFF634C15)
            private val tone3: Color = Color(0xFFFAE8AF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFFAE8AF)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet55. Tones 1 to 3 hold oliveSet's tone3 literal, and tone5 holds oliveSet's
     * tone1. paleYellowVariantSet repeats every value.
     */
    private val paleYellowSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFAE8AF)
            private val tone2: Color = Color(0xFFFAE8AF)
            private val tone3: Color = Color(0xFFFAE8AF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF634C15)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet56. Tones 1 to 3 equal goldSet's, and tone5 is paleYellowSet's tone1. tone4 =
     * tone6 uses the literal deepBlueOnPaleBlueSet keeps in tones 4 to 6.
     */
    private val errorSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFA68029)
            private val tone2: Color = Color(0xFFA68029)
            private val tone3: Color = Color(0xFFA68029)
            private val tone4: Color = Color(0xFF80C0FF)
            private val tone5: Color = Color(0xFFFAE8AF)
            private val tone6: Color = Color(0xFF80C0FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet57 with the same six literals as snowSet. An edit meant for both sets must be
     * made in both.
     */
    private val snowVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFF2F5F7)
            private val tone2: Color = Color(0xFFF2F5F7)
            private val tone3: Color = Color(0xFFF2F5F7)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF33373D)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet58 as a slot-for-slot copy of midGraySet's literals. The two remain
     * independent objects.
     */
    private val midGrayVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF757C82)
            private val tone2: Color = Color(0xFF757C82)
            private val tone3: Color = Color(0xFF757C82)
            private val tone4: Color = Color(0xFF0067CC)
            private val tone5: Color = Color(0xFFB9C0C4)
            private val tone6: Color = Color(0xFF0067CC)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet59 as a single-value set. Its literal is also tones 1 to 3 of paleGraySet and
     * paleGrayVariantSet and tone2 of silverLightBlueSet.
     */
    private val solidPaleGraySet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFDFE4E8)
            private val tone2: Color = Color(0xFFDFE4E8)
            private val tone3: Color = Color(0xFFDFE4E8)
            private val tone4: Color = Color(0xFFDFE4E8)
            private val tone5: Color = Color(0xFFDFE4E8)
            private val tone6: Color = Color(0xFFDFE4E8)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet60 with the same literals as paleGraySet in every slot.
     */
    private val paleGrayVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFDFE4E8)
            private val tone2: Color = Color(0xFFDFE4E8)
            private val tone3: Color = Color(0xFFDFE4E8)
            private val tone4: Color = Color(0xFFEBF5FF)
            private val tone5: Color = Color(0xFF596169)
            private val tone6: Color = Color(0xFFEBF5FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet61. tones 1, 2, 3 and 5 have every channel at FF, and tone4 = tone6 holds a
     * second literal, so only color4 and color6 differ from color1.
     */
    private val whiteBlueOutlineSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFFFFFF)
            private val tone2: Color = Color(0xFFFFFFFF)
            private val tone3: Color = Color(0xFFFFFFFF)
            private val tone4: Color = Color(0xFF004E99)
            private val tone5: Color = Color(0xFFFFFFFF)
            private val tone6: Color = Color(0xFF004E99)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet62, and midnightVariantSet repeats every value. This set's tone1 equals
     * primarySet's tone3.
     */
    private val midnightSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF011C42)
            private val tone2: Color = Color(0xFF011C42)
            private val tone3: Color = Color(0xFF011C42)
            private val tone4: Color = Color(0xFF004180)
            private val tone5: Color = Color(0xFFFFFFFF)
            private val tone6: Color = Color(0xFF004180)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet63. Tones 1 to 3 are equal, tone4 = tone6 uses solidBlueSet's literal, and
     * tone5 is primarySet's tone1.
     */
    private val deepBlueSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF0067CC)
            private val tone2: Color = Color(0xFF0067CC)
            private val tone3: Color = Color(0xFF0067CC)
            private val tone4: Color = Color(0xFF1E90FF)
            private val tone5: Color = Color(0xFF004180)
            private val tone6: Color = Color(0xFF1E90FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet64. tone5 repeats the tone 1 to 3 literal, so tone4 = tone6 is the only other
     * value.
     */
    private val darkBlueOnPaleSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF004E99)
            private val tone2: Color = Color(0xFF004E99)
            private val tone3: Color = Color(0xFF004E99)
            private val tone4: Color = Color(0xFF80C0FF)
            private val tone5: Color = Color(0xFF004E99)
            private val tone6: Color = Color(0xFF80C0FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet65. Tones 1 to 5 have every channel at FF, and only tone6 takes orangeSet's
     * main literal. That means color4 and color6 differ here, unlike in whiteBlueOutlineSet.
     */
    private val whiteOrangeOutlineSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFFFFFF)
            private val tone2: Color = Color(0xFFFFFFFF)
            private val tone3: Color = Color(0xFFFFFFFF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFFFFFFF)
            private val tone6: Color = Color(0xFFFF7B00)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet66 as a single-value set holding lightOrangeSet's tone4/5 literal.
     */
    private val solidDarkOrangeSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFE86602)
            private val tone2: Color = Color(0xFFE86602)
            private val tone3: Color = Color(0xFFE86602)
            private val tone4: Color = Color(0xFFE86602)
            private val tone5: Color = Color(0xFFE86602)
            private val tone6: Color = Color(0xFFE86602)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet67 as a single-value set holding brownSet's tone 1 to 3 literal.
     */
    private val solidBrownSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFA1450B)
            private val tone2: Color = Color(0xFFA1450B)
            private val tone3: Color = Color(0xFFA1450B)
            private val tone4: Color = Color(0xFFA1450B)
            private val tone5: Color = Color(0xFFA1450B)
            private val tone6: Color = Color(0xFFA1450B)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet68 as a slot-for-slot copy of midnightSet.
     */
    private val midnightVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF011C42)
            private val tone2: Color = Color(0xFF011C42)
            private val tone3: Color = Color(0xFF011C42)
            private val tone4: Color = Color(0xFF004180)
            private val tone5: Color = Color(0xFFFFFFFF)
            private val tone6: Color = Color(0xFF004180)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet69. Five tones share a translucent literal, and tone5 alone is fully opaque,
     * with charcoalSet's tone1 value.
     */
    private val heavyOverlaySet: ColorSet =
        object : ColorSet {
            // The alpha byte is 0xE5 = 229, so Compose renders this at 229 / 255 ≈ 0.90 opacity,
            // with every colour channel at 00.
            private val tone1: Color = Color(0xE5000000)
            private val tone2: Color = Color(0xE5000000)
            private val tone3: Color = Color(0xE5000000)
            private val tone4: Color = Color(0xE5000000)
            private val tone5: Color = Color(0xFF16191C)
            private val tone6: Color = Color(0xE5000000)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet70, with every tone holding the same translucent literal.
     */
    private val darkOverlaySet: ColorSet =
        object : ColorSet {
            // The alpha byte is 0xCC = 204, so opacity is 204 / 255 = 0.80.
            private val tone1: Color = Color(0xCC000000)
            private val tone2: Color = Color(0xCC000000)
            private val tone3: Color = Color(0xCC000000)
            private val tone4: Color = Color(0xCC000000)
            private val tone5: Color = Color(0xCC000000)
            private val tone6: Color = Color(0xCC000000)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet71 as a single translucent value shared by all six tones.
     */
    private val mediumOverlaySet: ColorSet =
        object : ColorSet {
            // The alpha byte is 0x99 = 153, so opacity is 153 / 255 = 0.60. That is lighter than
            // darkOverlaySet at 0.80 and heavyOverlaySet at about 0.90.
            private val tone1: Color = Color(0x99000000)
            private val tone2: Color = Color(0x99000000)
            private val tone3: Color = Color(0x99000000)
            private val tone4: Color = Color(0x99000000)
            private val tone5: Color = Color(0x99000000)
            private val tone6: Color = Color(0x99000000)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet72. Tones 1 to 3 use mistSet's literal, tone4 = tone6 uses skyTintSet's tone1,
     * and tone5 uses slateSet's tone1.
     */
    private val mistBlueOutlineSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFE9EDF0)
            private val tone2: Color = Color(0xFFE9EDF0)
            private val tone3: Color = Color(0xFFE9EDF0)
            private val tone4: Color = Color(0xFFBFE0FF)
            private val tone5: Color = Color(0xFF33373D)
            private val tone6: Color = Color(0xFFBFE0FF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet73 with the same literals as yellowSet in every slot.
     */
    private val yellowVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFF8DE7E)
            private val tone2: Color = Color(0xFFF8DE7E)
            private val tone3: Color = Color(0xFFF8DE7E)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFA68029)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet74 with the same literals as goldSet in every slot.
     */
    private val goldVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFA68029)
            private val tone2: Color = Color(0xFFA68029)
            private val tone3: Color = Color(0xFFA68029)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFF8DE7E)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet75 with the same literals as paleYellowSet in every slot.
     */
    private val paleYellowVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFAE8AF)
            private val tone2: Color = Color(0xFFFAE8AF)
            private val tone3: Color = Color(0xFFFAE8AF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFF634C15)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet76 with the same literals as mustardSet in every slot.
     */
    private val mustardVariantSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFE5BA39)
            private val tone2: Color = Color(0xFFE5BA39)
            private val tone3: Color = Color(0xFFE5BA39)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFE5BA39)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet77. All six tones are opaque with every channel at 00, so it differs from
     * blackSet only in tone5.
     */
    private val solidBlackSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFF000000)
            private val tone2: Color = Color(0xFF000000)
            private val tone3: Color = Color(0xFF000000)
            private val tone4: Color = Color(0xFF000000)
            private val tone5: Color = Color(0xFF000000)
            private val tone6: Color = Color(0xFF000000)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet78. Every tone has an alpha byte of 00, so all six colours are fully
     * transparent whatever the channel digits hold.
     */
    private val whiteSet: ColorSet =
        object : ColorSet {
            // This literal fits in an Int, so Kotlin picks Color's Int overload rather than the
            // Long overload used by the larger literals. Both overloads read the top byte as
            // alpha, which is 0 here.
            private val tone1: Color = Color(0x00FFFFFF)
            private val tone2: Color = Color(0x00FFFFFF)
            private val tone3: Color = Color(0x00FFFFFF)
            private val tone4: Color = Color(0x00FFFFFF)
            private val tone5: Color = Color(0x00FFFFFF)
            private val tone6: Color = Color(0x00FFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Backs colorSet79 as a single-value set that is fully opaque with every channel at FF, the
     * opposite alpha to whiteSet.
     */
    private val scrimSet: ColorSet =
        object : ColorSet {
            private val tone1: Color = Color(0xFFFFFFFF)
            private val tone2: Color = Color(0xFFFFFFFF)
            private val tone3: Color = Color(0xFFFFFFFF)
            private val tone4: Color = Color(0xFFFFFFFF)
            private val tone5: Color = Color(0xFFFFFFFF)
            private val tone6: Color = Color(0xFFFFFFFF)

            override val color5: Color get() = tone5

            override val color2: Color get() = tone2

            override val color3: Color get() = tone3

            override val color6: Color get() = tone6

            override val color4: Color get() = tone4

            override val color1: Color get() = tone1
        }

    /**
     * Each override below returns a stored object without copying or allocating, so callers always
     * receive the same instance for a given property. The getters are listed in no numeric order.
     */
    override val colorSet50: ColorSet get() {
        return paleGreenSet
    }

    /**
     * Returns a single-value set, so whichever colorN a caller reads yields the same colour.
     */
    override val outlineSet: ColorSet get() {
        return solidCoralSet
    }

    /**
     * colorSet56 shares its color1 to color3 with colorSet53, and differs from it in color4 to
     * color6.
     */
    override val colorSet56: ColorSet get() {
        return errorSet
    }

    /**
     * colorSet76 and colorSet52 return different objects whose six colours are equal, slot for
     * slot.
     */
    override val colorSet76: ColorSet get() {
        return mustardVariantSet
    }

    override val colorSet72: ColorSet get() {
        return mistBlueOutlineSet
    }

    override val colorSet47: ColorSet get() {
        return paleGraySet
    }

    /**
     * Returns surfaceSet, whose tone1 and tone5 are backgroundSet's tone2 and tone1, the set
     * behind darkSurfaceSet.
     */
    override val lightSurfaceSet: ColorSet get() {
        return surfaceSet
    }

    override val colorSet63: ColorSet get() {
        return deepBlueSet
    }

    override val colorSet43: ColorSet get() {
        return darkBlueOnWhiteSet
    }

    override val colorSet15: ColorSet get() {
        return charcoalSet
    }

    override val colorSet54: ColorSet get() {
        return oliveSet
    }

    override val colorSet49: ColorSet get() {
        return deepGreenSet
    }

    override val colorSet22: ColorSet get() {
        return forestSet
    }

    override val colorSet33: ColorSet get() {
        return solidDeepNavySet
    }

    /**
     * colorSet69, colorSet70 and colorSet71 are the three translucent sets, at about 0.90, 0.80
     * and 0.60 opacity. Only colorSet69 has a different, opaque color5.
     */
    override val colorSet69: ColorSet get() {
        return heavyOverlaySet
    }

    /**
     * colorSet58 and colorSet36 return separate objects holding identical literals.
     */
    override val colorSet58: ColorSet get() {
        return midGrayVariantSet
    }

    /**
     * Returns backgroundSet, whose literals are partly reused, shifted by one slot, in the set
     * behind lightSurfaceSet.
     */
    override val darkSurfaceSet: ColorSet get() {
        return backgroundSet
    }

    override val colorSet5: ColorSet get() {
        return onPrimarySet
    }

    override val colorSet65: ColorSet get() {
        return whiteOrangeOutlineSet
    }

    override val colorSet7: ColorSet get() {
        return primarySet
    }

    override val colorSet13: ColorSet get() {
        return lightAmberSet
    }

    override val colorSet38: ColorSet get() {
        return coralSet
    }

    override val colorSet46: ColorSet get() {
        return paperWhiteSet
    }

    override val colorSet70: ColorSet get() {
        return darkOverlaySet
    }

    override val colorSet32: ColorSet get() {
        return solidYellowSet
    }

    override val colorSet53: ColorSet get() {
        return goldSet
    }

    override val colorSet28: ColorSet get() {
        return slateDeepBlueSet
    }

    override val colorSet24: ColorSet get() {
        return darkOliveSet
    }

    override val colorSet18: ColorSet get() {
        return maroonSet
    }

    /**
     * colorSet68 and colorSet62 return separate objects holding identical literals.
     */
    override val colorSet68: ColorSet get() {
        return midnightVariantSet
    }

    /**
     * Every colour read through colorSet78 has alpha 0.
     */
    override val colorSet78: ColorSet get() {
        return whiteSet
    }

    override val colorSet64: ColorSet get() {
        return darkBlueOnPaleSet
    }

    /**
     * colorSet57 and colorSet35 return different instances with identical literals, so they
     * compare equal colour by colour but are not the same object.
     */
    override val colorSet57: ColorSet get() {
        return snowVariantSet
    }

    override val colorSet51: ColorSet get() {
        return yellowSet
    }

    override val colorSet42: ColorSet get() {
        return mediumBlueSet
    }

    override val colorSet14: ColorSet get() {
        return deepBrownSet
    }

    override val colorSet62: ColorSet get() {
        return midnightSet
    }

    override val colorSet4: ColorSet get() {
        return skyTintSet
    }

    override val colorSet35: ColorSet get() {
        return snowSet
    }

    override val colorSet39: ColorSet get() {
        return deepRedSet
    }

    override val colorSet67: ColorSet get() {
        return solidBrownSet
    }

    override val colorSet71: ColorSet get() {
        return mediumOverlaySet
    }

    override val colorSet31: ColorSet get() {
        return solidBlueSet
    }

    /**
     * colorSet73 and colorSet51 return separate objects with the same six literals.
     */
    override val colorSet73: ColorSet get() {
        return yellowVariantSet
    }

    /**
     * colorSet27 and colorSet20 return separate objects with the same six literals.
     */
    override val colorSet27: ColorSet get() {
        return slateVariantSet
    }

    override val colorSet12: ColorSet get() {
        return brownSet
    }

    override val colorSet3: ColorSet get() {
        return deepBlueOnPaleBlueSet
    }

    override val colorSet23: ColorSet get() {
        return darkGrayOnSnowSet
    }

    override val colorSet44: ColorSet get() {
        return softBlueSet
    }

    override val colorSet6: ColorSet get() {
        return blueTintSet
    }

    override val colorSet59: ColorSet get() {
        return solidPaleGraySet
    }

    override val colorSet25: ColorSet get() {
        return lightGraySet
    }

    override val colorSet55: ColorSet get() {
        return paleYellowSet
    }

    override val colorSet48: ColorSet get() {
        return greenSet
    }

    /**
     * colorSet60 and colorSet47 return separate objects with the same six literals.
     */
    override val colorSet60: ColorSet get() {
        return paleGrayVariantSet
    }

    override val colorSet52: ColorSet get() {
        return mustardSet
    }

    override val colorSet16: ColorSet get() {
        return grayOnPaleGraySet
    }

    override val colorSet61: ColorSet get() {
        return whiteBlueOutlineSet
    }

    override val colorSet36: ColorSet get() {
        return midGraySet
    }

    override val colorSet30: ColorSet get() {
        return darkGrayOnMistSet
    }

    override val colorSet9: ColorSet get() {
        return lightOrangeSet
    }

    override val colorSet37: ColorSet get() {
        return mistSet
    }

    /**
     * Every colour read through colorSet79 is fully opaque with every channel at FF.
     */
    override val colorSet79: ColorSet get() {
        return scrimSet
    }

    /**
     * colorSet77 and colorSet45 agree on every colour except color5.
     */
    override val colorSet77: ColorSet get() {
        return solidBlackSet
    }

    override val colorSet21: ColorSet get() {
        return mistBorderlessSet
    }

    override val colorSet8: ColorSet get() {
        return orangeSet
    }

    override val colorSet17: ColorSet get() {
        return slateOnMistSet
    }

    override val colorSet40: ColorSet get() {
        return lightSalmonSet
    }

    override val colorSet41: ColorSet get() {
        return silverPaleBlueSet
    }

    override val colorSet19: ColorSet get() {
        return navySet
    }

    override val colorSet20: ColorSet get() {
        return slateSet
    }

    override val colorSet29: ColorSet get() {
        return silverLightBlueSet
    }

    override val colorSet11: ColorSet get() {
        return amberSet
    }

    /**
     * colorSet75 and colorSet55 return separate objects with the same six literals.
     */
    override val colorSet75: ColorSet get() {
        return paleYellowVariantSet
    }

    /**
     * colorSet74 and colorSet53 return separate objects with the same six literals.
     */
    override val colorSet74: ColorSet get() {
        return goldVariantSet
    }

    override val colorSet26: ColorSet get() {
        return grayOnSilverSet
    }

    override val colorSet66: ColorSet get() {
        return solidDarkOrangeSet
    }

    override val colorSet10: ColorSet get() {
        return darkOrangeSet
    }

    /**
     * Returns blackSet, whose color5 is the only colour with its channels at FF.
     */
    override val colorSet45: ColorSet get() {
        return blackSet
    }
}
