/*
 * Defines one fixed palette as a singleton object that implements ColorScheme. Each property is an
 * anonymous ColorSet that holds six Compose colors in the slots color1 to color6, so a caller
 * reads a set by its property name and then a slot within it. Every value is a literal 0xAARRGGBB
 * constant. No set refers to another and nothing is computed, so the order of the declarations has
 * no effect on the values. Several sets repeat the exact values of others, and many sets fill some
 * of their slots with one shared color.
 */
package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a Kotlin object, this palette has a single instance. Kotlin initializes it on first access,
 * building every nested set in declaration order before any set can be read. Each val is assigned
 * exactly once, so a caller may keep a reference to any set or color and it will not change later.
 */
@Instrumented
object ThemeColors2 : ColorScheme {

    /**
     * Each set is an anonymous object, so outside code sees it only through the ColorSet type. In
     * this set color4 and color6 share one value, and color3 and color1 share another. An edit
     * meant to keep a pair equal therefore has to change both lines.
     */
    override val darkSurfaceSet = object : ColorSet {

        // Compose reads the literal as 0xAARRGGBB. For 0xff1d4977, alpha is 0xff (255, fully
        // opaque), red is 0x1d (29), green is 0x49 (73) and blue is 0x77 (119). The literal is
        // larger than Int.MAX_VALUE (0x7fffffff), so Kotlin types it as Long and the Color(Long)
        // overload is chosen.
        override val color5 = Color(0xff1d4977)

        override val color2 = Color(0xff7fa4bd)

        override val color3 = Color(0xff41719c)

        // The leading ff has to stay. A six-digit literal such as 0xf2f6f7 would leave the alpha
        // byte at 00, and that color would draw fully transparent even though its red, green and
        // blue bytes are unchanged.
        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xfff2f6f7)

        override val color1 = Color(0xff41719c)
    }

    /**
     * This set reuses values from darkSurfaceSet in different slots. Its color5 equals the dark
     * set's color3 and color1, and its color3 and color1 equal the dark set's color2. Both sets
     * put the same value in color6 and color4.
     */
    override val lightSurfaceSet = object : ColorSet {

        override val color5 = Color(0xff41719c)

        override val color2 = Color(0xffc4d6e0)

        override val color3 = Color(0xff7fa4bd)

        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xfff2f6f7)

        override val color1 = Color(0xff7fa4bd)
    }

    /**
     * Only two distinct values appear here. color2, color3 and color1 share one, and color5,
     * color6 and color4 share the other, so a reader gets one of those two whichever slot it
     * picks.
     */
    override val colorSet3 = object : ColorSet {

        override val color5 = Color(0xffc4d6e0)

        override val color2 = Color(0xff1c3b5e)

        override val color3 = Color(0xff1c3b5e)

        override val color6 = Color(0xffc4d6e0)

        override val color4 = Color(0xffc4d6e0)

        override val color1 = Color(0xff1c3b5e)
    }

    /**
     * colorSet4 and colorSet5 swap their color5 and color2 values, 0xff143353 and 0xffe3ecee. The
     * other slots are not simple swaps of each other.
     */
    override val colorSet4 = object : ColorSet {

        override val color5 = Color(0xff143353)

        override val color2 = Color(0xffe3ecee)

        override val color3 = Color(0xffe3ecee)

        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xfff2f6f7)

        override val color1 = Color(0xffe3ecee)
    }

    override val colorSet5 = object : ColorSet {

        override val color5 = Color(0xffe3ecee)

        override val color2 = Color(0xff143353)

        // In colorSet5, color3 holds a value of its own, while color2, color6, color4 and color1
        // all repeat one value.
        override val color3 = Color(0xff0a1728)

        override val color6 = Color(0xff143353)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xff143353)
    }

    /**
     * colorSet6 and colorSet7 mirror the swap in the pair above: color5 and color2 trade
     * 0xff13263e and 0xfff2f6f7 between the two sets.
     */
    override val colorSet6 = object : ColorSet {

        override val color5 = Color(0xff13263e)

        override val color2 = Color(0xfff2f6f7)

        override val color3 = Color(0xfff2f6f7)

        // 0xffffffff sets all four bytes to 255, which gives opaque white. Many sets below put
        // this value in color6 and color4.
        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xfff2f6f7)
    }

    override val colorSet7 = object : ColorSet {

        override val color5 = Color(0xfff2f6f7)

        override val color2 = Color(0xff13263e)

        override val color3 = Color(0xff030c17)

        override val color6 = Color(0xff0a1728)

        override val color4 = Color(0xff0a1728)

        override val color1 = Color(0xff13263e)
    }

    /**
     * This is the first set where color6 and color4 differ. In colorSet8 through colorSet14,
     * color4 repeats color5 and color6 holds a separate value. Outside those sets, colorSet65 is
     * the only other set in this object where color6 and color4 differ.
     */
    override val colorSet8 = object : ColorSet {

        override val color5 = Color(0xff1c3b5e)

        override val color2 = Color(0xff1c3b5e)

        override val color3 = Color(0xff1c3b5e)

        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xff1c3b5e)

        override val color1 = Color(0xff1c3b5e)
    }

    /**
     * Following the rule above, color4 matches color5 (0xff143353) while color6 takes 0xfff2f6f7.
     * color2, color3 and color1 share a third value.
     */
    override val colorSet9 = object : ColorSet {

        override val color5 = Color(0xff143353)

        override val color2 = Color(0xff1d4977)

        override val color3 = Color(0xff1d4977)

        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xff1d4977)
    }

    /**
     * colorSet10 and colorSet12 trade 0xffc4d6e0 and 0xffe3ecee between their color5 and color6
     * slots, and each keeps color4 equal to its own color5.
     */
    override val colorSet10 = object : ColorSet {

        override val color5 = Color(0xffc4d6e0)

        override val color2 = Color(0xff143353)

        override val color3 = Color(0xff143353)

        override val color6 = Color(0xffe3ecee)

        override val color4 = Color(0xffc4d6e0)

        override val color1 = Color(0xff143353)
    }

    /**
     * color3 here is 0xffe3ecee, which differs from the value shared by color2 and color1. A
     * reader cannot treat those three slots as interchangeable in this set.
     */
    override val colorSet11 = object : ColorSet {

        override val color5 = Color(0xff13263e)

        override val color2 = Color(0xff41719c)

        override val color3 = Color(0xffe3ecee)

        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xff13263e)

        override val color1 = Color(0xff41719c)
    }

    override val colorSet12 = object : ColorSet {

        override val color5 = Color(0xffe3ecee)

        override val color2 = Color(0xff13263e)

        override val color3 = Color(0xff13263e)

        override val color6 = Color(0xffc4d6e0)

        override val color4 = Color(0xffe3ecee)

        override val color1 = Color(0xff13263e)
    }

    /**
     * As in colorSet11, color3 stands apart from color2 and color1. color4 keeps the color5 value,
     * and color6 is opaque white.
     */
    override val colorSet13 = object : ColorSet {

        override val color5 = Color(0xff0a1728)

        override val color2 = Color(0xff7fa4bd)

        override val color3 = Color(0xfff2f6f7)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xff0a1728)

        override val color1 = Color(0xff7fa4bd)
    }

    /**
     * color6 here is 0xff7fa4bd, which differs from every other slot in this set. That includes
     * color4, which repeats color5.
     */
    override val colorSet14 = object : ColorSet {

        override val color5 = Color(0xfff2f6f7)

        override val color2 = Color(0xff030c17)

        override val color3 = Color(0xff030c17)

        override val color6 = Color(0xff7fa4bd)

        override val color4 = Color(0xfff2f6f7)

        override val color1 = Color(0xff030c17)
    }

    /**
     * From colorSet15 to colorSet30, color1 matches color3 in every set except colorSet25. color6
     * and color4 are also equal throughout that range.
     */
    override val colorSet15 = object : ColorSet {

        override val color5 = Color(0xffffffff)

        override val color2 = Color(0xff2c2c2c)

        override val color3 = Color(0xff1c1c1c)

        override val color6 = Color(0xff13263e)

        override val color4 = Color(0xff13263e)

        override val color1 = Color(0xff1c1c1c)
    }

    /**
     * Equal red, green and blue bytes give a neutral grey. For example, 0xffe5e5e5 has 229 in each
     * channel and 0xff616161 has 97. Several sets below mix such greys with values whose channels
     * differ.
     */
    override val colorSet16 = object : ColorSet {

        override val color5 = Color(0xffe5e5e5)

        override val color2 = Color(0xff757575)

        override val color3 = Color(0xff616161)

        override val color6 = Color(0xff0a1728)

        override val color4 = Color(0xff0a1728)

        override val color1 = Color(0xff616161)
    }

    /**
     * Sets 17, 18, 19, 22, 23 and 24 each hold exactly three distinct values: one in color5, one
     * shared by color2, color3 and color1, and one shared by color6 and color4.
     */
    override val colorSet17 = object : ColorSet {

        override val color5 = Color(0xffeeeeee)

        override val color2 = Color(0xff3a3a3a)

        override val color3 = Color(0xff3a3a3a)

        override val color6 = Color(0xff143353)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xff3a3a3a)
    }

    /**
     * This set follows the three-value layout described above. It puts 0xff91241b in the three
     * text-like slots and 0xff1d4977 in color6 and color4.
     */
    override val colorSet18 = object : ColorSet {

        override val color5 = Color(0xfffef4ee)

        override val color2 = Color(0xff91241b)

        override val color3 = Color(0xff91241b)

        override val color6 = Color(0xff1d4977)

        override val color4 = Color(0xff1d4977)

        override val color1 = Color(0xff91241b)
    }

    override val colorSet19 = object : ColorSet {

        override val color5 = Color(0xffe5f6ff)

        override val color2 = Color(0xff003452)

        override val color3 = Color(0xff003452)

        override val color6 = Color(0xff1d4977)

        override val color4 = Color(0xff1d4977)

        override val color1 = Color(0xff003452)
    }

    /**
     * colorSet20 and colorSet27 hold identical values in every slot, but they are separate
     * objects. Changing one leaves the other as it is.
     */
    override val colorSet20 = object : ColorSet {

        override val color5 = Color(0xffe5e5e5)

        override val color2 = Color(0xff616161)

        override val color3 = Color(0xff3a3a3a)

        override val color6 = Color(0xff143353)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xff3a3a3a)
    }

    /**
     * Five slots share 0xffeeeeee and only color5 differs. colorSet37 has the same values except
     * that its color6 and color4 are opaque white instead.
     */
    override val colorSet21 = object : ColorSet {

        override val color5 = Color(0xff2c2c2c)

        override val color2 = Color(0xffeeeeee)

        override val color3 = Color(0xffeeeeee)

        override val color6 = Color(0xffeeeeee)

        override val color4 = Color(0xffeeeeee)

        override val color1 = Color(0xffeeeeee)
    }

    override val colorSet22 = object : ColorSet {

        override val color5 = Color(0xfff4fbf7)

        override val color2 = Color(0xff052211)

        override val color3 = Color(0xff052211)

        override val color6 = Color(0xff1c3b5e)

        override val color4 = Color(0xff1c3b5e)

        override val color1 = Color(0xff052211)
    }

    override val colorSet23 = object : ColorSet {

        override val color5 = Color(0xfff5f5f5)

        override val color2 = Color(0xff2c2c2c)

        override val color3 = Color(0xff2c2c2c)

        override val color6 = Color(0xff143353)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xff2c2c2c)
    }

    override val colorSet24 = object : ColorSet {

        override val color5 = Color(0xfffffbf5)

        override val color2 = Color(0xff33250b)

        override val color3 = Color(0xff33250b)

        override val color6 = Color(0xff1d4977)

        override val color4 = Color(0xff1d4977)

        override val color1 = Color(0xff33250b)
    }

    /**
     * color5, color2 and color3 all hold 0xff919191, but color1 is 0xff757575. This makes
     * colorSet25 the exception to the color1-equals-color3 pattern of its range.
     */
    override val colorSet25 = object : ColorSet {

        override val color5 = Color(0xff919191)

        override val color2 = Color(0xff919191)

        override val color3 = Color(0xff919191)

        override val color6 = Color(0xff1d4977)

        override val color4 = Color(0xff1d4977)

        override val color1 = Color(0xff757575)
    }

    override val colorSet26 = object : ColorSet {

        override val color5 = Color(0xffd1d1d1)

        override val color2 = Color(0xff757575)

        override val color3 = Color(0xff616161)

        override val color6 = Color(0xff1c3b5e)

        override val color4 = Color(0xff1c3b5e)

        override val color1 = Color(0xff616161)
    }

    override val colorSet27 = object : ColorSet {

        override val color5 = Color(0xffe5e5e5)

        override val color2 = Color(0xff616161)

        override val color3 = Color(0xff3a3a3a)

        override val color6 = Color(0xff143353)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xff3a3a3a)
    }

    /**
     * colorSet28 matches colorSet27 in every slot except color6 and color4, which are 0xff1c3b5e
     * here instead of 0xff143353.
     */
    override val colorSet28 = object : ColorSet {

        override val color5 = Color(0xffe5e5e5)

        override val color2 = Color(0xff616161)

        override val color3 = Color(0xff3a3a3a)

        override val color6 = Color(0xff1c3b5e)

        override val color4 = Color(0xff1c3b5e)

        override val color1 = Color(0xff3a3a3a)
    }

    /**
     * Compared with its neighbours, this set flips the greys: color5 has the darker 0xff616161 (97
     * per channel), and color2 has the lighter 0xffe5e5e5 (229 per channel).
     */
    override val colorSet29 = object : ColorSet {

        override val color5 = Color(0xff616161)

        override val color2 = Color(0xffe5e5e5)

        override val color3 = Color(0xffd1d1d1)

        override val color6 = Color(0xff7fa4bd)

        override val color4 = Color(0xff7fa4bd)

        override val color1 = Color(0xffd1d1d1)
    }

    override val colorSet30 = object : ColorSet {

        override val color5 = Color(0xffeeeeee)

        override val color2 = Color(0xff3a3a3a)

        override val color3 = Color(0xff2c2c2c)

        override val color6 = Color(0xff143353)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xff2c2c2c)
    }

    /**
     * Every slot holds the same value, so it makes no difference which slot a caller reads.
     * Keeping it that way means a change must be made on all six lines.
     */
    override val colorSet31 = object : ColorSet {

        override val color5 = Color(0xff41719c)

        override val color2 = Color(0xff41719c)

        override val color3 = Color(0xff41719c)

        override val color6 = Color(0xff41719c)

        override val color4 = Color(0xff41719c)

        override val color1 = Color(0xff41719c)
    }

    /**
     * Like the set above, this is a uniform set. Its 0xffffcf74 also appears as color2, color3 and
     * color1 of colorSet51 and colorSet73.
     */
    override val colorSet32 = object : ColorSet {

        override val color5 = Color(0xffffcf74)

        override val color2 = Color(0xffffcf74)

        override val color3 = Color(0xffffcf74)

        override val color6 = Color(0xffffcf74)

        override val color4 = Color(0xffffcf74)

        override val color1 = Color(0xffffcf74)
    }

    override val colorSet33 = object : ColorSet {

        override val color5 = Color(0xff0a1728)

        override val color2 = Color(0xff0a1728)

        override val color3 = Color(0xff0a1728)

        override val color6 = Color(0xff0a1728)

        override val color4 = Color(0xff0a1728)

        override val color1 = Color(0xff0a1728)
    }

    /**
     * Each slot holds 0xffed6e3e. colorSet38 reuses the same value in its color2, color3 and
     * color1 slots.
     */
    override val outlineSet = object : ColorSet {

        override val color5 = Color(0xffed6e3e)

        override val color2 = Color(0xffed6e3e)

        override val color3 = Color(0xffed6e3e)

        override val color6 = Color(0xffed6e3e)

        override val color4 = Color(0xffed6e3e)

        override val color1 = Color(0xffed6e3e)
    }

    /**
     * colorSet35 and colorSet57 carry the same six values slot for slot, as do colorSet36 and
     * colorSet58.
     */
    override val colorSet35 = object : ColorSet {

        override val color5 = Color(0xff3a3a3a)

        override val color2 = Color(0xfff5f5f5)

        override val color3 = Color(0xfff5f5f5)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xfff5f5f5)
    }

    override val colorSet36 = object : ColorSet {

        override val color5 = Color(0xffbdbdbd)

        override val color2 = Color(0xff757575)

        override val color3 = Color(0xff757575)

        override val color6 = Color(0xff1c3b5e)

        override val color4 = Color(0xff1c3b5e)

        override val color1 = Color(0xff757575)
    }

    override val colorSet37 = object : ColorSet {

        override val color5 = Color(0xff2c2c2c)

        override val color2 = Color(0xffeeeeee)

        override val color3 = Color(0xffeeeeee)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffeeeeee)
    }

    /**
     * color5 uses 0xffea5325, which differs from the value in the three slots color2, color3 and
     * color1. color6 and color4 are opaque white.
     */
    override val colorSet38 = object : ColorSet {

        override val color5 = Color(0xffea5325)

        override val color2 = Color(0xffed6e3e)

        override val color3 = Color(0xffed6e3e)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffed6e3e)
    }

    /**
     * In colorSet39, 43, 49 and 54, color3 copies color5 and color1 copies color2. In most other
     * sets, color3 instead matches color2.
     */
    override val colorSet39 = object : ColorSet {

        override val color5 = Color(0xfff4a57d)

        override val color2 = Color(0xffdb3b1b)

        override val color3 = Color(0xfff4a57d)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffdb3b1b)
    }

    /**
     * colorSet40 moves colorSet39's color2 value into color5 and puts 0xfff4a57d in color2 and
     * color3.
     */
    override val colorSet40 = object : ColorSet {

        override val color5 = Color(0xffdb3b1b)

        override val color2 = Color(0xfff4a57d)

        override val color3 = Color(0xfff4a57d)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        // 0xfff8cab0 appears nowhere else in this object, so this is the only slot in the palette
        // that yields it.
        override val color1 = Color(0xfff8cab0)
    }

    override val colorSet41 = object : ColorSet {

        override val color5 = Color(0xff757575)

        override val color2 = Color(0xffd1d1d1)

        override val color3 = Color(0xffd1d1d1)

        override val color6 = Color(0xffc4d6e0)

        override val color4 = Color(0xffc4d6e0)

        override val color1 = Color(0xffd1d1d1)
    }

    /**
     * Sets 42 to 44 share opaque white in color6 and color4 and differ in the other four slots.
     */
    override val colorSet42 = object : ColorSet {

        override val color5 = Color(0xff1c3b5e)

        override val color2 = Color(0xff007cc2)

        override val color3 = Color(0xff007cc2)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xff007cc2)
    }

    override val colorSet43 = object : ColorSet {

        override val color5 = Color(0xff0091e6)

        override val color2 = Color(0xff004e7a)

        override val color3 = Color(0xff0091e6)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xff004e7a)
    }

    override val colorSet44 = object : ColorSet {

        override val color5 = Color(0xff143353)

        override val color2 = Color(0xff0091e6)

        override val color3 = Color(0xff0091e6)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        // color1 takes 0xff80d0ff, a value not used anywhere else in the palette. It also breaks
        // the set's otherwise shared color2 and color3 value.
        override val color1 = Color(0xff80d0ff)
    }

    /**
     * 0xff000000 is alpha 255 with zero red, green and blue, which gives opaque black. Here it
     * fills every slot except color5, and colorSet46 reverses the layout with white in five slots.
     */
    override val colorSet45 = object : ColorSet {

        override val color5 = Color(0xffffffff)

        override val color2 = Color(0xff000000)

        override val color3 = Color(0xff000000)

        override val color6 = Color(0xff000000)

        override val color4 = Color(0xff000000)

        override val color1 = Color(0xff000000)
    }

    override val colorSet46 = object : ColorSet {

        override val color5 = Color(0xff1c1c1c)

        override val color2 = Color(0xffffffff)

        override val color3 = Color(0xffffffff)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffffff)
    }

    /**
     * colorSet47 and colorSet60 are value-for-value duplicates held as separate instances.
     */
    override val colorSet47 = object : ColorSet {

        override val color5 = Color(0xff616161)

        override val color2 = Color(0xffe5e5e5)

        override val color3 = Color(0xffe5e5e5)

        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xfff2f6f7)

        override val color1 = Color(0xffe5e5e5)
    }

    override val colorSet48 = object : ColorSet {

        override val color5 = Color(0xff138645)

        override val color2 = Color(0xff5dc389)

        override val color3 = Color(0xff5dc389)

        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xfff2f6f7)

        override val color1 = Color(0xff5dc389)
    }

    /**
     * colorSet49 and colorSet50 swap color5 and color2 (0xffa3ddbc and 0xff11763d). Both sets keep
     * 0xffa3ddbc in color3.
     */
    override val colorSet49 = object : ColorSet {

        override val color5 = Color(0xffa3ddbc)

        override val color2 = Color(0xff11763d)

        override val color3 = Color(0xffa3ddbc)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xff11763d)
    }

    override val colorSet50 = object : ColorSet {

        override val color5 = Color(0xff11763d)

        override val color2 = Color(0xffa3ddbc)

        override val color3 = Color(0xffa3ddbc)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffa3ddbc)
    }

    /**
     * Four later sets repeat earlier ones exactly: colorSet73 matches colorSet51, colorSet74
     * matches colorSet53, colorSet75 matches colorSet55, and colorSet76 matches colorSet52.
     */
    override val colorSet51 = object : ColorSet {

        override val color5 = Color(0xffb38327)

        override val color2 = Color(0xffffcf74)

        override val color3 = Color(0xffffcf74)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffcf74)
    }

    override val colorSet52 = object : ColorSet {

        override val color5 = Color(0xffffbb38)

        override val color2 = Color(0xffffbb38)

        override val color3 = Color(0xffffbb38)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffbb38)
    }

    /**
     * This set swaps color5 and color2 relative to colorSet51, so that 0xffb38327 now fills
     * color2, color3 and color1.
     */
    override val colorSet53 = object : ColorSet {

        override val color5 = Color(0xffffcf74)

        override val color2 = Color(0xffb38327)

        override val color3 = Color(0xffb38327)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffb38327)
    }

    /**
     * colorSet54 and colorSet55 exchange 0xffffe4af and 0xff664b16 between color5 and color2. The
     * color3 slot keeps 0xffffe4af in both sets.
     */
    override val colorSet54 = object : ColorSet {

        override val color5 = Color(0xffffe4af)

        override val color2 = Color(0xff664b16)

        override val color3 = Color(0xffffe4af)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xff664b16)
    }

    override val colorSet55 = object : ColorSet {

        override val color5 = Color(0xff664b16)

        override val color2 = Color(0xffffe4af)

        override val color3 = Color(0xffffe4af)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffe4af)
    }

    /**
     * color5 and the three slots color2, color3 and color1 reuse values from colorSet54 and
     * colorSet53, while color6 and color4 take 0xffc4d6e0 instead of white.
     */
    override val colorSet56 = object : ColorSet {

        override val color5 = Color(0xffffe4af)

        override val color2 = Color(0xffb38327)

        override val color3 = Color(0xffb38327)

        override val color6 = Color(0xffc4d6e0)

        override val color4 = Color(0xffc4d6e0)

        override val color1 = Color(0xffb38327)
    }

    /**
     * Sets with identical values are still distinct objects. Color compares by value, so matching
     * slots compare equal, yet editing one set never changes its twin.
     */
    override val colorSet57 = object : ColorSet {

        override val color5 = Color(0xff3a3a3a)

        override val color2 = Color(0xfff5f5f5)

        override val color3 = Color(0xfff5f5f5)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xfff5f5f5)
    }

    override val colorSet58 = object : ColorSet {

        override val color5 = Color(0xffbdbdbd)

        override val color2 = Color(0xff757575)

        override val color3 = Color(0xff757575)

        override val color6 = Color(0xff1c3b5e)

        override val color4 = Color(0xff1c3b5e)

        override val color1 = Color(0xff757575)
    }

    /**
     * Every slot is the same opaque grey, 229 in each channel.
     */
    override val colorSet59 = object : ColorSet {

        override val color5 = Color(0xffe5e5e5)

        override val color2 = Color(0xffe5e5e5)

        override val color3 = Color(0xffe5e5e5)

        override val color6 = Color(0xffe5e5e5)

        override val color4 = Color(0xffe5e5e5)

        override val color1 = Color(0xffe5e5e5)
    }

    override val colorSet60 = object : ColorSet {

        override val color5 = Color(0xff616161)

        override val color2 = Color(0xffe5e5e5)

        override val color3 = Color(0xffe5e5e5)

        override val color6 = Color(0xfff2f6f7)

        override val color4 = Color(0xfff2f6f7)

        override val color1 = Color(0xffe5e5e5)
    }

    /**
     * Four slots are opaque white, and only color6 and color4 differ, both holding 0xff143353.
     */
    override val colorSet61 = object : ColorSet {

        override val color5 = Color(0xffffffff)

        override val color2 = Color(0xffffffff)

        override val color3 = Color(0xffffffff)

        override val color6 = Color(0xff143353)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xffffffff)
    }

    /**
     * colorSet62 and colorSet68 are exact duplicates in all six slots.
     */
    override val colorSet62 = object : ColorSet {

        override val color5 = Color(0xffffffff)

        override val color2 = Color(0xff030c17)

        override val color3 = Color(0xff030c17)

        override val color6 = Color(0xff13263e)

        override val color4 = Color(0xff13263e)

        override val color1 = Color(0xff030c17)
    }

    override val colorSet63 = object : ColorSet {

        override val color5 = Color(0xff13263e)

        override val color2 = Color(0xff1c3b5e)

        override val color3 = Color(0xff1c3b5e)

        override val color6 = Color(0xff41719c)

        override val color4 = Color(0xff41719c)

        override val color1 = Color(0xff1c3b5e)
    }

    /**
     * Five layout-matching slots share 0xff143353, and color6 and color4 carry 0xffc4d6e0.
     */
    override val colorSet64 = object : ColorSet {

        override val color5 = Color(0xff143353)

        override val color2 = Color(0xff143353)

        override val color3 = Color(0xff143353)

        override val color6 = Color(0xffc4d6e0)

        override val color4 = Color(0xffc4d6e0)

        override val color1 = Color(0xff143353)
    }

    /**
     * Only color6 differs from the white in the other five slots, which makes this the one set
     * after colorSet14 where color6 and color4 disagree.
     */
    override val colorSet65 = object : ColorSet {

        override val color5 = Color(0xffffffff)

        override val color2 = Color(0xffffffff)

        override val color3 = Color(0xffffffff)

        override val color6 = Color(0xff1c3b5e)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffffff)
    }

    override val colorSet66 = object : ColorSet {

        override val color5 = Color(0xff143353)

        override val color2 = Color(0xff143353)

        override val color3 = Color(0xff143353)

        override val color6 = Color(0xff143353)

        override val color4 = Color(0xff143353)

        override val color1 = Color(0xff143353)
    }

    override val colorSet67 = object : ColorSet {

        override val color5 = Color(0xff13263e)

        override val color2 = Color(0xff13263e)

        override val color3 = Color(0xff13263e)

        override val color6 = Color(0xff13263e)

        override val color4 = Color(0xff13263e)

        override val color1 = Color(0xff13263e)
    }

    override val colorSet68 = object : ColorSet {

        override val color5 = Color(0xffffffff)

        override val color2 = Color(0xff030c17)

        override val color3 = Color(0xff030c17)

        override val color6 = Color(0xff13263e)

        override val color4 = Color(0xff13263e)

        override val color1 = Color(0xff030c17)
    }

    /**
     * color5 is opaque, but the other slots use alpha 0xe5, which is 229 of 255, or about 90
     * percent. Those slots let about a tenth of whatever lies beneath show through.
     */
    override val colorSet69 = object : ColorSet {

        override val color5 = Color(0xff1c1c1c)

        override val color2 = Color(0xe5000000)

        override val color3 = Color(0xe5000000)

        override val color6 = Color(0xe5000000)

        override val color4 = Color(0xe5000000)

        override val color1 = Color(0xe5000000)
    }

    /**
     * Alpha 0xcc is 204 of 255, exactly 80 percent opacity, applied to black in every slot.
     */
    override val colorSet70 = object : ColorSet {

        override val color5 = Color(0xcc000000)

        override val color2 = Color(0xcc000000)

        override val color3 = Color(0xcc000000)

        override val color6 = Color(0xcc000000)

        override val color4 = Color(0xcc000000)

        override val color1 = Color(0xcc000000)
    }

    /**
     * Alpha 0x99 is 153 of 255, exactly 60 percent opacity. The three sets 69, 70 and 71 differ
     * mainly in alpha, while their red, green and blue bytes stay 0 in all slots except
     * colorSet69's color5.
     */
    override val colorSet71 = object : ColorSet {

        override val color5 = Color(0x99000000)

        override val color2 = Color(0x99000000)

        override val color3 = Color(0x99000000)

        override val color6 = Color(0x99000000)

        override val color4 = Color(0x99000000)

        override val color1 = Color(0x99000000)
    }

    /**
     * color6 and color4 use 0xffe3ecee rather than white. That is the only difference from
     * colorSet57.
     */
    override val colorSet72 = object : ColorSet {

        override val color5 = Color(0xff3a3a3a)

        override val color2 = Color(0xffeeeeee)

        override val color3 = Color(0xffeeeeee)

        override val color6 = Color(0xffe3ecee)

        override val color4 = Color(0xffe3ecee)

        override val color1 = Color(0xffeeeeee)
    }

    override val colorSet73 = object : ColorSet {

        override val color5 = Color(0xffb38327)

        override val color2 = Color(0xffffcf74)

        override val color3 = Color(0xffffcf74)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffcf74)
    }

    override val colorSet74 = object : ColorSet {

        override val color5 = Color(0xffffcf74)

        override val color2 = Color(0xffb38327)

        override val color3 = Color(0xffb38327)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffb38327)
    }

    override val colorSet75 = object : ColorSet {

        override val color5 = Color(0xff664b16)

        override val color2 = Color(0xffffe4af)

        override val color3 = Color(0xffffe4af)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffe4af)
    }

    override val colorSet76 = object : ColorSet {

        override val color5 = Color(0xffffbb38)

        override val color2 = Color(0xffffbb38)

        override val color3 = Color(0xffffbb38)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffbb38)
    }

    /**
     * Every slot is opaque black, the same value that colorSet45 uses in five of its six slots.
     */
    override val colorSet77 = object : ColorSet {

        override val color5 = Color(0xff000000)

        override val color2 = Color(0xff000000)

        override val color3 = Color(0xff000000)

        override val color6 = Color(0xff000000)

        override val color4 = Color(0xff000000)

        override val color1 = Color(0xff000000)
    }

    /**
     * 0x00ffffff fits in an Int, so the Color(Int) overload is chosen. It reads the same ARGB
     * layout as the other literals. Alpha is 0, so the color draws as fully transparent, but the
     * white red, green and blue bytes are kept and are seen by anything that blends or
     * interpolates toward it.
     */
    override val colorSet78 = object : ColorSet {

        override val color5 = Color(0x00ffffff)

        override val color2 = Color(0x00ffffff)

        override val color3 = Color(0x00ffffff)

        override val color6 = Color(0x00ffffff)

        override val color4 = Color(0x00ffffff)

        override val color1 = Color(0x00ffffff)
    }

    /**
     * This set differs from colorSet78 only in the alpha byte: 0xff here against 0x00 there, with
     * the red, green and blue bytes equal.
     */
    override val colorSet79 = object : ColorSet {

        override val color5 = Color(0xffffffff)

        override val color2 = Color(0xffffffff)

        override val color3 = Color(0xffffffff)

        override val color6 = Color(0xffffffff)

        override val color4 = Color(0xffffffff)

        override val color1 = Color(0xffffffff)
    }
}
