package app.theme5

import androidx.compose.ui.graphics.t0_2
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * ThemeColors2 is a Kotlin object, so all toneSet objects and every t0_2 call in them are built
 * once, in declaration order, the first time ThemeColors2 is used. If any one of those calls
 * throws, the whole object fails to initialize, not just that set.
 */
@Instrumented
object ThemeColors2 : ColorScheme {

    /**
     * Each set is a separate anonymous ColorSet holding six literal values. Nothing links
     * secondary to onPrimary, tertiary to onSecondary, or onTertiary to onPrimary, even where they
     * match (as in toneSet18, for example). Changing one of a matching pair leaves the other as it
     * is. Every property is marked override, so renaming one stops it compiling unless ColorScheme
     * has a member with the new name.
     */
    override val toneSet01 = object : ColorSet {

        // Every literal passed to d here is above 0x7fffffff, so each one is a Long literal.
        override val primary = t0_2.d(0xff1d4977)

        override val onPrimary = t0_2.d(0xff7fa4bd)

        override val secondary = t0_2.d(0xff41719c)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xfff2f6f7)

        override val onTertiary = t0_2.d(0xff41719c)
    }

    override val toneSet02 = object : ColorSet {

        override val primary = t0_2.d(0xff41719c)

        override val onPrimary = t0_2.d(0xffc4d6e0)

        override val secondary = t0_2.d(0xff7fa4bd)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xfff2f6f7)

        override val onTertiary = t0_2.d(0xff7fa4bd)
    }

    /**
     * The fields alternate between two values: primary, onSecondary and tertiary share 0xffc4d6e0,
     * and the other three share 0xff1c3b5e.
     */
    override val toneSet03 = object : ColorSet {

        override val primary = t0_2.d(0xffc4d6e0)

        override val onPrimary = t0_2.d(0xff1c3b5e)

        override val secondary = t0_2.d(0xff1c3b5e)

        override val onSecondary = t0_2.d(0xffc4d6e0)

        override val tertiary = t0_2.d(0xffc4d6e0)

        override val onTertiary = t0_2.d(0xff1c3b5e)
    }

    override val toneSet04 = object : ColorSet {

        override val primary = t0_2.d(0xff143353)

        override val onPrimary = t0_2.d(0xffe3ecee)

        override val secondary = t0_2.d(0xffe3ecee)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xfff2f6f7)

        override val onTertiary = t0_2.d(0xffe3ecee)
    }

    /**
     * secondary is 0xff0a1728 rather than repeating onPrimary, while onSecondary, tertiary and
     * onTertiary all repeat onPrimary.
     */
    override val toneSet05 = object : ColorSet {

        override val primary = t0_2.d(0xffe3ecee)

        override val onPrimary = t0_2.d(0xff143353)

        override val secondary = t0_2.d(0xff0a1728)

        override val onSecondary = t0_2.d(0xff143353)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xff143353)
    }

    override val toneSet06 = object : ColorSet {

        override val primary = t0_2.d(0xff13263e)

        override val onPrimary = t0_2.d(0xfff2f6f7)

        override val secondary = t0_2.d(0xfff2f6f7)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xfff2f6f7)
    }

    /**
     * secondary is 0xff030c17 and onSecondary is 0xff0a1728, so neither repeats its neighbour.
     */
    override val toneSet07 = object : ColorSet {

        override val primary = t0_2.d(0xfff2f6f7)

        override val onPrimary = t0_2.d(0xff13263e)

        override val secondary = t0_2.d(0xff030c17)

        override val onSecondary = t0_2.d(0xff0a1728)

        override val tertiary = t0_2.d(0xff0a1728)

        override val onTertiary = t0_2.d(0xff13263e)
    }

    /**
     * Every field except onSecondary holds 0xff1c3b5e, so primary and onPrimary are the same
     * value.
     */
    override val toneSet08 = object : ColorSet {

        override val primary = t0_2.d(0xff1c3b5e)

        override val onPrimary = t0_2.d(0xff1c3b5e)

        override val secondary = t0_2.d(0xff1c3b5e)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xff1c3b5e)

        override val onTertiary = t0_2.d(0xff1c3b5e)
    }

    /**
     * primary and tertiary share 0xff143353, and onPrimary, secondary and onTertiary share
     * 0xff1d4977.
     */
    override val toneSet09 = object : ColorSet {

        override val primary = t0_2.d(0xff143353)

        override val onPrimary = t0_2.d(0xff1d4977)

        override val secondary = t0_2.d(0xff1d4977)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xff1d4977)
    }

    override val toneSet10 = object : ColorSet {

        override val primary = t0_2.d(0xffc4d6e0)

        override val onPrimary = t0_2.d(0xff143353)

        override val secondary = t0_2.d(0xff143353)

        override val onSecondary = t0_2.d(0xffe3ecee)

        override val tertiary = t0_2.d(0xffc4d6e0)

        override val onTertiary = t0_2.d(0xff143353)
    }

    override val toneSet11 = object : ColorSet {

        override val primary = t0_2.d(0xff13263e)

        override val onPrimary = t0_2.d(0xff41719c)

        override val secondary = t0_2.d(0xffe3ecee)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xff13263e)

        override val onTertiary = t0_2.d(0xff41719c)
    }

    override val toneSet12 = object : ColorSet {

        override val primary = t0_2.d(0xffe3ecee)

        override val onPrimary = t0_2.d(0xff13263e)

        override val secondary = t0_2.d(0xff13263e)

        override val onSecondary = t0_2.d(0xffc4d6e0)

        override val tertiary = t0_2.d(0xffe3ecee)

        override val onTertiary = t0_2.d(0xff13263e)
    }

    override val toneSet13 = object : ColorSet {

        override val primary = t0_2.d(0xff0a1728)

        override val onPrimary = t0_2.d(0xff7fa4bd)

        override val secondary = t0_2.d(0xfff2f6f7)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xff0a1728)

        override val onTertiary = t0_2.d(0xff7fa4bd)
    }

    override val toneSet14 = object : ColorSet {

        override val primary = t0_2.d(0xfff2f6f7)

        override val onPrimary = t0_2.d(0xff030c17)

        override val secondary = t0_2.d(0xff030c17)

        override val onSecondary = t0_2.d(0xff7fa4bd)

        override val tertiary = t0_2.d(0xfff2f6f7)

        override val onTertiary = t0_2.d(0xff030c17)
    }

    override val toneSet15 = object : ColorSet {

        override val primary = t0_2.d(0xffffffff)

        override val onPrimary = t0_2.d(0xff2c2c2c)

        override val secondary = t0_2.d(0xff1c1c1c)

        override val onSecondary = t0_2.d(0xff13263e)

        override val tertiary = t0_2.d(0xff13263e)

        override val onTertiary = t0_2.d(0xff1c1c1c)
    }

    override val toneSet16 = object : ColorSet {

        override val primary = t0_2.d(0xffe5e5e5)

        override val onPrimary = t0_2.d(0xff757575)

        override val secondary = t0_2.d(0xff616161)

        override val onSecondary = t0_2.d(0xff0a1728)

        override val tertiary = t0_2.d(0xff0a1728)

        override val onTertiary = t0_2.d(0xff616161)
    }

    override val toneSet17 = object : ColorSet {

        override val primary = t0_2.d(0xffeeeeee)

        override val onPrimary = t0_2.d(0xff3a3a3a)

        override val secondary = t0_2.d(0xff3a3a3a)

        override val onSecondary = t0_2.d(0xff143353)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xff3a3a3a)
    }

    override val toneSet18 = object : ColorSet {

        override val primary = t0_2.d(0xfffef4ee)

        override val onPrimary = t0_2.d(0xff91241b)

        override val secondary = t0_2.d(0xff91241b)

        override val onSecondary = t0_2.d(0xff1d4977)

        override val tertiary = t0_2.d(0xff1d4977)

        override val onTertiary = t0_2.d(0xff91241b)
    }

    override val toneSet19 = object : ColorSet {

        override val primary = t0_2.d(0xffe5f6ff)

        override val onPrimary = t0_2.d(0xff003452)

        override val secondary = t0_2.d(0xff003452)

        override val onSecondary = t0_2.d(0xff1d4977)

        override val tertiary = t0_2.d(0xff1d4977)

        override val onTertiary = t0_2.d(0xff003452)
    }

    override val toneSet20 = object : ColorSet {

        override val primary = t0_2.d(0xffe5e5e5)

        override val onPrimary = t0_2.d(0xff616161)

        override val secondary = t0_2.d(0xff3a3a3a)

        override val onSecondary = t0_2.d(0xff143353)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xff3a3a3a)
    }

    /**
     * onPrimary and every field after it hold 0xffeeeeee. toneSet37 starts the same way but uses
     * 0xffffffff for onSecondary and tertiary.
     */
    override val toneSet21 = object : ColorSet {

        override val primary = t0_2.d(0xff2c2c2c)

        override val onPrimary = t0_2.d(0xffeeeeee)

        override val secondary = t0_2.d(0xffeeeeee)

        override val onSecondary = t0_2.d(0xffeeeeee)

        override val tertiary = t0_2.d(0xffeeeeee)

        override val onTertiary = t0_2.d(0xffeeeeee)
    }

    override val toneSet22 = object : ColorSet {

        override val primary = t0_2.d(0xfff4fbf7)

        override val onPrimary = t0_2.d(0xff052211)

        override val secondary = t0_2.d(0xff052211)

        override val onSecondary = t0_2.d(0xff1c3b5e)

        override val tertiary = t0_2.d(0xff1c3b5e)

        override val onTertiary = t0_2.d(0xff052211)
    }

    override val toneSet23 = object : ColorSet {

        override val primary = t0_2.d(0xfff5f5f5)

        override val onPrimary = t0_2.d(0xff2c2c2c)

        override val secondary = t0_2.d(0xff2c2c2c)

        override val onSecondary = t0_2.d(0xff143353)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xff2c2c2c)
    }

    override val toneSet24 = object : ColorSet {

        override val primary = t0_2.d(0xfffffbf5)

        override val onPrimary = t0_2.d(0xff33250b)

        override val secondary = t0_2.d(0xff33250b)

        override val onSecondary = t0_2.d(0xff1d4977)

        override val tertiary = t0_2.d(0xff1d4977)

        override val onTertiary = t0_2.d(0xff33250b)
    }

    /**
     * Primary, onPrimary and secondary share 0xff919191. onTertiary is 0xff757575, unlike the sets
     * where it repeats onPrimary.
     */
    override val toneSet25 = object : ColorSet {

        override val primary = t0_2.d(0xff919191)

        override val onPrimary = t0_2.d(0xff919191)

        override val secondary = t0_2.d(0xff919191)

        override val onSecondary = t0_2.d(0xff1d4977)

        override val tertiary = t0_2.d(0xff1d4977)

        override val onTertiary = t0_2.d(0xff757575)
    }

    override val toneSet26 = object : ColorSet {

        override val primary = t0_2.d(0xffd1d1d1)

        override val onPrimary = t0_2.d(0xff757575)

        override val secondary = t0_2.d(0xff616161)

        override val onSecondary = t0_2.d(0xff1c3b5e)

        override val tertiary = t0_2.d(0xff1c3b5e)

        override val onTertiary = t0_2.d(0xff616161)
    }

    /**
     * This holds the same six values as toneSet20. The two are separate objects, so an edit to one
     * does not carry over to the other.
     */
    override val toneSet27 = object : ColorSet {

        override val primary = t0_2.d(0xffe5e5e5)

        override val onPrimary = t0_2.d(0xff616161)

        override val secondary = t0_2.d(0xff3a3a3a)

        override val onSecondary = t0_2.d(0xff143353)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xff3a3a3a)
    }

    /**
     * Differs from toneSet20 and toneSet27 only in onSecondary and tertiary, which are 0xff1c3b5e
     * here instead of 0xff143353.
     */
    override val toneSet28 = object : ColorSet {

        override val primary = t0_2.d(0xffe5e5e5)

        override val onPrimary = t0_2.d(0xff616161)

        override val secondary = t0_2.d(0xff3a3a3a)

        override val onSecondary = t0_2.d(0xff1c3b5e)

        override val tertiary = t0_2.d(0xff1c3b5e)

        override val onTertiary = t0_2.d(0xff3a3a3a)
    }

    override val toneSet29 = object : ColorSet {

        override val primary = t0_2.d(0xff616161)

        override val onPrimary = t0_2.d(0xffe5e5e5)

        override val secondary = t0_2.d(0xffd1d1d1)

        override val onSecondary = t0_2.d(0xff7fa4bd)

        override val tertiary = t0_2.d(0xff7fa4bd)

        override val onTertiary = t0_2.d(0xffd1d1d1)
    }

    override val toneSet30 = object : ColorSet {

        override val primary = t0_2.d(0xffeeeeee)

        override val onPrimary = t0_2.d(0xff3a3a3a)

        override val secondary = t0_2.d(0xff2c2c2c)

        override val onSecondary = t0_2.d(0xff143353)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xff2c2c2c)
    }

    /**
     * From here through toneSet34, each set holds a single value in all six fields.
     */
    override val toneSet31 = object : ColorSet {

        override val primary = t0_2.d(0xff41719c)

        override val onPrimary = t0_2.d(0xff41719c)

        override val secondary = t0_2.d(0xff41719c)

        override val onSecondary = t0_2.d(0xff41719c)

        override val tertiary = t0_2.d(0xff41719c)

        override val onTertiary = t0_2.d(0xff41719c)
    }

    override val toneSet32 = object : ColorSet {

        override val primary = t0_2.d(0xffffcf74)

        override val onPrimary = t0_2.d(0xffffcf74)

        override val secondary = t0_2.d(0xffffcf74)

        override val onSecondary = t0_2.d(0xffffcf74)

        override val tertiary = t0_2.d(0xffffcf74)

        override val onTertiary = t0_2.d(0xffffcf74)
    }

    override val toneSet33 = object : ColorSet {

        override val primary = t0_2.d(0xff0a1728)

        override val onPrimary = t0_2.d(0xff0a1728)

        override val secondary = t0_2.d(0xff0a1728)

        override val onSecondary = t0_2.d(0xff0a1728)

        override val tertiary = t0_2.d(0xff0a1728)

        override val onTertiary = t0_2.d(0xff0a1728)
    }

    override val toneSet34 = object : ColorSet {

        override val primary = t0_2.d(0xffed6e3e)

        override val onPrimary = t0_2.d(0xffed6e3e)

        override val secondary = t0_2.d(0xffed6e3e)

        override val onSecondary = t0_2.d(0xffed6e3e)

        override val tertiary = t0_2.d(0xffed6e3e)

        override val onTertiary = t0_2.d(0xffed6e3e)
    }

    override val toneSet35 = object : ColorSet {

        override val primary = t0_2.d(0xff3a3a3a)

        override val onPrimary = t0_2.d(0xfff5f5f5)

        override val secondary = t0_2.d(0xfff5f5f5)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xfff5f5f5)
    }

    override val toneSet36 = object : ColorSet {

        override val primary = t0_2.d(0xffbdbdbd)

        override val onPrimary = t0_2.d(0xff757575)

        override val secondary = t0_2.d(0xff757575)

        override val onSecondary = t0_2.d(0xff1c3b5e)

        override val tertiary = t0_2.d(0xff1c3b5e)

        override val onTertiary = t0_2.d(0xff757575)
    }

    override val toneSet37 = object : ColorSet {

        override val primary = t0_2.d(0xff2c2c2c)

        override val onPrimary = t0_2.d(0xffeeeeee)

        override val secondary = t0_2.d(0xffeeeeee)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffeeeeee)
    }

    override val toneSet38 = object : ColorSet {

        override val primary = t0_2.d(0xffea5325)

        override val onPrimary = t0_2.d(0xffed6e3e)

        override val secondary = t0_2.d(0xffed6e3e)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffed6e3e)
    }

    /**
     * primary and secondary share 0xfff4a57d, so here secondary does not repeat onPrimary.
     */
    override val toneSet39 = object : ColorSet {

        override val primary = t0_2.d(0xfff4a57d)

        override val onPrimary = t0_2.d(0xffdb3b1b)

        override val secondary = t0_2.d(0xfff4a57d)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffdb3b1b)
    }

    /**
     * onTertiary 0xfff8cab0 appears nowhere else in this file. In toneSet39, by contrast,
     * onTertiary repeats onPrimary.
     */
    override val toneSet40 = object : ColorSet {

        override val primary = t0_2.d(0xffdb3b1b)

        override val onPrimary = t0_2.d(0xfff4a57d)

        override val secondary = t0_2.d(0xfff4a57d)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xfff8cab0)
    }

    override val toneSet41 = object : ColorSet {

        override val primary = t0_2.d(0xff757575)

        override val onPrimary = t0_2.d(0xffd1d1d1)

        override val secondary = t0_2.d(0xffd1d1d1)

        override val onSecondary = t0_2.d(0xffc4d6e0)

        override val tertiary = t0_2.d(0xffc4d6e0)

        override val onTertiary = t0_2.d(0xffd1d1d1)
    }

    override val toneSet42 = object : ColorSet {

        override val primary = t0_2.d(0xff1c3b5e)

        override val onPrimary = t0_2.d(0xff007cc2)

        override val secondary = t0_2.d(0xff007cc2)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xff007cc2)
    }

    /**
     * primary and secondary share 0xff0091e6, with onPrimary and onTertiary on 0xff004e7a.
     */
    override val toneSet43 = object : ColorSet {

        override val primary = t0_2.d(0xff0091e6)

        override val onPrimary = t0_2.d(0xff004e7a)

        override val secondary = t0_2.d(0xff0091e6)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xff004e7a)
    }

    /**
     * onTertiary 0xff80d0ff appears nowhere else in this file, and it differs from this set's
     * onPrimary.
     */
    override val toneSet44 = object : ColorSet {

        override val primary = t0_2.d(0xff143353)

        override val onPrimary = t0_2.d(0xff0091e6)

        override val secondary = t0_2.d(0xff0091e6)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xff80d0ff)
    }

    /**
     * Every field except primary holds 0xff000000.
     */
    override val toneSet45 = object : ColorSet {

        override val primary = t0_2.d(0xffffffff)

        override val onPrimary = t0_2.d(0xff000000)

        override val secondary = t0_2.d(0xff000000)

        override val onSecondary = t0_2.d(0xff000000)

        override val tertiary = t0_2.d(0xff000000)

        override val onTertiary = t0_2.d(0xff000000)
    }

    /**
     * Every field except primary holds 0xffffffff.
     */
    override val toneSet46 = object : ColorSet {

        override val primary = t0_2.d(0xff1c1c1c)

        override val onPrimary = t0_2.d(0xffffffff)

        override val secondary = t0_2.d(0xffffffff)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffffff)
    }

    override val toneSet47 = object : ColorSet {

        override val primary = t0_2.d(0xff616161)

        override val onPrimary = t0_2.d(0xffe5e5e5)

        override val secondary = t0_2.d(0xffe5e5e5)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xfff2f6f7)

        override val onTertiary = t0_2.d(0xffe5e5e5)
    }

    override val toneSet48 = object : ColorSet {

        override val primary = t0_2.d(0xff138645)

        override val onPrimary = t0_2.d(0xff5dc389)

        override val secondary = t0_2.d(0xff5dc389)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xfff2f6f7)

        override val onTertiary = t0_2.d(0xff5dc389)
    }

    /**
     * primary and secondary share 0xffa3ddbc, the same layout as toneSet39 and toneSet54.
     */
    override val toneSet49 = object : ColorSet {

        override val primary = t0_2.d(0xffa3ddbc)

        override val onPrimary = t0_2.d(0xff11763d)

        override val secondary = t0_2.d(0xffa3ddbc)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xff11763d)
    }

    override val toneSet50 = object : ColorSet {

        override val primary = t0_2.d(0xff11763d)

        override val onPrimary = t0_2.d(0xffa3ddbc)

        override val secondary = t0_2.d(0xffa3ddbc)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffa3ddbc)
    }

    override val toneSet51 = object : ColorSet {

        override val primary = t0_2.d(0xffb38327)

        override val onPrimary = t0_2.d(0xffffcf74)

        override val secondary = t0_2.d(0xffffcf74)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffcf74)
    }

    /**
     * primary, onPrimary, secondary and onTertiary share 0xffffbb38, with onSecondary and tertiary
     * on 0xffffffff.
     */
    override val toneSet52 = object : ColorSet {

        override val primary = t0_2.d(0xffffbb38)

        override val onPrimary = t0_2.d(0xffffbb38)

        override val secondary = t0_2.d(0xffffbb38)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffbb38)
    }

    override val toneSet53 = object : ColorSet {

        override val primary = t0_2.d(0xffffcf74)

        override val onPrimary = t0_2.d(0xffb38327)

        override val secondary = t0_2.d(0xffb38327)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffb38327)
    }

    /**
     * primary and secondary share 0xffffe4af, the same layout as toneSet49.
     */
    override val toneSet54 = object : ColorSet {

        override val primary = t0_2.d(0xffffe4af)

        override val onPrimary = t0_2.d(0xff664b16)

        override val secondary = t0_2.d(0xffffe4af)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xff664b16)
    }

    override val toneSet55 = object : ColorSet {

        override val primary = t0_2.d(0xff664b16)

        override val onPrimary = t0_2.d(0xffffe4af)

        override val secondary = t0_2.d(0xffffe4af)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffe4af)
    }

    override val toneSet56 = object : ColorSet {

        override val primary = t0_2.d(0xffffe4af)

        override val onPrimary = t0_2.d(0xffb38327)

        override val secondary = t0_2.d(0xffb38327)

        override val onSecondary = t0_2.d(0xffc4d6e0)

        override val tertiary = t0_2.d(0xffc4d6e0)

        override val onTertiary = t0_2.d(0xffb38327)
    }

    /**
     * Same six values as toneSet35; an edit to one does not reach the other.
     */
    override val toneSet57 = object : ColorSet {

        override val primary = t0_2.d(0xff3a3a3a)

        override val onPrimary = t0_2.d(0xfff5f5f5)

        override val secondary = t0_2.d(0xfff5f5f5)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xfff5f5f5)
    }

    /**
     * Same six values as toneSet36; an edit to one does not reach the other.
     */
    override val toneSet58 = object : ColorSet {

        override val primary = t0_2.d(0xffbdbdbd)

        override val onPrimary = t0_2.d(0xff757575)

        override val secondary = t0_2.d(0xff757575)

        override val onSecondary = t0_2.d(0xff1c3b5e)

        override val tertiary = t0_2.d(0xff1c3b5e)

        override val onTertiary = t0_2.d(0xff757575)
    }

    /**
     * All six fields hold 0xffe5e5e5.
     */
    override val toneSet59 = object : ColorSet {

        override val primary = t0_2.d(0xffe5e5e5)

        override val onPrimary = t0_2.d(0xffe5e5e5)

        override val secondary = t0_2.d(0xffe5e5e5)

        override val onSecondary = t0_2.d(0xffe5e5e5)

        override val tertiary = t0_2.d(0xffe5e5e5)

        override val onTertiary = t0_2.d(0xffe5e5e5)
    }

    /**
     * Same six values as toneSet47; an edit to one does not reach the other.
     */
    override val toneSet60 = object : ColorSet {

        override val primary = t0_2.d(0xff616161)

        override val onPrimary = t0_2.d(0xffe5e5e5)

        override val secondary = t0_2.d(0xffe5e5e5)

        override val onSecondary = t0_2.d(0xfff2f6f7)

        override val tertiary = t0_2.d(0xfff2f6f7)

        override val onTertiary = t0_2.d(0xffe5e5e5)
    }

    /**
     * Primary, onPrimary, secondary and onTertiary all hold 0xffffffff. Only onSecondary and
     * tertiary differ.
     */
    override val toneSet61 = object : ColorSet {

        override val primary = t0_2.d(0xffffffff)

        override val onPrimary = t0_2.d(0xffffffff)

        override val secondary = t0_2.d(0xffffffff)

        override val onSecondary = t0_2.d(0xff143353)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xffffffff)
    }

    override val toneSet62 = object : ColorSet {

        override val primary = t0_2.d(0xffffffff)

        override val onPrimary = t0_2.d(0xff030c17)

        override val secondary = t0_2.d(0xff030c17)

        override val onSecondary = t0_2.d(0xff13263e)

        override val tertiary = t0_2.d(0xff13263e)

        override val onTertiary = t0_2.d(0xff030c17)
    }

    override val toneSet63 = object : ColorSet {

        override val primary = t0_2.d(0xff13263e)

        override val onPrimary = t0_2.d(0xff1c3b5e)

        override val secondary = t0_2.d(0xff1c3b5e)

        override val onSecondary = t0_2.d(0xff41719c)

        override val tertiary = t0_2.d(0xff41719c)

        override val onTertiary = t0_2.d(0xff1c3b5e)
    }

    /**
     * Primary, onPrimary, secondary and onTertiary share 0xff143353. onSecondary and tertiary
     * share 0xffc4d6e0.
     */
    override val toneSet64 = object : ColorSet {

        override val primary = t0_2.d(0xff143353)

        override val onPrimary = t0_2.d(0xff143353)

        override val secondary = t0_2.d(0xff143353)

        override val onSecondary = t0_2.d(0xffc4d6e0)

        override val tertiary = t0_2.d(0xffc4d6e0)

        override val onTertiary = t0_2.d(0xff143353)
    }

    /**
     * Every field except onSecondary holds 0xffffffff. Unlike toneSet61, tertiary stays white here
     * rather than matching onSecondary.
     */
    override val toneSet65 = object : ColorSet {

        override val primary = t0_2.d(0xffffffff)

        override val onPrimary = t0_2.d(0xffffffff)

        override val secondary = t0_2.d(0xffffffff)

        override val onSecondary = t0_2.d(0xff1c3b5e)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffffff)
    }

    /**
     * All six fields hold 0xff143353.
     */
    override val toneSet66 = object : ColorSet {

        override val primary = t0_2.d(0xff143353)

        override val onPrimary = t0_2.d(0xff143353)

        override val secondary = t0_2.d(0xff143353)

        override val onSecondary = t0_2.d(0xff143353)

        override val tertiary = t0_2.d(0xff143353)

        override val onTertiary = t0_2.d(0xff143353)
    }

    /**
     * All six fields hold 0xff13263e.
     */
    override val toneSet67 = object : ColorSet {

        override val primary = t0_2.d(0xff13263e)

        override val onPrimary = t0_2.d(0xff13263e)

        override val secondary = t0_2.d(0xff13263e)

        override val onSecondary = t0_2.d(0xff13263e)

        override val tertiary = t0_2.d(0xff13263e)

        override val onTertiary = t0_2.d(0xff13263e)
    }

    /**
     * Same six values as toneSet62; an edit to one does not reach the other.
     */
    override val toneSet68 = object : ColorSet {

        override val primary = t0_2.d(0xffffffff)

        override val onPrimary = t0_2.d(0xff030c17)

        override val secondary = t0_2.d(0xff030c17)

        override val onSecondary = t0_2.d(0xff13263e)

        override val tertiary = t0_2.d(0xff13263e)

        override val onTertiary = t0_2.d(0xff030c17)
    }

    /**
     * The primary is 0xff1c1c1c, and the other five fields share 0xe5000000. This set, toneSet70
     * and toneSet71 hold the only literals passed to d whose top byte is not ff.
     */
    override val toneSet69 = object : ColorSet {

        override val primary = t0_2.d(0xff1c1c1c)

        override val onPrimary = t0_2.d(0xe5000000)

        override val secondary = t0_2.d(0xe5000000)

        override val onSecondary = t0_2.d(0xe5000000)

        override val tertiary = t0_2.d(0xe5000000)

        override val onTertiary = t0_2.d(0xe5000000)
    }

    /**
     * All six fields hold 0xcc000000.
     */
    override val toneSet70 = object : ColorSet {

        override val primary = t0_2.d(0xcc000000)

        override val onPrimary = t0_2.d(0xcc000000)

        override val secondary = t0_2.d(0xcc000000)

        override val onSecondary = t0_2.d(0xcc000000)

        override val tertiary = t0_2.d(0xcc000000)

        override val onTertiary = t0_2.d(0xcc000000)
    }

    /**
     * All six fields hold 0x99000000.
     */
    override val toneSet71 = object : ColorSet {

        override val primary = t0_2.d(0x99000000)

        override val onPrimary = t0_2.d(0x99000000)

        override val secondary = t0_2.d(0x99000000)

        override val onSecondary = t0_2.d(0x99000000)

        override val tertiary = t0_2.d(0x99000000)

        override val onTertiary = t0_2.d(0x99000000)
    }

    override val toneSet72 = object : ColorSet {

        override val primary = t0_2.d(0xff3a3a3a)

        override val onPrimary = t0_2.d(0xffeeeeee)

        override val secondary = t0_2.d(0xffeeeeee)

        override val onSecondary = t0_2.d(0xffe3ecee)

        override val tertiary = t0_2.d(0xffe3ecee)

        override val onTertiary = t0_2.d(0xffeeeeee)
    }

    /**
     * Same six values as toneSet51; an edit to one does not reach the other.
     */
    override val toneSet73 = object : ColorSet {

        override val primary = t0_2.d(0xffb38327)

        override val onPrimary = t0_2.d(0xffffcf74)

        override val secondary = t0_2.d(0xffffcf74)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffcf74)
    }

    /**
     * Same six values as toneSet53; an edit to one does not reach the other.
     */
    override val toneSet74 = object : ColorSet {

        override val primary = t0_2.d(0xffffcf74)

        override val onPrimary = t0_2.d(0xffb38327)

        override val secondary = t0_2.d(0xffb38327)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffb38327)
    }

    /**
     * Same six values as toneSet55; an edit to one does not reach the other.
     */
    override val toneSet75 = object : ColorSet {

        override val primary = t0_2.d(0xff664b16)

        override val onPrimary = t0_2.d(0xffffe4af)

        override val secondary = t0_2.d(0xffffe4af)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffe4af)
    }

    /**
     * Same six values as toneSet52; an edit to one does not reach the other.
     */
    override val toneSet76 = object : ColorSet {

        override val primary = t0_2.d(0xffffbb38)

        override val onPrimary = t0_2.d(0xffffbb38)

        override val secondary = t0_2.d(0xffffbb38)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffbb38)
    }

    /**
     * All six fields hold 0xff000000.
     */
    override val toneSet77 = object : ColorSet {

        override val primary = t0_2.d(0xff000000)

        override val onPrimary = t0_2.d(0xff000000)

        override val secondary = t0_2.d(0xff000000)

        override val onSecondary = t0_2.d(0xff000000)

        override val tertiary = t0_2.d(0xff000000)

        override val onTertiary = t0_2.d(0xff000000)
    }

    /**
     * Calls b, not d, with 0x00ffffff. That value fits in an Int, so Kotlin reads it as an Int
     * literal, while every d call in this file gets a literal above 0x7fffffff, which Kotlin reads
     * as a Long. Moving this value to d, or another value to b, changes the literal's type as well
     * as the function called.
     */
    override val toneSet78 = object : ColorSet {

        override val primary = t0_2.b(0x00ffffff)

        override val onPrimary = t0_2.b(0x00ffffff)

        override val secondary = t0_2.b(0x00ffffff)

        override val onSecondary = t0_2.b(0x00ffffff)

        override val tertiary = t0_2.b(0x00ffffff)

        override val onTertiary = t0_2.b(0x00ffffff)
    }

    /**
     * All six fields hold 0xffffffff.
     */
    override val toneSet79 = object : ColorSet {

        override val primary = t0_2.d(0xffffffff)

        override val onPrimary = t0_2.d(0xffffffff)

        override val secondary = t0_2.d(0xffffffff)

        override val onSecondary = t0_2.d(0xffffffff)

        override val tertiary = t0_2.d(0xffffffff)

        override val onTertiary = t0_2.d(0xffffffff)
    }
}
