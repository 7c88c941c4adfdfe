/*
 * Provides one fixed ColorScheme whose members are ColorSet objects, each holding six Compose
 * colors, color1 to color6. Every shade is a gray, with equal red, green and blue, or a black or
 * white that may be translucent. The singleton and all its vals are built once, when the object is
 * first accessed, so every caller reads the same immutable instances. Nothing takes input or
 * changes state: a caller reads a set from the scheme and then a Color from that set. Several sets
 * repeat another set's six values exactly, yet each is a separate object, so editing one leaves
 * its twins unchanged.
 */
package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

// Each property name lists its set's shades from color1 to color6: grays by lightness percent,
// translucent blacks by opacity percent. Sets with identical shades are told apart by Alt/Extra.
@Instrumented
object ColorSchemeHolder: ColorScheme {

    /**
     * Color(0xffd1d1d1) reads its Long as 0xAARRGGBB. The alpha is 0xff, 255, which is fully
     * opaque, and red, green and blue are each 0xd1, 209, so the result is a gray. colorSet50
     * holds exactly the same six values as colorSet40, but the two are distinct objects.
     */
    override val colorSet50 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffd1d1d1)
        // Here color4 and color5 are both pure white, a pairing many sets below repeat. No value
        // is shared between sets, so changing that pattern means editing each set by hand.
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    /**
     * Every slot of outlineSet is the same 0xbdbdbd gray, and colorSet31 and colorSet32 carry
     * identical values. Reading any slot of these three sets gives an equal Color.
     */
    override val outlineSet = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffbdbdbd)
    }

    /**
     * colorSet56 matches colorSet3 in color1 through color5 and differs only in color6: 0xd1d1d1
     * here against 0xe5e5e5 there.
     */
    override val colorSet56 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffd1d1d1)
    }

    /**
     * colorSet76 and colorSet52 have the same six values. Here color3 is the only 0xbdbdbd, set
     * among 0x919191 and white.
     */
    override val colorSet76 = object: ColorSet {
        override val color1 = Color(0xff919191)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff919191)
    }

    /**
     * colorSet72 uses only two shades: 0xeeeeee in color1 and color3, and 0x3a3a3a in the other
     * four slots.
     */
    override val colorSet72 = object: ColorSet {
        override val color1 = Color(0xffeeeeee)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffeeeeee)
        override val color4 = Color(0xff3a3a3a)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xff3a3a3a)
    }

    /**
     * colorSet47 and colorSet4 agree in every slot except color1, which is 0xe5e5e5 here and
     * 0xeeeeee there.
     */
    override val colorSet47 = object: ColorSet {
        override val color1 = Color(0xffe5e5e5)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffe5e5e5)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff616161)
    }

    /**
     * lightSurfaceSet shares only color4 (0xf5f5f5) and color5 (0xe5e5e5) with darkSurfaceSet; its
     * other four slots differ.
     */
    override val lightSurfaceSet = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xffbdbdbd)
    }

    /**
     * colorSet63 uses only 0x616161 and 0x757575, with the darker shade in color1, color5 and
     * color6.
     */
    override val colorSet63 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xff616161)
    }

    /**
     * colorSet43 differs from colorSet54 only in color2 and color3 (0xbdbdbd against 0xd1d1d1) and
     * in color6 (0xe5e5e5 against 0xd1d1d1).
     */
    override val colorSet43 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * colorSet15 is close to colorSet68 and colorSet62. It uses 0xf5f5f5 rather than pure white in
     * color2 and 0x919191 rather than 0x757575 in color4, and all three have pure white in color6.
     */
    override val colorSet15 = object: ColorSet {
        override val color1 = Color(0xff1c1c1c)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff1c1c1c)
        override val color4 = Color(0xff919191)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffffffff)
    }

    /**
     * colorSet54 and colorSet49 differ only in color1, which is 0x616161 here and 0x757575 there.
     * Their other five slots are 0xd1d1d1 or white in both sets.
     */
    override val colorSet54 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffd1d1d1)
    }

    /**
     * colorSet49 in turn differs from colorSet39 only in color6 (0xd1d1d1 against 0xe5e5e5).
     * colorSet54, colorSet49 and colorSet39 therefore form a chain of one-slot differences that is
     * easy to mix up when editing.
     */
    override val colorSet49 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffd1d1d1)
    }

    /**
     * colorSet22 matches colorSet18, colorSet19 and colorSet24 except in color4, which is 0x757575
     * here and 0x919191 in those three.
     */
    override val colorSet22 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * colorSet33 is a single opaque 0x2c2c2c in all six slots.
     */
    override val colorSet33 = object: ColorSet {
        override val color1 = Color(0xff2c2c2c)
        override val color2 = Color(0xff2c2c2c)
        override val color3 = Color(0xff2c2c2c)
        override val color4 = Color(0xff2c2c2c)
        override val color5 = Color(0xff2c2c2c)
        override val color6 = Color(0xff2c2c2c)
    }

    /**
     * 0xe5000000 is black with alpha 0xe5, which is 229 of 255 or about 90% opacity, so color1,
     * color3, color4 and color5 blend with whatever is drawn beneath. color2 and color6 are opaque
     * 0x1c1c1c instead, so this set mixes translucent and solid slots.
     */
    override val colorSet69 = object: ColorSet {
        override val color1 = Color(0xe5000000)
        override val color2 = Color(0xff1c1c1c)
        override val color3 = Color(0xe5000000)
        override val color4 = Color(0xe5000000)
        override val color5 = Color(0xe5000000)
        override val color6 = Color(0xff1c1c1c)
    }

    /**
     * colorSet58 has 0xbdbdbd only in color1, and its other five slots share 0x757575.
     */
    override val colorSet58 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xff757575)
    }

    /**
     * darkSurfaceSet and colorSet48 hold identical values in all six slots but are separate
     * objects, so a change here does not reach colorSet48.
     */
    override val darkSurfaceSet = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff919191)
    }

    /**
     * colorSet5 matches colorSet30 except in color1 and color3 (0x3a3a3a against 0x2c2c2c) and in
     * color5 (0x757575 against 0x616161). It also differs from colorSet20 only in color4 and
     * color5.
     */
    override val colorSet5 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xffeeeeee)
    }

    /**
     * colorSet65 is pure white in every slot but color4, which is 0x757575. colorSet61 has the
     * same layout, with 0x616161 in color4 and 0x3a3a3a in color5.
     */
    override val colorSet65 = object: ColorSet {
        override val color1 = Color(0xffffffff)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffffffff)
    }

    /**
     * colorSet7 repeats 0x2c2c2c in color1, color3 and color5, and puts the lighter 0xeeeeee and
     * 0xf5f5f5 in color2 and color6.
     */
    override val colorSet7 = object: ColorSet {
        override val color1 = Color(0xff2c2c2c)
        override val color2 = Color(0xffeeeeee)
        override val color3 = Color(0xff2c2c2c)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff2c2c2c)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * In colorSet13, color1 and color3 differ, 0xd1d1d1 against 0xf5f5f5, and color2 and color6
     * share the dark 0x2c2c2c.
     */
    override val colorSet13 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff2c2c2c)
        override val color3 = Color(0xfff5f5f5)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xff2c2c2c)
    }

    /**
     * colorSet38 places 0xbdbdbd in color1 and color3 and 0x919191 in color2 and color6, with
     * white in color4 and color5 between them.
     */
    override val colorSet38 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff919191)
    }

    /**
     * colorSet46 uses only pure white and 0x1c1c1c, with the dark shade in color2 and color6.
     */
    override val colorSet46 = object: ColorSet {
        override val color1 = Color(0xffffffff)
        override val color2 = Color(0xff1c1c1c)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff1c1c1c)
    }

    /**
     * 0xcc is 204 of 255, so every slot of colorSet70 is black at about 80% opacity. colorSet71
     * uses the same black at 0x99, which is 153 of 255 or 60%.
     */
    override val colorSet70 = object: ColorSet {
        override val color1 = Color(0xcc000000)
        override val color2 = Color(0xcc000000)
        override val color3 = Color(0xcc000000)
        override val color4 = Color(0xcc000000)
        override val color5 = Color(0xcc000000)
        override val color6 = Color(0xcc000000)
    }

    /**
     * colorSet32 is the same uniform 0xbdbdbd as outlineSet and colorSet31.
     */
    override val colorSet32 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffbdbdbd)
    }

    /**
     * colorSet53 and colorSet74 are identical: 0x757575 in color1, then 0xbdbdbd and white.
     */
    override val colorSet53 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffbdbdbd)
    }

    /**
     * colorSet28 differs from colorSet27 in color4 (0xd1d1d1 against 0x757575) and in color5
     * (0x757575 against 0x3a3a3a).
     */
    override val colorSet28 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xffd1d1d1)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * colorSet24, colorSet18 and colorSet19 carry the same six values. Editing one of the three
     * leaves the other two unchanged.
     */
    override val colorSet24 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff919191)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xfff5f5f5)
    }

    override val colorSet18 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff919191)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * colorSet68 and colorSet62 are identical: 0x1c1c1c in color1 and color3 and white in color2
     * and color6.
     */
    override val colorSet68 = object: ColorSet {
        override val color1 = Color(0xff1c1c1c)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xff1c1c1c)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffffffff)
    }

    /**
     * The literal 0x00ffffff fits in an Int, so these lines call the Color(Int) overload rather
     * than Color(Long); both read the value as ARGB. The alpha is 0, so although the channels are
     * white, every slot of colorSet78 is fully transparent and adds nothing when blended.
     */
    override val colorSet78 = object: ColorSet {
        override val color1 = Color(0x00ffffff)
        override val color2 = Color(0x00ffffff)
        override val color3 = Color(0x00ffffff)
        override val color4 = Color(0x00ffffff)
        override val color5 = Color(0x00ffffff)
        override val color6 = Color(0x00ffffff)
    }

    /**
     * colorSet64 darkens from 0x757575 in color1, through 0x616161 in color2 to color4, down to
     * 0x2c2c2c in color5, then ends at 0x3a3a3a in color6.
     */
    override val colorSet64 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff2c2c2c)
        override val color6 = Color(0xff3a3a3a)
    }

    /**
     * colorSet57 has 0x3a3a3a only in color1, and the rest of its slots are 0xf5f5f5 or white.
     */
    override val colorSet57 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xfff5f5f5)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * colorSet51 and colorSet73 hold the same values. Their color3, 0x919191, sits between the
     * 0xbdbdbd of color1 and the 0x757575 of color2 and color6.
     */
    override val colorSet51 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff919191)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    /**
     * colorSet42 differs from colorSet51 only in color1, which is 0x919191 here against 0xbdbdbd
     * there.
     */
    override val colorSet42 = object: ColorSet {
        override val color1 = Color(0xff919191)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff919191)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    /**
     * colorSet14 has 0x1c1c1c in color1 and color3, 0xd1d1d1 in color4, and 0xf5f5f5 in the
     * remaining three slots.
     */
    override val colorSet14 = object: ColorSet {
        override val color1 = Color(0xff1c1c1c)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff1c1c1c)
        override val color4 = Color(0xffd1d1d1)
        override val color5 = Color(0xfff5f5f5)
        override val color6 = Color(0xfff5f5f5)
    }

    override val colorSet62 = object: ColorSet {
        override val color1 = Color(0xff1c1c1c)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xff1c1c1c)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffffffff)
    }

    override val colorSet4 = object: ColorSet {
        override val color1 = Color(0xffeeeeee)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffeeeeee)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff616161)
    }

    /**
     * colorSet35 keeps white in color4 and color5, with the dark 0x2c2c2c in color2 and 0x3a3a3a
     * in color6.
     */
    override val colorSet35 = object: ColorSet {
        override val color1 = Color(0xffeeeeee)
        override val color2 = Color(0xff2c2c2c)
        override val color3 = Color(0xffeeeeee)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff3a3a3a)
    }

    override val colorSet39 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * colorSet67 is uniform 0x3a3a3a, so every slot reads the same opaque gray.
     */
    override val colorSet67 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff3a3a3a)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xff3a3a3a)
    }

    /**
     * Each slot is 0x99000000, black at alpha 153 of 255. The literal exceeds the Int range, so it
     * is a Long and goes through Color(Long).
     */
    override val colorSet71 = object: ColorSet {
        override val color1 = Color(0x99000000)
        override val color2 = Color(0x99000000)
        override val color3 = Color(0x99000000)
        override val color4 = Color(0x99000000)
        override val color5 = Color(0x99000000)
        override val color6 = Color(0x99000000)
    }

    override val colorSet31 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffbdbdbd)
    }

    override val colorSet73 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff919191)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    /**
     * colorSet27 repeats 0x3a3a3a in color1, color3 and color5.
     */
    override val colorSet27 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * colorSet12 uses 0xeeeeee in three slots and 0xe5e5e5 only in color4.
     */
    override val colorSet12 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffeeeeee)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffeeeeee)
        override val color6 = Color(0xffeeeeee)
    }

    /**
     * colorSet3 shares color1 to color5 with colorSet56, and only its color6, 0xe5e5e5, differs.
     */
    override val colorSet3 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * colorSet23 differs from colorSet7 only in color4 and color5: 0x757575 and 0x3a3a3a here
     * against 0x616161 and 0x2c2c2c there.
     */
    override val colorSet23 = object: ColorSet {
        override val color1 = Color(0xff2c2c2c)
        override val color2 = Color(0xffeeeeee)
        override val color3 = Color(0xff2c2c2c)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * colorSet44 differs from colorSet55 and colorSet75 only in color1 and color3, which are
     * 0xbdbdbd here against 0xd1d1d1.
     */
    override val colorSet44 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff616161)
    }

    /**
     * colorSet6 and colorSet37 are identical: 0xf5f5f5 and white around the dark 0x1c1c1c in
     * color2 and 0x2c2c2c in color6.
     */
    override val colorSet6 = object: ColorSet {
        override val color1 = Color(0xfff5f5f5)
        override val color2 = Color(0xff1c1c1c)
        override val color3 = Color(0xfff5f5f5)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff2c2c2c)
    }

    /**
     * colorSet59 holds 0xe5e5e5 in every slot.
     */
    override val colorSet59 = object: ColorSet {
        override val color1 = Color(0xffe5e5e5)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xffe5e5e5)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * colorSet25 repeats 0x757575 in its first three slots, then has 0xeeeeee and 0xd1d1d1 before
     * 0x919191 in color6.
     */
    override val colorSet25 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xffeeeeee)
        override val color5 = Color(0xffd1d1d1)
        override val color6 = Color(0xff919191)
    }

    /**
     * colorSet55 and colorSet75 hold the same six values in separate objects.
     */
    override val colorSet55 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff616161)
    }

    /**
     * colorSet48 repeats darkSurfaceSet exactly.
     */
    override val colorSet48 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff919191)
    }

    /**
     * colorSet60 has the darker 0x616161 only in color1; its other slots are 0xe5e5e5 and
     * 0xf5f5f5.
     */
    override val colorSet60 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xffe5e5e5)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xfff5f5f5)
        override val color6 = Color(0xffe5e5e5)
    }

    override val colorSet52 = object: ColorSet {
        override val color1 = Color(0xff919191)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff919191)
    }

    /**
     * colorSet16 matches colorSet17 except in color3 and color5, which are 0x616161 here against
     * 0x3a3a3a there.
     */
    override val colorSet16 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffe5e5e5)
    }

    override val colorSet61 = object: ColorSet {
        override val color1 = Color(0xffffffff)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xffffffff)
    }

    /**
     * colorSet36 keeps color1, color3 and color5 at 0x757575. Its color4, 0x616161, is darker than
     * those slots and than color2 and color6.
     */
    override val colorSet36 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xffbdbdbd)
    }

    override val colorSet30 = object: ColorSet {
        override val color1 = Color(0xff2c2c2c)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xff2c2c2c)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffeeeeee)
    }

    /**
     * colorSet9 ranges from 0xf5f5f5 in color4 down to 0x616161 in color6.
     */
    override val colorSet9 = object: ColorSet {
        override val color1 = Color(0xff919191)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff919191)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xff616161)
    }

    override val colorSet37 = object: ColorSet {
        override val color1 = Color(0xfff5f5f5)
        override val color2 = Color(0xff1c1c1c)
        override val color3 = Color(0xfff5f5f5)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff2c2c2c)
    }

    /**
     * colorSet79 is opaque white in all six slots, unlike colorSet78, whose white channels carry
     * zero alpha.
     */
    override val colorSet79 = object: ColorSet {
        override val color1 = Color(0xffffffff)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffffffff)
    }

    /**
     * colorSet77 is opaque black, alpha 0xff, in all six slots. Compare the translucent blacks of
     * colorSet69, colorSet70 and colorSet71.
     */
    override val colorSet77 = object: ColorSet {
        override val color1 = Color(0xff000000)
        override val color2 = Color(0xff000000)
        override val color3 = Color(0xff000000)
        override val color4 = Color(0xff000000)
        override val color5 = Color(0xff000000)
        override val color6 = Color(0xff000000)
    }

    /**
     * colorSet21 has pure white only in color3, and 0x2c2c2c in both color2 and color6.
     */
    override val colorSet21 = object: ColorSet {
        override val color1 = Color(0xffeeeeee)
        override val color2 = Color(0xff2c2c2c)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff2c2c2c)
    }

    /**
     * colorSet8 shares 0x757575 across four slots, with 0xf5f5f5 in color4 and 0x919191 in color5.
     */
    override val colorSet8 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xff919191)
        override val color6 = Color(0xff757575)
    }

    override val colorSet17 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * colorSet40 repeats colorSet50 exactly.
     */
    override val colorSet40 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    /**
     * colorSet41 differs from colorSet40 only in color4 and color5, which are 0xe5e5e5 and
     * 0xbdbdbd here instead of white.
     */
    override val colorSet41 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xff757575)
    }

    /**
     * colorSet19 is the third copy of the colorSet18 and colorSet24 values.
     */
    override val colorSet19 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff919191)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * colorSet20 differs from colorSet5 only in color4 (0x616161 against 0xbdbdbd) and in color5
     * (0x3a3a3a against 0x757575).
     */
    override val colorSet20 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xffeeeeee)
    }

    /**
     * colorSet29 shares 0xd1d1d1 across color1, color3 and color5.
     */
    override val colorSet29 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffd1d1d1)
        override val color6 = Color(0xff616161)
    }

    /**
     * colorSet11 uses five distinct shades, and only color2 and color6 match, at 0x3a3a3a.
     */
    override val colorSet11 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffeeeeee)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xff3a3a3a)
    }

    override val colorSet75 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff616161)
    }

    override val colorSet74 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffbdbdbd)
    }

    /**
     * colorSet26 shares only color4 (0xe5e5e5) and color6 (0xd1d1d1) with colorSet56; its other
     * four slots differ.
     */
    override val colorSet26 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xffd1d1d1)
    }

    /**
     * colorSet66 is uniform 0x616161.
     */
    override val colorSet66 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xff616161)
    }

    /**
     * colorSet10 has 0x616161 in color1 and color3 and the light 0xe5e5e5 or 0xeeeeee in the other
     * slots.
     */
    override val colorSet10 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xffeeeeee)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * 0xff000000 is opaque black, so colorSet45 spans the full range: black in color1 and color3,
     * white in color2 and color6, and 0x1c1c1c and 0x2c2c2c in between.
     */
    override val colorSet45 = object: ColorSet {
        override val color1 = Color(0xff000000)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xff000000)
        override val color4 = Color(0xff1c1c1c)
        override val color5 = Color(0xff2c2c2c)
        override val color6 = Color(0xffffffff)
    }
}
