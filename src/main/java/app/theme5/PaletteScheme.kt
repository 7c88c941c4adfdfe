package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/** Fixed colour sets handed out by the theme. */
@Instrumented
public object PaletteScheme: ColorScheme {
  /**
   * Each swatch is an anonymous ColorSet built once, when PaletteScheme is first initialised, and
   * then shared by every caller. The six private vals hold the colours; the overrides only return
   * them, so a call never allocates. Any Long of 4278190080 (0xFF000000) or above has an alpha
   * byte of 0xFF and is fully opaque. Every literal in this file is in that range except those in
   * swatch69, swatch70, swatch71 and swatch78.
   */
  private val swatch1: ColorSet = object : ColorSet {
    // Within one set, equal roles are separate literals. Here primary and tertiary repeat one
    // value, and surface and outline repeat another. Editing one field leaves its twin unchanged,
    // so both must be edited to keep them equal.
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4284572001L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4294309365L)

    // 4278190080 is 0xFF000000, opaque black. It recurs below as background, surface or outline in
    // many sets.
    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4294309365L)

    // The getters are listed in a different order from the fields. Each one returns the field of
    // the same name, so reordering either list changes nothing.
    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch2: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284572001L)

    private val secondary: Color = Color(4287730065L)

    private val tertiary: Color = Color(4284572001L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4294309365L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Primary, secondary and tertiary share one value; surface, background and outline share
   * another. The set therefore has exactly two colours.
   */
  private val swatch3: ColorSet = object : ColorSet {
    private val primary: Color = Color(4280032284L)

    private val secondary: Color = Color(4280032284L)

    private val tertiary: Color = Color(4280032284L)

    private val surface: Color = Color(4287730065L)

    private val background: Color = Color(4287730065L)

    private val outline: Color = Color(4287730065L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch4: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293256677L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4293256677L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4294309365L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Tertiary (opaque black) breaks from primary and secondary, unlike most sets, where those three
   * share a value.
   */
  private val swatch5: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281084972L)

    private val secondary: Color = Color(4281084972L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4281084972L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Surface and outline are opaque white (4294967295) while background is opaque black, so these
   * three roles sit at opposite ends of the range.
   */
  private val swatch6: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294309365L)

    private val secondary: Color = Color(4294309365L)

    private val tertiary: Color = Color(4294309365L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch7: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294309365L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Five roles share 4292083719; outline alone takes 4294962155. Only an outline can separate
   * anything in this set from its background.
   */
  private val swatch8: ColorSet = object : ColorSet {
    private val primary: Color = Color(4292083719L)

    private val secondary: Color = Color(4292083719L)

    private val tertiary: Color = Color(4292083719L)

    private val surface: Color = Color(4292083719L)

    private val background: Color = Color(4292083719L)

    private val outline: Color = Color(4294962155L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch9: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293465629L)

    private val secondary: Color = Color(4293465629L)

    private val tertiary: Color = Color(4293465629L)

    private val surface: Color = Color(4287759111L)

    private val background: Color = Color(4287759111L)

    private val outline: Color = Color(4294962155L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Outline (4294957786) differs from the shared surface and background (4294947506). That outline
   * value is also swatch11's tertiary and swatch12's surface and background.
   */
  private val swatch10: ColorSet = object : ColorSet {
    private val primary: Color = Color(4287759111L)

    private val secondary: Color = Color(4287759111L)

    private val tertiary: Color = Color(4287759111L)

    private val surface: Color = Color(4294947506L)

    private val background: Color = Color(4294947506L)

    private val outline: Color = Color(4294957786L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Tertiary (4294957786) is set apart from primary and secondary. Surface and background share
   * 4285006341, which fills every role in swatch67.
   */
  private val swatch11: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294917443L)

    private val secondary: Color = Color(4294917443L)

    private val tertiary: Color = Color(4294957786L)

    private val surface: Color = Color(4285006341L)

    private val background: Color = Color(4285006341L)

    private val outline: Color = Color(4294962155L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Outline (4294947506) is the shared surface and background of swatch10. Surface and background
   * here equal swatch10's outline.
   */
  private val swatch12: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285006341L)

    private val secondary: Color = Color(4285006341L)

    private val tertiary: Color = Color(4285006341L)

    private val surface: Color = Color(4294957786L)

    private val background: Color = Color(4294957786L)

    private val outline: Color = Color(4294947506L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Tertiary and outline each differ from the shared primary and secondary. Surface and background
   * share 4282384643, a value no other set uses.
   */
  private val swatch13: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294933118L)

    private val secondary: Color = Color(4294933118L)

    private val tertiary: Color = Color(4294962155L)

    private val surface: Color = Color(4282384643L)

    private val background: Color = Color(4282384643L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Outline (4294933118) is the primary of swatch13, and surface and background here equal
   * swatch13's tertiary.
   */
  private val swatch14: ColorSet = object : ColorSet {
    private val primary: Color = Color(4280680706L)

    private val secondary: Color = Color(4280680706L)

    private val tertiary: Color = Color(4280680706L)

    private val surface: Color = Color(4294962155L)

    private val background: Color = Color(4294962155L)

    private val outline: Color = Color(4294933118L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Secondary (4281084972) differs from primary and tertiary. Background is opaque white; surface
   * and outline are opaque black.
   */
  private val swatch15: ColorSet = object : ColorSet {
    private val primary: Color = Color(4280032284L)

    private val secondary: Color = Color(4281084972L)

    private val tertiary: Color = Color(4280032284L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch16: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284572001L)

    private val secondary: Color = Color(4285887861L)

    private val tertiary: Color = Color(4284572001L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch17: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4282006074L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293848814L)

    private val outline: Color = Color(4281084972L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch18: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285006341L)

    private val secondary: Color = Color(4285006341L)

    private val tertiary: Color = Color(4285006341L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294962155L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch19: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278203474L)

    private val secondary: Color = Color(4278203474L)

    private val tertiary: Color = Color(4278203474L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4293261055L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch20: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4284572001L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4281084972L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch21: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293848814L)

    private val secondary: Color = Color(4293848814L)

    private val tertiary: Color = Color(4293848814L)

    private val surface: Color = Color(4293848814L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4293848814L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch22: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278526481L)

    private val secondary: Color = Color(4278526481L)

    private val tertiary: Color = Color(4278526481L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4294245367L)

    private val outline: Color = Color(4280032284L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch23: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281084972L)

    private val secondary: Color = Color(4281084972L)

    private val tertiary: Color = Color(4281084972L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4294309365L)

    private val outline: Color = Color(4281084972L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch24: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281541899L)

    private val secondary: Color = Color(4281541899L)

    private val tertiary: Color = Color(4281541899L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294966261L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Secondary, tertiary and background all hold 4287730065, so only primary, surface and outline
   * differ from the background.
   */
  private val swatch25: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285887861L)

    private val secondary: Color = Color(4287730065L)

    private val tertiary: Color = Color(4287730065L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4287730065L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch26: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284572001L)

    private val secondary: Color = Color(4285887861L)

    private val tertiary: Color = Color(4284572001L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4291940817L)

    private val outline: Color = Color(4280032284L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Holds the same six values as swatch20 but is a separate object. Neither overrides equals, so
   * getTone45() and getTone71() compare unequal by reference even though every colour matches.
   * Editing one does not change the other.
   */
  private val swatch27: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4284572001L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4281084972L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Differs from swatch20 and swatch27 only in surface and outline (4280032284 instead of
   * 4281084972). An edit meant for all three must be repeated here.
   */
  private val swatch28: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4284572001L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4280032284L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch29: ColorSet = object : ColorSet {
    private val primary: Color = Color(4291940817L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4291940817L)

    private val surface: Color = Color(4284572001L)

    private val background: Color = Color(4284572001L)

    private val outline: Color = Color(4284572001L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch30: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281084972L)

    private val secondary: Color = Color(4282006074L)

    private val tertiary: Color = Color(4281084972L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4293848814L)

    private val outline: Color = Color(4281084972L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * All six roles hold one value, 4282006074, so no role in this set contrasts with another. The
   * same value is primary in swatch1, swatch20, swatch27 and swatch28.
   */
  private val swatch31: ColorSet = object : ColorSet {
    private val primary: Color = Color(4282006074L)

    private val secondary: Color = Color(4282006074L)

    private val tertiary: Color = Color(4282006074L)

    private val surface: Color = Color(4282006074L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4282006074L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * All six roles hold 4294954868, so no role contrasts with another.
   */
  private val swatch32: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294954868L)

    private val secondary: Color = Color(4294954868L)

    private val tertiary: Color = Color(4294954868L)

    private val surface: Color = Color(4294954868L)

    private val background: Color = Color(4294954868L)

    private val outline: Color = Color(4294954868L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * All six roles are opaque black, so no role contrasts with another.
   */
  private val swatch33: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * All six roles hold 4294917443, so no role contrasts with another. The same value is primary in
   * swatch11 and swatch38.
   */
  private val swatch34: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294917443L)

    private val secondary: Color = Color(4294917443L)

    private val tertiary: Color = Color(4294917443L)

    private val surface: Color = Color(4294917443L)

    private val background: Color = Color(4294917443L)

    private val outline: Color = Color(4294917443L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch35: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294309365L)

    private val secondary: Color = Color(4294309365L)

    private val tertiary: Color = Color(4294309365L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch36: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285887861L)

    private val secondary: Color = Color(4285887861L)

    private val tertiary: Color = Color(4285887861L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4290624957L)

    private val outline: Color = Color(4280032284L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch37: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293848814L)

    private val secondary: Color = Color(4293848814L)

    private val tertiary: Color = Color(4293848814L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch38: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294917443L)

    private val secondary: Color = Color(4294917443L)

    private val tertiary: Color = Color(4294917443L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4293465629L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Tertiary equals background (4294933118), so those two roles do not contrast. Surface and
   * outline are opaque white.
   */
  private val swatch39: ColorSet = object : ColorSet {
    private val primary: Color = Color(4292083719L)

    private val secondary: Color = Color(4292083719L)

    private val tertiary: Color = Color(4294933118L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294933118L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch40: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294947506L)

    private val secondary: Color = Color(4294933118L)

    private val tertiary: Color = Color(4294933118L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4292083719L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch41: ColorSet = object : ColorSet {
    private val primary: Color = Color(4291940817L)

    private val secondary: Color = Color(4291940817L)

    private val tertiary: Color = Color(4291940817L)

    private val surface: Color = Color(4287730065L)

    private val background: Color = Color(4285887861L)

    private val outline: Color = Color(4287730065L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch42: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278222018L)

    private val secondary: Color = Color(4278222018L)

    private val tertiary: Color = Color(4278222018L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4280032284L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Tertiary equals background (4278227430), so those two roles do not contrast. Primary and
   * secondary share a separate value.
   */
  private val swatch43: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278210170L)

    private val secondary: Color = Color(4278210170L)

    private val tertiary: Color = Color(4278227430L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4278227430L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Primary (4286632191) appears in no other set. Secondary and tertiary share swatch43's
   * background value.
   */
  private val swatch44: ColorSet = object : ColorSet {
    private val primary: Color = Color(4286632191L)

    private val secondary: Color = Color(4278227430L)

    private val tertiary: Color = Color(4278227430L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch45: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch46: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294967295L)

    private val secondary: Color = Color(4294967295L)

    private val tertiary: Color = Color(4294967295L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4280032284L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch47: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293256677L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4293256677L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4284572001L)

    private val outline: Color = Color(4294309365L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch48: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284334985L)

    private val secondary: Color = Color(4284334985L)

    private val tertiary: Color = Color(4284334985L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4279469637L)

    private val outline: Color = Color(4294309365L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Mirrors swatch50: this set's primary and secondary are that set's background, and this set's
   * background is that set's primary. Tertiary equals background here, so the two roles cannot be
   * told apart in this set.
   */
  private val swatch49: ColorSet = object : ColorSet {
    private val primary: Color = Color(4279334461L)

    private val secondary: Color = Color(4279334461L)

    private val tertiary: Color = Color(4288929212L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4288929212L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Primary, secondary and tertiary take the value that swatch49 uses as its background, and this
   * background is swatch49's primary.
   */
  private val swatch50: ColorSet = object : ColorSet {
    private val primary: Color = Color(4288929212L)

    private val secondary: Color = Color(4288929212L)

    private val tertiary: Color = Color(4288929212L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4279334461L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Same six values as swatch73, but a distinct instance. getTone34() and getTone44() are
   * therefore not equal by reference, and an edit here does not reach getTone44.
   */
  private val swatch51: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294954868L)

    private val secondary: Color = Color(4294954868L)

    private val tertiary: Color = Color(4294954868L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4289954599L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Same values as swatch76 (getTone4); this set backs getTone56. Primary and background share
   * 4294949688, so only surface and outline differ from the main colour.
   */
  private val swatch52: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294949688L)

    private val secondary: Color = Color(4294949688L)

    private val tertiary: Color = Color(4294949688L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294949688L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Same values as swatch74. getTone26 and getTone75 return different objects with equal colours.
   * It also mirrors swatch51: that set's primary is this set's background and the other way round.
   */
  private val swatch53: ColorSet = object : ColorSet {
    private val primary: Color = Color(4289954599L)

    private val secondary: Color = Color(4289954599L)

    private val tertiary: Color = Color(4289954599L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294954868L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Paired with swatch55 with primary and background swapped. Tertiary equals background here, as
   * in swatch49, so tertiary does not contrast with background.
   */
  private val swatch54: ColorSet = object : ColorSet {
    private val primary: Color = Color(4284893974L)

    private val secondary: Color = Color(4284893974L)

    private val tertiary: Color = Color(4294960303L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294960303L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Same values as swatch75, reached through getTone53 while swatch75 is reached through
   * getTone74. It mirrors swatch54 by swapping primary and background, but tertiary differs: here
   * it follows primary, while in swatch54 it follows background.
   */
  private val swatch55: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294960303L)

    private val secondary: Color = Color(4294960303L)

    private val tertiary: Color = Color(4294960303L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4284893974L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch56: ColorSet = object : ColorSet {
    private val primary: Color = Color(4289954599L)

    private val secondary: Color = Color(4289954599L)

    private val tertiary: Color = Color(4289954599L)

    private val surface: Color = Color(4287730065L)

    private val background: Color = Color(4294960303L)

    private val outline: Color = Color(4287730065L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Same values as swatch35. getTone33 and getTone39 return distinct instances that do not compare
   * equal by reference.
   */
  private val swatch57: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294309365L)

    private val secondary: Color = Color(4294309365L)

    private val tertiary: Color = Color(4294309365L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Same values as swatch36. getTone16 and getTone59 return distinct instances that do not compare
   * equal by reference.
   */
  private val swatch58: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285887861L)

    private val secondary: Color = Color(4285887861L)

    private val tertiary: Color = Color(4285887861L)

    private val surface: Color = Color(4280032284L)

    private val background: Color = Color(4290624957L)

    private val outline: Color = Color(4280032284L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * All six roles hold 4293256677, so no role contrasts with another.
   */
  private val swatch59: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293256677L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4293256677L)

    private val surface: Color = Color(4293256677L)

    private val background: Color = Color(4293256677L)

    private val outline: Color = Color(4293256677L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Same values as swatch47. getTone55 and getTone6 return distinct instances that do not compare
   * equal by reference.
   */
  private val swatch60: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293256677L)

    private val secondary: Color = Color(4293256677L)

    private val tertiary: Color = Color(4293256677L)

    private val surface: Color = Color(4294309365L)

    private val background: Color = Color(4284572001L)

    private val outline: Color = Color(4294309365L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Primary, secondary, tertiary and background are all opaque white. Only surface and outline
   * (4281084972) differ, so primary content on background has no contrast.
   */
  private val swatch61: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294967295L)

    private val secondary: Color = Color(4294967295L)

    private val tertiary: Color = Color(4294967295L)

    private val surface: Color = Color(4281084972L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4281084972L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Same values as swatch45 and swatch68: black in every role but a white background (4294967295 =
   * 0xFFFFFFFF). getTone37, getTone79 and getTone30 return three different objects with identical
   * colours.
   */
  private val swatch62: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch63: ColorSet = object : ColorSet {
    private val primary: Color = Color(4280032284L)

    private val secondary: Color = Color(4280032284L)

    private val tertiary: Color = Color(4280032284L)

    private val surface: Color = Color(4282006074L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4282006074L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Background equals primary, secondary and tertiary (4281084972). Only surface and outline
   * (4287730065) differ from it.
   */
  private val swatch64: ColorSet = object : ColorSet {
    private val primary: Color = Color(4281084972L)

    private val secondary: Color = Color(4281084972L)

    private val tertiary: Color = Color(4281084972L)

    private val surface: Color = Color(4287730065L)

    private val background: Color = Color(4281084972L)

    private val outline: Color = Color(4287730065L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * White in every role but outline. Outline takes 4292083719, the value that fills every role but
   * outline in swatch8, so the two sets are near inversions.
   */
  private val swatch65: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294967295L)

    private val secondary: Color = Color(4294967295L)

    private val tertiary: Color = Color(4294967295L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4292083719L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * All six roles hold 4287759111, so no role contrasts with another.
   */
  private val swatch66: ColorSet = object : ColorSet {
    private val primary: Color = Color(4287759111L)

    private val secondary: Color = Color(4287759111L)

    private val tertiary: Color = Color(4287759111L)

    private val surface: Color = Color(4287759111L)

    private val background: Color = Color(4287759111L)

    private val outline: Color = Color(4287759111L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * All six roles hold 4285006341, so no role contrasts with another.
   */
  private val swatch67: ColorSet = object : ColorSet {
    private val primary: Color = Color(4285006341L)

    private val secondary: Color = Color(4285006341L)

    private val tertiary: Color = Color(4285006341L)

    private val surface: Color = Color(4285006341L)

    private val background: Color = Color(4285006341L)

    private val outline: Color = Color(4285006341L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch68: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch69: ColorSet = object : ColorSet {
    // 3841982464 is 0xE5000000. That is alpha 229 of 255 (about 90 %) over zero RGB, so five roles
    // here are a translucent black rather than an opaque colour. Only background (4280032284)
    // stays opaque, so surface drawn over background shows a darkened background colour, not a
    // flat one.
    private val primary: Color = Color(3841982464L)

    private val secondary: Color = Color(3841982464L)

    private val tertiary: Color = Color(3841982464L)

    private val surface: Color = Color(3841982464L)

    private val background: Color = Color(4280032284L)

    private val outline: Color = Color(3841982464L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch70: ColorSet = object : ColorSet {
    // 3422552064 is 0xCC000000, which is alpha 204 / 255 = 0.8 with zero RGB. Every role uses it,
    // background included, so this set never paints an opaque pixel. getTone24 returns it.
    private val primary: Color = Color(3422552064L)

    private val secondary: Color = Color(3422552064L)

    private val tertiary: Color = Color(3422552064L)

    private val surface: Color = Color(3422552064L)

    private val background: Color = Color(3422552064L)

    private val outline: Color = Color(3422552064L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch71: ColorSet = object : ColorSet {
    // 2566914048 is 0x99000000, which is alpha 153 / 255 = 0.6 with zero RGB. Of the three
    // translucent black sets this is the most see-through: alpha is 229 in swatch69, 204 in
    // swatch70 and 153 here. getTone42 returns it.
    private val primary: Color = Color(2566914048L)

    private val secondary: Color = Color(2566914048L)

    private val tertiary: Color = Color(2566914048L)

    private val surface: Color = Color(2566914048L)

    private val background: Color = Color(2566914048L)

    private val outline: Color = Color(2566914048L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch72: ColorSet = object : ColorSet {
    private val primary: Color = Color(4293848814L)

    private val secondary: Color = Color(4293848814L)

    private val tertiary: Color = Color(4293848814L)

    private val surface: Color = Color(4293256677L)

    private val background: Color = Color(4282006074L)

    private val outline: Color = Color(4293256677L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch73: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294954868L)

    private val secondary: Color = Color(4294954868L)

    private val tertiary: Color = Color(4294954868L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4289954599L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch74: ColorSet = object : ColorSet {
    private val primary: Color = Color(4289954599L)

    private val secondary: Color = Color(4289954599L)

    private val tertiary: Color = Color(4289954599L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294954868L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch75: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294960303L)

    private val secondary: Color = Color(4294960303L)

    private val tertiary: Color = Color(4294960303L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4284893974L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch76: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294949688L)

    private val secondary: Color = Color(4294949688L)

    private val tertiary: Color = Color(4294949688L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294949688L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Every role is opaque black, the same as swatch33. getTone64 and getTone14 return distinct
   * instances with equal colours.
   */
  private val swatch77: ColorSet = object : ColorSet {
    private val primary: Color = Color(4278190080L)

    private val secondary: Color = Color(4278190080L)

    private val tertiary: Color = Color(4278190080L)

    private val surface: Color = Color(4278190080L)

    private val background: Color = Color(4278190080L)

    private val outline: Color = Color(4278190080L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  private val swatch78: ColorSet = object : ColorSet {
    // Only this set calls the Int overload Color(Int); every other set uses Color(Long). Both
    // overloads read the value as 0xAARRGGBB. 16777215 is 0x00FFFFFF, so the alpha byte is zero
    // and all six roles are fully transparent, whatever the RGB bits hold. getTone31 returns this
    // set, so anything painted with it shows only what lies beneath.
    private val primary: Color = Color(16777215)

    private val secondary: Color = Color(16777215)

    private val tertiary: Color = Color(16777215)

    private val surface: Color = Color(16777215)

    private val background: Color = Color(16777215)

    private val outline: Color = Color(16777215)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Every role is 4294967295 (0xFFFFFFFF), opaque white. That is the largest value a 32-bit ARGB
   * colour can hold. It is the opaque counterpart of swatch78, whose RGB bits match but whose
   * alpha is zero.
   */
  private val swatch79: ColorSet = object : ColorSet {
    private val primary: Color = Color(4294967295L)

    private val secondary: Color = Color(4294967295L)

    private val tertiary: Color = Color(4294967295L)

    private val surface: Color = Color(4294967295L)

    private val background: Color = Color(4294967295L)

    private val outline: Color = Color(4294967295L)

    public override fun background(): Color = background

    public override fun secondary(): Color = secondary

    public override fun tertiary(): Color = tertiary

    public override fun outline(): Color = outline

    public override fun surface(): Color = surface

    public override fun primary(): Color = primary
  }

  /**
   * Tone numbers do not follow swatch numbers. The 79 getters map onto the 79 swatches one to one,
   * so each swatch backs exactly one tone and none is reached twice. Renumbering or removing a
   * swatch means finding the single getter that names it. Each getter returns the same instance on
   * every call. The sets expose no setters and hold only private vals, so the colours stay fixed
   * for the life of the process.
   */
  public override fun getTone1(): ColorSet = swatch50

  public override fun getTone2(): ColorSet = swatch34

  public override fun getTone3(): ColorSet = swatch56

  public override fun getTone4(): ColorSet = swatch76

  public override fun getTone5(): ColorSet = swatch72

  public override fun getTone6(): ColorSet = swatch47

  public override fun getTone7(): ColorSet = swatch2

  public override fun getTone8(): ColorSet = swatch63

  public override fun getTone9(): ColorSet = swatch43

  public override fun getTone10(): ColorSet = swatch15

  public override fun getTone11(): ColorSet = swatch54

  public override fun getTone12(): ColorSet = swatch49

  public override fun getTone13(): ColorSet = swatch22

  public override fun getTone14(): ColorSet = swatch33

  public override fun getTone15(): ColorSet = swatch69

  public override fun getTone16(): ColorSet = swatch58

  public override fun getTone17(): ColorSet = swatch1

  public override fun getTone18(): ColorSet = swatch5

  public override fun getTone19(): ColorSet = swatch65

  public override fun getTone20(): ColorSet = swatch7

  public override fun getTone21(): ColorSet = swatch13

  public override fun getTone22(): ColorSet = swatch38

  public override fun getTone23(): ColorSet = swatch46

  public override fun getTone24(): ColorSet = swatch70

  public override fun getTone25(): ColorSet = swatch32

  public override fun getTone26(): ColorSet = swatch53

  public override fun getTone27(): ColorSet = swatch28

  public override fun getTone28(): ColorSet = swatch24

  public override fun getTone29(): ColorSet = swatch18

  public override fun getTone30(): ColorSet = swatch68

  public override fun getTone31(): ColorSet = swatch78

  public override fun getTone32(): ColorSet = swatch64

  public override fun getTone33(): ColorSet = swatch57

  public override fun getTone34(): ColorSet = swatch51

  public override fun getTone35(): ColorSet = swatch42

  public override fun getTone36(): ColorSet = swatch14

  public override fun getTone37(): ColorSet = swatch62

  public override fun getTone38(): ColorSet = swatch4

  public override fun getTone39(): ColorSet = swatch35

  public override fun getTone40(): ColorSet = swatch39

  public override fun getTone41(): ColorSet = swatch67

  public override fun getTone42(): ColorSet = swatch71

  public override fun getTone43(): ColorSet = swatch31

  public override fun getTone44(): ColorSet = swatch73

  public override fun getTone45(): ColorSet = swatch27

  public override fun getTone46(): ColorSet = swatch12

  public override fun getTone47(): ColorSet = swatch3

  public override fun getTone48(): ColorSet = swatch23

  public override fun getTone49(): ColorSet = swatch44

  public override fun getTone50(): ColorSet = swatch6

  public override fun getTone51(): ColorSet = swatch59

  public override fun getTone52(): ColorSet = swatch25

  public override fun getTone53(): ColorSet = swatch55

  public override fun getTone54(): ColorSet = swatch48

  public override fun getTone55(): ColorSet = swatch60

  public override fun getTone56(): ColorSet = swatch52

  public override fun getTone57(): ColorSet = swatch16

  public override fun getTone58(): ColorSet = swatch61

  public override fun getTone59(): ColorSet = swatch36

  public override fun getTone60(): ColorSet = swatch30

  public override fun getTone61(): ColorSet = swatch9

  public override fun getTone62(): ColorSet = swatch37

  public override fun getTone63(): ColorSet = swatch79

  public override fun getTone64(): ColorSet = swatch77

  public override fun getTone65(): ColorSet = swatch21

  public override fun getTone66(): ColorSet = swatch8

  public override fun getTone67(): ColorSet = swatch17

  public override fun getTone68(): ColorSet = swatch40

  public override fun getTone69(): ColorSet = swatch41

  public override fun getTone70(): ColorSet = swatch19

  public override fun getTone71(): ColorSet = swatch20

  public override fun getTone72(): ColorSet = swatch29

  public override fun getTone73(): ColorSet = swatch11

  public override fun getTone74(): ColorSet = swatch75

  public override fun getTone75(): ColorSet = swatch74

  public override fun getTone76(): ColorSet = swatch26

  public override fun getTone77(): ColorSet = swatch66

  public override fun getTone78(): ColorSet = swatch10

  public override fun getTone79(): ColorSet = swatch45
}
