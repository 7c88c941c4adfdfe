package app.theme5

import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Maps each ColorScheme role to one of the private palettes below. The 79 getters and the 79
 * palettes pair up one to one: no palette is returned by two roles. Since the palettes are
 * private, editing one changes exactly one role.
 */
@Instrumented
object ThemeColors7: ColorScheme {
    
    /**
     * Getters are functions, so they read the palettes only when called, after the object has
     * finished initializing. That is why they can sit above palettes declared further down. Each
     * call returns the same palette instance.
     */
    override fun getRoleA(): ColorSet = palette50
    /**
     * getRoleA0 returns a single-value palette: all six slots of palette34 are 4294930002.
     */
    override fun getRoleA0(): ColorSet = palette34
    
    override fun getRoleB(): ColorSet = palette56
    override fun getRoleC(): ColorSet = palette76
    override fun getRoleD(): ColorSet = palette72
    override fun getRoleE(): ColorSet = palette47
    
    override fun getRoleF(): ColorSet = palette02
    override fun getRoleG(): ColorSet = palette63
    override fun getRoleH(): ColorSet = palette43
    override fun getRoleI(): ColorSet = palette15
    override fun getRoleJ(): ColorSet = palette54
    override fun getRoleK(): ColorSet = palette49
    override fun getRoleL(): ColorSet = palette22
    /**
     * Single-value palette. Every slot of palette33 is 4278266207.
     */
    override fun getRoleM(): ColorSet = palette33
    override fun getRoleN(): ColorSet = palette69
    
    override fun getRoleO(): ColorSet = palette58
    override fun getRoleP(): ColorSet = palette01
    override fun getRoleQ(): ColorSet = palette05
    override fun getRoleR(): ColorSet = palette65
    override fun getRoleS(): ColorSet = palette07
    override fun getRoleT(): ColorSet = palette13
    override fun getRoleU(): ColorSet = palette38
    override fun getRoleV(): ColorSet = palette46
    /**
     * Single-value palette at 80% alpha black. Anything drawn beneath it stays partly visible.
     */
    override fun getRoleW(): ColorSet = palette70
    /**
     * Single-value palette. Its one value, 4294499966, is also the colorB of palette51 and
     * palette73.
     */
    override fun getRoleX(): ColorSet = palette32
    
    override fun getRoleY(): ColorSet = palette53
    override fun getRoleZ(): ColorSet = palette28
    
    
    override fun getRoleLowerA(): ColorSet = palette24
    override fun getRoleLowerA0(): ColorSet = palette18
    
    override fun getRoleLowerB(): ColorSet = palette68
    /**
     * palette78 is fully transparent in every slot, so this role draws nothing visible on its own.
     */
    override fun getRoleLowerB0(): ColorSet = palette78
    
    override fun getRoleLowerC(): ColorSet = palette64
    override fun getRoleLowerC0(): ColorSet = palette57
    
    override fun getRoleLowerD(): ColorSet = palette51
    override fun getRoleLowerD0(): ColorSet = palette42
    
    override fun getRoleLowerE(): ColorSet = palette14
    override fun getRoleLowerE0(): ColorSet = palette62
    
    override fun getRoleLowerF(): ColorSet = palette04
    override fun getRoleLowerF0(): ColorSet = palette35
    
    override fun getRoleLowerG(): ColorSet = palette39
    override fun getRoleLowerG0(): ColorSet = palette67
    
    override fun getRoleLowerH(): ColorSet = palette71
    /**
     * Single-value palette. Every slot of palette31 is 4280193279.
     */
    override fun getRoleLowerH0(): ColorSet = palette31
    
    override fun getRoleLowerI(): ColorSet = palette73
    override fun getRoleLowerI0(): ColorSet = palette27
    
    override fun getRoleLowerJ(): ColorSet = palette12
    override fun getRoleLowerJ0(): ColorSet = palette03
    
    override fun getRoleLowerK(): ColorSet = palette23
    override fun getRoleLowerK0(): ColorSet = palette44
    
    override fun getRoleLowerL(): ColorSet = palette06
    override fun getRoleLowerL0(): ColorSet = palette59
    
    override fun getRoleLowerM(): ColorSet = palette25
    override fun getRoleLowerM0(): ColorSet = palette55
    
    override fun getRoleLowerN(): ColorSet = palette48
    override fun getRoleLowerN0(): ColorSet = palette60
    
    override fun getRoleLowerO(): ColorSet = palette52
    override fun getRoleLowerO0(): ColorSet = palette16
    
    override fun getRoleLowerP(): ColorSet = palette61
    /**
     * palette36 keeps the same values as palette58, returned by getRoleO.
     */
    override fun getRoleLowerP0(): ColorSet = palette36
    
    override fun getRoleLowerQ(): ColorSet = palette30
    override fun getRoleLowerQ0(): ColorSet = palette09
    
    override fun getRoleLowerR(): ColorSet = palette37
    /**
     * palette79 is opaque white in every slot.
     */
    override fun getRoleLowerR0(): ColorSet = palette79
    
    /**
     * palette77 is opaque black in every slot.
     */
    override fun getRoleLowerS(): ColorSet = palette77
    override fun getRoleLowerS0(): ColorSet = palette21
    
    override fun getRoleLowerT(): ColorSet = palette08
    override fun getRoleLowerT0(): ColorSet = palette17
    
    override fun getRoleLowerU(): ColorSet = palette40
    override fun getRoleLowerU0(): ColorSet = palette41
    
    override fun getRoleLowerV(): ColorSet = palette19
    override fun getRoleLowerV0(): ColorSet = palette20
    
    override fun getRoleLowerW(): ColorSet = palette29
    override fun getRoleLowerW0(): ColorSet = palette11
    
    override fun getRoleLowerX(): ColorSet = palette75
    override fun getRoleLowerX0(): ColorSet = palette74
    
    override fun getRoleLowerY(): ColorSet = palette26
    override fun getRoleLowerY0(): ColorSet = palette66
    
    override fun getRoleLowerZ(): ColorSet = palette10
    override fun getRoleLowerZ0(): ColorSet = palette45
    
    
    
    // Private palette list
    
    private val palette01: ColorSet = object : ColorSet {
        // Colours are repeated as literals in each palette rather than shared through constants.
        // Changing a colour means editing every palette that repeats it. For example, 4293654015
        // appears in palettes 01, 02, 04, 06, 07, 47, 48 and 60.
        override fun colorA(): Color = Color(4278219747L)
        override fun colorB(): Color = Color(4283279103L)
        override fun colorC(): Color = Color(4280193279L)
        override fun colorD(): Color = Color(4293654015L)
        override fun colorE(): Color = Color(4293654015L)
        override fun colorF(): Color = Color(4280193279L)
    }
    
    private val palette02: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4280193279L)
        override fun colorB(): Color = Color(4286628095L)
        override fun colorC(): Color = Color(4283279103L)
        override fun colorD(): Color = Color(4293654015L)
        override fun colorE(): Color = Color(4293654015L)
        override fun colorF(): Color = Color(4283279103L)
    }
    
    private val palette03: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4286628095L)
        // colorB, colorC and colorF share one value, and colorA, colorD and colorE share another.
        // Only two distinct values appear in this palette.
        override fun colorB(): Color = Color(4278666611L)
        override fun colorC(): Color = Color(4278666611L)
        override fun colorD(): Color = Color(4286628095L)
        override fun colorE(): Color = Color(4286628095L)
        override fun colorF(): Color = Color(4278666611L)
    }
    
    private val palette04: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4278210201L)
        override fun colorB(): Color = Color(4290765055L)
        override fun colorC(): Color = Color(4290765055L)
        override fun colorD(): Color = Color(4293654015L)
        override fun colorE(): Color = Color(4293654015L)
        override fun colorF(): Color = Color(4290765055L)
    }
    
    private val palette05: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4290765055L)
        override fun colorB(): Color = Color(4278210201L)
        // colorC is the only slot not equal to 4278210201. That value is the single colour of
        // palette33.
        override fun colorC(): Color = Color(4278266207L)
        override fun colorD(): Color = Color(4278210201L)
        override fun colorE(): Color = Color(4278210201L)
        override fun colorF(): Color = Color(4278210201L)
    }
    
    private val palette06: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4278206848L)
        override fun colorB(): Color = Color(4293654015L)
        override fun colorC(): Color = Color(4293654015L)
        // 4294967295 is 0xFFFFFFFF, opaque white. It fills colorD and colorE here, as in many
        // palettes below.
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4293654015L)
    }
    
    private val palette07: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4293654015L)
        override fun colorB(): Color = Color(4278206848L)
        // colorC, 4278262850, is the value palette62 and palette68 use for colorB, colorC and
        // colorF.
        override fun colorC(): Color = Color(4278262850L)
        override fun colorD(): Color = Color(4278266207L)
        override fun colorE(): Color = Color(4278266207L)
        override fun colorF(): Color = Color(4278206848L)
    }
    
    private val palette08: ColorSet = object : ColorSet {
        // Every slot except colorD holds 4294933248. colorE repeats colorA, as in palettes 09
        // through 14.
        override fun colorA(): Color = Color(4294933248L)
        override fun colorB(): Color = Color(4294933248L)
        override fun colorC(): Color = Color(4294933248L)
        override fun colorD(): Color = Color(4294965996L)
        override fun colorE(): Color = Color(4294933248L)
        override fun colorF(): Color = Color(4294933248L)
    }
    
    private val palette09: ColorSet = object : ColorSet {
        // Unlike most palettes, where colorE repeats colorD, palettes 08 through 14 set colorE
        // equal to colorA, and colorD holds a separate value. Keep this in mind before aligning
        // them with the rest.
        override fun colorA(): Color = Color(4293420546L)
        override fun colorB(): Color = Color(4294939402L)
        override fun colorC(): Color = Color(4294939402L)
        override fun colorD(): Color = Color(4294965996L)
        override fun colorE(): Color = Color(4293420546L)
        override fun colorF(): Color = Color(4294939402L)
    }
    
    private val palette10: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294960293L)
        override fun colorB(): Color = Color(4293420546L)
        override fun colorC(): Color = Color(4293420546L)
        override fun colorD(): Color = Color(4294964179L)
        override fun colorE(): Color = Color(4294960293L)
        override fun colorF(): Color = Color(4293420546L)
    }
    
    private val palette11: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4288759051L)
        override fun colorB(): Color = Color(4294946354L)
        override fun colorC(): Color = Color(4294964179L)
        override fun colorD(): Color = Color(4294965996L)
        override fun colorE(): Color = Color(4288759051L)
        override fun colorF(): Color = Color(4294946354L)
    }
    
    private val palette12: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294964179L)
        override fun colorB(): Color = Color(4288759051L)
        override fun colorC(): Color = Color(4288759051L)
        override fun colorD(): Color = Color(4294960293L)
        override fun colorE(): Color = Color(4294964179L)
        override fun colorF(): Color = Color(4288759051L)
    }
    
    private val palette13: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4286724876L)
        override fun colorB(): Color = Color(4294954605L)
        override fun colorC(): Color = Color(4294965996L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4286724876L)
        override fun colorF(): Color = Color(4294954605L)
    }
    
    private val palette14: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294965996L)
        override fun colorB(): Color = Color(4282784516L)
        override fun colorC(): Color = Color(4282784516L)
        override fun colorD(): Color = Color(4294954605L)
        override fun colorE(): Color = Color(4294965996L)
        override fun colorF(): Color = Color(4282784516L)
    }
    
    private val palette15: ColorSet = object : ColorSet {
        // colorA is opaque white here. colorD and colorE reuse 4278206848, the colorA of palette07
        // and palette63.
        override fun colorA(): Color = Color(4294967295L)
        override fun colorB(): Color = Color(4280559403L)
        override fun colorC(): Color = Color(4280032284L)
        override fun colorD(): Color = Color(4278206848L)
        override fun colorE(): Color = Color(4278206848L)
        override fun colorF(): Color = Color(4280032284L)
    }
    
    private val palette16: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4292863208L)
        override fun colorB(): Color = Color(4285889666L)
        override fun colorC(): Color = Color(4284047721L)
        override fun colorD(): Color = Color(4278266207L)
        override fun colorE(): Color = Color(4278266207L)
        override fun colorF(): Color = Color(4284047721L)
    }
    
    private val palette17: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4293520880L)
        override fun colorB(): Color = Color(4281546557L)
        override fun colorC(): Color = Color(4281546557L)
        override fun colorD(): Color = Color(4278210201L)
        override fun colorE(): Color = Color(4278210201L)
        override fun colorF(): Color = Color(4281546557L)
    }
    
    private val palette18: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294962155L)
        override fun colorB(): Color = Color(4285010690L)
        override fun colorC(): Color = Color(4285010690L)
        override fun colorD(): Color = Color(4278219747L)
        override fun colorE(): Color = Color(4278219747L)
        override fun colorF(): Color = Color(4285010690L)
    }
    
    private val palette19: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4293261055L)
        override fun colorB(): Color = Color(4278206848L)
        override fun colorC(): Color = Color(4278206848L)
        override fun colorD(): Color = Color(4278219747L)
        override fun colorE(): Color = Color(4278219747L)
        override fun colorF(): Color = Color(4278206848L)
    }
    
    private val palette20: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4292863208L)
        override fun colorB(): Color = Color(4284047721L)
        override fun colorC(): Color = Color(4281546557L)
        override fun colorD(): Color = Color(4278210201L)
        override fun colorE(): Color = Color(4278210201L)
        override fun colorF(): Color = Color(4281546557L)
    }
    
    private val palette21: ColorSet = object : ColorSet {
        // Only colorA differs. The other five slots share 4293520880.
        override fun colorA(): Color = Color(4280559403L)
        override fun colorB(): Color = Color(4293520880L)
        override fun colorC(): Color = Color(4293520880L)
        override fun colorD(): Color = Color(4293520880L)
        override fun colorE(): Color = Color(4293520880L)
        override fun colorF(): Color = Color(4293520880L)
    }
    
    private val palette22: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4293654512L)
        override fun colorB(): Color = Color(4278727963L)
        override fun colorC(): Color = Color(4278727963L)
        override fun colorD(): Color = Color(4278666611L)
        override fun colorE(): Color = Color(4278666611L)
        override fun colorF(): Color = Color(4278727963L)
    }
    
    private val palette23: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294112759L)
        override fun colorB(): Color = Color(4280559403L)
        override fun colorC(): Color = Color(4280559403L)
        override fun colorD(): Color = Color(4278210201L)
        override fun colorE(): Color = Color(4278210201L)
        override fun colorF(): Color = Color(4280559403L)
    }
    
    private val palette24: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294965739L)
        override fun colorB(): Color = Color(4281541899L)
        override fun colorC(): Color = Color(4281541899L)
        override fun colorD(): Color = Color(4278219747L)
        override fun colorE(): Color = Color(4278219747L)
        override fun colorF(): Color = Color(4281541899L)
    }
    
    private val palette25: ColorSet = object : ColorSet {
        // colorA through colorC share one value, but colorF uses 4285889666. That is the value
        // palette16, palette26 and palette36 use for colorB.
        override fun colorA(): Color = Color(4287600284L)
        override fun colorB(): Color = Color(4287600284L)
        override fun colorC(): Color = Color(4287600284L)
        override fun colorD(): Color = Color(4278219747L)
        override fun colorE(): Color = Color(4278219747L)
        override fun colorF(): Color = Color(4285889666L)
    }
    
    private val palette26: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4291744985L)
        override fun colorB(): Color = Color(4285889666L)
        override fun colorC(): Color = Color(4284047721L)
        override fun colorD(): Color = Color(4278666611L)
        override fun colorE(): Color = Color(4278666611L)
        override fun colorF(): Color = Color(4284047721L)
    }
    
    private val palette27: ColorSet = object : ColorSet {
        // Same six values as palette20 (RoleLowerV0), but a separate object. Editing either one
        // leaves the other role unchanged. palette28 differs from this only in colorD and colorE.
        override fun colorA(): Color = Color(4292863208L)
        override fun colorB(): Color = Color(4284047721L)
        override fun colorC(): Color = Color(4281546557L)
        override fun colorD(): Color = Color(4278210201L)
        override fun colorE(): Color = Color(4278210201L)
        override fun colorF(): Color = Color(4281546557L)
    }
    
    private val palette28: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4292863208L)
        override fun colorB(): Color = Color(4284047721L)
        override fun colorC(): Color = Color(4281546557L)
        // Only colorD and colorE differ from palette27. The other four slots match it value for
        // value.
        override fun colorD(): Color = Color(4278666611L)
        override fun colorE(): Color = Color(4278666611L)
        override fun colorF(): Color = Color(4281546557L)
    }
    
    private val palette29: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4284047721L)
        override fun colorB(): Color = Color(4292863208L)
        override fun colorC(): Color = Color(4291744985L)
        override fun colorD(): Color = Color(4283279103L)
        override fun colorE(): Color = Color(4283279103L)
        override fun colorF(): Color = Color(4291744985L)
    }
    
    private val palette30: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4293520880L)
        override fun colorB(): Color = Color(4281546557L)
        override fun colorC(): Color = Color(4280559403L)
        override fun colorD(): Color = Color(4278210201L)
        override fun colorE(): Color = Color(4278210201L)
        override fun colorF(): Color = Color(4280559403L)
    }
    
    private val palette31: ColorSet = object : ColorSet {
        // Every slot holds the same value, so this palette looks the same whichever slot a caller
        // reads. The same holds for palettes 32, 33, 34, 59, 66, 67, 70, 71, 77, 78 and 79.
        override fun colorA(): Color = Color(4280193279L)
        override fun colorB(): Color = Color(4280193279L)
        override fun colorC(): Color = Color(4280193279L)
        override fun colorD(): Color = Color(4280193279L)
        override fun colorE(): Color = Color(4280193279L)
        override fun colorF(): Color = Color(4280193279L)
    }
    
    private val palette32: ColorSet = object : ColorSet {
        // 4294499966 fills all six slots. It is also the light value in palette51, palette53,
        // palette73 and palette74.
        override fun colorA(): Color = Color(4294499966L)
        override fun colorB(): Color = Color(4294499966L)
        override fun colorC(): Color = Color(4294499966L)
        override fun colorD(): Color = Color(4294499966L)
        override fun colorE(): Color = Color(4294499966L)
        override fun colorF(): Color = Color(4294499966L)
    }
    
    private val palette33: ColorSet = object : ColorSet {
        // 4278266207 fills all six slots. It is also the colorD and colorE of palette07 and
        // palette16.
        override fun colorA(): Color = Color(4278266207L)
        override fun colorB(): Color = Color(4278266207L)
        override fun colorC(): Color = Color(4278266207L)
        override fun colorD(): Color = Color(4278266207L)
        override fun colorE(): Color = Color(4278266207L)
        override fun colorF(): Color = Color(4278266207L)
    }
    
    private val palette34: ColorSet = object : ColorSet {
        // 4294930002 fills all six slots. palette38 uses it for colorB, colorC and colorF.
        override fun colorA(): Color = Color(4294930002L)
        override fun colorB(): Color = Color(4294930002L)
        override fun colorC(): Color = Color(4294930002L)
        override fun colorD(): Color = Color(4294930002L)
        override fun colorE(): Color = Color(4294930002L)
        override fun colorF(): Color = Color(4294930002L)
    }
    
    private val palette35: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4281546557L)
        override fun colorB(): Color = Color(4294112759L)
        override fun colorC(): Color = Color(4294112759L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294112759L)
    }
    
    private val palette36: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4290363588L)
        override fun colorB(): Color = Color(4285889666L)
        override fun colorC(): Color = Color(4285889666L)
        override fun colorD(): Color = Color(4278666611L)
        override fun colorE(): Color = Color(4278666611L)
        override fun colorF(): Color = Color(4285889666L)
    }
    
    private val palette37: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4280559403L)
        override fun colorB(): Color = Color(4293520880L)
        override fun colorC(): Color = Color(4293520880L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4293520880L)
    }
    
    private val palette38: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4292882453L)
        override fun colorB(): Color = Color(4294930002L)
        override fun colorC(): Color = Color(4294930002L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294930002L)
    }
    
    private val palette39: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294938232L)
        override fun colorB(): Color = Color(4292090880L)
        override fun colorC(): Color = Color(4294938232L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4292090880L)
    }
    
    private val palette40: ColorSet = object : ColorSet {
        // Pairs with palette39, which swaps colorA and colorB. Here colorF is a third value,
        // 4294951349, used by no other slot in this object, where palette39 repeats colorB.
        override fun colorA(): Color = Color(4292090880L)
        override fun colorB(): Color = Color(4294938232L)
        override fun colorC(): Color = Color(4294938232L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294951349L)
    }
    
    private val palette41: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4285889666L)
        override fun colorB(): Color = Color(4291744985L)
        override fun colorC(): Color = Color(4291744985L)
        override fun colorD(): Color = Color(4286628095L)
        override fun colorE(): Color = Color(4286628095L)
        override fun colorF(): Color = Color(4291744985L)
    }
    
    private val palette42: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4278666611L)
        override fun colorB(): Color = Color(4278219747L)
        override fun colorC(): Color = Color(4278219747L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4278219747L)
    }
    
    private val palette43: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4280193279L)
        override fun colorB(): Color = Color(4278210201L)
        override fun colorC(): Color = Color(4280193279L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4278210201L)
    }
    
    private val palette44: ColorSet = object : ColorSet {
        // Pairs with palette43, which swaps colorA and colorB. Here colorF is a third value,
        // 4286956543, used by no other slot in this object, where palette43 repeats colorB.
        override fun colorA(): Color = Color(4278210201L)
        override fun colorB(): Color = Color(4280193279L)
        override fun colorC(): Color = Color(4280193279L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4286956543L)
    }
    
    private val palette45: ColorSet = object : ColorSet {
        // colorA is opaque white (0xFFFFFFFF) and the other five slots are opaque black
        // (0xFF000000).
        override fun colorA(): Color = Color(4294967295L)
        override fun colorB(): Color = Color(4278190080L)
        override fun colorC(): Color = Color(4278190080L)
        override fun colorD(): Color = Color(4278190080L)
        override fun colorE(): Color = Color(4278190080L)
        override fun colorF(): Color = Color(4278190080L)
    }
    
    private val palette46: ColorSet = object : ColorSet {
        // colorA is 4280032284 and the other five slots are opaque white. palette69 keeps the same
        // colorA but uses translucent black for the rest.
        override fun colorA(): Color = Color(4280032284L)
        override fun colorB(): Color = Color(4294967295L)
        override fun colorC(): Color = Color(4294967295L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294967295L)
    }
    
    private val palette47: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4284047721L)
        override fun colorB(): Color = Color(4292863208L)
        override fun colorC(): Color = Color(4292863208L)
        override fun colorD(): Color = Color(4293654015L)
        override fun colorE(): Color = Color(4293654015L)
        override fun colorF(): Color = Color(4292863208L)
    }
    
    private val palette48: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4279469637L)
        override fun colorB(): Color = Color(4284334985L)
        override fun colorC(): Color = Color(4284334985L)
        override fun colorD(): Color = Color(4293654015L)
        override fun colorE(): Color = Color(4293654015L)
        override fun colorF(): Color = Color(4284334985L)
    }
    
    private val palette49: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4288929212L)
        override fun colorB(): Color = Color(4279334461L)
        override fun colorC(): Color = Color(4288929212L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4279334461L)
    }
    
    private val palette50: ColorSet = object : ColorSet {
        // palette49 (RoleK) uses the same two values with colorA and colorB swapped. There, colorC
        // follows colorA instead of colorB.
        override fun colorA(): Color = Color(4279334461L)
        override fun colorB(): Color = Color(4288929212L)
        override fun colorC(): Color = Color(4288929212L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4288929212L)
    }
    
    private val palette51: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4289101865L)
        override fun colorB(): Color = Color(4294499966L)
        override fun colorC(): Color = Color(4294499966L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294499966L)
    }
    
    private val palette52: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4293245497L)
        override fun colorB(): Color = Color(4293245497L)
        override fun colorC(): Color = Color(4293245497L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4293245497L)
    }
    
    private val palette53: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294499966L)
        override fun colorB(): Color = Color(4289101865L)
        override fun colorC(): Color = Color(4289101865L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4289101865L)
    }
    
    private val palette54: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294633647L)
        override fun colorB(): Color = Color(4284697621L)
        override fun colorC(): Color = Color(4294633647L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4284697621L)
    }
    
    private val palette55: ColorSet = object : ColorSet {
        // palette54 (RoleJ) uses the same two values with colorA and colorB swapped. There, colorC
        // follows colorA instead of colorB, the same pattern as palette49 and palette50.
        override fun colorA(): Color = Color(4284697621L)
        override fun colorB(): Color = Color(4294633647L)
        override fun colorC(): Color = Color(4294633647L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294633647L)
    }
    
    private val palette56: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294633647L)
        override fun colorB(): Color = Color(4289101865L)
        override fun colorC(): Color = Color(4289101865L)
        override fun colorD(): Color = Color(4286628095L)
        override fun colorE(): Color = Color(4286628095L)
        override fun colorF(): Color = Color(4289101865L)
    }
    
    private val palette57: ColorSet = object : ColorSet {
        // Same six values as palette35 (RoleLowerF0). They are separate objects, so a change to
        // one does not carry over.
        override fun colorA(): Color = Color(4281546557L)
        override fun colorB(): Color = Color(4294112759L)
        override fun colorC(): Color = Color(4294112759L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294112759L)
    }
    
    private val palette58: ColorSet = object : ColorSet {
        // Same six values as palette36 (RoleLowerP0). They are separate objects, so a change to
        // one does not carry over.
        override fun colorA(): Color = Color(4290363588L)
        override fun colorB(): Color = Color(4285889666L)
        override fun colorC(): Color = Color(4285889666L)
        override fun colorD(): Color = Color(4278666611L)
        override fun colorE(): Color = Color(4278666611L)
        override fun colorF(): Color = Color(4285889666L)
    }
    
    private val palette59: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4292863208L)
        // 4292863208 fills all six slots. It is also the colorA of palette16, palette20 and
        // palette27.
        override fun colorB(): Color = Color(4292863208L)
        override fun colorC(): Color = Color(4292863208L)
        override fun colorD(): Color = Color(4292863208L)
        override fun colorE(): Color = Color(4292863208L)
        override fun colorF(): Color = Color(4292863208L)
    }
    
    private val palette60: ColorSet = object : ColorSet {
        // Same six values as palette47 (RoleE). They are separate objects, so a change to one does
        // not carry over.
        override fun colorA(): Color = Color(4284047721L)
        override fun colorB(): Color = Color(4292863208L)
        override fun colorC(): Color = Color(4292863208L)
        override fun colorD(): Color = Color(4293654015L)
        override fun colorE(): Color = Color(4293654015L)
        override fun colorF(): Color = Color(4292863208L)
    }
    
    private val palette61: ColorSet = object : ColorSet {
        // colorA, colorB, colorC and colorF are opaque white. Only colorD and colorE carry a
        // colour.
        override fun colorA(): Color = Color(4294967295L)
        override fun colorB(): Color = Color(4294967295L)
        override fun colorC(): Color = Color(4294967295L)
        override fun colorD(): Color = Color(4278210201L)
        override fun colorE(): Color = Color(4278210201L)
        override fun colorF(): Color = Color(4294967295L)
    }
    
    private val palette62: ColorSet = object : ColorSet {
        // colorA is opaque white, while colorB, colorC and colorF share one value, distinct from
        // colorD and colorE.
        override fun colorA(): Color = Color(4294967295L)
        override fun colorB(): Color = Color(4278262850L)
        override fun colorC(): Color = Color(4278262850L)
        override fun colorD(): Color = Color(4278206848L)
        override fun colorE(): Color = Color(4278206848L)
        override fun colorF(): Color = Color(4278262850L)
    }
    
    private val palette63: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4278206848L)
        override fun colorB(): Color = Color(4278666611L)
        override fun colorC(): Color = Color(4278666611L)
        override fun colorD(): Color = Color(4280193279L)
        override fun colorE(): Color = Color(4280193279L)
        override fun colorF(): Color = Color(4278666611L)
    }
    
    private val palette64: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4278210201L)
        override fun colorB(): Color = Color(4278210201L)
        override fun colorC(): Color = Color(4278210201L)
        override fun colorD(): Color = Color(4286628095L)
        override fun colorE(): Color = Color(4286628095L)
        override fun colorF(): Color = Color(4278210201L)
    }
    
    private val palette65: ColorSet = object : ColorSet {
        // All slots are opaque white except colorD, which holds 4294933248. That is the main value
        // of palette08 (RoleLowerT), which does the reverse: that value everywhere except colorD.
        override fun colorA(): Color = Color(4294967295L)
        override fun colorB(): Color = Color(4294967295L)
        override fun colorC(): Color = Color(4294967295L)
        override fun colorD(): Color = Color(4294933248L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294967295L)
    }
    
    private val palette66: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4293420546L)
        // 4293420546 fills all six slots. It is the colorA of palette09 and the colorB of
        // palette10.
        override fun colorB(): Color = Color(4293420546L)
        override fun colorC(): Color = Color(4293420546L)
        override fun colorD(): Color = Color(4293420546L)
        override fun colorE(): Color = Color(4293420546L)
        override fun colorF(): Color = Color(4293420546L)
    }
    
    private val palette67: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4288759051L)
        // 4288759051 fills all six slots. It is the colorA of palette11 and the colorB of
        // palette12.
        override fun colorB(): Color = Color(4288759051L)
        override fun colorC(): Color = Color(4288759051L)
        override fun colorD(): Color = Color(4288759051L)
        override fun colorE(): Color = Color(4288759051L)
        override fun colorF(): Color = Color(4288759051L)
    }
    
    private val palette68: ColorSet = object : ColorSet {
        // Same six values as palette62 (RoleLowerE0). They are separate objects, so a change to
        // one does not carry over.
        override fun colorA(): Color = Color(4294967295L)
        override fun colorB(): Color = Color(4278262850L)
        override fun colorC(): Color = Color(4278262850L)
        override fun colorD(): Color = Color(4278206848L)
        override fun colorE(): Color = Color(4278206848L)
        override fun colorF(): Color = Color(4278262850L)
    }
    
    private val palette69: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4280032284L)
        // 3841982464 is 0xE5000000: black at alpha 229/255, about 90% opaque. Only colorA in this
        // palette is opaque.
        override fun colorB(): Color = Color(3841982464L)
        override fun colorC(): Color = Color(3841982464L)
        override fun colorD(): Color = Color(3841982464L)
        override fun colorE(): Color = Color(3841982464L)
        override fun colorF(): Color = Color(3841982464L)
    }
    
    private val palette70: ColorSet = object : ColorSet {
        // 3422552064 is 0xCC000000: black at alpha 204/255, exactly 80% opaque, in all six slots.
        override fun colorA(): Color = Color(3422552064L)
        override fun colorB(): Color = Color(3422552064L)
        override fun colorC(): Color = Color(3422552064L)
        override fun colorD(): Color = Color(3422552064L)
        override fun colorE(): Color = Color(3422552064L)
        override fun colorF(): Color = Color(3422552064L)
    }
    
    private val palette71: ColorSet = object : ColorSet {
        // 2566914048 is 0x99000000: black at alpha 153/255, exactly 60% opaque, in all six slots.
        override fun colorA(): Color = Color(2566914048L)
        override fun colorB(): Color = Color(2566914048L)
        override fun colorC(): Color = Color(2566914048L)
        override fun colorD(): Color = Color(2566914048L)
        override fun colorE(): Color = Color(2566914048L)
        override fun colorF(): Color = Color(2566914048L)
    }
    
    private val palette72: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4281546557L)
        override fun colorB(): Color = Color(4293520880L)
        override fun colorC(): Color = Color(4293520880L)
        override fun colorD(): Color = Color(4290765055L)
        override fun colorE(): Color = Color(4290765055L)
        override fun colorF(): Color = Color(4293520880L)
    }
    
    private val palette73: ColorSet = object : ColorSet {
        // Same six values as palette51 (RoleLowerD). They are separate objects, so a change to one
        // does not carry over.
        override fun colorA(): Color = Color(4289101865L)
        override fun colorB(): Color = Color(4294499966L)
        override fun colorC(): Color = Color(4294499966L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294499966L)
    }
    
    private val palette74: ColorSet = object : ColorSet {
        // Same six values as palette53 (RoleY). They are separate objects, so a change to one does
        // not carry over.
        override fun colorA(): Color = Color(4294499966L)
        override fun colorB(): Color = Color(4289101865L)
        override fun colorC(): Color = Color(4289101865L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4289101865L)
    }
    
    private val palette75: ColorSet = object : ColorSet {
        // Same six values as palette55 (RoleLowerM0). They are separate objects, so a change to
        // one does not carry over.
        override fun colorA(): Color = Color(4284697621L)
        override fun colorB(): Color = Color(4294633647L)
        override fun colorC(): Color = Color(4294633647L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294633647L)
    }
    
    private val palette76: ColorSet = object : ColorSet {
        // Same six values as palette52 (RoleLowerO). They are separate objects, so a change to one
        // does not carry over.
        override fun colorA(): Color = Color(4293245497L)
        override fun colorB(): Color = Color(4293245497L)
        override fun colorC(): Color = Color(4293245497L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4293245497L)
    }
    
    private val palette77: ColorSet = object : ColorSet {
        // 4278190080 is 0xFF000000, the smallest fully opaque value. Every other literal in this
        // object is at least this large, except those in palette69, palette70, palette71 and
        // palette78, so those four are the only palettes with see-through slots.
        override fun colorA(): Color = Color(4278190080L)
        override fun colorB(): Color = Color(4278190080L)
        override fun colorC(): Color = Color(4278190080L)
        override fun colorD(): Color = Color(4278190080L)
        override fun colorE(): Color = Color(4278190080L)
        override fun colorF(): Color = Color(4278190080L)
    }
    
    private val palette78: ColorSet = object : ColorSet {
        // The literal has no L suffix and fits in an Int, so this calls Color(Int) rather than
        // Color(Long). 16777215 is 0x00FFFFFF, whose alpha byte is zero, so every slot here draws
        // fully transparent, not white. Both overloads read the value as 0xAARRGGBB, so adding an
        // L alone would not change the result.
        override fun colorA(): Color = Color(16777215)
        override fun colorB(): Color = Color(16777215)
        override fun colorC(): Color = Color(16777215)
        override fun colorD(): Color = Color(16777215)
        override fun colorE(): Color = Color(16777215)
        override fun colorF(): Color = Color(16777215)
    }
    
    private val palette79: ColorSet = object : ColorSet {
        override fun colorA(): Color = Color(4294967295L)
        // Opaque white in all six slots, unlike palette78, whose similar-looking value is fully
        // transparent.
        override fun colorB(): Color = Color(4294967295L)
        override fun colorC(): Color = Color(4294967295L)
        override fun colorD(): Color = Color(4294967295L)
        override fun colorE(): Color = Color(4294967295L)
        override fun colorF(): Color = Color(4294967295L)
    }

}
