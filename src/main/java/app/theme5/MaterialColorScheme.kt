/*
 * Provides a fixed palette through the ColorScheme interface. Seventy-nine private anonymous
 * ColorSet objects each hold six Compose Color values, and one overriding property per object
 * hands that object to callers. A read takes two steps: a caller gets a set from a property such
 * as colorSet12, then reads color1 to color6 on it, and each colorN getter returns the private
 * fieldN of that same object. Nothing is mutable, because every value is a val fixed when the
 * singleton is first initialized, so no call order is needed and repeated reads give the same
 * objects. Most properties return the set whose number matches their name, but darkSurfaceSet,
 * lightSurfaceSet and outlineSet return ROLE_01, ROLE_02 and ROLE_34, and several differently
 * numbered sets hold identical colours while staying distinct objects.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a Kotlin object this has exactly one instance. Its ROLE_ values are created in declaration
 * order during the object's one-time initialization, which finishes before any overriding property
 * below can be read.
 */
@Instrumented
object MaterialColorScheme : ColorScheme {
    /**
     * Anonymous set returned by darkSurfaceSet. color1 and color3 share one value and color4 and
     * color6 share another, so four distinct colours fill its six slots.
     */
    private val ROLE_01: ColorSet = object : ColorSet {

        // Color(Long) reads the literal as 0xAARRGGBB. So 0xff1e90ff splits into alpha 0xff = 255
        // (fully opaque), red 0x1e = 30, green 0x90 = 144 and blue 0xff = 255, and every literal
        // in this file follows the same layout.
        private val field1: Color = Color(0xff1e90ff)
        private val field2: Color = Color(0xff4da6ff)
        private val field3: Color = Color(0xff1e90ff)
        private val field4: Color = Color(0xffebf5ff)
        private val field5: Color = Color(0xff0073e3)
        // field6 repeats field4's value, yet they are separate vals, so changing only one makes
        // color4 and color6 of this set differ.
        private val field6: Color = Color(0xffebf5ff)

        // The overrides are declared out of numeric order, but each colorN reads only fieldN, so
        // reordering them changes nothing. Every set below keeps the same fieldN-to-colorN
        // pairing.
        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        // The getter has no backing field of its own: each read returns field1, the stored Color,
        // rather than building a new one.
        override val color1: Color get() = field1
    }
    /**
     * Set returned by lightSurfaceSet. Its color1 equals ROLE_01's color2 (0xff4da6ff), its color5
     * equals ROLE_01's color1 (0xff1e90ff), and color4 and color6 keep 0xffebf5ff as in ROLE_01.
     */
    private val ROLE_02: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff4da6ff)
        private val field2: Color = Color(0xff80c0ff)
        private val field3: Color = Color(0xff4da6ff)
        private val field4: Color = Color(0xffebf5ff)
        private val field5: Color = Color(0xff1e90ff)
        private val field6: Color = Color(0xffebf5ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet3. The set splits into two halves: color1 to color3 all read 0xff0067cc
     * and color4 to color6 all read 0xff80c0ff, so only two distinct colours appear.
     */
    private val ROLE_03: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff0067cc)
        private val field2: Color = Color(0xff0067cc)
        private val field3: Color = Color(0xff0067cc)
        private val field4: Color = Color(0xff80c0ff)
        private val field5: Color = Color(0xff80c0ff)
        private val field6: Color = Color(0xff80c0ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet4. color1 to color3 share one value, color4 and color6 share 0xffebf5ff,
     * and only color5 differs.
     */
    private val ROLE_04: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffbfe0ff)
        private val field2: Color = Color(0xffbfe0ff)
        private val field3: Color = Color(0xffbfe0ff)
        private val field4: Color = Color(0xffebf5ff)
        private val field5: Color = Color(0xff004e99)
        private val field6: Color = Color(0xffebf5ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet5. Unlike most sets, color3 differs from color1 here. color1, color2,
     * color4 and color6 all read 0xff004e99, which leaves color3 and color5 as the only other
     * colours.
     */
    private val ROLE_05: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff004e99)
        private val field2: Color = Color(0xff004e99)
        private val field3: Color = Color(0xff01295f)
        private val field4: Color = Color(0xff004e99)
        private val field5: Color = Color(0xffbfe0ff)
        private val field6: Color = Color(0xff004e99)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet6. color1 to color3 hold three equal values, color4 and color6 hold
     * opaque white (0xffffffff), and color5 holds a separate value.
     */
    private val ROLE_06: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffebf5ff)
        private val field2: Color = Color(0xffebf5ff)
        private val field3: Color = Color(0xffebf5ff)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff004180)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet7. color1 equals color2, color3 differs from both, color4 equals color6,
     * and color5 stands alone, giving four distinct colours.
     */
    private val ROLE_07: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff004180)
        private val field2: Color = Color(0xff004180)
        private val field3: Color = Color(0xff011c42)
        private val field4: Color = Color(0xff01295f)
        private val field5: Color = Color(0xffebf5ff)
        private val field6: Color = Color(0xff01295f)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet8. color1 to color5 all read 0xffff7b00, and only color6 takes a
     * different value.
     */
    private val ROLE_08: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffff7b00)
        private val field2: Color = Color(0xffff7b00)
        private val field3: Color = Color(0xffff7b00)
        private val field4: Color = Color(0xffff7b00)
        private val field5: Color = Color(0xffff7b00)
        private val field6: Color = Color(0xfffffaec)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet9. The values are grouped three, two, one: color1 to color3 share a
     * value, color4 and color5 share another, and color6 stands alone.
     */
    private val ROLE_09: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffff930a)
        private val field2: Color = Color(0xffff930a)
        private val field3: Color = Color(0xffff930a)
        private val field4: Color = Color(0xffe86602)
        private val field5: Color = Color(0xffe86602)
        private val field6: Color = Color(0xfffffaec)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet10. It uses the same three-two-one grouping as ROLE_09, and its color1
     * to color3 value (0xffe86602) is the value ROLE_09 uses for color4 and color5.
     */
    private val ROLE_10: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffe86602)
        private val field2: Color = Color(0xffe86602)
        private val field3: Color = Color(0xffe86602)
        private val field4: Color = Color(0xffffe4a5)
        private val field5: Color = Color(0xffffe4a5)
        private val field6: Color = Color(0xfffff3d3)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet11. color1 and color2 match, color3 differs, color4 and color5 share a
     * third value, and color6 holds a fourth.
     */
    private val ROLE_11: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffffae32)
        private val field2: Color = Color(0xffffae32)
        private val field3: Color = Color(0xfffff3d3)
        private val field4: Color = Color(0xffa1450b)
        private val field5: Color = Color(0xffa1450b)
        private val field6: Color = Color(0xfffffaec)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet12. It uses ROLE_10's three-two-one grouping, and its color1 to color3
     * value, 0xffa1450b, is ROLE_11's color4 and color5 value.
     */
    private val ROLE_12: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffa1450b)
        private val field2: Color = Color(0xffa1450b)
        private val field3: Color = Color(0xffa1450b)
        private val field4: Color = Color(0xfffff3d3)
        private val field5: Color = Color(0xfffff3d3)
        private val field6: Color = Color(0xffffe4a5)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet13. It uses the same two, one, two, one grouping as ROLE_11, with opaque
     * white in color6.
     */
    private val ROLE_13: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffffce6d)
        private val field2: Color = Color(0xffffce6d)
        private val field3: Color = Color(0xfffffaec)
        private val field4: Color = Color(0xff823b0c)
        private val field5: Color = Color(0xff823b0c)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet14. The three-two-one grouping appears again, and its color6,
     * 0xffffce6d, is the value ROLE_13 uses for color1 and color2.
     */
    private val ROLE_14: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff461b04)
        private val field2: Color = Color(0xff461b04)
        private val field3: Color = Color(0xff461b04)
        private val field4: Color = Color(0xfffffaec)
        private val field5: Color = Color(0xfffffaec)
        private val field6: Color = Color(0xffffce6d)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet15. color1 equals color3, color2 between them holds another value,
     * color4 equals color6, and color5 is opaque white.
     */
    private val ROLE_15: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff16191c)
        private val field2: Color = Color(0xff24272b)
        private val field3: Color = Color(0xff16191c)
        private val field4: Color = Color(0xff004180)
        private val field5: Color = Color(0xffffffff)
        private val field6: Color = Color(0xff004180)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet16. It has the same layout as ROLE_15: color1 and color3 match, color2
     * differs, color4 and color6 match, and color5 stands alone. ROLE_26 reuses its color1 to
     * color3 values with different color4 to color6.
     */
    private val ROLE_16: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff596169)
        private val field2: Color = Color(0xff757c82)
        private val field3: Color = Color(0xff596169)
        private val field4: Color = Color(0xff01295f)
        private val field5: Color = Color(0xffdfe4e8)
        private val field6: Color = Color(0xff01295f)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet17. color1 to color3 share 0xff33373d, color4 and color6 share
     * 0xff004e99, and color5 differs. ROLE_30 has exactly the same color4 to color6.
     */
    private val ROLE_17: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff33373d)
        private val field2: Color = Color(0xff33373d)
        private val field3: Color = Color(0xff33373d)
        private val field4: Color = Color(0xff004e99)
        private val field5: Color = Color(0xffe9edf0)
        private val field6: Color = Color(0xff004e99)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet18. It follows ROLE_17's layout with its own values. color4 and color6
     * read 0xff0073e3, the same pair that ROLE_19 and ROLE_24 use.
     */
    private val ROLE_18: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff681302)
        private val field2: Color = Color(0xff681302)
        private val field3: Color = Color(0xff681302)
        private val field4: Color = Color(0xff0073e3)
        private val field5: Color = Color(0xffffebeb)
        private val field6: Color = Color(0xff0073e3)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet19. It has the same layout as ROLE_18 and shares its color4 and color6,
     * so only color1 to color3 and color5 differ from it.
     */
    private val ROLE_19: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff004180)
        private val field2: Color = Color(0xff004180)
        private val field3: Color = Color(0xff004180)
        private val field4: Color = Color(0xff0073e3)
        private val field5: Color = Color(0xffe5f6ff)
        private val field6: Color = Color(0xff0073e3)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet20. All six values equal ROLE_27's field for field, but the two are
     * separate objects. Neither anonymous object overrides equals, so colorSet20 == colorSet27 is
     * false, and an edit here does not reach colorSet27.
     */
    private val ROLE_20: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff33373d)
        private val field2: Color = Color(0xff596169)
        private val field3: Color = Color(0xff33373d)
        private val field4: Color = Color(0xff004e99)
        private val field5: Color = Color(0xffdfe4e8)
        private val field6: Color = Color(0xff004e99)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet21. color1 to color4 and color6 all read 0xffe9edf0, and color5 is the
     * single different value.
     */
    private val ROLE_21: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffe9edf0)
        private val field2: Color = Color(0xffe9edf0)
        private val field3: Color = Color(0xffe9edf0)
        private val field4: Color = Color(0xffe9edf0)
        private val field5: Color = Color(0xff24272b)
        private val field6: Color = Color(0xffe9edf0)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet22. color1 to color3 hold three equal values, both color4 and color6
     * hold 0xff0067cc, and color5 holds a separate value.
     */
    private val ROLE_22: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff08351b)
        private val field2: Color = Color(0xff08351b)
        private val field3: Color = Color(0xff08351b)
        private val field4: Color = Color(0xff0067cc)
        private val field5: Color = Color(0xffebf7f0)
        private val field6: Color = Color(0xff0067cc)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet23. It has the same layout as ROLE_22, with 0xff004e99 in color4 and
     * color6.
     */
    private val ROLE_23: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff24272b)
        private val field2: Color = Color(0xff24272b)
        private val field3: Color = Color(0xff24272b)
        private val field4: Color = Color(0xff004e99)
        private val field5: Color = Color(0xfff2f5f7)
        private val field6: Color = Color(0xff004e99)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet24. The layout is the same again, and color4 and color6 read 0xff0073e3
     * as in ROLE_18 and ROLE_19.
     */
    private val ROLE_24: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff33250b)
        private val field2: Color = Color(0xff33250b)
        private val field3: Color = Color(0xff33250b)
        private val field4: Color = Color(0xff0073e3)
        private val field5: Color = Color(0xfffff9eb)
        private val field6: Color = Color(0xff0073e3)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet25. color2, color3 and color5 all read 0xff8f969c, color4 and color6
     * read 0xff0073e3, and only color1 holds 0xff757c82.
     */
    private val ROLE_25: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff757c82)
        private val field2: Color = Color(0xff8f969c)
        private val field3: Color = Color(0xff8f969c)
        private val field4: Color = Color(0xff0073e3)
        private val field5: Color = Color(0xff8f969c)
        private val field6: Color = Color(0xff0073e3)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet26. It shares color1 to color3 with ROLE_16 but uses 0xff0067cc for
     * color4 and color6 and has its own color5.
     */
    private val ROLE_26: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff596169)
        private val field2: Color = Color(0xff757c82)
        private val field3: Color = Color(0xff596169)
        private val field4: Color = Color(0xff0067cc)
        private val field5: Color = Color(0xffced4d9)
        private val field6: Color = Color(0xff0067cc)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet27. Every field is identical to ROLE_20, but nothing links the two, so
     * if they must stay equal, each has to be edited by hand.
     */
    private val ROLE_27: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff33373d)
        private val field2: Color = Color(0xff596169)
        private val field3: Color = Color(0xff33373d)
        private val field4: Color = Color(0xff004e99)
        private val field5: Color = Color(0xffdfe4e8)
        private val field6: Color = Color(0xff004e99)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet28. It matches ROLE_20 and ROLE_27 in color1, color2, color3 and color5.
     * Only color4 and color6 differ, holding 0xff0067cc instead of 0xff004e99.
     */
    private val ROLE_28: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff33373d)
        private val field2: Color = Color(0xff596169)
        private val field3: Color = Color(0xff33373d)
        private val field4: Color = Color(0xff0067cc)
        private val field5: Color = Color(0xffdfe4e8)
        private val field6: Color = Color(0xff0067cc)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet29. color1 equals color3, color2 differs, color4 and color6 share
     * 0xff4da6ff, and color5 stands alone.
     */
    private val ROLE_29: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffced4d9)
        private val field2: Color = Color(0xffdfe4e8)
        private val field3: Color = Color(0xffced4d9)
        private val field4: Color = Color(0xff4da6ff)
        private val field5: Color = Color(0xff596169)
        private val field6: Color = Color(0xff4da6ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet30. It has the same layout as ROLE_29, and its color4 to color6 match
     * ROLE_17's exactly.
     */
    private val ROLE_30: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff24272b)
        private val field2: Color = Color(0xff33373d)
        private val field3: Color = Color(0xff24272b)
        private val field4: Color = Color(0xff004e99)
        private val field5: Color = Color(0xffe9edf0)
        private val field6: Color = Color(0xff004e99)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet31. The set is uniform: all six fields hold 0xff1e90ff, so every colorN
     * read returns the same value.
     */
    private val ROLE_31: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff1e90ff)
        private val field2: Color = Color(0xff1e90ff)
        private val field3: Color = Color(0xff1e90ff)
        private val field4: Color = Color(0xff1e90ff)
        private val field5: Color = Color(0xff1e90ff)
        private val field6: Color = Color(0xff1e90ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet32. It is a uniform set of 0xfff8de7e, the same value that fills color1
     * to color3 of ROLE_51 and ROLE_73.
     */
    private val ROLE_32: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xfff8de7e)
        private val field2: Color = Color(0xfff8de7e)
        private val field3: Color = Color(0xfff8de7e)
        private val field4: Color = Color(0xfff8de7e)
        private val field5: Color = Color(0xfff8de7e)
        private val field6: Color = Color(0xfff8de7e)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet33. It is a uniform set with 0xff01295f in all six fields.
     */
    private val ROLE_33: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff01295f)
        private val field2: Color = Color(0xff01295f)
        private val field3: Color = Color(0xff01295f)
        private val field4: Color = Color(0xff01295f)
        private val field5: Color = Color(0xff01295f)
        private val field6: Color = Color(0xff01295f)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by outlineSet, not by any colorSetNN property. The set is uniform: every field
     * holds 0xffff6e52, which is also the color1 to color3 value of ROLE_38.
     */
    private val ROLE_34: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffff6e52)
        private val field2: Color = Color(0xffff6e52)
        private val field3: Color = Color(0xffff6e52)
        private val field4: Color = Color(0xffff6e52)
        private val field5: Color = Color(0xffff6e52)
        private val field6: Color = Color(0xffff6e52)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet35. Every field is identical to ROLE_57, and color4 and color6 are
     * opaque white.
     */
    private val ROLE_35: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xfff2f5f7)
        private val field2: Color = Color(0xfff2f5f7)
        private val field3: Color = Color(0xfff2f5f7)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff33373d)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet36. Every field is identical to ROLE_58, but the two live in separate
     * objects.
     */
    private val ROLE_36: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff757c82)
        private val field2: Color = Color(0xff757c82)
        private val field3: Color = Color(0xff757c82)
        private val field4: Color = Color(0xff0067cc)
        private val field5: Color = Color(0xffb9c0c4)
        private val field6: Color = Color(0xff0067cc)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet37. It has the same layout as ROLE_35 with different values: white in
     * color4 and color6, and 0xff24272b in color5.
     */
    private val ROLE_37: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffe9edf0)
        private val field2: Color = Color(0xffe9edf0)
        private val field3: Color = Color(0xffe9edf0)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff24272b)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet38. color1 to color3 read 0xffff6e52, color4 and color6 are white, and
     * color5 holds 0xffe03015.
     */
    private val ROLE_38: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffff6e52)
        private val field2: Color = Color(0xffff6e52)
        private val field3: Color = Color(0xffff6e52)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffe03015)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet39. color1 equals color2, color3 equals color5 (0xffff8e78), and color4
     * and color6 are white, giving three distinct colours in all.
     */
    private val ROLE_39: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffd41c00)
        private val field2: Color = Color(0xffd41c00)
        private val field3: Color = Color(0xffff8e78)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffff8e78)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet40. It reuses ROLE_39's two main values in new slots: color2 and color3
     * read 0xffff8e78, color5 reads 0xffd41c00, and color1 adds 0xffffc1b5.
     */
    private val ROLE_40: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffffc1b5)
        private val field2: Color = Color(0xffff8e78)
        private val field3: Color = Color(0xffff8e78)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffd41c00)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet41. color1 to color3 share one value, color4 and color6 share
     * 0xff80c0ff, and color5 differs.
     */
    private val ROLE_41: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffced4d9)
        private val field2: Color = Color(0xffced4d9)
        private val field3: Color = Color(0xffced4d9)
        private val field4: Color = Color(0xff80c0ff)
        private val field5: Color = Color(0xff757c82)
        private val field6: Color = Color(0xff80c0ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet42. color1 to color3 read 0xff0073e3, color4 and color6 are white, and
     * color5 is 0xff0067cc.
     */
    private val ROLE_42: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff0073e3)
        private val field2: Color = Color(0xff0073e3)
        private val field3: Color = Color(0xff0073e3)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff0067cc)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet43. It has the same shape as ROLE_39: color1 equals color2, color3
     * equals color5, and color4 and color6 are white.
     */
    private val ROLE_43: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff004e99)
        private val field2: Color = Color(0xff004e99)
        private val field3: Color = Color(0xff1e90ff)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff1e90ff)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet44. It has the same shape as ROLE_40: color2 and color3 match, color4
     * and color6 are white, and color1 and color5 each hold their own value.
     */
    private val ROLE_44: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff85c3ff)
        private val field2: Color = Color(0xff1e90ff)
        private val field3: Color = Color(0xff1e90ff)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff004e99)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet45. Every field is opaque black (0xff000000) except color5, which is
     * white. ROLE_77 is the same set with black in color5 as well.
     */
    private val ROLE_45: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff000000)
        private val field2: Color = Color(0xff000000)
        private val field3: Color = Color(0xff000000)
        private val field4: Color = Color(0xff000000)
        private val field5: Color = Color(0xffffffff)
        private val field6: Color = Color(0xff000000)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet46. It is the reverse of ROLE_45: white everywhere except color5, which
     * holds 0xff16191c.
     */
    private val ROLE_46: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffffffff)
        private val field2: Color = Color(0xffffffff)
        private val field3: Color = Color(0xffffffff)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff16191c)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet47. Every field is identical to ROLE_60, but the two are separate
     * objects.
     */
    private val ROLE_47: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffdfe4e8)
        private val field2: Color = Color(0xffdfe4e8)
        private val field3: Color = Color(0xffdfe4e8)
        private val field4: Color = Color(0xffebf5ff)
        private val field5: Color = Color(0xff596169)
        private val field6: Color = Color(0xffebf5ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet48. color1 to color3 share one value, color4 and color6 share
     * 0xffebf5ff, and color5 holds 0xff138645.
     */
    private val ROLE_48: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff5dc389)
        private val field2: Color = Color(0xff5dc389)
        private val field3: Color = Color(0xff5dc389)
        private val field4: Color = Color(0xffebf5ff)
        private val field5: Color = Color(0xff138645)
        private val field6: Color = Color(0xffebf5ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet49. color1 equals color2, color3 equals color5 (0xffa3ddbc), and color4
     * and color6 are white, matching the shape of ROLE_39.
     */
    private val ROLE_49: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff11763d)
        private val field2: Color = Color(0xff11763d)
        private val field3: Color = Color(0xffa3ddbc)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffa3ddbc)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet50. It uses ROLE_49's two values the other way round: 0xffa3ddbc in
     * color1 to color3 and 0xff11763d in color5, with white in color4 and color6.
     */
    private val ROLE_50: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffa3ddbc)
        private val field2: Color = Color(0xffa3ddbc)
        private val field3: Color = Color(0xffa3ddbc)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff11763d)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet51. Every field is identical to ROLE_73, and the two are held in
     * separate objects.
     */
    private val ROLE_51: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xfff8de7e)
        private val field2: Color = Color(0xfff8de7e)
        private val field3: Color = Color(0xfff8de7e)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffa68029)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet52. color1, color2, color3 and color5 all read 0xffe5ba39, with white in
     * color4 and color6, so the set is identical to ROLE_76.
     */
    private val ROLE_52: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffe5ba39)
        private val field2: Color = Color(0xffe5ba39)
        private val field3: Color = Color(0xffe5ba39)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffe5ba39)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet53. It swaps ROLE_51's color1 to color3 value with its color5 value, and
     * every field is identical to ROLE_74.
     */
    private val ROLE_53: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffa68029)
        private val field2: Color = Color(0xffa68029)
        private val field3: Color = Color(0xffa68029)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xfff8de7e)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet54. It has the same shape as ROLE_49: color1 equals color2, color3
     * equals color5, and color4 and color6 are white.
     */
    private val ROLE_54: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff634c15)
        private val field2: Color = Color(0xff634c15)
        private val field3: Color = Color(0xfffae8af)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xfffae8af)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet55. It places ROLE_54's two non-white values in ROLE_50's layout, with
     * 0xfffae8af in color1 to color3 and 0xff634c15 in color5, and it is identical to ROLE_75.
     */
    private val ROLE_55: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xfffae8af)
        private val field2: Color = Color(0xfffae8af)
        private val field3: Color = Color(0xfffae8af)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff634c15)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet56. color1 to color3 reuse 0xffa68029, color4 and color6 read
     * 0xff80c0ff, and color5 reads 0xfffae8af.
     */
    private val ROLE_56: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffa68029)
        private val field2: Color = Color(0xffa68029)
        private val field3: Color = Color(0xffa68029)
        private val field4: Color = Color(0xff80c0ff)
        private val field5: Color = Color(0xfffae8af)
        private val field6: Color = Color(0xff80c0ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet57. It holds the same six values as ROLE_35 in a separate object, so
     * colorSet35 and colorSet57 compare unequal with ==, because neither anonymous object
     * overrides equals.
     */
    private val ROLE_57: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xfff2f5f7)
        private val field2: Color = Color(0xfff2f5f7)
        private val field3: Color = Color(0xfff2f5f7)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff33373d)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet58. It holds the same values as ROLE_36 in its own object, so an edit to
     * one leaves the other unchanged.
     */
    private val ROLE_58: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff757c82)
        private val field2: Color = Color(0xff757c82)
        private val field3: Color = Color(0xff757c82)
        private val field4: Color = Color(0xff0067cc)
        private val field5: Color = Color(0xffb9c0c4)
        private val field6: Color = Color(0xff0067cc)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet59. The set is uniform: all six fields hold 0xffdfe4e8, the value that
     * ROLE_47 and ROLE_60 use for color1 to color3.
     */
    private val ROLE_59: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffdfe4e8)
        private val field2: Color = Color(0xffdfe4e8)
        private val field3: Color = Color(0xffdfe4e8)
        private val field4: Color = Color(0xffdfe4e8)
        private val field5: Color = Color(0xffdfe4e8)
        private val field6: Color = Color(0xffdfe4e8)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet60. It holds the same values as ROLE_47 in its own object.
     */
    private val ROLE_60: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffdfe4e8)
        private val field2: Color = Color(0xffdfe4e8)
        private val field3: Color = Color(0xffdfe4e8)
        private val field4: Color = Color(0xffebf5ff)
        private val field5: Color = Color(0xff596169)
        private val field6: Color = Color(0xffebf5ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet61. color1, color2, color3 and color5 are white, and color4 and color6
     * hold 0xff004e99.
     */
    private val ROLE_61: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffffffff)
        private val field2: Color = Color(0xffffffff)
        private val field3: Color = Color(0xffffffff)
        private val field4: Color = Color(0xff004e99)
        private val field5: Color = Color(0xffffffff)
        private val field6: Color = Color(0xff004e99)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet62. Every field is identical to ROLE_68, and white sits in color5.
     */
    private val ROLE_62: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff011c42)
        private val field2: Color = Color(0xff011c42)
        private val field3: Color = Color(0xff011c42)
        private val field4: Color = Color(0xff004180)
        private val field5: Color = Color(0xffffffff)
        private val field6: Color = Color(0xff004180)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet63. color1 to color3 read 0xff0067cc, color4 and color6 read 0xff1e90ff,
     * and color5 reads 0xff004180.
     */
    private val ROLE_63: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff0067cc)
        private val field2: Color = Color(0xff0067cc)
        private val field3: Color = Color(0xff0067cc)
        private val field4: Color = Color(0xff1e90ff)
        private val field5: Color = Color(0xff004180)
        private val field6: Color = Color(0xff1e90ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet64. color5 repeats the color1 to color3 value 0xff004e99, and 0xff80c0ff
     * fills color4 and color6, so only two distinct colours appear.
     */
    private val ROLE_64: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff004e99)
        private val field2: Color = Color(0xff004e99)
        private val field3: Color = Color(0xff004e99)
        private val field4: Color = Color(0xff80c0ff)
        private val field5: Color = Color(0xff004e99)
        private val field6: Color = Color(0xff80c0ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet65. color1 to color5 are white, and color6 holds 0xffff7b00, the value
     * that fills color1 to color5 of ROLE_08.
     */
    private val ROLE_65: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffffffff)
        private val field2: Color = Color(0xffffffff)
        private val field3: Color = Color(0xffffffff)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffffffff)
        private val field6: Color = Color(0xffff7b00)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet66. It is a uniform set of 0xffe86602, and every colorN read gives that
     * value.
     */
    private val ROLE_66: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffe86602)
        private val field2: Color = Color(0xffe86602)
        private val field3: Color = Color(0xffe86602)
        private val field4: Color = Color(0xffe86602)
        private val field5: Color = Color(0xffe86602)
        private val field6: Color = Color(0xffe86602)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet67. It is a uniform set of 0xffa1450b, and every colorN read gives that
     * value.
     */
    private val ROLE_67: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffa1450b)
        private val field2: Color = Color(0xffa1450b)
        private val field3: Color = Color(0xffa1450b)
        private val field4: Color = Color(0xffa1450b)
        private val field5: Color = Color(0xffa1450b)
        private val field6: Color = Color(0xffa1450b)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet68. It holds the same values as ROLE_62 in a separate object.
     */
    private val ROLE_68: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff011c42)
        private val field2: Color = Color(0xff011c42)
        private val field3: Color = Color(0xff011c42)
        private val field4: Color = Color(0xff004180)
        private val field5: Color = Color(0xffffffff)
        private val field6: Color = Color(0xff004180)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet69. It is the first set here with partial alpha: five fields use
     * 0xe5000000, and only color5 is fully opaque.
     */
    private val ROLE_69: ColorSet = object : ColorSet {

        // The top byte 0xe5 is 229 of 255, about 90% opacity, over zero red, green and blue. What
        // is drawn beneath therefore still shows through slightly.
        private val field1: Color = Color(0xe5000000)
        private val field2: Color = Color(0xe5000000)
        private val field3: Color = Color(0xe5000000)
        private val field4: Color = Color(0xe5000000)
        // color5 keeps alpha 0xff, so unlike the other five slots it hides whatever lies beneath
        // it.
        private val field5: Color = Color(0xff16191c)
        private val field6: Color = Color(0xe5000000)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet70. The set is uniform and translucent: every field is 0xcc000000, and
     * its alpha 0xcc is 204 of 255, about 80%.
     */
    private val ROLE_70: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xcc000000)
        private val field2: Color = Color(0xcc000000)
        private val field3: Color = Color(0xcc000000)
        private val field4: Color = Color(0xcc000000)
        private val field5: Color = Color(0xcc000000)
        private val field6: Color = Color(0xcc000000)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet71. The set is uniform and translucent: every field is 0x99000000, and
     * its alpha 0x99 is 153 of 255, about 60%. That is below ROLE_70's 204 and ROLE_69's 229.
     */
    private val ROLE_71: ColorSet = object : ColorSet {

        private val field1: Color = Color(0x99000000)
        private val field2: Color = Color(0x99000000)
        private val field3: Color = Color(0x99000000)
        private val field4: Color = Color(0x99000000)
        private val field5: Color = Color(0x99000000)
        private val field6: Color = Color(0x99000000)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet72. color1 to color3 share one value, color4 and color6 share
     * 0xffbfe0ff, and color5 differs.
     */
    private val ROLE_72: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffe9edf0)
        private val field2: Color = Color(0xffe9edf0)
        private val field3: Color = Color(0xffe9edf0)
        private val field4: Color = Color(0xffbfe0ff)
        private val field5: Color = Color(0xff33373d)
        private val field6: Color = Color(0xffbfe0ff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet73. It holds the same values as ROLE_51 in its own object.
     */
    private val ROLE_73: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xfff8de7e)
        private val field2: Color = Color(0xfff8de7e)
        private val field3: Color = Color(0xfff8de7e)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffa68029)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet74. It holds the same values as ROLE_53 in its own object.
     */
    private val ROLE_74: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffa68029)
        private val field2: Color = Color(0xffa68029)
        private val field3: Color = Color(0xffa68029)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xfff8de7e)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet75. It holds the same values as ROLE_55 in its own object.
     */
    private val ROLE_75: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xfffae8af)
        private val field2: Color = Color(0xfffae8af)
        private val field3: Color = Color(0xfffae8af)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xff634c15)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet76. It holds the same values as ROLE_52 in its own object.
     */
    private val ROLE_76: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffe5ba39)
        private val field2: Color = Color(0xffe5ba39)
        private val field3: Color = Color(0xffe5ba39)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffe5ba39)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet77. The set is uniform opaque black: all six fields hold 0xff000000.
     */
    private val ROLE_77: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xff000000)
        private val field2: Color = Color(0xff000000)
        private val field3: Color = Color(0xff000000)
        private val field4: Color = Color(0xff000000)
        private val field5: Color = Color(0xff000000)
        private val field6: Color = Color(0xff000000)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }
    /**
     * Returned by colorSet78. All six fields use the six-digit literal 0xffffff rather than an
     * eight-digit one.
     */
    private val ROLE_78: ColorSet = object : ColorSet {

        // With only six hex digits the alpha byte is 0. 0xffffff fits in an Int, so the Color(Int)
        // overload is chosen, and it reads the value as ARGB with alpha 0x00 and red, green and
        // blue at 0xff. The result is fully transparent, unlike ROLE_79's 0xffffffff.
        private val field1: Color = Color(0xffffff)
        private val field2: Color = Color(0xffffff)
        private val field3: Color = Color(0xffffff)
        private val field4: Color = Color(0xffffff)
        private val field5: Color = Color(0xffffff)
        private val field6: Color = Color(0xffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }

    /**
     * Returned by colorSet79. The set is uniform opaque white, with 0xffffffff in every field, and
     * ROLE_78 differs from it only in the alpha byte.
     */
    private val ROLE_79: ColorSet = object : ColorSet {

        private val field1: Color = Color(0xffffffff)
        private val field2: Color = Color(0xffffffff)
        private val field3: Color = Color(0xffffffff)
        private val field4: Color = Color(0xffffffff)
        private val field5: Color = Color(0xffffffff)
        private val field6: Color = Color(0xffffffff)

        override val color5: Color get() = field5
        override val color2: Color get() = field2

        override val color3: Color get() = field3

        override val color6: Color get() = field6

        override val color4: Color get() = field4

        override val color1: Color get() = field1
    }

    /**
     * Each override below returns an already built set, so repeated reads give the same object and
     * allocate nothing. The properties are declared out of numeric order, which has no effect.
     */
    override val colorSet50: ColorSet get() {
        return ROLE_50
    }

    /**
     * This name falls outside the colorSetNN pattern. It is the only property that returns
     * ROLE_34, and this object declares no colorSet34.
     */
    override val outlineSet: ColorSet get() {
        return ROLE_34
    }

    override val colorSet56: ColorSet get() {
        return ROLE_56
    }

    override val colorSet76: ColorSet get() {
        return ROLE_76
    }

    override val colorSet72: ColorSet get() {
        return ROLE_72
    }

    override val colorSet47: ColorSet get() {
        return ROLE_47
    }

    /**
     * This is the only property that returns ROLE_02. No colorSet2 is declared here, so callers
     * reach that set only through this name.
     */
    override val lightSurfaceSet: ColorSet get() {
        return ROLE_02
    }

    override val colorSet63: ColorSet get() {
        return ROLE_63
    }

    override val colorSet43: ColorSet get() {
        return ROLE_43
    }

    override val colorSet15: ColorSet get() {
        return ROLE_15
    }

    override val colorSet54: ColorSet get() {
        return ROLE_54
    }

    override val colorSet49: ColorSet get() {
        return ROLE_49
    }

    override val colorSet22: ColorSet get() {
        return ROLE_22
    }

    override val colorSet33: ColorSet get() {
        return ROLE_33
    }

    /**
     * This set's five translucent slots use alpha 229 of 255, while its color5 is opaque.
     */
    override val colorSet69: ColorSet get() {
        return ROLE_69
    }

    override val colorSet58: ColorSet get() {
        return ROLE_58
    }

    /**
     * This is the only property that returns ROLE_01, in place of a colorSet1. Its set and
     * lightSurfaceSet's share the same color4 and color6 value, 0xffebf5ff.
     */
    override val darkSurfaceSet: ColorSet get() {
        return ROLE_01
    }

    override val colorSet5: ColorSet get() {
        return ROLE_05
    }

    override val colorSet65: ColorSet get() {
        return ROLE_65
    }

    override val colorSet7: ColorSet get() {
        return ROLE_07
    }

    override val colorSet13: ColorSet get() {
        return ROLE_13
    }

    override val colorSet38: ColorSet get() {
        return ROLE_38
    }

    override val colorSet46: ColorSet get() {
        return ROLE_46
    }

    /**
     * Every slot of this set is black at alpha 204 of 255.
     */
    override val colorSet70: ColorSet get() {
        return ROLE_70
    }

    override val colorSet32: ColorSet get() {
        return ROLE_32
    }

    override val colorSet53: ColorSet get() {
        return ROLE_53
    }

    /**
     * The set returned here differs from those of colorSet20 and colorSet27 only in color4 and
     * color6.
     */
    override val colorSet28: ColorSet get() {
        return ROLE_28
    }

    override val colorSet24: ColorSet get() {
        return ROLE_24
    }

    override val colorSet18: ColorSet get() {
        return ROLE_18
    }

    override val colorSet68: ColorSet get() {
        return ROLE_68
    }

    /**
     * Every slot of the set returned here is fully transparent, because its colours carry an alpha
     * byte of 0.
     */
    override val colorSet78: ColorSet get() {
        return ROLE_78
    }

    override val colorSet64: ColorSet get() {
        return ROLE_64
    }

    /**
     * This returns a set whose colours equal colorSet35's, but a change to either one leaves the
     * other as it was.
     */
    override val colorSet57: ColorSet get() {
        return ROLE_57
    }

    override val colorSet51: ColorSet get() {
        return ROLE_51
    }

    override val colorSet42: ColorSet get() {
        return ROLE_42
    }

    override val colorSet14: ColorSet get() {
        return ROLE_14
    }

    override val colorSet62: ColorSet get() {
        return ROLE_62
    }

    override val colorSet4: ColorSet get() {
        return ROLE_04
    }

    override val colorSet35: ColorSet get() {
        return ROLE_35
    }

    override val colorSet39: ColorSet get() {
        return ROLE_39
    }

    override val colorSet67: ColorSet get() {
        return ROLE_67
    }

    /**
     * Every slot of this set is black at alpha 153 of 255, the lowest opacity among the
     * translucent sets.
     */
    override val colorSet71: ColorSet get() {
        return ROLE_71
    }

    override val colorSet31: ColorSet get() {
        return ROLE_31
    }

    override val colorSet73: ColorSet get() {
        return ROLE_73
    }

    /**
     * This returns the twin of colorSet20's set: the colours are equal, but it is a different
     * object, so == between the two is false.
     */
    override val colorSet27: ColorSet get() {
        return ROLE_27
    }

    override val colorSet12: ColorSet get() {
        return ROLE_12
    }

    override val colorSet3: ColorSet get() {
        return ROLE_03
    }

    override val colorSet23: ColorSet get() {
        return ROLE_23
    }

    override val colorSet44: ColorSet get() {
        return ROLE_44
    }

    override val colorSet6: ColorSet get() {
        return ROLE_06
    }

    override val colorSet59: ColorSet get() {
        return ROLE_59
    }

    override val colorSet25: ColorSet get() {
        return ROLE_25
    }

    override val colorSet55: ColorSet get() {
        return ROLE_55
    }

    override val colorSet48: ColorSet get() {
        return ROLE_48
    }

    override val colorSet60: ColorSet get() {
        return ROLE_60
    }

    override val colorSet52: ColorSet get() {
        return ROLE_52
    }

    override val colorSet16: ColorSet get() {
        return ROLE_16
    }

    override val colorSet61: ColorSet get() {
        return ROLE_61
    }

    override val colorSet36: ColorSet get() {
        return ROLE_36
    }

    override val colorSet30: ColorSet get() {
        return ROLE_30
    }

    override val colorSet9: ColorSet get() {
        return ROLE_09
    }

    override val colorSet37: ColorSet get() {
        return ROLE_37
    }

    /**
     * Every slot of this set is opaque white, the counterpart of colorSet78's transparent set.
     */
    override val colorSet79: ColorSet get() {
        return ROLE_79
    }

    override val colorSet77: ColorSet get() {
        return ROLE_77
    }

    override val colorSet21: ColorSet get() {
        return ROLE_21
    }

    override val colorSet8: ColorSet get() {
        return ROLE_08
    }

    override val colorSet17: ColorSet get() {
        return ROLE_17
    }

    override val colorSet40: ColorSet get() {
        return ROLE_40
    }

    override val colorSet41: ColorSet get() {
        return ROLE_41
    }

    override val colorSet19: ColorSet get() {
        return ROLE_19
    }

    override val colorSet20: ColorSet get() {
        return ROLE_20
    }

    override val colorSet29: ColorSet get() {
        return ROLE_29
    }

    override val colorSet11: ColorSet get() {
        return ROLE_11
    }

    override val colorSet75: ColorSet get() {
        return ROLE_75
    }

    override val colorSet74: ColorSet get() {
        return ROLE_74
    }

    override val colorSet26: ColorSet get() {
        return ROLE_26
    }

    override val colorSet66: ColorSet get() {
        return ROLE_66
    }

    override val colorSet10: ColorSet get() {
        return ROLE_10
    }

    /**
     * This is the last override. Across this object, the properties return each of the
     * seventy-nine ROLE sets exactly once.
     */
    override val colorSet45: ColorSet get() {
        return ROLE_45
    }

}
