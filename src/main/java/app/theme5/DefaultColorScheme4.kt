/*
 * Supplies one fixed theme as a singleton ColorScheme. It builds 79 private anonymous ColorSet
 * objects, each holding six Color values, and each public override returns one of those objects by
 * name. Data flows one way: a caller reads a scheme property such as outlineSet, gets back a
 * shared ColorSet instance, then reads color1 through color6 from it. Each of those is a getter
 * that returns a field fixed when the object was built. Nothing is computed or changed after
 * construction, which the JVM runs once, on first access to the object. Every private palette
 * backs exactly one public property, but several palettes hold identical values as separate
 * instances.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Being a Kotlin object, it has a single instance. Its palette fields are built in declaration
 * order during class initialization. The public members further down are getters, not stored
 * fields, so moving palettes above or below them changes no result.
 */
@Instrumented
object DefaultColorScheme4 : ColorScheme {
    /**
     * Returned by darkSurfaceSet. Reading color1 or color3 gives 0xFFDF0000, and color4 or color6
     * gives 0xFFFFEBEB. color2 (0xFFFF6F74) and color5 (0xFFC50000) each hold a value no other
     * slot in this set repeats.
     */
    private val paletteLowerB: ColorSet = object : ColorSet {
        // Color with a Long literal reads the number as 32-bit ARGB, with the top byte as alpha,
        // so a leading FF means fully opaque. The value is built once here, and the getter below
        // only returns the stored field.
        private val valueA = Color(0xFFDF0000)
        private val valueB = Color(0xFFFF6F74)
        private val valueC = Color(0xFFDF0000)
        private val valueD = Color(0xFFFFEBEB)
        private val valueE = Color(0xFFC50000)
        private val valueF = Color(0xFFFFEBEB)
        // The overrides are listed as 5, 2, 3, 6, 4, 1, but the mapping goes by letter: valueA
        // feeds color1, valueB feeds color2, and so on to valueF feeding color6. Reordering these
        // lines changes nothing. Every palette below repeats this exact mapping, so editing valueC
        // of any set changes only its color3.
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by lightSurfaceSet. This set reuses values from darkSurfaceSet in other slots: its
     * color1 and color3 (0xFFFF6F74) equal that set's color2, and its color5 (0xFFDF0000) equals
     * that set's color1. color4 and color6 stay 0xFFFFEBEB in both sets.
     */
    private val paletteLowerC: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFF6F74)
        private val valueB = Color(0xFFFFB2B2)
        private val valueC = Color(0xFFFF6F74)
        private val valueD = Color(0xFFFFEBEB)
        private val valueE = Color(0xFFDF0000)
        private val valueF = Color(0xFFFFEBEB)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet3. It holds only two values: color1 to color3 are all 0xFFA10107, and
     * color4 to color6 are all 0xFFFFB2B2, so any code reading color5 gets the same result as
     * color4.
     */
    private val paletteLowerD: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFA10107)
        private val valueB = Color(0xFFA10107)
        private val valueC = Color(0xFFA10107)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFFFFB2B2)
        private val valueF = Color(0xFFFFB2B2)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet4. color1 to color3 are 0xFFFFDADA, color4 and color6 are 0xFFFFEBEB,
     * and color5 alone is 0xFF7B0004.
     */
    private val paletteLowerE: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFDADA)
        private val valueB = Color(0xFFFFDADA)
        private val valueC = Color(0xFFFFDADA)
        private val valueD = Color(0xFFFFEBEB)
        private val valueE = Color(0xFF7B0004)
        private val valueF = Color(0xFFFFEBEB)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet5. Against colorSet4, color1 and color5 are swapped: here color1 is
     * 0xFF7B0004 and color5 is 0xFFFFDADA. Among the other slots, only color3 (0xFF360002) differs
     * from color1.
     */
    private val paletteLowerF: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF7B0004)
        private val valueB = Color(0xFF7B0004)
        private val valueC = Color(0xFF360002)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFFFFDADA)
        private val valueF = Color(0xFF7B0004)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet6. color1 to color3 are 0xFFFFEBEB, color4 and color6 are opaque
     * 0xFFFFFFFF, and color5 is 0xFF5E0104.
     */
    private val paletteLowerG: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFEBEB)
        private val valueB = Color(0xFFFFEBEB)
        private val valueC = Color(0xFFFFEBEB)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF5E0104)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet7. It mirrors colorSet6 at the ends: its color1 (0xFF5E0104) is
     * colorSet6's color5, and its color5 (0xFFFFEBEB) is colorSet6's color1. color3 (0xFF260102)
     * departs from color1 and color2, and color4 equals color6 at 0xFF360002.
     */
    private val paletteLowerH: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF5E0104)
        private val valueB = Color(0xFF5E0104)
        private val valueC = Color(0xFF260102)
        private val valueD = Color(0xFF360002)
        private val valueE = Color(0xFFFFEBEB)
        private val valueF = Color(0xFF360002)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet8. Five slots share 0xFF0465A0, so color1 through color5 all read the
     * same. Only color6 differs, at 0xFFF0F9FF.
     */
    private val paletteLowerI: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF0465A0)
        private val valueB = Color(0xFF0465A0)
        private val valueC = Color(0xFF0465A0)
        private val valueD = Color(0xFF0465A0)
        private val valueE = Color(0xFF0465A0)
        private val valueF = Color(0xFFF0F9FF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet9. The values fall into three runs: color1 to color3 are 0xFF037FC6,
     * color4 and color5 are 0xFF085684, and color6 is 0xFFF0F9FF.
     */
    private val paletteLowerJ: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF037FC6)
        private val valueB = Color(0xFF037FC6)
        private val valueC = Color(0xFF037FC6)
        private val valueD = Color(0xFF085684)
        private val valueE = Color(0xFF085684)
        private val valueF = Color(0xFFF0F9FF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet10. It has the same three-run shape as colorSet9: color1 to color3 are
     * 0xFF085684, color4 and color5 are 0xFFBAE4FD, and color6 is 0xFFE0F1FE.
     */
    private val paletteLowerK: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF085684)
        private val valueB = Color(0xFF085684)
        private val valueC = Color(0xFF085684)
        private val valueD = Color(0xFFBAE4FD)
        private val valueE = Color(0xFFBAE4FD)
        private val valueF = Color(0xFFE0F1FE)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet11. color1 and color2 are 0xFF0F9FE8, but color3 breaks from them at
     * 0xFFE0F1FE. color4 and color5 share 0xFF0D486D, and color6 is 0xFFF0F9FF.
     */
    private val paletteLowerL: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF0F9FE8)
        private val valueB = Color(0xFF0F9FE8)
        private val valueC = Color(0xFFE0F1FE)
        private val valueD = Color(0xFF0D486D)
        private val valueE = Color(0xFF0D486D)
        private val valueF = Color(0xFFF0F9FF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet12. It uses the same two values as colorSet10 for color4 to color6, but
     * in swapped places: color4 and color5 are 0xFFE0F1FE and color6 is 0xFFBAE4FD. color1 to
     * color3 are 0xFF0D486D.
     */
    private val paletteLowerM: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF0D486D)
        private val valueB = Color(0xFF0D486D)
        private val valueC = Color(0xFF0D486D)
        private val valueD = Color(0xFFE0F1FE)
        private val valueE = Color(0xFFE0F1FE)
        private val valueF = Color(0xFFBAE4FD)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet13. color1 and color2 are 0xFF39B8F7, color3 is 0xFFF0F9FF, color4 and
     * color5 are 0xFF082D49, and color6 is 0xFFFFFFFF.
     */
    private val paletteLowerN: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF39B8F7)
        private val valueB = Color(0xFF39B8F7)
        private val valueC = Color(0xFFF0F9FF)
        private val valueD = Color(0xFF082D49)
        private val valueE = Color(0xFF082D49)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet14. color1 to color3 are 0xFF031B2D, color4 and color5 are 0xFFF0F9FF,
     * and color6 takes 0xFF39B8F7, the value colorSet13 puts in color1.
     */
    private val paletteLowerO: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF031B2D)
        private val valueB = Color(0xFF031B2D)
        private val valueC = Color(0xFF031B2D)
        private val valueD = Color(0xFFF0F9FF)
        private val valueE = Color(0xFFF0F9FF)
        private val valueF = Color(0xFF39B8F7)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet15. color1 and color3 match at 0xFF1D1C24, while color2 stands apart at
     * 0xFF2E2D37. color4 and color6 are 0xFF5E0104, and color5 is 0xFFFFFFFF.
     */
    private val paletteLowerP: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF1D1C24)
        private val valueB = Color(0xFF2E2D37)
        private val valueC = Color(0xFF1D1C24)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFF5E0104)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet16. It has the same slot shape as colorSet15, with color1 equal to
     * color3 and color4 equal to color6. Its values are 0xFF49485C, 0xFF595871, 0xFF360002 and,
     * for color5, 0xFFD7D7E0.
     */
    private val paletteLowerQ: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF49485C)
        private val valueB = Color(0xFF595871)
        private val valueC = Color(0xFF49485C)
        private val valueD = Color(0xFF360002)
        private val valueE = Color(0xFFD7D7E0)
        private val valueF = Color(0xFF360002)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet17. color1 to color3 are 0xFF373743, color4 and color6 are 0xFF7B0004,
     * and color5 is 0xFFEEEDF1.
     */
    private val paletteLowerR: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF373743)
        private val valueB = Color(0xFF373743)
        private val valueC = Color(0xFF373743)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFFEEEDF1)
        private val valueF = Color(0xFF7B0004)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet18. color1 to color3 are 0xFF680205, color4 and color6 are 0xFFC50000,
     * and color5 is 0xFFFFEBEB.
     */
    private val paletteLowerS: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF680205)
        private val valueB = Color(0xFF680205)
        private val valueC = Color(0xFF680205)
        private val valueD = Color(0xFFC50000)
        private val valueE = Color(0xFFFFEBEB)
        private val valueF = Color(0xFFC50000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet19. It shares color4 and color6 (0xFFC50000) with colorSet18, but its
     * color1 to color3 are 0xFF003452 and its color5 is 0xFFE5F6FF.
     */
    private val paletteLowerT: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF003452)
        private val valueB = Color(0xFF003452)
        private val valueC = Color(0xFF003452)
        private val valueD = Color(0xFFC50000)
        private val valueE = Color(0xFFE5F6FF)
        private val valueF = Color(0xFFC50000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet20. All six values equal those of paletteUpperB, slot for slot, but the
     * two are separate objects, so editing one leaves the other unchanged.
     */
    private val paletteLowerU: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF373743)
        private val valueB = Color(0xFF49485C)
        private val valueC = Color(0xFF373743)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFFD7D7E0)
        private val valueF = Color(0xFF7B0004)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet21. Every slot except color5 is 0xFFEEEDF1, and color5 alone is
     * 0xFF2E2D37.
     */
    private val paletteLowerV: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFEEEDF1)
        private val valueB = Color(0xFFEEEDF1)
        private val valueC = Color(0xFFEEEDF1)
        private val valueD = Color(0xFFEEEDF1)
        private val valueE = Color(0xFF2E2D37)
        private val valueF = Color(0xFFEEEDF1)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet22. color1 to color3 are 0xFF052211, color4 and color6 are 0xFFA10107,
     * and color5 is 0xFFF4FBF7.
     */
    private val paletteLowerW: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF052211)
        private val valueB = Color(0xFF052211)
        private val valueC = Color(0xFF052211)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFFF4FBF7)
        private val valueF = Color(0xFFA10107)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet23. color1 to color3 are 0xFF2E2D37, color4 and color6 are 0xFF7B0004,
     * and color5 is 0xFFF7F7F8.
     */
    private val paletteLowerX: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF2E2D37)
        private val valueB = Color(0xFF2E2D37)
        private val valueC = Color(0xFF2E2D37)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFFF7F7F8)
        private val valueF = Color(0xFF7B0004)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet24. It is the third set, after colorSet18 and colorSet19, with color4
     * and color6 at 0xFFC50000. Here color1 to color3 are 0xFF33250B and color5 is 0xFFFFFBF5.
     */
    private val paletteLowerY: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF33250B)
        private val valueB = Color(0xFF33250B)
        private val valueC = Color(0xFF33250B)
        private val valueD = Color(0xFFC50000)
        private val valueE = Color(0xFFFFFBF5)
        private val valueF = Color(0xFFC50000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet25. Unlike the sets where color1 equals color3, here color2, color3 and
     * color5 share 0xFF6E6E89 while color1 alone is 0xFF595871. color4 and color6 are 0xFFC50000.
     */
    private val paletteLowerZ: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF595871)
        private val valueB = Color(0xFF6E6E89)
        private val valueC = Color(0xFF6E6E89)
        private val valueD = Color(0xFFC50000)
        private val valueE = Color(0xFF6E6E89)
        private val valueF = Color(0xFFC50000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet26. color1 to color3 match colorSet16 (0xFF49485C, 0xFF595871,
     * 0xFF49485C), but color4 and color6 are 0xFFA10107 and color5 is 0xFFB6B5C4.
     */
    private val paletteUpperA: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF49485C)
        private val valueB = Color(0xFF595871)
        private val valueC = Color(0xFF49485C)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFFB6B5C4)
        private val valueF = Color(0xFFA10107)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet27, and holds the same values as paletteLowerU. For example,
     * colorSet27.color2 and colorSet20.color2 both resolve to 0xFF49485C.
     */
    private val paletteUpperB: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF373743)
        private val valueB = Color(0xFF49485C)
        private val valueC = Color(0xFF373743)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFFD7D7E0)
        private val valueF = Color(0xFF7B0004)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet28. It matches paletteUpperB in every slot except color4 and color6,
     * which are 0xFFA10107 here instead of 0xFF7B0004.
     */
    private val paletteUpperC: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF373743)
        private val valueB = Color(0xFF49485C)
        private val valueC = Color(0xFF373743)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFFD7D7E0)
        private val valueF = Color(0xFFA10107)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet29. color1 and color3 are 0xFFB6B5C4, color2 is 0xFFD7D7E0, color4 and
     * color6 are 0xFFFF6F74, and color5 is 0xFF49485C.
     */
    private val paletteUpperD: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFB6B5C4)
        private val valueB = Color(0xFFD7D7E0)
        private val valueC = Color(0xFFB6B5C4)
        private val valueD = Color(0xFFFF6F74)
        private val valueE = Color(0xFF49485C)
        private val valueF = Color(0xFFFF6F74)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet30. color1 and color3 are 0xFF2E2D37, color2 is 0xFF373743, color4 and
     * color6 are 0xFF7B0004, and color5 is 0xFFEEEDF1.
     */
    private val paletteUpperE: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF2E2D37)
        private val valueB = Color(0xFF373743)
        private val valueC = Color(0xFF2E2D37)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFFEEEDF1)
        private val valueF = Color(0xFF7B0004)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet31. All six slots are 0xFFDF0000, so whichever color a caller picks from
     * this set, the result is the same.
     */
    private val paletteUpperF: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFDF0000)
        private val valueB = Color(0xFFDF0000)
        private val valueC = Color(0xFFDF0000)
        private val valueD = Color(0xFFDF0000)
        private val valueE = Color(0xFFDF0000)
        private val valueF = Color(0xFFDF0000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet32. All six slots are 0xFFFFCF74. paletteUpperZ and paletteLowerV0 use
     * this same value for their color1 to color3.
     */
    private val paletteUpperG: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFCF74)
        private val valueB = Color(0xFFFFCF74)
        private val valueC = Color(0xFFFFCF74)
        private val valueD = Color(0xFFFFCF74)
        private val valueE = Color(0xFFFFCF74)
        private val valueF = Color(0xFFFFCF74)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet33. All six slots are 0xFF360002.
     */
    private val paletteUpperH: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF360002)
        private val valueB = Color(0xFF360002)
        private val valueC = Color(0xFF360002)
        private val valueD = Color(0xFF360002)
        private val valueE = Color(0xFF360002)
        private val valueF = Color(0xFF360002)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by outlineSet. All six slots are 0xFFFF3D43, the value paletteUpperM also uses for
     * color1 to color3.
     */
    private val paletteUpperI: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFF3D43)
        private val valueB = Color(0xFFFF3D43)
        private val valueC = Color(0xFFFF3D43)
        private val valueD = Color(0xFFFF3D43)
        private val valueE = Color(0xFFFF3D43)
        private val valueF = Color(0xFFFF3D43)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet35. color1 to color3 are 0xFFF7F7F8, color4 and color6 are 0xFFFFFFFF,
     * and color5 is 0xFF373743. paletteLowerF0 holds exactly these values as a separate object.
     */
    private val paletteUpperJ: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFF7F7F8)
        private val valueB = Color(0xFFF7F7F8)
        private val valueC = Color(0xFFF7F7F8)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF373743)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet36. color1 to color3 are 0xFF595871, color4 and color6 are 0xFFA10107,
     * and color5 is 0xFF8C8CA4. paletteLowerG0 repeats these values as a separate object.
     */
    private val paletteUpperK: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF595871)
        private val valueB = Color(0xFF595871)
        private val valueC = Color(0xFF595871)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFF8C8CA4)
        private val valueF = Color(0xFFA10107)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet37. Its color5 (0xFF2E2D37) and color1 to color3 (0xFFEEEDF1) match
     * colorSet21. It differs there only in color4 and color6, which are 0xFFFFFFFF.
     */
    private val paletteUpperL: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFEEEDF1)
        private val valueB = Color(0xFFEEEDF1)
        private val valueC = Color(0xFFEEEDF1)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF2E2D37)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet38. color1 to color3 are 0xFFFF3D43, color4 and color6 are 0xFFFFFFFF,
     * and color5 is 0xFFE9161D.
     */
    private val paletteUpperM: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFF3D43)
        private val valueB = Color(0xFFFF3D43)
        private val valueC = Color(0xFFFF3D43)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFE9161D)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet39. color3 and color5 are equal at 0xFFFF7A7E, color1 and color2 are
     * 0xFFD40007, and color4 and color6 are 0xFFFFFFFF.
     */
    private val paletteUpperN: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFD40007)
        private val valueB = Color(0xFFD40007)
        private val valueC = Color(0xFFFF7A7E)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFF7A7E)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet40. Its color5 (0xFFD40007) is colorSet39's color1, and its color2 and
     * color3 share 0xFFFF7A7E. color1 alone is 0xFFFFB2B2, and color4 and color6 are 0xFFFFFFFF.
     */
    private val paletteUpperO: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFB2B2)
        private val valueB = Color(0xFFFF7A7E)
        private val valueC = Color(0xFFFF7A7E)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFD40007)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet41. color1 to color3 are 0xFFB6B5C4, color4 and color6 are 0xFFFFB2B2,
     * and color5 is 0xFF595871.
     */
    private val paletteUpperP: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFB6B5C4)
        private val valueB = Color(0xFFB6B5C4)
        private val valueC = Color(0xFFB6B5C4)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFF595871)
        private val valueF = Color(0xFFFFB2B2)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet42. color1 to color3 are 0xFF007CC2, color4 and color6 are 0xFFFFFFFF,
     * and color5 is 0xFFA10107.
     */
    private val paletteUpperQ: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF007CC2)
        private val valueB = Color(0xFF007CC2)
        private val valueC = Color(0xFF007CC2)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFA10107)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet43. It follows colorSet39's shape, with color1 equal to color2 and
     * color3 equal to color5. Here color1 and color2 are 0xFF004E7A and color3 and color5 are
     * 0xFF0091E6.
     */
    private val paletteUpperR: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF004E7A)
        private val valueB = Color(0xFF004E7A)
        private val valueC = Color(0xFF0091E6)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF0091E6)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet44. It follows colorSet40's shape, with color2 equal to color3 and
     * color1 on its own. color1 is 0xFF80D0FF, color2 and color3 are 0xFF0091E6, and color5 is
     * 0xFF7B0004.
     */
    private val paletteUpperS: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF80D0FF)
        private val valueB = Color(0xFF0091E6)
        private val valueC = Color(0xFF0091E6)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF7B0004)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet45. Every slot is opaque 0xFF000000 except color5, which is 0xFFFFFFFF.
     */
    private val paletteUpperT: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF000000)
        private val valueB = Color(0xFF000000)
        private val valueC = Color(0xFF000000)
        private val valueD = Color(0xFF000000)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFF000000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet46. It is the reverse arrangement of colorSet45: every slot is
     * 0xFFFFFFFF except color5, which is 0xFF1D1C24.
     */
    private val paletteUpperU: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF1D1C24)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet47. color1 to color3 are 0xFFD7D7E0, color4 and color6 are 0xFFFFEBEB,
     * and color5 is 0xFF49485C. paletteLowerI0 repeats all six values.
     */
    private val paletteUpperV: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFD7D7E0)
        private val valueC = Color(0xFFD7D7E0)
        private val valueD = Color(0xFFFFEBEB)
        private val valueE = Color(0xFF49485C)
        private val valueF = Color(0xFFFFEBEB)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet48. color1 to color3 are 0xFF5DC389, color4 and color6 are 0xFFFFEBEB,
     * and color5 is 0xFF138645.
     */
    private val paletteUpperW: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF5DC389)
        private val valueB = Color(0xFF5DC389)
        private val valueC = Color(0xFF5DC389)
        private val valueD = Color(0xFFFFEBEB)
        private val valueE = Color(0xFF138645)
        private val valueF = Color(0xFFFFEBEB)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet49. color1 and color2 are 0xFF11763D, color3 and color5 are 0xFFA3DDBC,
     * and color4 and color6 are 0xFFFFFFFF.
     */
    private val paletteUpperX: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF11763D)
        private val valueB = Color(0xFF11763D)
        private val valueC = Color(0xFFA3DDBC)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFA3DDBC)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet50. It swaps colorSet49's two main values: here color1 to color3 are
     * 0xFFA3DDBC and color5 is 0xFF11763D. color4 and color6 stay 0xFFFFFFFF.
     */
    private val paletteUpperY: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFA3DDBC)
        private val valueB = Color(0xFFA3DDBC)
        private val valueC = Color(0xFFA3DDBC)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF11763D)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet51. color1 to color3 are 0xFFFFCF74, color4 and color6 are 0xFFFFFFFF,
     * and color5 is 0xFFB38327. paletteLowerV0 holds the same six values.
     */
    private val paletteUpperZ: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFCF74)
        private val valueB = Color(0xFFFFCF74)
        private val valueC = Color(0xFFFFCF74)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFB38327)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet52. color1, color2, color3 and color5 all read 0xFFFFBB38, and color4
     * and color6 read 0xFFFFFFFF. paletteLowerY0 is an equal, separate set.
     */
    private val paletteLowerA0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFBB38)
        private val valueB = Color(0xFFFFBB38)
        private val valueC = Color(0xFFFFBB38)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFBB38)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet53. It reverses colorSet51's two main values: color1 to color3 are
     * 0xFFB38327 and color5 is 0xFFFFCF74. paletteLowerW0 duplicates it.
     */
    private val paletteLowerB0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFB38327)
        private val valueB = Color(0xFFB38327)
        private val valueC = Color(0xFFB38327)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFCF74)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet54. color1 and color2 are 0xFF664B16, color3 and color5 are 0xFFFFE4AF,
     * and color4 and color6 are 0xFFFFFFFF.
     */
    private val paletteLowerC0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF664B16)
        private val valueB = Color(0xFF664B16)
        private val valueC = Color(0xFFFFE4AF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFE4AF)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet55. It swaps colorSet54's two main values: color1 to color3 are
     * 0xFFFFE4AF and color5 is 0xFF664B16. paletteLowerX0 holds the same values.
     */
    private val paletteLowerD0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFE4AF)
        private val valueB = Color(0xFFFFE4AF)
        private val valueC = Color(0xFFFFE4AF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF664B16)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet56. color1 to color3 are 0xFFB38327 as in colorSet53, but color4 and
     * color6 are 0xFFFFB2B2 and color5 is 0xFFFFE4AF.
     */
    private val paletteLowerE0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFB38327)
        private val valueB = Color(0xFFB38327)
        private val valueC = Color(0xFFB38327)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFFFFE4AF)
        private val valueF = Color(0xFFFFB2B2)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet57. Its values equal paletteUpperJ's, so colorSet57.color5 and
     * colorSet35.color5 both give 0xFF373743. Because they are separate objects, a change to one
     * must be repeated by hand to keep them equal.
     */
    private val paletteLowerF0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFF7F7F8)
        private val valueB = Color(0xFFF7F7F8)
        private val valueC = Color(0xFFF7F7F8)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF373743)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet58. Its values equal paletteUpperK's: colorSet58.color5 and
     * colorSet36.color5 are both 0xFF8C8CA4.
     */
    private val paletteLowerG0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF595871)
        private val valueB = Color(0xFF595871)
        private val valueC = Color(0xFF595871)
        private val valueD = Color(0xFFA10107)
        private val valueE = Color(0xFF8C8CA4)
        private val valueF = Color(0xFFA10107)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet59. All six slots are 0xFFD7D7E0.
     */
    private val paletteLowerH0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFD7D7E0)
        private val valueC = Color(0xFFD7D7E0)
        private val valueD = Color(0xFFD7D7E0)
        private val valueE = Color(0xFFD7D7E0)
        private val valueF = Color(0xFFD7D7E0)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet60. Its values are identical to paletteUpperV's; for example, color4
     * here and colorSet47.color4 are both 0xFFFFEBEB.
     */
    private val paletteLowerI0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFD7D7E0)
        private val valueB = Color(0xFFD7D7E0)
        private val valueC = Color(0xFFD7D7E0)
        private val valueD = Color(0xFFFFEBEB)
        private val valueE = Color(0xFF49485C)
        private val valueF = Color(0xFFFFEBEB)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet61. color1, color2, color3 and color5 are 0xFFFFFFFF, and only color4
     * and color6 differ, at 0xFF7B0004.
     */
    private val paletteLowerJ0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFF7B0004)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFF7B0004)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet62. color1 to color3 are 0xFF260102, color4 and color6 are 0xFF5E0104,
     * and color5 is 0xFFFFFFFF. paletteLowerQ0 holds the same values.
     */
    private val paletteLowerK0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF260102)
        private val valueB = Color(0xFF260102)
        private val valueC = Color(0xFF260102)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFF5E0104)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet63. color1 to color3 are 0xFFA10107, color4 and color6 are 0xFFDF0000,
     * and color5 is 0xFF5E0104.
     */
    private val paletteLowerL0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFA10107)
        private val valueB = Color(0xFFA10107)
        private val valueC = Color(0xFFA10107)
        private val valueD = Color(0xFFDF0000)
        private val valueE = Color(0xFF5E0104)
        private val valueF = Color(0xFFDF0000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet64. It has the same two-value layout as colorSet61: color1 to color3 and
     * color5 are 0xFF7B0004, and color4 and color6 are 0xFFFFB2B2.
     */
    private val paletteLowerM0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF7B0004)
        private val valueB = Color(0xFF7B0004)
        private val valueC = Color(0xFF7B0004)
        private val valueD = Color(0xFFFFB2B2)
        private val valueE = Color(0xFF7B0004)
        private val valueF = Color(0xFFFFB2B2)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet65. color1 to color5 are 0xFFFFFFFF and only color6 differs, at
     * 0xFF0465A0, the value colorSet8 uses for its first five slots.
     */
    private val paletteLowerN0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFF0465A0)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet66. All six slots are 0xFF085684.
     */
    private val paletteLowerO0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF085684)
        private val valueB = Color(0xFF085684)
        private val valueC = Color(0xFF085684)
        private val valueD = Color(0xFF085684)
        private val valueE = Color(0xFF085684)
        private val valueF = Color(0xFF085684)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet67. All six slots are 0xFF0D486D.
     */
    private val paletteLowerP0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF0D486D)
        private val valueB = Color(0xFF0D486D)
        private val valueC = Color(0xFF0D486D)
        private val valueD = Color(0xFF0D486D)
        private val valueE = Color(0xFF0D486D)
        private val valueF = Color(0xFF0D486D)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet68. It repeats paletteLowerK0 exactly: colorSet68.color1 and
     * colorSet62.color1 both resolve to 0xFF260102.
     */
    private val paletteLowerQ0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF260102)
        private val valueB = Color(0xFF260102)
        private val valueC = Color(0xFF260102)
        private val valueD = Color(0xFF5E0104)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFF5E0104)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet69. Five slots use alpha byte 0xE5 (229 of 255), so they are partly
     * see-through, while color5 is opaque 0xFF1D1C24. Among all the sets here, this is the only
     * one that mixes a partial alpha with an opaque slot.
     */
    private val paletteLowerR0: ColorSet = object : ColorSet {
        // 0xE5000000 is above Int.MAX_VALUE, so Kotlin types it as a Long and the Long constructor
        // reads E5 as the alpha byte.
        private val valueA = Color(0xE5000000)
        private val valueB = Color(0xE5000000)
        private val valueC = Color(0xE5000000)
        private val valueD = Color(0xE5000000)
        private val valueE = Color(0xFF1D1C24)
        private val valueF = Color(0xE5000000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet70. All six slots are 0xCC000000, with alpha 0xCC (204 of 255). It
     * shares RGB 000000 with colorSet69's first slots but is more transparent than their 0xE5.
     */
    private val paletteLowerS0: ColorSet = object : ColorSet {
        private val valueA = Color(0xCC000000)
        private val valueB = Color(0xCC000000)
        private val valueC = Color(0xCC000000)
        private val valueD = Color(0xCC000000)
        private val valueE = Color(0xCC000000)
        private val valueF = Color(0xCC000000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet71. All six slots are 0x99000000, with alpha 0x99 (153). Ordered by
     * opacity, colorSet69 (0xE5) is above colorSet70 (0xCC), which is above this set.
     */
    private val paletteLowerT0: ColorSet = object : ColorSet {
        private val valueA = Color(0x99000000)
        private val valueB = Color(0x99000000)
        private val valueC = Color(0x99000000)
        private val valueD = Color(0x99000000)
        private val valueE = Color(0x99000000)
        private val valueF = Color(0x99000000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet72. color1 to color3 are 0xFFEEEDF1, color4 and color6 are 0xFFFFDADA,
     * and color5 is 0xFF373743.
     */
    private val paletteLowerU0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFEEEDF1)
        private val valueB = Color(0xFFEEEDF1)
        private val valueC = Color(0xFFEEEDF1)
        private val valueD = Color(0xFFFFDADA)
        private val valueE = Color(0xFF373743)
        private val valueF = Color(0xFFFFDADA)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet73. It is value-for-value equal to paletteUpperZ, so colorSet73.color5
     * and colorSet51.color5 both give 0xFFB38327.
     */
    private val paletteLowerV0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFCF74)
        private val valueB = Color(0xFFFFCF74)
        private val valueC = Color(0xFFFFCF74)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFB38327)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet74. It is equal to paletteLowerB0 in all six slots; color1 here and
     * colorSet53.color1 are both 0xFFB38327.
     */
    private val paletteLowerW0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFB38327)
        private val valueB = Color(0xFFB38327)
        private val valueC = Color(0xFFB38327)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFCF74)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet75. It matches paletteLowerD0 slot for slot, with 0xFFFFE4AF in color1
     * to color3 and 0xFF664B16 in color5.
     */
    private val paletteLowerX0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFE4AF)
        private val valueB = Color(0xFFFFE4AF)
        private val valueC = Color(0xFFFFE4AF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFF664B16)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet76. It matches paletteLowerA0: four slots at 0xFFFFBB38 and color4 and
     * color6 at 0xFFFFFFFF.
     */
    private val paletteLowerY0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFBB38)
        private val valueB = Color(0xFFFFBB38)
        private val valueC = Color(0xFFFFBB38)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFBB38)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet77. All six slots are opaque 0xFF000000. Unlike colorSet45, color5 here
     * is also 0xFF000000.
     */
    private val paletteLowerZ0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFF000000)
        private val valueB = Color(0xFF000000)
        private val valueC = Color(0xFF000000)
        private val valueD = Color(0xFF000000)
        private val valueE = Color(0xFF000000)
        private val valueF = Color(0xFF000000)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet78. Every slot has alpha 0x00, so each one is fully transparent whatever
     * its RGB bits say. Compose compares Color by its packed value, so these colors do not equal
     * Color.Transparent, whose RGB bits are zero.
     */
    private val paletteUpperA0: ColorSet = object : ColorSet {
        // 0x00FFFFFF fits in an Int, so this literal calls the Int constructor, which also reads
        // the number as ARGB. A leading 00 therefore means alpha 0, not a missing byte.
        private val valueA = Color(0x00FFFFFF)
        private val valueB = Color(0x00FFFFFF)
        private val valueC = Color(0x00FFFFFF)
        private val valueD = Color(0x00FFFFFF)
        private val valueE = Color(0x00FFFFFF)
        private val valueF = Color(0x00FFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }
    /**
     * Returned by colorSet79. All six slots are opaque 0xFFFFFFFF. It differs from colorSet78 only
     * in the alpha byte.
     */
    private val paletteUpperB0: ColorSet = object : ColorSet {
        private val valueA = Color(0xFFFFFFFF)
        private val valueB = Color(0xFFFFFFFF)
        private val valueC = Color(0xFFFFFFFF)
        private val valueD = Color(0xFFFFFFFF)
        private val valueE = Color(0xFFFFFFFF)
        private val valueF = Color(0xFFFFFFFF)
        override val color5: Color get() = valueE
        override val color2: Color get() = valueB
        override val color3: Color get() = valueC
        override val color6: Color get() = valueF
        override val color4: Color get() = valueD
        override val color1: Color get() = valueA
    }

    /**
     * Each override is a getter that returns the same private instance on every read, so callers
     * share objects and never get a copy. Reading colorSet50.color5 resolves to paletteUpperY's
     * valueE, 0xFF11763D.
     */
    override val colorSet50: ColorSet
        get() = paletteUpperY
    /**
     * outlineSet returns a set whose six slots are all one value, so outlineSet.color1 and
     * outlineSet.color6 are both 0xFFFF3D43.
     */
    override val outlineSet: ColorSet
        get() = paletteUpperI
    /**
     * colorSet56.color4 resolves to paletteLowerE0's valueD, 0xFFFFB2B2.
     */
    override val colorSet56: ColorSet
        get() = paletteLowerE0
    /**
     * colorSet76 and colorSet52 return different objects that hold equal colors. An identity check
     * between them is false, while comparing any single color slot gives equal values.
     */
    override val colorSet76: ColorSet
        get() = paletteLowerY0
    override val colorSet72: ColorSet
        get() = paletteLowerU0
    /**
     * colorSet47 and colorSet60 give equal values through distinct objects. Code that needs them
     * to stay equal must update both palettes.
     */
    override val colorSet47: ColorSet
        get() = paletteUpperV
    /**
     * lightSurfaceSet.color5 resolves to 0xFFDF0000, the same value as darkSurfaceSet.color1 on
     * the getter further down.
     */
    override val lightSurfaceSet: ColorSet
        get() = paletteLowerC
    override val colorSet63: ColorSet
        get() = paletteLowerL0
    /**
     * colorSet43.color3 and colorSet43.color5 both resolve to 0xFF0091E6, the value colorSet44
     * uses for color2 and color3.
     */
    override val colorSet43: ColorSet
        get() = paletteUpperR
    override val colorSet15: ColorSet
        get() = paletteLowerP
    /**
     * colorSet54 pairs with colorSet55, which holds the same two main values in swapped slots.
     */
    override val colorSet54: ColorSet
        get() = paletteLowerC0
    override val colorSet49: ColorSet
        get() = paletteUpperX
    override val colorSet22: ColorSet
        get() = paletteLowerW
    override val colorSet33: ColorSet
        get() = paletteUpperH
    /**
     * colorSet69 is the only getter here whose set mixes partial alpha (0xE5) with an opaque
     * color5.
     */
    override val colorSet69: ColorSet
        get() = paletteLowerR0
    override val colorSet58: ColorSet
        get() = paletteLowerG0
    /**
     * darkSurfaceSet.color2 gives 0xFFFF6F74, which lightSurfaceSet exposes as its color1 and
     * color3.
     */
    override val darkSurfaceSet: ColorSet
        get() = paletteLowerB
    /**
     * colorSet5.color3 resolves to 0xFF360002, the only value in that set not shared with another
     * of its slots apart from color5.
     */
    override val colorSet5: ColorSet
        get() = paletteLowerF
    override val colorSet65: ColorSet
        get() = paletteLowerN0
    override val colorSet7: ColorSet
        get() = paletteLowerH
    /**
     * colorSet13 and colorSet14 reuse 0xFF39B8F7 and 0xFFF0F9FF, but in different slots.
     */
    override val colorSet13: ColorSet
        get() = paletteLowerN
    override val colorSet38: ColorSet
        get() = paletteUpperM
    override val colorSet46: ColorSet
        get() = paletteUpperU
    override val colorSet70: ColorSet
        get() = paletteLowerS0
    /**
     * colorSet32 is uniform, so every slot gives 0xFFFFCF74.
     */
    override val colorSet32: ColorSet
        get() = paletteUpperG
    /**
     * colorSet53 and colorSet74 are separate objects with equal colors.
     */
    override val colorSet53: ColorSet
        get() = paletteLowerB0
    override val colorSet28: ColorSet
        get() = paletteUpperC
    override val colorSet24: ColorSet
        get() = paletteLowerY
    override val colorSet18: ColorSet
        get() = paletteLowerS
    /**
     * colorSet68 and colorSet62 return distinct objects with equal contents.
     */
    override val colorSet68: ColorSet
        get() = paletteLowerQ0
    /**
     * colorSet78 gives alpha-0 colors, so anything drawn with them paints nothing visible.
     */
    override val colorSet78: ColorSet
        get() = paletteUpperA0
    override val colorSet64: ColorSet
        get() = paletteLowerM0
    /**
     * colorSet57 returns a set equal in value to colorSet35's.
     */
    override val colorSet57: ColorSet
        get() = paletteLowerF0
    /**
     * colorSet51 and colorSet73 are equal in value but not the same instance.
     */
    override val colorSet51: ColorSet
        get() = paletteUpperZ
    override val colorSet42: ColorSet
        get() = paletteUpperQ
    override val colorSet14: ColorSet
        get() = paletteLowerO
    /**
     * colorSet62.color5 resolves to 0xFFFFFFFF, and color4 and color6 resolve to 0xFF5E0104.
     */
    override val colorSet62: ColorSet
        get() = paletteLowerK0
    override val colorSet4: ColorSet
        get() = paletteLowerE
    override val colorSet35: ColorSet
        get() = paletteUpperJ
    override val colorSet39: ColorSet
        get() = paletteUpperN
    override val colorSet67: ColorSet
        get() = paletteLowerP0
    /**
     * colorSet71 is the most transparent of the three all-black sets, at alpha 0x99.
     */
    override val colorSet71: ColorSet
        get() = paletteLowerT0
    /**
     * colorSet31 is uniform at 0xFFDF0000.
     */
    override val colorSet31: ColorSet
        get() = paletteUpperF
    override val colorSet73: ColorSet
        get() = paletteLowerV0
    /**
     * colorSet27 and colorSet20 hold equal colors in separate objects.
     */
    override val colorSet27: ColorSet
        get() = paletteUpperB
    override val colorSet12: ColorSet
        get() = paletteLowerM
    /**
     * colorSet3 holds only two values, so color1 equals color3 and color4 equals color6.
     */
    override val colorSet3: ColorSet
        get() = paletteLowerD
    override val colorSet23: ColorSet
        get() = paletteLowerX
    override val colorSet44: ColorSet
        get() = paletteUpperS
    override val colorSet6: ColorSet
        get() = paletteLowerG
    /**
     * colorSet59 is uniform at 0xFFD7D7E0.
     */
    override val colorSet59: ColorSet
        get() = paletteLowerH0
    override val colorSet25: ColorSet
        get() = paletteLowerZ
    override val colorSet55: ColorSet
        get() = paletteLowerD0
    override val colorSet48: ColorSet
        get() = paletteUpperW
    /**
     * colorSet60 equals colorSet47 in value.
     */
    override val colorSet60: ColorSet
        get() = paletteLowerI0
    override val colorSet52: ColorSet
        get() = paletteLowerA0
    override val colorSet16: ColorSet
        get() = paletteLowerQ
    override val colorSet61: ColorSet
        get() = paletteLowerJ0
    /**
     * colorSet36 and colorSet58 hold equal colors as separate objects.
     */
    override val colorSet36: ColorSet
        get() = paletteUpperK
    override val colorSet30: ColorSet
        get() = paletteUpperE
    override val colorSet9: ColorSet
        get() = paletteLowerJ
    override val colorSet37: ColorSet
        get() = paletteUpperL
    /**
     * colorSet79 gives opaque 0xFFFFFFFF in every slot, the opaque counterpart of colorSet78.
     */
    override val colorSet79: ColorSet
        get() = paletteUpperB0
    /**
     * colorSet77 gives opaque 0xFF000000 in all six slots.
     */
    override val colorSet77: ColorSet
        get() = paletteLowerZ0
    override val colorSet21: ColorSet
        get() = paletteLowerV
    /**
     * colorSet8.color6 is the only slot in its set not equal to 0xFF0465A0.
     */
    override val colorSet8: ColorSet
        get() = paletteLowerI
    override val colorSet17: ColorSet
        get() = paletteLowerR
    override val colorSet40: ColorSet
        get() = paletteUpperO
    override val colorSet41: ColorSet
        get() = paletteUpperP
    override val colorSet19: ColorSet
        get() = paletteLowerT
    override val colorSet20: ColorSet
        get() = paletteLowerU
    override val colorSet29: ColorSet
        get() = paletteUpperD
    override val colorSet11: ColorSet
        get() = paletteLowerL
    /**
     * colorSet75 equals colorSet55 in every slot.
     */
    override val colorSet75: ColorSet
        get() = paletteLowerX0
    /**
     * colorSet74 equals colorSet53 in every slot.
     */
    override val colorSet74: ColorSet
        get() = paletteLowerW0
    override val colorSet26: ColorSet
        get() = paletteUpperA
    /**
     * colorSet66 is uniform at 0xFF085684.
     */
    override val colorSet66: ColorSet
        get() = paletteLowerO0
    override val colorSet10: ColorSet
        get() = paletteLowerK
    /**
     * colorSet45.color5 is 0xFFFFFFFF, and every other slot of that set is 0xFF000000.
     */
    override val colorSet45: ColorSet
        get() = paletteUpperT

}
