package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

// Each property name lists its set's shades from color1 to color6: grays by lightness percent,
// translucent blacks by opacity percent. Sets with identical shades are told apart by Alt/Extra.
@Instrumented
object ColorSchemeHolder: ColorScheme {

    /**
     * Each name is an override, so it must match the name in ColorScheme, and renaming one means
     * changing the interface and its readers too. When a hex value changes, rename the property as
     * well, or the name stops describing the shades.
     */
    override val gray82Gray46Gray82WhiteWhiteGray46 = object: ColorSet {
        // Literals are 0xAARRGGBB. With alpha ff and three equal channel bytes the result is a
        // gray, and the name's percent is the channel over 255, rounded. For example, 0xd1 is 209,
        // and 209/255 gives 82.
        override val color1 = Color(0xffd1d1d1)
        // 0x75 is 117, and 117/255 is about 45.9, rounded to Gray46.
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffd1d1d1)
        // All channels at 0xff is named White rather than Gray100. Likewise 0x00 is named Black,
        // not Gray0.
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    override val solidGray74 = object: ColorSet {
        // 0xbd is 189, and 189/255 is about 74.1, so Gray74.
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffbdbdbd)
    }

    override val gray46Gray82Gray46Gray90Gray74Gray82 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff757575)
        // 0xe5 is 229, about 89.8 percent, so Gray90. This is the same byte that means 90 percent
        // opacity in the translucent black sets.
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffd1d1d1)
    }

    override val gray57Gray57Gray74WhiteWhiteGray57 = object: ColorSet {
        // 0x91 is 145, and 145/255 is about 56.9, so Gray57.
        override val color1 = Color(0xff919191)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff919191)
    }

    override val gray93Gray23Gray93Gray23Gray23Gray23 = object: ColorSet {
        // 0xee is 238, about 93.3 percent, so Gray93.
        override val color1 = Color(0xffeeeeee)
        // 0x3a is 58, about 22.7 percent, so Gray23.
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffeeeeee)
        override val color4 = Color(0xff3a3a3a)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xff3a3a3a)
    }

    override val gray90Gray23Gray90Gray96Gray90Gray38 = object: ColorSet {
        override val color1 = Color(0xffe5e5e5)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffe5e5e5)
        // 0xf5 is 245, about 96.1 percent, so Gray96.
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        // 0x61 is 97, about 38.0 percent, so Gray38.
        override val color6 = Color(0xff616161)
    }

    override val gray82Gray57Gray82Gray96Gray90Gray74 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xffbdbdbd)
    }

    override val gray38Gray46Gray46Gray46Gray38Gray38 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xff616161)
    }

    /**
     * color6 is 0xe5 (Gray90), while the otherwise matching gray38Gray82Gray82WhiteWhiteGray82
     * uses 0xd1 in color2, color3 and color6.
     */
    override val gray38Gray74Gray74WhiteWhiteGray90 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffe5e5e5)
    }

    override val gray11Gray96Gray11Gray57Gray38White = object: ColorSet {
        // 0x1c is 28, about 11.0 percent, so Gray11.
        override val color1 = Color(0xff1c1c1c)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff1c1c1c)
        override val color4 = Color(0xff919191)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffffffff)
    }

    override val gray38Gray82Gray82WhiteWhiteGray82 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffd1d1d1)
    }

    /**
     * This differs from gray38Gray82Gray82WhiteWhiteGray82 only in color1, which is 0x75 (Gray46)
     * instead of 0x61 (Gray38).
     */
    override val gray46Gray82Gray82WhiteWhiteGray82 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffd1d1d1)
    }

    override val gray23Gray96Gray23Gray46Gray38Gray96 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xfff5f5f5)
    }

    override val solidGray17 = object: ColorSet {
        // 0x2c is 44, about 17.3 percent, so Gray17.
        override val color1 = Color(0xff2c2c2c)
        override val color2 = Color(0xff2c2c2c)
        override val color3 = Color(0xff2c2c2c)
        override val color4 = Color(0xff2c2c2c)
        override val color5 = Color(0xff2c2c2c)
        override val color6 = Color(0xff2c2c2c)
    }

    override val blackAlpha90Gray11BlackAlpha90BlackAlpha90BlackAlpha90Gray11 = object: ColorSet {
        // The top byte 0xe5 is 229 of 255, about 89.8 percent opacity, rounded to Alpha90. color2
        // and color6 are opaque: 0x1c is 28 of 255, about 11 percent, so Gray11.
        override val color1 = Color(0xe5000000)
        override val color2 = Color(0xff1c1c1c)
        override val color3 = Color(0xe5000000)
        override val color4 = Color(0xe5000000)
        override val color5 = Color(0xe5000000)
        override val color6 = Color(0xff1c1c1c)
    }

    override val gray74Gray46Gray46Gray46Gray46Gray46 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xff757575)
    }

    override val gray74Gray46Gray74Gray96Gray90Gray57 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff919191)
    }

    override val gray23Gray90Gray23Gray74Gray46Gray93 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xffeeeeee)
    }

    override val whiteWhiteWhiteGray46WhiteWhite = object: ColorSet {
        override val color1 = Color(0xffffffff)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffffffff)
    }

    override val gray17Gray93Gray17Gray38Gray17Gray96 = object: ColorSet {
        override val color1 = Color(0xff2c2c2c)
        override val color2 = Color(0xffeeeeee)
        override val color3 = Color(0xff2c2c2c)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff2c2c2c)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * color3 (0xf5) differs from color1 (0xd1) here. color5 and color6 differ too, 0x3a against
     * 0x2c, which rounds to Gray23 and Gray17.
     */
    override val gray82Gray17Gray96WhiteGray23Gray17 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff2c2c2c)
        override val color3 = Color(0xfff5f5f5)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xff2c2c2c)
    }

    /**
     * This differs from gray57Gray46Gray57WhiteWhiteGray46 in color1 and color3 (0xbd, not 0x91)
     * and in color2 and color6 (0x91, not 0x75).
     */
    override val gray74Gray57Gray74WhiteWhiteGray57 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff919191)
    }

    override val whiteGray11WhiteWhiteWhiteGray11 = object: ColorSet {
        override val color1 = Color(0xffffffff)
        override val color2 = Color(0xff1c1c1c)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff1c1c1c)
    }

    override val solidBlackAlpha80 = object: ColorSet {
        // 0xcc is 204 of 255, exactly 80 percent opacity over pure black.
        override val color1 = Color(0xcc000000)
        override val color2 = Color(0xcc000000)
        override val color3 = Color(0xcc000000)
        override val color4 = Color(0xcc000000)
        override val color5 = Color(0xcc000000)
        override val color6 = Color(0xcc000000)
    }

    /**
     * This set has the same six shades as solidGray74 but is a separate anonymous object. Editing
     * one leaves the other as it was, so change both only if both are meant to move.
     */
    override val solidGray74Alt = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffbdbdbd)
    }

    override val gray46Gray74Gray74WhiteWhiteGray74 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffbdbdbd)
    }

    override val gray23Gray82Gray23Gray82Gray46Gray90 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xffd1d1d1)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * This differs from gray23Gray96Gray23Gray46Gray38Gray96 only in color4, which is 0x91
     * (Gray57) instead of 0x75 (Gray46).
     */
    override val gray23Gray96Gray23Gray57Gray38Gray96 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff919191)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * This set matches gray23Gray96Gray23Gray57Gray38Gray96 shade for shade, and so does its Extra
     * twin further down. The suffix is the only thing that tells the three apart.
     */
    override val gray23Gray96Gray23Gray57Gray38Gray96Alt = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff919191)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * Against gray11Gray96Gray11Gray57Gray38White, color2 is full white rather than 0xf5 and
     * color4 is 0x75 rather than 0x91. The other four shades are the same.
     */
    override val gray11WhiteGray11Gray46Gray38White = object: ColorSet {
        override val color1 = Color(0xff1c1c1c)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xff1c1c1c)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffffffff)
    }

    override val solidTransparentWhite = object: ColorSet {
        // The alpha byte is 0x00, so all six shades are fully transparent even though the RGB is
        // white. This literal fits in an Int and so takes Color's Int overload, which reads the
        // same 0xAARRGGBB layout as the Long overload used everywhere else.
        override val color1 = Color(0x00ffffff)
        override val color2 = Color(0x00ffffff)
        override val color3 = Color(0x00ffffff)
        override val color4 = Color(0x00ffffff)
        override val color5 = Color(0x00ffffff)
        override val color6 = Color(0x00ffffff)
    }

    override val gray46Gray38Gray38Gray38Gray17Gray23 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff2c2c2c)
        override val color6 = Color(0xff3a3a3a)
    }

    override val gray23Gray96Gray96WhiteWhiteGray96 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xfff5f5f5)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * This differs from gray57Gray46Gray57WhiteWhiteGray46 only in color1, which is 0xbd (Gray74)
     * instead of 0x91 (Gray57).
     */
    override val gray74Gray46Gray57WhiteWhiteGray46 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff919191)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    override val gray57Gray46Gray57WhiteWhiteGray46 = object: ColorSet {
        override val color1 = Color(0xff919191)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff919191)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    override val gray11Gray96Gray11Gray82Gray96Gray96 = object: ColorSet {
        override val color1 = Color(0xff1c1c1c)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff1c1c1c)
        override val color4 = Color(0xffd1d1d1)
        override val color5 = Color(0xfff5f5f5)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * This set is identical to gray11WhiteGray11Gray46Gray38White and is separately defined.
     */
    override val gray11WhiteGray11Gray46Gray38WhiteAlt = object: ColorSet {
        override val color1 = Color(0xff1c1c1c)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xff1c1c1c)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffffffff)
    }

    /**
     * This differs from gray90Gray23Gray90Gray96Gray90Gray38 only in color1 and color3, which are
     * 0xee (Gray93) instead of 0xe5 (Gray90).
     */
    override val gray93Gray23Gray93Gray96Gray90Gray38 = object: ColorSet {
        override val color1 = Color(0xffeeeeee)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffeeeeee)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff616161)
    }

    override val gray93Gray17Gray93WhiteWhiteGray23 = object: ColorSet {
        override val color1 = Color(0xffeeeeee)
        override val color2 = Color(0xff2c2c2c)
        override val color3 = Color(0xffeeeeee)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff3a3a3a)
    }

    /**
     * This differs from gray46Gray82Gray82WhiteWhiteGray82 only in color6, which is 0xe5 (Gray90)
     * instead of 0xd1 (Gray82).
     */
    override val gray46Gray82Gray82WhiteWhiteGray90 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffe5e5e5)
    }

    override val solidGray23 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff3a3a3a)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xff3a3a3a)
    }

    override val solidBlackAlpha60 = object: ColorSet {
        // 0x99 is 153 of 255, exactly 60 percent opacity over pure black.
        override val color1 = Color(0x99000000)
        override val color2 = Color(0x99000000)
        override val color3 = Color(0x99000000)
        override val color4 = Color(0x99000000)
        override val color5 = Color(0x99000000)
        override val color6 = Color(0x99000000)
    }

    /**
     * This is the third set made only of 0xbdbdbd, next to solidGray74 and solidGray74Alt. Each is
     * its own instance.
     */
    override val solidGray74Extra = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffbdbdbd)
    }

    /**
     * This set is identical to gray74Gray46Gray57WhiteWhiteGray46 and is separately defined.
     */
    override val gray74Gray46Gray57WhiteWhiteGray46Alt = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff919191)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    /**
     * This differs from gray23Gray82Gray23Gray82Gray46Gray90 in color4 (0x75, not 0xd1) and color5
     * (0x3a, not 0x75).
     */
    override val gray23Gray82Gray23Gray46Gray23Gray90 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xffe5e5e5)
    }

    override val gray23Gray93Gray23Gray90Gray93Gray93 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffeeeeee)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffeeeeee)
        override val color6 = Color(0xffeeeeee)
    }

    /**
     * This differs from gray46Gray82Gray46Gray90Gray74Gray82 only in color6, which is 0xe5 instead
     * of 0xd1.
     */
    override val gray46Gray82Gray46Gray90Gray74Gray90 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * This differs from gray17Gray93Gray17Gray38Gray17Gray96 in color4 (0x75, not 0x61) and color5
     * (0x3a, not 0x2c).
     */
    override val gray17Gray93Gray17Gray46Gray23Gray96 = object: ColorSet {
        override val color1 = Color(0xff2c2c2c)
        override val color2 = Color(0xffeeeeee)
        override val color3 = Color(0xff2c2c2c)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xfff5f5f5)
    }

    override val gray74Gray38Gray74WhiteWhiteGray38 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff616161)
    }

    override val gray96Gray11Gray96WhiteWhiteGray17 = object: ColorSet {
        override val color1 = Color(0xfff5f5f5)
        override val color2 = Color(0xff1c1c1c)
        override val color3 = Color(0xfff5f5f5)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff2c2c2c)
    }

    override val solidGray90 = object: ColorSet {
        override val color1 = Color(0xffe5e5e5)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xffe5e5e5)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xffe5e5e5)
    }

    override val gray46Gray46Gray46Gray93Gray82Gray57 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xffeeeeee)
        override val color5 = Color(0xffd1d1d1)
        override val color6 = Color(0xff919191)
    }

    override val gray82Gray38Gray82WhiteWhiteGray38 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff616161)
    }

    /**
     * This set is identical to gray74Gray46Gray74Gray96Gray90Gray57 and is separately defined.
     */
    override val gray74Gray46Gray74Gray96Gray90Gray57Alt = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff919191)
    }

    override val gray38Gray90Gray90Gray96Gray96Gray90 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xffe5e5e5)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xfff5f5f5)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * This set is identical to gray57Gray57Gray74WhiteWhiteGray57 and is separately defined.
     */
    override val gray57Gray57Gray74WhiteWhiteGray57Alt = object: ColorSet {
        override val color1 = Color(0xff919191)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff919191)
    }

    override val gray38Gray82Gray38Gray46Gray38Gray90 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffe5e5e5)
    }

    override val whiteWhiteWhiteGray38Gray23White = object: ColorSet {
        override val color1 = Color(0xffffffff)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xffffffff)
    }

    override val gray46Gray57Gray46Gray38Gray46Gray74 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xff919191)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xffbdbdbd)
    }

    override val gray17Gray90Gray17Gray74Gray38Gray93 = object: ColorSet {
        override val color1 = Color(0xff2c2c2c)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xff2c2c2c)
        override val color4 = Color(0xffbdbdbd)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xffeeeeee)
    }

    override val gray57Gray46Gray57Gray96Gray74Gray38 = object: ColorSet {
        override val color1 = Color(0xff919191)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff919191)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xff616161)
    }

    /**
     * This set is identical to gray96Gray11Gray96WhiteWhiteGray17 and is separately defined.
     */
    override val gray96Gray11Gray96WhiteWhiteGray17Alt = object: ColorSet {
        override val color1 = Color(0xfff5f5f5)
        override val color2 = Color(0xff1c1c1c)
        override val color3 = Color(0xfff5f5f5)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff2c2c2c)
    }

    /**
     * Opaque white in every slot. It differs from solidTransparentWhite only in the alpha byte,
     * 0xff against 0x00.
     */
    override val solidWhite = object: ColorSet {
        override val color1 = Color(0xffffffff)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffffffff)
    }

    override val solidBlack = object: ColorSet {
        // Opaque black in every slot. It differs from solidBlackAlpha80 and solidBlackAlpha60 only
        // in the alpha byte.
        override val color1 = Color(0xff000000)
        override val color2 = Color(0xff000000)
        override val color3 = Color(0xff000000)
        override val color4 = Color(0xff000000)
        override val color5 = Color(0xff000000)
        override val color6 = Color(0xff000000)
    }

    /**
     * color3 is full white while color1 is 0xee. These are two distinct shades, named Gray93 and
     * White.
     */
    override val gray93Gray17WhiteGray96Gray90Gray17 = object: ColorSet {
        override val color1 = Color(0xffeeeeee)
        override val color2 = Color(0xff2c2c2c)
        override val color3 = Color(0xffffffff)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xff2c2c2c)
    }

    /**
     * This differs from gray46Gray46Gray46Gray93Gray82Gray57 in color4 (0xf5, not 0xee), color5
     * (0x91, not 0xd1) and color6 (0x75, not 0x91).
     */
    override val gray46Gray46Gray46Gray96Gray57Gray46 = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xff757575)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xff919191)
        override val color6 = Color(0xff757575)
    }

    /**
     * This differs from gray23Gray82Gray23Gray46Gray23Gray90 only in color1, which is 0x61
     * (Gray38) instead of 0x3a. In this set color1 and color3 do not match.
     */
    override val gray38Gray82Gray23Gray46Gray23Gray90 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffd1d1d1)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff757575)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * This set is identical to gray82Gray46Gray82WhiteWhiteGray46 and is separately defined.
     */
    override val gray82Gray46Gray82WhiteWhiteGray46Alt = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff757575)
    }

    override val gray82Gray46Gray82Gray90Gray74Gray46 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff757575)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xffbdbdbd)
        override val color6 = Color(0xff757575)
    }

    /**
     * These shades are identical to gray23Gray96Gray23Gray57Gray38Gray96 and its Alt. Extra marks
     * a third copy, not a different palette.
     */
    override val gray23Gray96Gray23Gray57Gray38Gray96Extra = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xfff5f5f5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff919191)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xfff5f5f5)
    }

    /**
     * This differs from gray23Gray90Gray23Gray74Gray46Gray93 in color4 (0x61, not 0xbd) and color5
     * (0x3a, not 0x75).
     */
    override val gray23Gray90Gray23Gray38Gray23Gray93 = object: ColorSet {
        override val color1 = Color(0xff3a3a3a)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xff3a3a3a)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff3a3a3a)
        override val color6 = Color(0xffeeeeee)
    }

    override val gray82Gray23Gray82Gray96Gray82Gray38 = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xffd1d1d1)
        override val color6 = Color(0xff616161)
    }

    /**
     * All six slots here come from different bytes except color2 and color6, which are both 0x3a.
     */
    override val gray74Gray23Gray93Gray96Gray38Gray23 = object: ColorSet {
        override val color1 = Color(0xffbdbdbd)
        override val color2 = Color(0xff3a3a3a)
        override val color3 = Color(0xffeeeeee)
        override val color4 = Color(0xfff5f5f5)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xff3a3a3a)
    }

    /**
     * This set is identical to gray82Gray38Gray82WhiteWhiteGray38 and is separately defined.
     */
    override val gray82Gray38Gray82WhiteWhiteGray38Alt = object: ColorSet {
        override val color1 = Color(0xffd1d1d1)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xffd1d1d1)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xff616161)
    }

    /**
     * This set is identical to gray46Gray74Gray74WhiteWhiteGray74 and is separately defined.
     */
    override val gray46Gray74Gray74WhiteWhiteGray74Alt = object: ColorSet {
        override val color1 = Color(0xff757575)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xffbdbdbd)
        override val color4 = Color(0xffffffff)
        override val color5 = Color(0xffffffff)
        override val color6 = Color(0xffbdbdbd)
    }

    override val gray38Gray74Gray38Gray90Gray46Gray82 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffbdbdbd)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xffe5e5e5)
        override val color5 = Color(0xff757575)
        override val color6 = Color(0xffd1d1d1)
    }

    override val solidGray38 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xff616161)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xff616161)
        override val color5 = Color(0xff616161)
        override val color6 = Color(0xff616161)
    }

    /**
     * This differs from gray38Gray90Gray90Gray96Gray96Gray90 in color3 (0x61), color4 (0xee) and
     * color5 (0xe5).
     */
    override val gray38Gray90Gray38Gray93Gray90Gray90 = object: ColorSet {
        override val color1 = Color(0xff616161)
        override val color2 = Color(0xffe5e5e5)
        override val color3 = Color(0xff616161)
        override val color4 = Color(0xffeeeeee)
        override val color5 = Color(0xffe5e5e5)
        override val color6 = Color(0xffe5e5e5)
    }

    /**
     * Pure black 0xff000000 sits in color1 and color3, with color4 (0x1c) and color5 (0x2c) being
     * the near-black grays Gray11 and Gray17.
     */
    override val blackWhiteBlackGray11Gray17White = object: ColorSet {
        override val color1 = Color(0xff000000)
        override val color2 = Color(0xffffffff)
        override val color3 = Color(0xff000000)
        override val color4 = Color(0xff1c1c1c)
        override val color5 = Color(0xff2c2c2c)
        override val color6 = Color(0xffffffff)
    }
}
