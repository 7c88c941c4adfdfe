/*
 * Builds a fixed table of 79 colour sets and hands each one out through a property of the
 * ColorScheme interface, so callers read a colour as PaletteScheme.someSet.colorN and never build
 * one themselves. Each swatch is an anonymous ColorSet that keeps six private Color fields and
 * returns them through six overridden getters. Kotlin creates every swatch, in declaration order,
 * when the object is first accessed. After that nothing changes: the public getters at the end
 * only return the stored instances. Every swatch is returned by exactly one property: three under
 * other names, and the rest as colorSetN for swatchN.
 */
package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/** Fixed colour sets handed out by the theme. */
@Instrumented
public object PaletteScheme: ColorScheme {
  /**
   * Returned by darkSurfaceSet. Color(Long) reads the low 32 bits as 0xAARRGGBB. Any literal from
   * 4278190080 up to 4294967295 therefore has alpha byte 255 and is fully opaque. That holds for
   * every Long literal in this object except those in swatch69, swatch70 and swatch71. Here color1
   * and color3 share 4282006074 and color2 is 4284572001.
   */
  private val swatch1: ColorSet = object : ColorSet {
    // Each private field is computed once, when the object expression runs. Every later read of
    // the matching getter returns this stored Color and builds no new one.
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4284572001L)

    // tertiary repeats primary's literal rather than referring to primary. The two are independent
    // vals, so editing primary alone leaves color3 unchanged. The same holds for every repeated
    // value in every swatch.
    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4294309365L)

    // The getters are listed out of slot order, which has no effect because overrides are matched
    // by name. Every swatch uses the same mapping: color1 primary, color2 secondary, color3
    // tertiary, color4 surface, color5 background, color6 outline.
    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by lightSurfaceSet. Its color1 and color3 reuse swatch1's color2 value (4284572001),
   * and its color5 reuses swatch1's color1 value (4282006074). color4 and color6 equal swatch1's.
   * Editing a shared literal in one of the two swatches does not change the other.
   */
  private val swatch2: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284572001L)

    private val secondary: Color = Color(4287730065L)

    private val tertiary: Color = Color(4284572001L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4294309365L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet3. Only two values are used: 4280032284 in color1 to color3 and 4287730065
   * in color4 to color6. The first value reappears as color4 and color6 of swatch22, swatch26 and
   * swatch28, each written as its own literal.
   */
  private val swatch3: ColorSet = object : ColorSet {
    private val primary: Color = Color(4280032284L)

    private val secondary: Color = Color(4280032284L)

    private val tertiary: Color = Color(4280032284L)

    private val surface: Color = Color(4287730065L)

    private val background: Color = Color(4287730065L)

    private val outline: Color = Color(4287730065L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet4. color1 to color3 share 4293256677, the value that fills every slot of
   * swatch59. color4 and color6 are 4294309365 as in swatch1 and swatch2, and color5 is
   * 4281084972.
   */
  private val swatch4: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293256677L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4293256677L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4294309365L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet5. Callers cannot assume color3 equals color1 here. color1, color2, color4
   * and color6 are all 4281084972, but color3 is 4278190080 and color5 is 4293256677.
   */
  private val swatch5: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281084972L)

    private val secondary: Color = Color(4281084972L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4281084972L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet6. color4 and color6 hold 4294967295, the largest value the 32-bit ARGB
   * layout can hold. swatch35 and swatch57 repeat this set except that their color5 is 4282006074
   * instead of 4278190080.
   */
  private val swatch6: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294309365L)

    private val secondary: Color = Color(4294309365L)

    private val tertiary: Color = Color(4294309365L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet7. Five slots hold 4278190080 and only color5 (4294309365) differs.
   * swatch45, swatch62 and swatch68 have the same shape but use 4294967295 for color5, so the two
   * groups are not interchangeable.
   */
  private val swatch7: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294309365L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet8. Five slots share 4292083719 and only color6 (4294962155) differs. In
   * most swatches color4 equals color6; the exceptions are exactly swatch8 through swatch14 and
   * swatch65.
   */
  private val swatch8: ColorSet = object : ColorSet {
    private val primary: Color = Color(4292083719L)

    private val secondary: Color = Color(4292083719L)

    private val tertiary: Color = Color(4292083719L)

    private val surface: Color = Color(4292083719L)

    private val background: Color = Color(4292083719L)

    private val outline: Color = Color(4294962155L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet9. color1 to color3 share 4293465629, color4 and color5 share 4287759111,
   * and color6 is 4294962155, the same color6 as swatch8 and swatch11. 4287759111 alone fills
   * every slot of swatch66.
   */
  private val swatch9: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293465629L)

    private val secondary: Color = Color(4293465629L)

    private val tertiary: Color = Color(4293465629L)

    private val surface: Color = Color(4287759111L)

    private val background: Color = Color(4287759111L)

    private val outline: Color = Color(4294962155L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet10. Its color1 to color3 value (4287759111) is swatch9's color4 and
   * color5. Its color4 and color5 value (4294947506) is also swatch12's color6 and swatch40's
   * color1. color6 is a separate 4294957786.
   */
  private val swatch10: ColorSet = object : ColorSet {
    private val primary: Color = Color(4287759111L)

    private val secondary: Color = Color(4287759111L)

    private val tertiary: Color = Color(4287759111L)

    private val surface: Color = Color(4294947506L)

    private val background: Color = Color(4294947506L)

    private val outline: Color = Color(4294957786L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet11. color3 (4294957786) differs from color1 and color2 (4294917443); that
   * color3 value is swatch10's color6. color1 and color2 reuse the value that fills all of
   * swatch34, the set behind outlineSet.
   */
  private val swatch11: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294917443L)

    private val secondary: Color = Color(4294917443L)

    private val tertiary: Color = Color(4294957786L)

    private val surface: Color = Color(4285006341L)

    private val background: Color = Color(4285006341L)

    private val outline: Color = Color(4294962155L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet12. It moves swatch11's values into new slots. swatch11's color4 and
   * color5 (4285006341) become color1 to color3 here, and swatch11's color3 (4294957786) becomes
   * color4 and color5. color6 is 4294947506, swatch10's color4 and color5.
   */
  private val swatch12: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285006341L)

    private val secondary: Color = Color(4285006341L)

    private val tertiary: Color = Color(4285006341L)

    private val surface: Color = Color(4294957786L)

    private val background: Color = Color(4294957786L)

    private val outline: Color = Color(4294947506L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet13. color1 and color2 are 4294933118 and color3 is 4294962155, which is
   * also swatch14's color4 and color5. color4 and color5 share 4282384643, a value no other swatch
   * uses.
   */
  private val swatch13: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294933118L)

    private val secondary: Color = Color(4294933118L)

    private val tertiary: Color = Color(4294962155L)

    private val surface: Color = Color(4282384643L)

    private val background: Color = Color(4282384643L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet14. 4280680706 in color1 to color3 appears nowhere else in the object.
   * color4 and color5 are swatch13's color3, and color6 is swatch13's color1 (4294933118).
   */
  private val swatch14: ColorSet = object : ColorSet {
    private val primary: Color = Color(4280680706L)

    private val secondary: Color = Color(4280680706L)

    private val tertiary: Color = Color(4280680706L)

    private val surface: Color = Color(4294962155L)

    private val background: Color = Color(4294962155L)

    private val outline: Color = Color(4294933118L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet15. color2 (4281084972) differs from color1 and color3 (4280032284).
   * color4 and color6 are 4278190080 and color5 is 4294967295, the same arrangement swatch45 uses
   * for those three slots.
   */
  private val swatch15: ColorSet = object : ColorSet {
    private val primary: Color = Color(4280032284L)

    private val secondary: Color = Color(4281084972L)

    private val tertiary: Color = Color(4280032284L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet16. It shares color1 and color3 (4284572001) and color2 (4285887861) with
   * swatch26. The two differ in color4 and color6 (4278190080 here, 4280032284 there) and in
   * color5 (4293256677 here, 4291940817 there).
   */
  private val swatch16: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284572001L)

    private val secondary: Color = Color(4285887861L)

    private val tertiary: Color = Color(4284572001L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet17. color1 to color3 are all 4282006074. color4 and color6 (4281084972)
   * and color5 (4293848814) match swatch30, which differs only by holding 4281084972 in color1 and
   * color3.
   */
  private val swatch17: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4282006074L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293848814L)

    private val outline: Color = Color(4281084972L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet18. It has the shape shared with swatch19 and swatch24: one value in
   * color1 to color3 and 4278190080 in color4 and color6. Here color5 (4294962155) is the color6
   * of swatch8, swatch9 and swatch11.
   */
  private val swatch18: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285006341L)

    private val secondary: Color = Color(4285006341L)

    private val tertiary: Color = Color(4285006341L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294962155L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet19. 4278203474 in color1 to color3 and 4293261055 in color5 both occur
   * only in this swatch, so changing either affects colorSet19 alone.
   */
  private val swatch19: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278203474L)

    private val secondary: Color = Color(4278203474L)

    private val tertiary: Color = Color(4278203474L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4293261055L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet20. swatch27 holds exactly the same six values, but the two are separate
   * objects. These anonymous objects do not override equals, and a Kotlin interface cannot supply
   * an implementation of it. So colorSet20 == colorSet27 is false, and any map or set keyed on
   * them treats the two as different.
   */
  private val swatch20: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4284572001L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4281084972L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet21. Five slots hold 4293848814 and only color5 (4281084972) differs.
   * swatch37 keeps the same color1 to color3 and color5 but uses 4294967295 for color4 and color6.
   */
  private val swatch21: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293848814L)

    private val secondary: Color = Color(4293848814L)

    private val tertiary: Color = Color(4293848814L)

    private val surface: Color = Color(4293848814L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4293848814L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet22. 4278526481 in color1 to color3 and 4294245367 in color5 appear in no
   * other swatch. color4 and color6 repeat swatch3's color1 value, 4280032284.
   */
  private val swatch22: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278526481L)

    private val secondary: Color = Color(4278526481L)

    private val tertiary: Color = Color(4278526481L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4294245367L)

    private val outline: Color = Color(4280032284L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet23. It has the shape of swatch7, with 4281084972 in the five matching
   * slots instead of 4278190080. color5 is 4294309365 in both sets.
   */
  private val swatch23: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281084972L)

    private val secondary: Color = Color(4281084972L)

    private val tertiary: Color = Color(4281084972L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4294309365L)

    private val outline: Color = Color(4281084972L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet24. Its color1 to color3 value (4281541899) and color5 value (4294966261)
   * are unique to this swatch. color4 and color6 use 4278190080, as in swatch18 and swatch19.
   */
  private val swatch24: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281541899L)

    private val secondary: Color = Color(4281541899L)

    private val tertiary: Color = Color(4281541899L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294966261L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet25. color2, color3 and color5 hold one value (4287730065), while color1 is
   * 4285887861. That makes this one of the sets where color3 does not equal color1. color4 and
   * color6 are 4278190080.
   */
  private val swatch25: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285887861L)

    private val secondary: Color = Color(4287730065L)

    private val tertiary: Color = Color(4287730065L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4287730065L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet26. color5 (4291940817) is the color1 and color3 value of swatch29 and
   * swatch41. color4 and color6 are 4280032284, as in swatch28, swatch36 and swatch58.
   */
  private val swatch26: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284572001L)

    private val secondary: Color = Color(4285887861L)

    private val tertiary: Color = Color(4284572001L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4291940817L)

    private val outline: Color = Color(4280032284L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet27. It copies swatch20 value for value but keeps its own literals, so
   * editing one leaves the other unchanged. swatch28 differs from both only by using 4280032284
   * instead of 4281084972 in color4 and color6.
   */
  private val swatch27: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4284572001L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4281084972L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet28. color1 and color3 (4282006074) and color2 (4284572001) form the same
   * trio swatch1 uses. color5 (4293256677) matches swatch20 and swatch27.
   */
  private val swatch28: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4284572001L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4280032284L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet29. color2 (4293256677) differs from color1 and color3 (4291940817).
   * 4284572001 fills color4, color5 and color6, so in this set color4 equals color5 as well as
   * color6.
   */
  private val swatch29: ColorSet = object : ColorSet {
    private val primary: Color = Color(4291940817L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4291940817L)

    private val surface: Color = Color(4284572001L)

    private val background: Color = Color(4284572001L)

    private val outline: Color = Color(4284572001L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet30. 4281084972 fills color1, color3, color4 and color6; only color2 and
   * color5 differ. color2 (4282006074) is the value swatch17 uses for color1 to color3.
   */
  private val swatch30: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281084972L)

    private val secondary: Color = Color(4282006074L)

    private val tertiary: Color = Color(4281084972L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293848814L)

    private val outline: Color = Color(4281084972L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet31. All six slots hold 4282006074, so every read from color1 to color6
   * returns the same value. The other single-value sets are swatch32, swatch33, swatch34,
   * swatch59, swatch66, swatch67, swatch70, swatch71, swatch77, swatch78 and swatch79.
   */
  private val swatch31: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4282006074L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4282006074L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4282006074L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet32. Every slot holds 4294954868. The same value fills color1 to color3 of
   * swatch51 and swatch73, and color5 of swatch53 and swatch74.
   */
  private val swatch32: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294954868L)

    private val secondary: Color = Color(4294954868L)

    private val tertiary: Color = Color(4294954868L)

    private val surface: Color = Color(4294954868L)

    private val background: Color = Color(4294954868L)

    private val outline: Color = Color(4294954868L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet33. Every slot is 4278190080, the smallest packed value whose alpha byte
   * is 0xFF. swatch77 holds the same values in a separate instance.
   */
  private val swatch33: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by outlineSet rather than by a colorSet34 property. Every slot holds 4294917443, a
   * value that also appears in color1 to color3 of swatch38 and in color1 and color2 of swatch11.
   */
  private val swatch34: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294917443L)

    private val secondary: Color = Color(4294917443L)

    private val tertiary: Color = Color(4294917443L)

    private val surface: Color = Color(4294917443L)

    private val background: Color = Color(4294917443L)

    private val outline: Color = Color(4294917443L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet35. It has the same values as swatch57. Both differ from swatch6 only in
   * color5: 4282006074 here, 4278190080 there.
   */
  private val swatch35: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294309365L)

    private val secondary: Color = Color(4294309365L)

    private val tertiary: Color = Color(4294309365L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet36. It is identical in every slot to swatch58. Its color5, 4290624957,
   * appears only in these two sets.
   */
  private val swatch36: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285887861L)

    private val secondary: Color = Color(4285887861L)

    private val tertiary: Color = Color(4285887861L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4290624957L)

    private val outline: Color = Color(4280032284L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet37. color4 and color6 are 4294967295, as in many of the later swatches.
   * color1 to color3 are 4293848814. color5 is 4281084972, the same color5 as swatch4, swatch21
   * and swatch44.
   */
  private val swatch37: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293848814L)

    private val secondary: Color = Color(4293848814L)

    private val tertiary: Color = Color(4293848814L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet38. color5 (4293465629) is swatch9's color1 to color3 value, now in
   * color5, while 4294917443 takes color1 to color3.
   */
  private val swatch38: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294917443L)

    private val secondary: Color = Color(4294917443L)

    private val tertiary: Color = Color(4294917443L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4293465629L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet39. color3 and color5 both hold 4294933118, while color1 and color2 hold
   * 4292083719, the value in five slots of swatch8. color3 therefore differs from color1.
   */
  private val swatch39: ColorSet = object : ColorSet {
    private val primary: Color = Color(4292083719L)

    private val secondary: Color = Color(4292083719L)

    private val tertiary: Color = Color(4294933118L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294933118L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet40. It rearranges swatch39's values. 4292083719 moves to color5,
   * 4294933118 fills color2 and color3, and color1 becomes 4294947506. So color1, color2 and
   * color5 are three different values here.
   */
  private val swatch40: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294947506L)

    private val secondary: Color = Color(4294933118L)

    private val tertiary: Color = Color(4294933118L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4292083719L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet41. color1 to color3 share 4291940817. color4 and color6 are 4287730065,
   * swatch3's color4 to color6 value. color5 is 4285887861, swatch25's color1.
   */
  private val swatch41: ColorSet = object : ColorSet {
    private val primary: Color = Color(4291940817L)

    private val secondary: Color = Color(4291940817L)

    private val tertiary: Color = Color(4291940817L)

    private val surface: Color = Color(4287730065L)

    private val background: Color = Color(4285887861L)

    private val outline: Color = Color(4287730065L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet42. 4278222018 in color1 to color3 appears only here. color5 is
   * 4280032284, the same color5 as swatch46 and swatch69.
   */
  private val swatch42: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278222018L)

    private val secondary: Color = Color(4278222018L)

    private val tertiary: Color = Color(4278222018L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4280032284L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet43. color3 and color5 share 4278227430 while color1 and color2 are
   * 4278210170, so color3 differs from color1. swatch44 reuses 4278227430 for its color2 and
   * color3.
   */
  private val swatch43: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278210170L)

    private val secondary: Color = Color(4278210170L)

    private val tertiary: Color = Color(4278227430L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4278227430L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet44. color1 (4286632191) is unique to this set and differs from color2 and
   * color3 (4278227430). color5 is 4281084972.
   */
  private val swatch44: ColorSet = object : ColorSet {
    private val primary: Color = Color(4286632191L)

    private val secondary: Color = Color(4278227430L)

    private val tertiary: Color = Color(4278227430L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet45. swatch62 and swatch68 repeat it exactly, but all three are separate
   * instances. Reference comparisons between colorSet45, colorSet62 and colorSet68 are therefore
   * false, even though every colour read from them matches.
   */
  private val swatch45: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet46. It differs from swatch79 only in color5 (4280032284 here), so its
   * other five slots equal swatch79's single value.
   */
  private val swatch46: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294967295L)

    private val secondary: Color = Color(4294967295L)

    private val tertiary: Color = Color(4294967295L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4280032284L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet47. It has the same six values as swatch60. color5 (4284572001) is the
   * color1 of swatch2, swatch16 and swatch26.
   */
  private val swatch47: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293256677L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4293256677L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4284572001L)

    private val outline: Color = Color(4294309365L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet48. 4284334985 in color1 to color3 and 4279469637 in color5 are unique to
   * this set. color4 and color6 repeat the 4294309365 used by swatch1, swatch2, swatch4 and
   * swatch47.
   */
  private val swatch48: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284334985L)

    private val secondary: Color = Color(4284334985L)

    private val tertiary: Color = Color(4284334985L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4279469637L)

    private val outline: Color = Color(4294309365L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet49. It pairs with swatch50: here color1 and color2 are 4279334461, and
   * color3 and color5 are 4288929212. swatch50 instead puts 4288929212 in color1 to color3 and
   * 4279334461 in color5.
   */
  private val swatch49: ColorSet = object : ColorSet {
    private val primary: Color = Color(4279334461L)

    private val secondary: Color = Color(4279334461L)

    private val tertiary: Color = Color(4288929212L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4288929212L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet50, the first public getter below. It shares color3 (4288929212), color4
   * and color6 with swatch49, and differs from it in color1, color2 and color5.
   */
  private val swatch50: ColorSet = object : ColorSet {
    private val primary: Color = Color(4288929212L)

    private val secondary: Color = Color(4288929212L)

    private val tertiary: Color = Color(4288929212L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4279334461L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet51, and swatch73 is an exact copy. swatch53 and swatch74 swap its two main
   * values, putting 4289954599 in color1 to color3 and 4294954868 in color5.
   */
  private val swatch51: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294954868L)

    private val secondary: Color = Color(4294954868L)

    private val tertiary: Color = Color(4294954868L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4289954599L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet52, and swatch76 is an exact copy. color5 repeats the color1 to color3
   * value 4294949688, so color1, color2, color3 and color5 are all equal and only color4 and
   * color6 differ.
   */
  private val swatch52: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294949688L)

    private val secondary: Color = Color(4294949688L)

    private val tertiary: Color = Color(4294949688L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294949688L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet53. It is swatch51 with the color1 to color3 and color5 values swapped,
   * and swatch74 copies it exactly.
   */
  private val swatch53: ColorSet = object : ColorSet {
    private val primary: Color = Color(4289954599L)

    private val secondary: Color = Color(4289954599L)

    private val tertiary: Color = Color(4289954599L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294954868L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet54. color3 and color5 hold 4294960303 while color1 and color2 hold
   * 4284893974. swatch55 and swatch75 flip the split, with 4294960303 in color1 to color3 and
   * 4284893974 in color5.
   */
  private val swatch54: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284893974L)

    private val secondary: Color = Color(4284893974L)

    private val tertiary: Color = Color(4294960303L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294960303L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet55, and swatch75 is an exact copy. swatch56 uses its color1 to color3
   * value as its own color5.
   */
  private val swatch55: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294960303L)

    private val secondary: Color = Color(4294960303L)

    private val tertiary: Color = Color(4294960303L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4284893974L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet56. color1 to color3 use swatch53's 4289954599 and color5 uses swatch55's
   * 4294960303. color4 and color6 are 4287730065 rather than the 4294967295 found in both of those
   * swatches.
   */
  private val swatch56: ColorSet = object : ColorSet {
    private val primary: Color = Color(4289954599L)

    private val secondary: Color = Color(4289954599L)

    private val tertiary: Color = Color(4289954599L)

    private val surface: Color = Color(4287730065L)

    private val background: Color = Color(4294960303L)

    private val outline: Color = Color(4287730065L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet57 and identical to swatch35. Because each swatch is its own object,
   * changing a literal here does not carry over to colorSet35.
   */
  private val swatch57: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294309365L)

    private val secondary: Color = Color(4294309365L)

    private val tertiary: Color = Color(4294309365L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet58 and identical to swatch36, including the color5 value 4290624957 that
   * no other set uses.
   */
  private val swatch58: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285887861L)

    private val secondary: Color = Color(4285887861L)

    private val tertiary: Color = Color(4285887861L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4290624957L)

    private val outline: Color = Color(4280032284L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet59. Every slot holds 4293256677, the value swatch4, swatch47 and swatch60
   * use for color1 to color3.
   */
  private val swatch59: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293256677L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4293256677L)

    private val surface: Color = Color(4293256677L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4293256677L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet60 and equal in every slot to swatch47, yet a distinct instance from it.
   */
  private val swatch60: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293256677L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4293256677L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4284572001L)

    private val outline: Color = Color(4294309365L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet61. color5 equals color1 to color3 (4294967295), and only color4 and
   * color6 (4281084972) differ. swatch46 and swatch79 instead keep 4294967295 in color4 and
   * color6.
   */
  private val swatch61: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294967295L)

    private val secondary: Color = Color(4294967295L)

    private val tertiary: Color = Color(4294967295L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4281084972L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet62. It has the same values as swatch45 and swatch68 and is a separate
   * instance from both.
   */
  private val swatch62: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet63. color4 and color6 carry 4282006074, the value swatch31 uses in every
   * slot, and color5 is 4278190080. color1 to color3 are 4280032284, as in swatch3.
   */
  private val swatch63: ColorSet = object : ColorSet {
    private val primary: Color = Color(4280032284L)

    private val secondary: Color = Color(4280032284L)

    private val tertiary: Color = Color(4280032284L)

    private val surface: Color = Color(4282006074L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4282006074L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet64. color5 equals color1 to color3 (4281084972), so only color4 and color6
   * (4287730065) differ from the rest.
   */
  private val swatch64: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281084972L)

    private val secondary: Color = Color(4281084972L)

    private val tertiary: Color = Color(4281084972L)

    private val surface: Color = Color(4287730065L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4287730065L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet65. Five slots are 4294967295 and only color6 is 4292083719. That makes it
   * the only set from swatch15 onward whose color4 and color6 differ.
   */
  private val swatch65: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294967295L)

    private val secondary: Color = Color(4294967295L)

    private val tertiary: Color = Color(4294967295L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4292083719L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet66. Every slot holds 4287759111, the value swatch9 holds in color4 and
   * color5 and swatch10 holds in color1 to color3.
   */
  private val swatch66: ColorSet = object : ColorSet {
    private val primary: Color = Color(4287759111L)

    private val secondary: Color = Color(4287759111L)

    private val tertiary: Color = Color(4287759111L)

    private val surface: Color = Color(4287759111L)

    private val background: Color = Color(4287759111L)

    private val outline: Color = Color(4287759111L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet67. Every slot holds 4285006341. The same value is swatch11's color4 and
   * color5, and the color1 to color3 of swatch12 and swatch18.
   */
  private val swatch67: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285006341L)

    private val secondary: Color = Color(4285006341L)

    private val tertiary: Color = Color(4285006341L)

    private val surface: Color = Color(4285006341L)

    private val background: Color = Color(4285006341L)

    private val outline: Color = Color(4285006341L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet68. It is the third instance holding the swatch45 values.
   */
  private val swatch68: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet69. 3841982464 is below 4278190080, so its alpha byte is 3841982464 /
   * 16777216 = 229 (0xE5), an opacity of about 0.90. Five slots use it, while color5 (4280032284)
   * stays fully opaque.
   */
  private val swatch69: ColorSet = object : ColorSet {
    private val primary: Color = Color(3841982464L)

    private val secondary: Color = Color(3841982464L)

    private val tertiary: Color = Color(3841982464L)

    private val surface: Color = Color(3841982464L)

    private val background: Color = Color(4280032284L)

    private val outline: Color = Color(3841982464L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet70. 3422552064 / 16777216 = 204 (0xCC) with no remainder, so every slot
   * has alpha 0.8. It differs from swatch71 only in that alpha byte, and anything drawn with it
   * blends with what lies underneath.
   */
  private val swatch70: ColorSet = object : ColorSet {
    private val primary: Color = Color(3422552064L)

    private val secondary: Color = Color(3422552064L)

    private val tertiary: Color = Color(3422552064L)

    private val surface: Color = Color(3422552064L)

    private val background: Color = Color(3422552064L)

    private val outline: Color = Color(3422552064L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet71. 2566914048 / 16777216 = 153 (0x99), an alpha of 0.6, the most
   * transparent of the Long-based sets. Across swatch69, swatch70 and swatch71 the alpha byte
   * steps down from 229 to 204 to 153.
   */
  private val swatch71: ColorSet = object : ColorSet {
    private val primary: Color = Color(2566914048L)

    private val secondary: Color = Color(2566914048L)

    private val tertiary: Color = Color(2566914048L)

    private val surface: Color = Color(2566914048L)

    private val background: Color = Color(2566914048L)

    private val outline: Color = Color(2566914048L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet72. color1 to color3 are 4293848814, color4 and color6 are 4293256677, and
   * color5 is 4282006074. The same 4282006074 is the color5 of swatch35 and swatch57.
   */
  private val swatch72: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293848814L)

    private val secondary: Color = Color(4293848814L)

    private val tertiary: Color = Color(4293848814L)

    private val surface: Color = Color(4293256677L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4293256677L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet73. It has the same values as swatch51 but is a separate instance, so an
   * edit to swatch51 does not reach it.
   */
  private val swatch73: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294954868L)

    private val secondary: Color = Color(4294954868L)

    private val tertiary: Color = Color(4294954868L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4289954599L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet74. It has the same values as swatch53 and is kept as its own instance
   * with its own literals.
   */
  private val swatch74: ColorSet = object : ColorSet {
    private val primary: Color = Color(4289954599L)

    private val secondary: Color = Color(4289954599L)

    private val tertiary: Color = Color(4289954599L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294954868L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet75. It has the same values as swatch55; editing either one leaves the
   * other as it is.
   */
  private val swatch75: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294960303L)

    private val secondary: Color = Color(4294960303L)

    private val tertiary: Color = Color(4294960303L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4284893974L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet76. It has the same values as swatch52 and is a separate object, so it is
   * not equal to colorSet52 by reference.
   */
  private val swatch76: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294949688L)

    private val secondary: Color = Color(4294949688L)

    private val tertiary: Color = Color(4294949688L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294949688L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet77. It has the same values as swatch33, with 4278190080 in every slot,
   * held in a distinct instance.
   */
  private val swatch77: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4278190080L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet78. 16777215 fits in an Int, so the Color(Int) overload is chosen instead
   * of Color(Long). That overload also reads 0xAARRGGBB. Since 16777215 is 0x00FFFFFF, the alpha
   * byte is 0 and all six slots are fully transparent whatever their colour bytes. Writing
   * 16777215L would give the same packed value.
   */
  private val swatch78: ColorSet = object : ColorSet {
    private val primary: Color = Color(16777215)

    private val secondary: Color = Color(16777215)

    private val tertiary: Color = Color(16777215)

    private val surface: Color = Color(16777215)

    private val background: Color = Color(16777215)

    private val outline: Color = Color(16777215)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Returned by colorSet79. Every slot is 4294967295 (2^32 − 1), the top of the range Color(Long)
   * reads, so all four bytes, alpha included, are 0xFF.
   */
  private val swatch79: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294967295L)

    private val secondary: Color = Color(4294967295L)

    private val tertiary: Color = Color(4294967295L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4294967295L)

    public override val color5: Color get() = background

    public override val color2: Color get() = secondary

    public override val color3: Color get() = tertiary

    public override val color6: Color get() = outline

    public override val color4: Color get() = surface

    public override val color1: Color get() = primary
  }

  /**
   * Each public property has a custom getter and no backing field, so every read returns the
   * swatch instance stored above and never a new one. The properties are in no numeric order,
   * which has no effect because each overrides its ColorScheme member by name.
   */
  public override val colorSet50: ColorSet get() = swatch50

  /**
   * outlineSet returns swatch34, where every slot holds one colour, so callers get that value
   * whichever of color1 to color6 they read.
   */
  public override val outlineSet: ColorSet get() = swatch34

  public override val colorSet56: ColorSet get() = swatch56

  public override val colorSet76: ColorSet get() = swatch76

  public override val colorSet72: ColorSet get() = swatch72

  public override val colorSet47: ColorSet get() = swatch47

  /**
   * lightSurfaceSet returns swatch2. Together with outlineSet and darkSurfaceSet, it is one of the
   * three properties not named colorSet plus its swatch number.
   */
  public override val lightSurfaceSet: ColorSet get() = swatch2

  public override val colorSet63: ColorSet get() = swatch63

  public override val colorSet43: ColorSet get() = swatch43

  public override val colorSet15: ColorSet get() = swatch15

  public override val colorSet54: ColorSet get() = swatch54

  public override val colorSet49: ColorSet get() = swatch49

  public override val colorSet22: ColorSet get() = swatch22

  public override val colorSet33: ColorSet get() = swatch33

  /**
   * colorSet69, colorSet70 and colorSet71 are the only properties whose Long colours have an alpha
   * byte below 255.
   */
  public override val colorSet69: ColorSet get() = swatch69

  public override val colorSet58: ColorSet get() = swatch58

  /**
   * darkSurfaceSet returns swatch1. Its color5 is 4278190080, while lightSurfaceSet's color5 is
   * 4282006074, which is swatch1's color1.
   */
  public override val darkSurfaceSet: ColorSet get() = swatch1

  public override val colorSet5: ColorSet get() = swatch5

  public override val colorSet65: ColorSet get() = swatch65

  public override val colorSet7: ColorSet get() = swatch7

  public override val colorSet13: ColorSet get() = swatch13

  public override val colorSet38: ColorSet get() = swatch38

  public override val colorSet46: ColorSet get() = swatch46

  public override val colorSet70: ColorSet get() = swatch70

  public override val colorSet32: ColorSet get() = swatch32

  public override val colorSet53: ColorSet get() = swatch53

  public override val colorSet28: ColorSet get() = swatch28

  public override val colorSet24: ColorSet get() = swatch24

  public override val colorSet18: ColorSet get() = swatch18

  public override val colorSet68: ColorSet get() = swatch68

  /**
   * colorSet78 returns the only set built with Color(Int), and every slot in it is fully
   * transparent.
   */
  public override val colorSet78: ColorSet get() = swatch78

  public override val colorSet64: ColorSet get() = swatch64

  public override val colorSet57: ColorSet get() = swatch57

  public override val colorSet51: ColorSet get() = swatch51

  public override val colorSet42: ColorSet get() = swatch42

  public override val colorSet14: ColorSet get() = swatch14

  public override val colorSet62: ColorSet get() = swatch62

  public override val colorSet4: ColorSet get() = swatch4

  public override val colorSet35: ColorSet get() = swatch35

  public override val colorSet39: ColorSet get() = swatch39

  public override val colorSet67: ColorSet get() = swatch67

  public override val colorSet71: ColorSet get() = swatch71

  public override val colorSet31: ColorSet get() = swatch31

  public override val colorSet73: ColorSet get() = swatch73

  /**
   * colorSet27 and colorSet20 return different objects holding the same six colours.
   */
  public override val colorSet27: ColorSet get() = swatch27

  public override val colorSet12: ColorSet get() = swatch12

  public override val colorSet3: ColorSet get() = swatch3

  public override val colorSet23: ColorSet get() = swatch23

  public override val colorSet44: ColorSet get() = swatch44

  public override val colorSet6: ColorSet get() = swatch6

  public override val colorSet59: ColorSet get() = swatch59

  public override val colorSet25: ColorSet get() = swatch25

  public override val colorSet55: ColorSet get() = swatch55

  public override val colorSet48: ColorSet get() = swatch48

  public override val colorSet60: ColorSet get() = swatch60

  public override val colorSet52: ColorSet get() = swatch52

  public override val colorSet16: ColorSet get() = swatch16

  public override val colorSet61: ColorSet get() = swatch61

  public override val colorSet36: ColorSet get() = swatch36

  public override val colorSet30: ColorSet get() = swatch30

  public override val colorSet9: ColorSet get() = swatch9

  public override val colorSet37: ColorSet get() = swatch37

  public override val colorSet79: ColorSet get() = swatch79

  public override val colorSet77: ColorSet get() = swatch77

  public override val colorSet21: ColorSet get() = swatch21

  public override val colorSet8: ColorSet get() = swatch8

  public override val colorSet17: ColorSet get() = swatch17

  public override val colorSet40: ColorSet get() = swatch40

  public override val colorSet41: ColorSet get() = swatch41

  public override val colorSet19: ColorSet get() = swatch19

  public override val colorSet20: ColorSet get() = swatch20

  public override val colorSet29: ColorSet get() = swatch29

  public override val colorSet11: ColorSet get() = swatch11

  public override val colorSet75: ColorSet get() = swatch75

  public override val colorSet74: ColorSet get() = swatch74

  public override val colorSet26: ColorSet get() = swatch26

  public override val colorSet66: ColorSet get() = swatch66

  public override val colorSet10: ColorSet get() = swatch10

  /**
   * colorSet45 is one of three properties, with colorSet62 and colorSet68, that return different
   * instances holding the same values.
   */
  public override val colorSet45: ColorSet get() = swatch45
}
