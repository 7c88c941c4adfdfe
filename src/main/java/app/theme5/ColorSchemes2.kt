/*
 * Defines one fixed colour scheme as a singleton. Every property ColorScheme asks for returns one
 * of 79 private palette objects, and each palette backs exactly one property. Each palette is an
 * anonymous PaletteSet subclass holding six immutable Compose Color values, which PaletteSet
 * exposes as the color1 to color6 slots of ColorSet. A read such as outlineSet runs its getter,
 * then reads the private val palette03, then color3, then borderColor(), then the stored field.
 * The public paletteNN() functions hand out the same instances, typed only as ColorSet. All values
 * are fixed once the object has been initialized on first access, so no call order matters.
 */
package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Holds no mutable state. Its members are getters, forwarding functions and private vals that are
 * each assigned once. The palettes are created in declaration order while the object initializes,
 * so all 79 exist before a property read from outside returns.
 */
@Instrumented
object ColorSchemes2: ColorScheme{
    /**
     * The scheme's sets, in the interface's order: palette01 is the dark surface set, palette79
     * the last numbered set.
     */
    override val darkSurfaceSet: ColorSet get() = palette01
    /**
     * Like every set property here, this is a computed getter rather than a stored field, so it
     * reads palette02 on each call. The palette vals are declared far below. Because they are read
     * at call time and not at construction, the relative order of the two groups in the source
     * does not matter.
     */
    override val lightSurfaceSet: ColorSet get() = palette02
    /**
     * outlineSet resolves to palette03. That palette assigns containerColor from borderColor, so
     * outlineSet.color1 and outlineSet.color3 both yield 0xFF0067CC.
     */
    override val outlineSet: ColorSet get() = palette03
    /**
     * From here through colorSet33, the palette number is one above the set number: colorSet3
     * reads palette04 and colorSet33 reads palette34. Adding or renumbering a set means following
     * this offset. Every palette has the same type, so serving the wrong palette still compiles
     * without error.
     */
    override val colorSet3: ColorSet get() = palette04
    override val colorSet4: ColorSet get() = palette05
    override val colorSet5: ColorSet get() = palette06
    override val colorSet6: ColorSet get() = palette07
    override val colorSet7: ColorSet get() = palette08
    override val colorSet8: ColorSet get() = palette09
    override val colorSet9: ColorSet get() = palette10
    override val colorSet10: ColorSet get() = palette11
    override val colorSet11: ColorSet get() = palette12
    override val colorSet12: ColorSet get() = palette13
    override val colorSet13: ColorSet get() = palette14
    override val colorSet14: ColorSet get() = palette15
    override val colorSet15: ColorSet get() = palette16
    override val colorSet16: ColorSet get() = palette17
    override val colorSet17: ColorSet get() = palette18
    override val colorSet18: ColorSet get() = palette19
    override val colorSet19: ColorSet get() = palette20
    override val colorSet20: ColorSet get() = palette21
    override val colorSet21: ColorSet get() = palette22
    override val colorSet22: ColorSet get() = palette23
    override val colorSet23: ColorSet get() = palette24
    override val colorSet24: ColorSet get() = palette25
    override val colorSet25: ColorSet get() = palette26
    override val colorSet26: ColorSet get() = palette27
    override val colorSet27: ColorSet get() = palette28
    override val colorSet28: ColorSet get() = palette29
    override val colorSet29: ColorSet get() = palette30
    override val colorSet30: ColorSet get() = palette31
    override val colorSet31: ColorSet get() = palette32
    override val colorSet32: ColorSet get() = palette33
    override val colorSet33: ColorSet get() = palette34
    /**
     * From colorSet35 on, the set and palette numbers are equal, so colorSet35 reads palette35 and
     * colorSet79 reads palette79. The one-step offset used above stops at colorSet33.
     */
    override val colorSet35: ColorSet get() = palette35
    override val colorSet36: ColorSet get() = palette36
    override val colorSet37: ColorSet get() = palette37
    override val colorSet38: ColorSet get() = palette38
    override val colorSet39: ColorSet get() = palette39
    override val colorSet40: ColorSet get() = palette40
    override val colorSet41: ColorSet get() = palette41
    override val colorSet42: ColorSet get() = palette42
    override val colorSet43: ColorSet get() = palette43
    override val colorSet44: ColorSet get() = palette44
    override val colorSet45: ColorSet get() = palette45
    override val colorSet46: ColorSet get() = palette46
    override val colorSet47: ColorSet get() = palette47
    override val colorSet48: ColorSet get() = palette48
    override val colorSet49: ColorSet get() = palette49
    override val colorSet50: ColorSet get() = palette50
    override val colorSet51: ColorSet get() = palette51
    override val colorSet52: ColorSet get() = palette52
    override val colorSet53: ColorSet get() = palette53
    override val colorSet54: ColorSet get() = palette54
    override val colorSet55: ColorSet get() = palette55
    override val colorSet56: ColorSet get() = palette56
    override val colorSet57: ColorSet get() = palette57
    override val colorSet58: ColorSet get() = palette58
    override val colorSet59: ColorSet get() = palette59
    override val colorSet60: ColorSet get() = palette60
    override val colorSet61: ColorSet get() = palette61
    override val colorSet62: ColorSet get() = palette62
    override val colorSet63: ColorSet get() = palette63
    override val colorSet64: ColorSet get() = palette64
    override val colorSet65: ColorSet get() = palette65
    override val colorSet66: ColorSet get() = palette66
    override val colorSet67: ColorSet get() = palette67
    override val colorSet68: ColorSet get() = palette68
    override val colorSet69: ColorSet get() = palette69
    override val colorSet70: ColorSet get() = palette70
    override val colorSet71: ColorSet get() = palette71
    override val colorSet72: ColorSet get() = palette72
    override val colorSet73: ColorSet get() = palette73
    override val colorSet74: ColorSet get() = palette74
    override val colorSet75: ColorSet get() = palette75
    override val colorSet76: ColorSet get() = palette76
    override val colorSet77: ColorSet get() = palette77
    override val colorSet78: ColorSet get() = palette78
    /**
     * palette79 is the last of the 79 palettes. Each palette is read by exactly one property in
     * this list, so no palette is shared between two ColorScheme members.
     */
    override val colorSet79: ColorSet get() = palette79

    /**
     * Each getter backs one member of ColorScheme (see above). A palette can only be added or removed here
     * together with its declaration in that interface. The getters return the stored val and never
     * build a new object, so repeated calls yield the same reference.
     */
    fun palette01(): ColorSet {
        // palette01() is a plain public member, not an override. The ColorScheme properties above
        // read the private val directly, so changing this function's body changes only what its
        // own callers receive. Inside the object, palette01 without parentheses names the property
        // and palette01() names this function, and Kotlin keeps the two apart.
        return palette01
    }
    /**
     * The declared return type ColorSet is what lets a public function return a private val. That
     * val's own type is an anonymous subclass of the file-private PaletteSet, which a public
     * signature cannot expose. Callers outside this file therefore see only color1 to color6, not
     * the role-named functions such as containerColor().
     */
    fun palette02(): ColorSet {
        return palette02
    }
    /**
     * There is no lookup by index or name. To reach a palette by number, a caller must call the
     * specific function or read the matching ColorScheme property.
     */
    fun palette03(): ColorSet {
        return palette03
    }
    fun palette04(): ColorSet {
        return palette04
    }
    fun palette05(): ColorSet {
        return palette05
    }
    fun palette06(): ColorSet {
        return palette06
    }
    fun palette07(): ColorSet {
        return palette07
    }
    fun palette08(): ColorSet {
        return palette08
    }
    fun palette09(): ColorSet {
        return palette09
    }
    fun palette10(): ColorSet {
        return palette10
    }
    fun palette11(): ColorSet {
        return palette11
    }
    fun palette12(): ColorSet {
        return palette12
    }
    fun palette13(): ColorSet {
        return palette13
    }
    fun palette14(): ColorSet {
        return palette14
    }
    fun palette15(): ColorSet {
        return palette15
    }
    fun palette16(): ColorSet {
        return palette16
    }
    fun palette17(): ColorSet {
        return palette17
    }
    fun palette18(): ColorSet {
        return palette18
    }
    fun palette19(): ColorSet {
        return palette19
    }
    fun palette20(): ColorSet {
        return palette20
    }
    fun palette21(): ColorSet {
        return palette21
    }
    fun palette22(): ColorSet {
        return palette22
    }
    fun palette23(): ColorSet {
        return palette23
    }
    fun palette24(): ColorSet {
        return palette24
    }
    fun palette25(): ColorSet {
        return palette25
    }
    fun palette26(): ColorSet {
        return palette26
    }
    fun palette27(): ColorSet {
        return palette27
    }
    fun palette28(): ColorSet {
        return palette28
    }
    fun palette29(): ColorSet {
        return palette29
    }
    fun palette30(): ColorSet {
        return palette30
    }
    fun palette31(): ColorSet {
        return palette31
    }
    fun palette32(): ColorSet {
        return palette32
    }
    fun palette33(): ColorSet {
        return palette33
    }
    fun palette34(): ColorSet {
        return palette34
    }
    fun palette35(): ColorSet {
        return palette35
    }
    fun palette36(): ColorSet {
        return palette36
    }
    fun palette37(): ColorSet {
        return palette37
    }
    fun palette38(): ColorSet {
        return palette38
    }
    fun palette39(): ColorSet {
        return palette39
    }
    fun palette40(): ColorSet {
        return palette40
    }
    fun palette41(): ColorSet {
        return palette41
    }
    fun palette42(): ColorSet {
        return palette42
    }
    fun palette43(): ColorSet {
        return palette43
    }
    fun palette44(): ColorSet {
        return palette44
    }
    fun palette45(): ColorSet {
        return palette45
    }
    fun palette46(): ColorSet {
        return palette46
    }
    fun palette47(): ColorSet {
        return palette47
    }
    fun palette48(): ColorSet {
        return palette48
    }
    fun palette49(): ColorSet {
        return palette49
    }
    fun palette50(): ColorSet {
        return palette50
    }
    fun palette51(): ColorSet {
        return palette51
    }
    fun palette52(): ColorSet {
        return palette52
    }
    fun palette53(): ColorSet {
        return palette53
    }
    fun palette54(): ColorSet {
        return palette54
    }
    fun palette55(): ColorSet {
        return palette55
    }
    fun palette56(): ColorSet {
        return palette56
    }
    fun palette57(): ColorSet {
        return palette57
    }
    fun palette58(): ColorSet {
        return palette58
    }
    fun palette59(): ColorSet {
        return palette59
    }
    fun palette60(): ColorSet {
        return palette60
    }
    fun palette61(): ColorSet {
        return palette61
    }
    fun palette62(): ColorSet {
        return palette62
    }
    fun palette63(): ColorSet {
        return palette63
    }
    fun palette64(): ColorSet {
        return palette64
    }
    fun palette65(): ColorSet {
        return palette65
    }
    fun palette66(): ColorSet {
        return palette66
    }
    fun palette67(): ColorSet {
        return palette67
    }
    fun palette68(): ColorSet {
        return palette68
    }
    fun palette69(): ColorSet {
        return palette69
    }
    fun palette70(): ColorSet {
        return palette70
    }
    fun palette71(): ColorSet {
        return palette71
    }
    fun palette72(): ColorSet {
        return palette72
    }
    fun palette73(): ColorSet {
        return palette73
    }
    fun palette74(): ColorSet {
        return palette74
    }
    fun palette75(): ColorSet {
        return palette75
    }
    fun palette76(): ColorSet {
        return palette76
    }
    fun palette77(): ColorSet {
        return palette77
    }
    fun palette78(): ColorSet {
        return palette78
    }
    /**
     * palette79() closes the list. There is one function for each of the 79 private palette vals,
     * and each function returns a distinct instance.
     */
    fun palette79(): ColorSet {
        return palette79
    }

    /**
     * The dark surface set. For example, color1 calls containerColor(), which returns
     * containerColor; that field was assigned from borderColor, giving 0xFF1E90FF. color6 yields
     * disabledColor 0xFF0073E3, and color5 yields pressedColor 0xFF80C0FF. The fields are declared
     * in a different order from the ColorSet slots: disabled, content, border, pressed, container,
     * icon. A slot must therefore be traced through its function name, not through field position.
     */
    private val palette01 = object : PaletteSet() {
        // These overrides read private fields declared further down. That works because the
        // overrides run only when a colorN getter is called, and by then this object's
        // construction has assigned every field.
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        // Each Color(0xFF…) literal exceeds Int.MAX_VALUE (0x7FFFFFFF), so Kotlin types it as a
        // Long and Compose's Color(Long) overload is used. That overload reads the low 32 bits as
        // ARGB, so the leading 0xFF is the alpha byte and makes the colour fully opaque.
        private val disabledColor = Color(0xFF0073E3)
        private val contentColor = Color(0xFF0067CC)
        private val borderColor = Color(0xFF1E90FF)
        private val pressedColor = Color(0xFF80C0FF)
        // containerColor copies borderColor's value at construction; it is not a live link.
        // Initializers run top to bottom, so borderColor must stay declared above this line.
        // Kotlin rejects an initializer that reads a property before that property's own
        // initializer.
        private val containerColor = borderColor
        private val iconColor = Color(0xFFEBF5FF)
    }

    /**
     * The light surface set shifts palette01 by one step. Its disabled value 0xFF1E90FF is
     * palette01's border, and its content 0xFF0073E3 is palette01's disabled value. Pressed
     * 0xFF80C0FF and icon 0xFFEBF5FF match palette01 exactly, so the two surface sets differ only
     * in container, content, border and disabled.
     */
    private val palette02 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF1E90FF)
        private val contentColor = Color(0xFF0073E3)
        private val borderColor = Color(0xFF4DA6FF)
        private val pressedColor = Color(0xFF80C0FF)
        // This copies borderColor as palette01 does. As a result darkSurfaceSet.color1 is
        // 0xFF1E90FF while lightSurfaceSet.color1 is 0xFF4DA6FF, so the two surface sets differ in
        // container as well as border.
        private val containerColor = borderColor
        private val iconColor = Color(0xFFEBF5FF)
    }

    /**
     * The outline set. Its icon and disabled slots both hold 0xFF80C0FF, which is also the pressed
     * colour of palette01 and palette02. Its pressed value 0xFF1E90FF is palette01's border, and
     * its container follows its border at 0xFF0067CC.
     */
    private val palette03 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF80C0FF)
        private val contentColor = Color(0xFF4DA6FF)
        private val borderColor = Color(0xFF0067CC)
        private val pressedColor = Color(0xFF1E90FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF80C0FF)
    }

    /**
     * colorSet3. Border and container are 0xFFBFE0FF while content is 0xFF004180. palette05 below
     * reverses these roles, using 0xFF004180 as its border and 0xFFBFE0FF as its disabled colour.
     */
    private val palette04 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF004E99)
        private val contentColor = Color(0xFF004180)
        private val borderColor = Color(0xFFBFE0FF)
        private val pressedColor = Color(0xFF80C0FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFEBF5FF)
    }

    /**
     * colorSet4, the counterpart of palette04. The value that is content there is border and
     * container here, and palette04's border value becomes this set's disabled colour. Nothing in
     * the code ties the two sets together, so editing one leaves the other as it was.
     */
    private val palette05 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFBFE0FF)
        private val contentColor = Color(0xFF80C0FF)
        private val borderColor = Color(0xFF004180)
        private val pressedColor = Color(0xFF0067CC)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF1E90FF)
    }

    /**
     * colorSet5. Its border 0xFFEBF5FF is the icon colour of palette01, palette02 and palette04.
     * palette07 below reverses the pair, using 0xFFEBF5FF as its disabled colour and this set's
     * disabled value 0xFF01295F as its border.
     */
    private val palette06 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF01295F)
        private val contentColor = Color(0xFF011C42)
        private val borderColor = Color(0xFFEBF5FF)
        private val pressedColor = Color(0xFFFFFFFF) // White
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFFFFF) // White
    }

    /**
     * colorSet6. Border and pressed both hold 0xFF01295F, and container copies border, so color1,
     * color3 and color5 all return the same Color. Only icon 0xFF004E99, content and disabled
     * carry other values.
     */
    private val palette07 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFEBF5FF)
        private val contentColor = Color(0xFFBFE0FF)
        private val borderColor = Color(0xFF01295F)
        private val pressedColor = Color(0xFF01295F)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF004E99)
    }

    /**
     * colorSet7. Disabled, content and border are each 0xFFFF7B00, and container copies border, so
     * four of the six slots are equal. Here color6 returns the same Color as color2; only pressed
     * (0xFF0073E3) and icon (0xFFFFFAEC) differ.
     */
    private val palette08 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFF7B00)
        private val contentColor = Color(0xFFFF7B00)
        private val borderColor = Color(0xFFFF7B00)
        private val pressedColor = Color(0xFF0073E3)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFFAEC)
    }

    /**
     * colorSet8. The set has five distinct values, because container repeats border 0xFFFF930A.
     * Content 0xFFFF7B00 is palette08's repeated value, icon 0xFFFFFAEC is the same as
     * palette08's, and pressed 0xFF1E90FF is palette01's border.
     */
    private val palette09 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFE86602)
        private val contentColor = Color(0xFFFF7B00)
        private val borderColor = Color(0xFFFF930A)
        private val pressedColor = Color(0xFF1E90FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFFAEC)
    }

    /**
     * colorSet9. Disabled and content share 0xFFFFE4A5. Container copies border 0xFFE86602, which
     * is palette09's disabled value. The icon 0xFFFFF3D3 reappears as palette11's border.
     */
    private val palette10 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFE4A5)
        private val contentColor = Color(0xFFFFE4A5)
        private val borderColor = Color(0xFFE86602)
        private val pressedColor = Color(0xFF80C0FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFF3D3)
    }

    /**
     * colorSet10 is the first set whose container is its own literal (0xFFFFAE32) rather than a
     * copy of its border (0xFFFFF3D3), so color1 and color3 differ. Disabled and content share
     * 0xFFA1450B, which palette12 uses as its border.
     */
    private val palette11 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFA1450B)
        private val contentColor = Color(0xFFA1450B)
        private val borderColor = Color(0xFFFFF3D3)
        private val pressedColor = Color(0xFF004E99)
        // This value is set on its own, so color1 returns 0xFFFFAE32 while color3 returns
        // 0xFFFFF3D3. Assigning borderColor here instead would make the two equal and remove
        // 0xFFFFAE32 from the scheme, since no other palette holds it.
        private val containerColor = Color(0xFFFFAE32)
        private val iconColor = Color(0xFFFFFAEC)
    }

    /**
     * colorSet11 reverses palette11's content and border. Content and disabled are 0xFFFFF3D3,
     * palette11's border. Border and container are 0xFFA1450B, palette11's content. Its icon
     * 0xFFFFE4A5 is palette10's content.
     */
    private val palette12 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFF3D3)
        private val contentColor = Color(0xFFFFF3D3)
        private val borderColor = Color(0xFFA1450B)
        private val pressedColor = Color(0xFFBFE0FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFE4A5)
    }

    /**
     * colorSet12. As in palette11, container 0xFFFFCE6D is set separately from border 0xFFFFFAEC.
     * palette14 reuses the container value as its icon and the border value as its disabled and
     * content colours.
     */
    private val palette13 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF823B0C)
        private val contentColor = Color(0xFF823B0C)
        private val borderColor = Color(0xFFFFFAEC)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFFFFCE6D)
        private val iconColor = Color(0xFFFFFFFF) // White
    }

    /**
     * colorSet13. Its border and container value 0xFF461B04 appears in no other palette of this
     * scheme. Pressed 0xFFEBF5FF is the icon colour of the surface sets, and disabled equals
     * content.
     */
    private val palette14 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFFAEC)
        private val contentColor = Color(0xFFFFFAEC)
        private val borderColor = Color(0xFF461B04)
        private val pressedColor = Color(0xFFEBF5FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFCE6D)
    }

    /**
     * colorSet14. Disabled is opaque white 0xFFFFFFFF while content is 0xFFF2F5F7, so color2 and
     * color6 differ. Border and container 0xFF16191C reappear as the disabled and content pair of
     * palette46 and palette69.
     */
    private val palette15 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFF2F5F7)
        private val borderColor = Color(0xFF16191C)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0073E3)
    }

    /**
     * colorSet15 shares disabled 0xFFDFE4E8, content 0xFFCED4D9 and icon 0xFF0067CC with palette17
     * and palette27. It differs from both in border and container (0xFF596169) and in pressed
     * (0xFF004E99).
     */
    private val palette16 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFCED4D9)
        private val borderColor = Color(0xFF596169)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0067CC)
    }

    /**
     * colorSet16. Its container 0xFF596169 is set apart from its border 0xFF33373D. palette27 has
     * the same other five values but lets container follow border, so the two sets differ only in
     * color1.
     */
    private val palette17 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFCED4D9)
        private val borderColor = Color(0xFF33373D)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFF596169)
        private val iconColor = Color(0xFF0067CC)
    }

    /**
     * colorSet17. palette18, palette19 and palette24 all use pressed 0xFF004E99 and icon
     * 0xFF0073E3, and each sets disabled equal to content. They differ only in the values chosen
     * for content and for border.
     */
    private val palette18 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFEBEB)
        private val contentColor = Color(0xFFFFEBEB)
        private val borderColor = Color(0xFF681302)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0073E3)
    }

    /**
     * colorSet18. Border and container 0xFF004180 are also the content colour of palette04 and the
     * border of palette05. The three sets share that value while placing it in different slots.
     */
    private val palette19 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFE5F6FF)
        private val contentColor = Color(0xFFE5F6FF)
        private val borderColor = Color(0xFF004180)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0073E3)
    }

    /**
     * colorSet19. Content 0xFFDFE4E8 is the disabled value of palette16, palette17 and palette27,
     * while this set's disabled colour is 0xFFE9EDF0. palette30 repeats this disabled and content
     * pair with a different border and container.
     */
    private val palette20 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFE9EDF0)
        private val contentColor = Color(0xFFDFE4E8)
        private val borderColor = Color(0xFF33373D)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF004E99)
    }

    /**
     * colorSet20. Border is opaque white while container is the separate literal 0xFFE9EDF0, so
     * color1 and color3 differ. Disabled and content share 0xFF24272B. Pressed 0xFF80C0FF and icon
     * 0xFFEBF5FF are the surface sets' pair.
     */
    private val palette21 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF24272B)
        private val contentColor = Color(0xFF24272B)
        private val borderColor = Color(0xFFFFFFFF) // White
        private val pressedColor = Color(0xFF80C0FF)
        private val containerColor = Color(0xFFE9EDF0)
        private val iconColor = Color(0xFFEBF5FF)
    }

    /**
     * colorSet21. Its border and container value 0xFF08351B and its disabled and content value
     * 0xFFEBF7F0 occur in no other palette here. Pressed 0xFF004E99 and icon 0xFF0067CC are used
     * the same way in palette16.
     */
    private val palette22 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFEBF7F0)
        private val contentColor = Color(0xFFEBF7F0)
        private val borderColor = Color(0xFF08351B)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0067CC)
    }

    /**
     * colorSet22. Border 0xFF24272B, which container copies, is the disabled and content value of
     * palette21. Its disabled colour 0xFFF2F5F7 is palette15's content.
     */
    private val palette23 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFF2F5F7)
        private val contentColor = Color(0xFFE9EDF0)
        private val borderColor = Color(0xFF24272B)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0067CC)
    }

    /**
     * colorSet23 has the same structure as palette18 and palette19. Disabled equals content
     * (0xFFFFF9EB) and container copies border (0xFF33250B), so its six slots yield four distinct
     * Colors.
     */
    private val palette24 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFF9EB)
        private val contentColor = Color(0xFFFFF9EB)
        private val borderColor = Color(0xFF33250B)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0073E3)
    }

    /**
     * colorSet24. Content, border and container all resolve to 0xFF757C82, so color1, color2 and
     * color3 are equal. Its disabled colour 0xFF8F969C is a separate value and is also palette36's
     * content.
     */
    private val palette25 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF8F969C)
        private val contentColor = Color(0xFF757C82)
        private val borderColor = Color(0xFF757C82)
        private val pressedColor = Color(0xFF4DA6FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFBFE0FF)
    }

    /**
     * colorSet25. Content 0xFFB9C0C4 and disabled 0xFFCED4D9 are separate literals. Its border and
     * container 0xFF596169 match palette16, and pressed 0xFF0067CC is paired with icon 0xFF80C0FF.
     */
    private val palette26 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFCED4D9)
        private val contentColor = Color(0xFFB9C0C4)
        private val borderColor = Color(0xFF596169)
        private val pressedColor = Color(0xFF0067CC)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF80C0FF)
    }

    /**
     * colorSet26 carries palette17's values, except that container is a copy of border 0xFF33373D
     * instead of 0xFF596169. Here a change to border also changes color1, which does not happen in
     * palette17.
     */
    private val palette27 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFCED4D9)
        private val borderColor = Color(0xFF33373D)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0067CC)
    }

    /**
     * colorSet27. Container is a separate literal that happens to equal border (0xFF33373D). It is
     * not assigned from borderColor, so editing border alone leaves color1 unchanged, unlike
     * palette27.
     */
    private val palette28 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFCED4D9)
        private val borderColor = Color(0xFF33373D)
        private val pressedColor = Color(0xFF0067CC)
        // Holds the same value as borderColor two lines up, written out again rather than
        // referenced.
        private val containerColor = Color(0xFF33373D)
        private val iconColor = Color(0xFF4DA6FF)
    }

    /**
     * colorSet28 reverses palette28's content and border. Border and container become 0xFFCED4D9,
     * which is palette28's content, and content becomes 0xFF33373D, which is palette28's border.
     * Container is again an independent literal equal to border.
     */
    private val palette29 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF596169)
        private val contentColor = Color(0xFF33373D)
        private val borderColor = Color(0xFFCED4D9)
        private val pressedColor = Color(0xFF4DA6FF)
        private val containerColor = Color(0xFFCED4D9)
        private val iconColor = Color(0xFFEBF5FF)
    }

    /**
     * colorSet29. Container 0xFF24272B equals border but is written out rather than copied.
     * Disabled and content match palette20, and icon 0xFF1E90FF is palette01's surface border.
     */
    private val palette30 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFE9EDF0)
        private val contentColor = Color(0xFFDFE4E8)
        private val borderColor = Color(0xFF24272B)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFF24272B)
        private val iconColor = Color(0xFF1E90FF)
    }

    /**
     * colorSet30 is the first of four consecutive single-value sets. All six fields hold
     * 0xFF1E90FF, so color1 through color6 return the same Color, and pressed or disabled states
     * cannot be told apart through this set.
     */
    private val palette31 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF1E90FF)
        private val contentColor = Color(0xFF1E90FF)
        private val borderColor = Color(0xFF1E90FF)
        private val pressedColor = Color(0xFF1E90FF)
        private val containerColor = Color(0xFF1E90FF)
        private val iconColor = Color(0xFF1E90FF)
    }

    /**
     * colorSet31 is another single-value set, at 0xFFF8DE7E. The same value is the container of
     * palette51 and palette73, and the border of palette52, palette53, palette74 and palette76.
     */
    private val palette32 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFF8DE7E)
        private val contentColor = Color(0xFFF8DE7E)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFF8DE7E)
        private val containerColor = Color(0xFFF8DE7E)
        private val iconColor = Color(0xFFF8DE7E)
    }

    /**
     * colorSet32 holds the single value 0xFF01295F in all six slots. palette07 uses that value for
     * both border and pressed, and palette45 uses it for pressed.
     */
    private val palette33 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF01295F)
        private val contentColor = Color(0xFF01295F)
        private val borderColor = Color(0xFF01295F)
        private val pressedColor = Color(0xFF01295F)
        private val containerColor = Color(0xFF01295F)
        private val iconColor = Color(0xFF01295F)
    }

    /**
     * colorSet33 closes the run of single-value sets from palette31 to palette34, with 0xFFFF6E52
     * throughout. palette38 takes this value for its border and container, and gives disabled,
     * content, pressed and icon their own values.
     */
    private val palette34 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFF6E52)
        private val contentColor = Color(0xFFFF6E52)
        private val borderColor = Color(0xFFFF6E52)
        private val pressedColor = Color(0xFFFF6E52)
        private val containerColor = Color(0xFFFF6E52)
        private val iconColor = Color(0xFFFF6E52)
    }

    /**
     * colorSet35. From this palette on, container is written as its own literal in every set
     * except palette47. Here border and container both hold 0xFFE9EDF0, and pressed and icon are
     * both opaque white. Disabled 0xFF33373D and content 0xFF24272B are the only slots with values
     * of their own.
     */
    private val palette35 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF33373D)
        private val contentColor = Color(0xFF24272B)
        private val borderColor = Color(0xFFE9EDF0)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFE9EDF0)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet36. Border and container 0xFF757C82 are the content and border value of palette25,
     * and content 0xFF8F969C is palette25's disabled value. The two sets draw on overlapping
     * values placed in different slots.
     */
    private val palette36 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFB9C0C4)
        private val contentColor = Color(0xFF8F969C)
        private val borderColor = Color(0xFF757C82)
        private val pressedColor = Color(0xFF0067CC)
        private val containerColor = Color(0xFF757C82)
        private val iconColor = Color(0xFF004E99)
    }

    /**
     * colorSet37 uses the palette35 layout: border equals container, and pressed equals icon at
     * opaque white. Here border and container are 0xFFF2F5F7, disabled is 0xFF24272B and content
     * is 0xFF16191C.
     */
    private val palette37 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF24272B)
        private val contentColor = Color(0xFF16191C)
        private val borderColor = Color(0xFFF2F5F7)
        private val pressedColor = Color(0xFFFFFFFF) // White
        private val containerColor = Color(0xFFF2F5F7)
        private val iconColor = Color(0xFFFFFFFF) // White
    }

    /**
     * colorSet38 follows the same layout. Border and container are 0xFFFF6E52, pressed and icon
     * are white, and disabled and content are both 0xFFE03015, giving three distinct Colors.
     */
    private val palette38 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFE03015)
        private val contentColor = Color(0xFFE03015)
        private val borderColor = Color(0xFFFF6E52)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFF6E52)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet39. Content equals border at 0xFFFF8E78, while container is the separate 0xFFD41C00,
     * so color1 and color3 differ. palette40 below swaps them, taking 0xFFD41C00 as disabled and
     * content and 0xFFFF8E78 as border and container.
     */
    private val palette39 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFC1B5)
        private val contentColor = Color(0xFFFF8E78)
        private val borderColor = Color(0xFFFF8E78)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFD41C00)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet40, the counterpart of palette39. Of palette39's values, only its disabled colour
     * 0xFFFFC1B5 appears nowhere in this set.
     */
    private val palette40 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFD41C00)
        private val contentColor = Color(0xFFD41C00)
        private val borderColor = Color(0xFFFF8E78)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFF8E78)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet41. Disabled and content share 0xFF757C82, and border and container share
     * 0xFFCED4D9. Pressed 0xFF1E90FF and icon 0xFF80C0FF are the only slots not paired.
     */
    private val palette41 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF757C82)
        private val contentColor = Color(0xFF757C82)
        private val borderColor = Color(0xFFCED4D9)
        private val pressedColor = Color(0xFF1E90FF)
        private val containerColor = Color(0xFFCED4D9)
        private val iconColor = Color(0xFF80C0FF)
    }

    /**
     * colorSet42 has three distinct Colors: 0xFF0067CC for disabled and content, 0xFF0073E3 for
     * border and container, and white for pressed and icon. palette38, palette40, palette44,
     * palette50, palette55 and palette75 use the same three-pair pattern.
     */
    private val palette42 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF0067CC)
        private val contentColor = Color(0xFF0067CC)
        private val borderColor = Color(0xFF0073E3)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF0073E3)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet43. Content and border share 0xFF1E90FF, but container is 0xFF004E99. palette44
     * swaps these, putting 0xFF004E99 in disabled and content and 0xFF1E90FF in border and
     * container. Disabled 0xFF85C3FF appears in no other palette.
     */
    private val palette43 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF85C3FF)
        private val contentColor = Color(0xFF1E90FF)
        private val borderColor = Color(0xFF1E90FF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF004E99)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet44 places palette43's two main values in swapped slots, as noted above, and
     * otherwise follows palette42's pairing.
     */
    private val palette44 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF004E99)
        private val contentColor = Color(0xFF004E99)
        private val borderColor = Color(0xFF1E90FF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF1E90FF)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet45. Border and container are opaque black 0xFF000000, and disabled and content are
     * opaque white. Pressed 0xFF01295F and icon 0xFF011C42 are the two values palette06 uses for
     * disabled and content.
     */
    private val palette45 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFF000000)
        private val pressedColor = Color(0xFF01295F)
        private val containerColor = Color(0xFF000000)
        private val iconColor = Color(0xFF011C42)
    }

    /**
     * colorSet46. Border, container, pressed and icon are all opaque white, so color5 returns the
     * same Color as color1. Disabled and content share 0xFF16191C, which is palette15's border.
     */
    private val palette46 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF16191C)
        private val contentColor = Color(0xFF16191C)
        private val borderColor = Color(0xFFFFFFFF) // White
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFFFFFF)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet47 is the one palette after palette27 that assigns container from borderColor, so
     * here color1 follows any edit to border 0xFFDFE4E8. Pressed and icon are the surface sets'
     * 0xFF80C0FF and 0xFFEBF5FF, and disabled and content match palette29.
     */
    private val palette47 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF596169)
        private val contentColor = Color(0xFF33373D)
        private val borderColor = Color(0xFFDFE4E8)
        private val pressedColor = Color(0xFF80C0FF)
        // The only assignment from borderColor after palette27. borderColor is declared two lines
        // above, so the initializer order already allows the read.
        private val containerColor = borderColor
        private val iconColor = Color(0xFFEBF5FF)
    }

    /**
     * colorSet48. Container 0xFF5DC389 equals border but is an independent literal. Disabled
     * 0xFF138645 and content 0xFF11763D differ. The content value reappears as palette49's
     * container and as palette50's disabled and content.
     */
    private val palette48 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF138645)
        private val contentColor = Color(0xFF11763D)
        private val borderColor = Color(0xFF5DC389)
        private val pressedColor = Color(0xFF80C0FF)
        private val containerColor = Color(0xFF5DC389)
        private val iconColor = Color(0xFFEBF5FF)
    }

    /**
     * colorSet49. Disabled, content and border share 0xFFA3DDBC while container is 0xFF11763D, so
     * color1 differs from color2, color3 and color6. Pressed and icon are white.
     */
    private val palette49 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFA3DDBC)
        private val contentColor = Color(0xFFA3DDBC)
        private val borderColor = Color(0xFFA3DDBC)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF11763D)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet50 reuses palette49's two values in palette42's pairing: 0xFF11763D for disabled and
     * content, and 0xFFA3DDBC for border and container.
     */
    private val palette50 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF11763D)
        private val contentColor = Color(0xFF11763D)
        private val borderColor = Color(0xFFA3DDBC)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFA3DDBC)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet51. palette73 further down holds exactly these six values but is a separate
     * instance. Neither PaletteSet nor these anonymous objects override equals, so colorSet51 and
     * colorSet73 compare unequal. Each colorN they return still compares equal, because Color
     * compares by value.
     */
    private val palette51 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFA68029)
        private val contentColor = Color(0xFFA68029)
        private val borderColor = Color(0xFFE5BA39)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFF8DE7E)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet52. Disabled, content and container all hold 0xFFE5BA39, with border 0xFFF8DE7E, so
     * color1 and color2 are equal. palette76 holds the same values.
     */
    private val palette52 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFE5BA39)
        private val contentColor = Color(0xFFE5BA39)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFE5BA39)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet53. Disabled, content and border share 0xFFF8DE7E, while container is 0xFFA68029 and
     * pressed and icon are white. palette49 and palette54 use the same slot layout, and palette74
     * repeats these values exactly.
     */
    private val palette53 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFF8DE7E)
        private val contentColor = Color(0xFFF8DE7E)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFA68029)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet54 uses the palette53 layout: one value, 0xFFFAE8AF, for disabled, content and
     * border, a different container 0xFF634C15, and white for pressed and icon.
     */
    private val palette54 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFAE8AF)
        private val contentColor = Color(0xFFFAE8AF)
        private val borderColor = Color(0xFFFAE8AF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF634C15)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet55 reuses palette54's two values, with 0xFF634C15 now in disabled and content and
     * 0xFFFAE8AF in border and container. palette75 holds the same values. A change meant for both
     * sets must be made in each, because the objects share no field.
     */
    private val palette55 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF634C15)
        private val contentColor = Color(0xFF634C15)
        private val borderColor = Color(0xFFFAE8AF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFAE8AF)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet56. Unlike its neighbours, it does not use white for pressed and icon; they take
     * 0xFF1E90FF and 0xFF80C0FF, the same pair palette41 uses. Container equals border at
     * 0xFFA68029.
     */
    private val palette56 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFAE8AF)
        private val contentColor = Color(0xFFFAE8AF)
        private val borderColor = Color(0xFFA68029)
        private val pressedColor = Color(0xFF1E90FF)
        private val containerColor = Color(0xFFA68029)
        private val iconColor = Color(0xFF80C0FF)
    }

    /**
     * colorSet57 applies the palette53 layout to other values. Disabled, content and border share
     * 0xFFF2F5F7, container is 0xFF33373D, and pressed and icon are white.
     */
    private val palette57 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFF2F5F7)
        private val contentColor = Color(0xFFF2F5F7)
        private val borderColor = Color(0xFFF2F5F7)
        private val pressedColor = Color(0xFFFFFFFF) // White
        private val containerColor = Color(0xFF33373D)
        private val iconColor = Color(0xFFFFFFFF)
    }

    /**
     * colorSet58. Disabled, content and border are 0xFF757C82, and container is 0xFFB9C0C4.
     * Pressed and icon both take 0xFF0067CC, so color4 equals color5.
     */
    private val palette58 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF757C82)
        private val contentColor = Color(0xFF757C82)
        private val borderColor = Color(0xFF757C82)
        private val pressedColor = Color(0xFF0067CC)
        private val containerColor = Color(0xFFB9C0C4)
        private val iconColor = Color(0xFF0067CC)
    }

    /**
     * colorSet59 uses 0xFFDFE4E8 in every slot. palette60 uses the same value for disabled,
     * content and border.
     */
    private val palette59 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFDFE4E8)
        private val borderColor = Color(0xFFDFE4E8)
        private val pressedColor = Color(0xFFDFE4E8)
        private val containerColor = Color(0xFFDFE4E8)
        private val iconColor = Color(0xFFDFE4E8)
    }
    /**
     * colorSet60. Container 0xFF596169 is the only slot with a value of its own. Pressed and icon
     * share 0xFFEBF5FF, and the other three slots match palette59's single value.
     */
    private val palette60 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFDFE4E8)
        private val borderColor = Color(0xFFDFE4E8)
        private val pressedColor = Color(0xFFEBF5FF)
        private val containerColor = Color(0xFF596169)
        private val iconColor = Color(0xFFEBF5FF)
    }
    /**
     * colorSet61. Disabled, content, border and container are opaque white, so color1, color2,
     * color3 and color6 are one Color. Only pressed 0xFF004180 and icon 0xFF004E99 differ.
     */
    private val palette61 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFFFFFFFF)
        private val iconColor = Color(0xFF004E99)
    }
    /**
     * colorSet62 pairs slots as palette42 does, except that pressed and icon differ (0xFF004E99
     * and 0xFF0067CC). palette68 holds the same six values as a separate instance.
     */
    private val palette62 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFF011C42)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFF011C42)
        private val iconColor = Color(0xFF0067CC)
    }

    /**
     * colorSet63 alternates just two values: 0xFF004E99 in disabled, pressed and container, and
     * 0xFF0067CC in content, border and icon. So color1 equals color5 and color6, and color2
     * equals color3 and color4.
     */
    private val palette63 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF004E99)
        private val contentColor = Color(0xFF0067CC)
        private val borderColor = Color(0xFF0067CC)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFF004E99)
        private val iconColor = Color(0xFF0067CC)
    }
    /**
     * colorSet64. Content, border and icon share 0xFF004E99. Disabled 0xFF004180, pressed
     * 0xFF01295F and container 0xFF0067CC each stand alone.
     */
    private val palette64 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF004180)
        private val contentColor = Color(0xFF004E99)
        private val borderColor = Color(0xFF004E99)
        private val pressedColor = Color(0xFF01295F)
        private val containerColor = Color(0xFF0067CC)
        private val iconColor = Color(0xFF004E99)
    }
    /**
     * colorSet65. Every slot except icon is opaque white, so color4 (0xFFFF7B00) is the only slot
     * that differs.
     */
    private val palette65 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFFFFFF)
        private val iconColor = Color(0xFFFF7B00)
    }
    /**
     * colorSet66. Here pressed is the odd slot: every other slot is 0xFFE86602, so only color5
     * returns 0xFF004E99.
     */
    private val palette66 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFE86602)
        private val contentColor = Color(0xFFE86602)
        private val borderColor = Color(0xFFE86602)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFFE86602)
        private val iconColor = Color(0xFFE86602)
    }
    /**
     * colorSet67 follows the palette66 pattern, with base value 0xFFA1450B and pressed 0xFF004180.
     */
    private val palette67 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFA1450B)
        private val contentColor = Color(0xFFA1450B)
        private val borderColor = Color(0xFFA1450B)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFFA1450B)
        private val iconColor = Color(0xFFA1450B)
    }
    /**
     * colorSet68 matches palette62 value for value. As with palette51 and palette73, the two sets
     * compare unequal while their colours compare equal.
     */
    private val palette68 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFF011C42)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFF011C42)
        private val iconColor = Color(0xFF0067CC)
    }
    /**
     * colorSet69. Only disabled and content are opaque, at 0xFF16191C. The other four slots are
     * translucent black.
     */
    private val palette69 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF16191C)
        private val contentColor = Color(0xFF16191C)
        // 0xE5000000 exceeds Int.MAX_VALUE, so it is a Long and uses the Color(Long) overload. The
        // alpha byte 0xE5 is 229, and 229 / 255 ≈ 0.90 opacity over RGB 0x000000.
        private val borderColor = Color(0xE5000000)
        private val pressedColor = Color(0xE5000000)
        private val containerColor = Color(0xE5000000)
        private val iconColor = Color(0xE5000000)
    }
    /**
     * colorSet70. All six slots hold 0xCC000000: the alpha byte 0xCC is 204, and 204 / 255 = 0.8,
     * so every slot returns black at 80% opacity.
     */
    private val palette70 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xCC000000)
        private val contentColor = Color(0xCC000000)
        private val borderColor = Color(0xCC000000)
        private val pressedColor = Color(0xCC000000)
        private val containerColor = Color(0xCC000000)
        private val iconColor = Color(0xCC000000)
    }
    /**
     * colorSet71. All six slots hold 0x99000000: the alpha byte 0x99 is 153, and 153 / 255 = 0.6.
     * Together with palette69 and palette70, this gives black at three alpha bytes: 0xE5, 0xCC and
     * 0x99.
     */
    private val palette71 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0x99000000)
        private val contentColor = Color(0x99000000)
        private val borderColor = Color(0x99000000)
        private val pressedColor = Color(0x99000000)
        private val containerColor = Color(0x99000000)
        private val iconColor = Color(0x99000000)
    }
    /**
     * colorSet72. Pressed and icon share 0xFF004180. It shares disabled 0xFF33373D and its border
     * and container value 0xFFE9EDF0 with palette35, but here content also takes 0xFF33373D.
     */
    private val palette72 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF33373D)
        private val contentColor = Color(0xFF33373D)
        private val borderColor = Color(0xFFE9EDF0)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFFE9EDF0)
        private val iconColor = Color(0xFF004180)
    }
    /**
     * colorSet73 has the same values as palette51. Editing one set does not update the other.
     */
    private val palette73 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFA68029)
        private val contentColor = Color(0xFFA68029)
        private val borderColor = Color(0xFFE5BA39)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFF8DE7E)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet74 has the same values as palette53. Together, palette73 to palette76 repeat
     * palette51, palette53, palette55 and palette52, in that order.
     */
    private val palette74 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFF8DE7E)
        private val contentColor = Color(0xFFF8DE7E)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFA68029)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet75 has the same values as palette55: disabled and content 0xFF634C15, border and
     * container 0xFFFAE8AF.
     */
    private val palette75 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF634C15)
        private val contentColor = Color(0xFF634C15)
        private val borderColor = Color(0xFFFAE8AF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFAE8AF)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet76 has the same values as palette52, so here too color1 and color2 are equal.
     */
    private val palette76 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFE5BA39)
        private val contentColor = Color(0xFFE5BA39)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFE5BA39)
        private val iconColor = Color(0xFFFFFFFF)
    }
    /**
     * colorSet77 uses opaque black 0xFF000000 in every slot. palette45 uses the same value for
     * border and container.
     */
    private val palette77 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFF000000)
        private val contentColor = Color(0xFF000000)
        private val borderColor = Color(0xFF000000)
        private val pressedColor = Color(0xFF000000)
        private val containerColor = Color(0xFF000000)
        private val iconColor = Color(0xFF000000)
    }
    /**
     * colorSet78. Every slot has alpha 0, so whatever is drawn with these colours is invisible,
     * whatever the RGB bytes are.
     */
    private val palette78 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        // Int overload: fully transparent white
        private val disabledColor = Color(0x00FFFFFF)
        // The literal fits in an Int because its high (alpha) byte is zero. palette79 below has
        // the same RGB bytes at alpha 0xFF, so the two sets differ only in opacity.
        private val contentColor = Color(0x00FFFFFF)
        private val borderColor = Color(0x00FFFFFF)
        private val pressedColor = Color(0x00FFFFFF)
        private val containerColor = Color(0x00FFFFFF)
        private val iconColor = Color(0x00FFFFFF)
    }
    /**
     * colorSet79, the last set, uses opaque white 0xFFFFFFFF in every slot. It has the same RGB as
     * palette78 but alpha 0xFF.
     */
    private val palette79 = object : PaletteSet() {
        override fun containerColor(): Color {
            return containerColor
        }

        override fun contentColor(): Color {
            return contentColor
        }

        override fun borderColor(): Color {
            return borderColor
        }

        override fun iconColor(): Color {
            return iconColor
        }

        override fun pressedColor(): Color {
            return pressedColor
        }

        override fun disabledColor(): Color {
            return disabledColor
        }

        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFFFFFF)
        private val iconColor = Color(0xFFFFFFFF)
    }
}

/**
 * A set named by role: container, content, border, icon, pressed and disabled colours fill the
 * six slots of [ColorSet] in that order.
 */
private abstract class PaletteSet : ColorSet {
    /**
     * Each palette object implements all six functions by returning a private val, so repeated
     * calls give equal Colors. A new palette must override every one of them, because the class is
     * abstract and the compiler rejects an object that leaves any unimplemented.
     */
    abstract fun containerColor(): Color
    abstract fun contentColor(): Color
    abstract fun borderColor(): Color
    abstract fun iconColor(): Color
    abstract fun pressedColor(): Color
    abstract fun disabledColor(): Color

    /**
     * color1 calls containerColor() on every read and stores nothing itself. For palette01, that
     * returns the containerColor field copied from borderColor, so darkSurfaceSet.color1 is
     * 0xFF1E90FF.
     */
    override val color1: Color get() = containerColor()
    override val color2: Color get() = contentColor()
    /**
     * color3 and color1 are separate calls. They return the same Color only where a palette gives
     * its container the same value as its border, as palette01 to palette10 all do.
     */
    override val color3: Color get() = borderColor()
    /**
     * Slot 4 is icon, yet the palettes declare iconColor last among their fields. Field position
     * inside a palette therefore does not give the slot number.
     */
    override val color4: Color get() = iconColor()
    override val color5: Color get() = pressedColor()
    /**
     * color6 reads the disabled colour, which is the first field each palette declares. For
     * palette08, it returns 0xFFFF7B00, the same Color as color2 there.
     */
    override val color6: Color get() = disabledColor()
}
