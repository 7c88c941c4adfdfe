package app.theme5

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Singleton holding seventy-nine fixed ColorSet instances. Each palette is built once, in
 * declaration order, when ColorSchemes2 is first accessed. Every later call to the same
 * paletteNN() returns that one instance. The sets hold only read-only vals, so nothing here
 * changes after initialization.
 */
@Instrumented
object ColorSchemes2: ColorScheme{
    /**
     * Each getter overrides a member of ColorScheme. A palette can only be added or removed here
     * together with its declaration in that interface. The getters return the stored val and never
     * build a new object, so repeated calls yield the same reference.
     */
    override fun palette01(): ColorSet {
        return palette01
    }
    override fun palette02(): ColorSet {
        return palette02
    }
    override fun palette03(): ColorSet {
        return palette03
    }
    override fun palette04(): ColorSet {
        return palette04
    }
    override fun palette05(): ColorSet {
        return palette05
    }
    override fun palette06(): ColorSet {
        return palette06
    }
    override fun palette07(): ColorSet {
        return palette07
    }
    override fun palette08(): ColorSet {
        return palette08
    }
    override fun palette09(): ColorSet {
        return palette09
    }
    override fun palette10(): ColorSet {
        return palette10
    }
    override fun palette11(): ColorSet {
        return palette11
    }
    override fun palette12(): ColorSet {
        return palette12
    }
    override fun palette13(): ColorSet {
        return palette13
    }
    override fun palette14(): ColorSet {
        return palette14
    }
    override fun palette15(): ColorSet {
        return palette15
    }
    override fun palette16(): ColorSet {
        return palette16
    }
    override fun palette17(): ColorSet {
        return palette17
    }
    override fun palette18(): ColorSet {
        return palette18
    }
    override fun palette19(): ColorSet {
        return palette19
    }
    override fun palette20(): ColorSet {
        return palette20
    }
    override fun palette21(): ColorSet {
        return palette21
    }
    override fun palette22(): ColorSet {
        return palette22
    }
    override fun palette23(): ColorSet {
        return palette23
    }
    override fun palette24(): ColorSet {
        return palette24
    }
    override fun palette25(): ColorSet {
        return palette25
    }
    override fun palette26(): ColorSet {
        return palette26
    }
    override fun palette27(): ColorSet {
        return palette27
    }
    override fun palette28(): ColorSet {
        return palette28
    }
    override fun palette29(): ColorSet {
        return palette29
    }
    override fun palette30(): ColorSet {
        return palette30
    }
    override fun palette31(): ColorSet {
        return palette31
    }
    override fun palette32(): ColorSet {
        return palette32
    }
    override fun palette33(): ColorSet {
        return palette33
    }
    override fun palette34(): ColorSet {
        return palette34
    }
    override fun palette35(): ColorSet {
        return palette35
    }
    override fun palette36(): ColorSet {
        return palette36
    }
    override fun palette37(): ColorSet {
        return palette37
    }
    override fun palette38(): ColorSet {
        return palette38
    }
    override fun palette39(): ColorSet {
        return palette39
    }
    override fun palette40(): ColorSet {
        return palette40
    }
    override fun palette41(): ColorSet {
        return palette41
    }
    override fun palette42(): ColorSet {
        return palette42
    }
    override fun palette43(): ColorSet {
        return palette43
    }
    override fun palette44(): ColorSet {
        return palette44
    }
    override fun palette45(): ColorSet {
        return palette45
    }
    override fun palette46(): ColorSet {
        return palette46
    }
    override fun palette47(): ColorSet {
        return palette47
    }
    override fun palette48(): ColorSet {
        return palette48
    }
    override fun palette49(): ColorSet {
        return palette49
    }
    override fun palette50(): ColorSet {
        return palette50
    }
    override fun palette51(): ColorSet {
        return palette51
    }
    override fun palette52(): ColorSet {
        return palette52
    }
    override fun palette53(): ColorSet {
        return palette53
    }
    override fun palette54(): ColorSet {
        return palette54
    }
    override fun palette55(): ColorSet {
        return palette55
    }
    override fun palette56(): ColorSet {
        return palette56
    }
    override fun palette57(): ColorSet {
        return palette57
    }
    override fun palette58(): ColorSet {
        return palette58
    }
    override fun palette59(): ColorSet {
        return palette59
    }
    override fun palette60(): ColorSet {
        return palette60
    }
    override fun palette61(): ColorSet {
        return palette61
    }
    override fun palette62(): ColorSet {
        return palette62
    }
    override fun palette63(): ColorSet {
        return palette63
    }
    override fun palette64(): ColorSet {
        return palette64
    }
    override fun palette65(): ColorSet {
        return palette65
    }
    override fun palette66(): ColorSet {
        return palette66
    }
    override fun palette67(): ColorSet {
        return palette67
    }
    override fun palette68(): ColorSet {
        return palette68
    }
    override fun palette69(): ColorSet {
        return palette69
    }
    override fun palette70(): ColorSet {
        return palette70
    }
    override fun palette71(): ColorSet {
        return palette71
    }
    override fun palette72(): ColorSet {
        return palette72
    }
    override fun palette73(): ColorSet {
        return palette73
    }
    override fun palette74(): ColorSet {
        return palette74
    }
    override fun palette75(): ColorSet {
        return palette75
    }
    override fun palette76(): ColorSet {
        return palette76
    }
    override fun palette77(): ColorSet {
        return palette77
    }
    override fun palette78(): ColorSet {
        return palette78
    }
    override fun palette79(): ColorSet {
        return palette79
    }

    /**
     * Each palette is an anonymous ColorSet with no equals override. Two palettes with identical
     * colors are therefore still unequal under ==, so compare the returned Color values, not the
     * sets. The getters above are declared before the vals they read. This works because nothing
     * in this object calls them during construction. Nothing in these initializers may call a
     * paletteNN() getter of this object: while initialization runs, a palette declared further
     * down is still null.
     */
    private val palette01 = object : ColorSet {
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

        // 0xFF0073E3 exceeds the Int range, so it is a Long literal and selects Color(Long), read
        // as 0xAARRGGBB. That gives alpha 0xFF (fully opaque), red 0x00, green 0x73, blue 0xE3.
        // Every palette here except palette78 uses literals of this Long form.
        private val disabledColor = Color(0xFF0073E3)
        private val contentColor = Color(0xFF0067CC)
        private val borderColor = Color(0xFF1E90FF)
        private val pressedColor = Color(0xFF80C0FF)
        // containerColor is set from borderColor instead of from its own literal, so the two
        // always match in this set and a change to borderColor carries over. It must stay below
        // borderColor: Kotlin runs property initializers top to bottom, and borderColor has to be
        // set before it is read here.
        private val containerColor = borderColor
        private val iconColor = Color(0xFFEBF5FF)
    }

    /**
     * disabledColor here equals palette01's borderColor, and contentColor equals palette01's
     * disabledColor. pressedColor and iconColor are the same as in palette01.
     */
    private val palette02 = object : ColorSet {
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
        private val containerColor = borderColor
        private val iconColor = Color(0xFFEBF5FF)
    }

    private val palette03 = object : ColorSet {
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

        // iconColor and disabledColor hold the same value here. Changing one does not move the
        // other, because both are separate literals.
        private val disabledColor = Color(0xFF80C0FF)
        private val contentColor = Color(0xFF4DA6FF)
        private val borderColor = Color(0xFF0067CC)
        private val pressedColor = Color(0xFF1E90FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF80C0FF)
    }

    private val palette04 = object : ColorSet {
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

        // borderColor here is palette05's disabledColor, and contentColor here is palette05's
        // borderColor. Edits made to keep the two related need to touch both sets.
        private val disabledColor = Color(0xFF004E99)
        private val contentColor = Color(0xFF004180)
        private val borderColor = Color(0xFFBFE0FF)
        private val pressedColor = Color(0xFF80C0FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFEBF5FF)
    }

    private val palette05 = object : ColorSet {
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

        // The counterpart of palette04 with the light and dark roles exchanged: this disabledColor
        // is palette04's borderColor.
        private val disabledColor = Color(0xFFBFE0FF)
        private val contentColor = Color(0xFF80C0FF)
        private val borderColor = Color(0xFF004180)
        private val pressedColor = Color(0xFF0067CC)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF1E90FF)
    }

    private val palette06 = object : ColorSet {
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

        // pressedColor and iconColor are both opaque white. The set therefore has only four
        // distinct values across its six roles.
        private val disabledColor = Color(0xFF01295F)
        private val contentColor = Color(0xFF011C42)
        private val borderColor = Color(0xFFEBF5FF)
        private val pressedColor = Color(0xFFFFFFFF) // White
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFFFFF) // White
    }

    private val palette07 = object : ColorSet {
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
        // pressedColor equals borderColor, and through it containerColor, so every one of these
        // resolves to the same value.
        private val pressedColor = Color(0xFF01295F)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF004E99)
    }

    private val palette08 = object : ColorSet {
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

        // disabledColor, contentColor and borderColor are three separate literals with the same
        // value. Through borderColor, containerColor shares that value as well. Only pressedColor
        // and iconColor differ.
        private val disabledColor = Color(0xFFFF7B00)
        private val contentColor = Color(0xFFFF7B00)
        private val borderColor = Color(0xFFFF7B00)
        private val pressedColor = Color(0xFF0073E3)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFFAEC)
    }

    private val palette09 = object : ColorSet {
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

    private val palette10 = object : ColorSet {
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

        // disabledColor and contentColor hold the same value as separate literals. Changing one
        // leaves them out of step unless both are edited.
        private val disabledColor = Color(0xFFFFE4A5)
        private val contentColor = Color(0xFFFFE4A5)
        private val borderColor = Color(0xFFE86602)
        private val pressedColor = Color(0xFF80C0FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFF3D3)
    }

    private val palette11 = object : ColorSet {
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
        // Unlike most sets here, containerColor is its own literal and differs from borderColor. A
        // change to borderColor therefore does not reach the container.
        private val containerColor = Color(0xFFFFAE32)
        private val iconColor = Color(0xFFFFFAEC)
    }

    private val palette12 = object : ColorSet {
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

        // The counterpart of palette11: contentColor here is palette11's borderColor, and
        // borderColor here is palette11's contentColor.
        private val disabledColor = Color(0xFFFFF3D3)
        private val contentColor = Color(0xFFFFF3D3)
        private val borderColor = Color(0xFFA1450B)
        private val pressedColor = Color(0xFFBFE0FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFE4A5)
    }

    private val palette13 = object : ColorSet {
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
        // containerColor is a separate literal from borderColor and reappears as palette14's
        // iconColor.
        private val containerColor = Color(0xFFFFCE6D)
        private val iconColor = Color(0xFFFFFFFF) // White
    }

    private val palette14 = object : ColorSet {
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

        // contentColor here equals palette13's borderColor, and iconColor equals palette13's
        // containerColor.
        private val disabledColor = Color(0xFFFFFAEC)
        private val contentColor = Color(0xFFFFFAEC)
        private val borderColor = Color(0xFF461B04)
        private val pressedColor = Color(0xFFEBF5FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFFFCE6D)
    }

    private val palette15 = object : ColorSet {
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

        // The pressedColor and iconColor pair (0xFF004E99 and 0xFF0073E3) is repeated in
        // palette18, palette19 and palette24. Changing it here leaves those sets unchanged.
        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFF2F5F7)
        private val borderColor = Color(0xFF16191C)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0073E3)
    }

    private val palette16 = object : ColorSet {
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

        // disabledColor, contentColor and iconColor are the same as in palette17 and palette27.
        // borderColor here is the value palette17 uses for its containerColor.
        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFCED4D9)
        private val borderColor = Color(0xFF596169)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0067CC)
    }

    private val palette17 = object : ColorSet {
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

        // containerColor is a literal that differs from borderColor. This is the only role, apart
        // from none else, that sets palette17 apart from palette27, whose containerColor follows
        // borderColor instead.
        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFCED4D9)
        private val borderColor = Color(0xFF33373D)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFF596169)
        private val iconColor = Color(0xFF0067CC)
    }

    private val palette18 = object : ColorSet {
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

    private val palette19 = object : ColorSet {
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

        // Shares borderColor with palette05's borderColor, and pressedColor and iconColor with
        // palette15, palette18 and palette24. disabledColor and contentColor hold one value.
        private val disabledColor = Color(0xFFE5F6FF)
        private val contentColor = Color(0xFFE5F6FF)
        private val borderColor = Color(0xFF004180)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0073E3)
    }

    private val palette20 = object : ColorSet {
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

        // disabledColor and contentColor are the same as in palette30. borderColor and
        // containerColor also match palette30's values, but palette30 writes its container as a
        // literal and does not derive it.
        private val disabledColor = Color(0xFFE9EDF0)
        private val contentColor = Color(0xFFDFE4E8)
        private val borderColor = Color(0xFF33373D)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF004E99)
    }

    private val palette21 = object : ColorSet {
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
        // containerColor is a separate literal and differs from borderColor, which is opaque
        // white.
        private val containerColor = Color(0xFFE9EDF0)
        private val iconColor = Color(0xFFEBF5FF)
    }

    private val palette22 = object : ColorSet {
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

    private val palette23 = object : ColorSet {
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

    private val palette24 = object : ColorSet {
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

    private val palette25 = object : ColorSet {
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

        // contentColor and borderColor share one value, and containerColor follows borderColor.
        // All three change together only if both literals are edited.
        private val disabledColor = Color(0xFF8F969C)
        private val contentColor = Color(0xFF757C82)
        private val borderColor = Color(0xFF757C82)
        private val pressedColor = Color(0xFF4DA6FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFBFE0FF)
    }

    private val palette26 = object : ColorSet {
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

    private val palette27 = object : ColorSet {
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

        // Differs from palette17 only in containerColor. Here it follows borderColor; there it is
        // a separate literal.
        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFCED4D9)
        private val borderColor = Color(0xFF33373D)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = borderColor
        private val iconColor = Color(0xFF0067CC)
    }

    private val palette28 = object : ColorSet {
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
        // containerColor repeats borderColor's value as a literal instead of referencing it.
        // Editing borderColor alone leaves the container at the old value. The same holds in
        // palettes 29, 30, 35 to 38, 40 to 42, 44 to 46, 48, 50, 61, 62, 68 and 72.
        private val containerColor = Color(0xFF33373D)
        private val iconColor = Color(0xFF4DA6FF)
    }

    private val palette29 = object : ColorSet {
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
        // Literal copy of borderColor. Set it together with borderColor to keep the two equal.
        private val containerColor = Color(0xFFCED4D9)
        private val iconColor = Color(0xFFEBF5FF)
    }

    private val palette30 = object : ColorSet {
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
        // Literal copy of borderColor. Unlike palette20, which has the same values, this set does
        // not derive the container.
        private val containerColor = Color(0xFF24272B)
        private val iconColor = Color(0xFF1E90FF)
    }

    private val palette31 = object : ColorSet {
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

        // All six roles share one value, so pressed and disabled states look the same as the
        // default state. Palettes 32, 33, 34, 59, 70, 71, 77, 78 and 79 follow the same one-value
        // pattern.
        private val disabledColor = Color(0xFF1E90FF)
        private val contentColor = Color(0xFF1E90FF)
        private val borderColor = Color(0xFF1E90FF)
        private val pressedColor = Color(0xFF1E90FF)
        private val containerColor = Color(0xFF1E90FF)
        private val iconColor = Color(0xFF1E90FF)
    }

    private val palette32 = object : ColorSet {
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

    private val palette33 = object : ColorSet {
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

    private val palette34 = object : ColorSet {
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

    private val palette35 = object : ColorSet {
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

        // pressedColor and iconColor are both opaque white, and borderColor and containerColor are
        // literal copies of each other.
        private val disabledColor = Color(0xFF33373D)
        private val contentColor = Color(0xFF24272B)
        private val borderColor = Color(0xFFE9EDF0)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFE9EDF0)
        private val iconColor = Color(0xFFFFFFFF)
    }

    private val palette36 = object : ColorSet {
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

    private val palette37 = object : ColorSet {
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

    private val palette38 = object : ColorSet {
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

        // borderColor and containerColor use the single value that fills every role of palette34.
        private val disabledColor = Color(0xFFE03015)
        private val contentColor = Color(0xFFE03015)
        private val borderColor = Color(0xFFFF6E52)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFF6E52)
        private val iconColor = Color(0xFFFFFFFF)
    }

    private val palette39 = object : ColorSet {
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

        // containerColor differs from borderColor. contentColor and borderColor share a value that
        // palette40 uses for its border and container.
        private val disabledColor = Color(0xFFFFC1B5)
        private val contentColor = Color(0xFFFF8E78)
        private val borderColor = Color(0xFFFF8E78)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFD41C00)
        private val iconColor = Color(0xFFFFFFFF)
    }

    private val palette40 = object : ColorSet {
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

        // The counterpart of palette39: contentColor here is palette39's containerColor, and
        // containerColor here is palette39's contentColor.
        private val disabledColor = Color(0xFFD41C00)
        private val contentColor = Color(0xFFD41C00)
        private val borderColor = Color(0xFFFF8E78)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFF8E78)
        private val iconColor = Color(0xFFFFFFFF)
    }

    private val palette41 = object : ColorSet {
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

    private val palette42 = object : ColorSet {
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

    private val palette43 = object : ColorSet {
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

        // containerColor differs from borderColor. palette44 holds the same two values with the
        // roles exchanged.
        private val disabledColor = Color(0xFF85C3FF)
        private val contentColor = Color(0xFF1E90FF)
        private val borderColor = Color(0xFF1E90FF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF004E99)
        private val iconColor = Color(0xFFFFFFFF)
    }

    private val palette44 = object : ColorSet {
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

        // The counterpart of palette43: content here is palette43's container, and border and
        // container here are palette43's content.
        private val disabledColor = Color(0xFF004E99)
        private val contentColor = Color(0xFF004E99)
        private val borderColor = Color(0xFF1E90FF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF1E90FF)
        private val iconColor = Color(0xFFFFFFFF)
    }

    private val palette45 = object : ColorSet {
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

        // Every literal is opaque. 0xFF000000 is above Int.MAX_VALUE, so it also selects
        // Color(Long) with alpha 0xFF, unlike the translucent blacks in palettes 69 to 71.
        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFF000000)
        private val pressedColor = Color(0xFF01295F)
        private val containerColor = Color(0xFF000000)
        private val iconColor = Color(0xFF011C42)
    }

    private val palette46 = object : ColorSet {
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

        // Apart from disabledColor and contentColor, every role is opaque white.
        private val disabledColor = Color(0xFF16191C)
        private val contentColor = Color(0xFF16191C)
        private val borderColor = Color(0xFFFFFFFF) // White
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFFFFFF)
        private val iconColor = Color(0xFFFFFFFF)
    }

    private val palette47 = object : ColorSet {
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

        // pressedColor and iconColor are the same as in palette01, palette02 and palette04.
        private val disabledColor = Color(0xFF596169)
        private val contentColor = Color(0xFF33373D)
        private val borderColor = Color(0xFFDFE4E8)
        private val pressedColor = Color(0xFF80C0FF)
        private val containerColor = borderColor
        private val iconColor = Color(0xFFEBF5FF)
    }

    private val palette48 = object : ColorSet {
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

    private val palette49 = object : ColorSet {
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

        // disabledColor, contentColor and borderColor share one value, and the container is the
        // darker literal. palette50 swaps the content and container values.
        private val disabledColor = Color(0xFFA3DDBC)
        private val contentColor = Color(0xFFA3DDBC)
        private val borderColor = Color(0xFFA3DDBC)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF11763D)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette50 = object : ColorSet {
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

        // The counterpart of palette49: content here is palette49's container, and border and
        // container here are palette49's content.
        private val disabledColor = Color(0xFF11763D)
        private val contentColor = Color(0xFF11763D)
        private val borderColor = Color(0xFFA3DDBC)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFA3DDBC)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette51 = object : ColorSet {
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

        // palette73 holds exactly the same six values. Changing one does not change the other, and
        // as distinct objects they are never == to each other.
        private val disabledColor = Color(0xFFA68029)
        private val contentColor = Color(0xFFA68029)
        private val borderColor = Color(0xFFE5BA39)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFF8DE7E)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette52 = object : ColorSet {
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

        // palette76 holds exactly the same six values. Edit both together to keep them identical.
        private val disabledColor = Color(0xFFE5BA39)
        private val contentColor = Color(0xFFE5BA39)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFE5BA39)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette53 = object : ColorSet {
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

        // palette74 holds exactly the same six values. This set and palette51 hold the content and
        // container values swapped.
        private val disabledColor = Color(0xFFF8DE7E)
        private val contentColor = Color(0xFFF8DE7E)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFA68029)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette54 = object : ColorSet {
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

        // Content, disabled and border share one value over a darker container. palette55 holds
        // the same two values with the roles exchanged.
        private val disabledColor = Color(0xFFFAE8AF)
        private val contentColor = Color(0xFFFAE8AF)
        private val borderColor = Color(0xFFFAE8AF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFF634C15)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette55 = object : ColorSet {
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

        // palette75 holds exactly the same six values. Edit both together to keep them identical.
        private val disabledColor = Color(0xFF634C15)
        private val contentColor = Color(0xFF634C15)
        private val borderColor = Color(0xFFFAE8AF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFAE8AF)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette56 = object : ColorSet {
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

        // pressedColor and iconColor are the same as in palette41, and border and container are
        // literal copies.
        private val disabledColor = Color(0xFFFAE8AF)
        private val contentColor = Color(0xFFFAE8AF)
        private val borderColor = Color(0xFFA68029)
        private val pressedColor = Color(0xFF1E90FF)
        private val containerColor = Color(0xFFA68029)
        private val iconColor = Color(0xFF80C0FF)
    }

    private val palette57 = object : ColorSet {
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

        // disabledColor, contentColor and borderColor share one value. Only containerColor is
        // dark, and pressed and icon are opaque white.
        private val disabledColor = Color(0xFFF2F5F7)
        private val contentColor = Color(0xFFF2F5F7)
        private val borderColor = Color(0xFFF2F5F7)
        private val pressedColor = Color(0xFFFFFFFF) // White
        private val containerColor = Color(0xFF33373D)
        private val iconColor = Color(0xFFFFFFFF)
    }

    private val palette58 = object : ColorSet {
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

        // pressedColor and iconColor hold the same value. Three roles share one gray, and the
        // container alone is lighter.
        private val disabledColor = Color(0xFF757C82)
        private val contentColor = Color(0xFF757C82)
        private val borderColor = Color(0xFF757C82)
        private val pressedColor = Color(0xFF0067CC)
        private val containerColor = Color(0xFFB9C0C4)
        private val iconColor = Color(0xFF0067CC)
    }

    private val palette59 = object : ColorSet {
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
    private val palette60 = object : ColorSet {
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

        // pressedColor and iconColor hold the same value, and containerColor is the only dark
        // role.
        private val disabledColor = Color(0xFFDFE4E8)
        private val contentColor = Color(0xFFDFE4E8)
        private val borderColor = Color(0xFFDFE4E8)
        private val pressedColor = Color(0xFFEBF5FF)
        private val containerColor = Color(0xFF596169)
        private val iconColor = Color(0xFFEBF5FF)
    }
    private val palette61 = object : ColorSet {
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

        // Every role is opaque white except pressedColor and iconColor.
        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFFFFFFFF)
        private val iconColor = Color(0xFF004E99)
    }
    private val palette62 = object : ColorSet {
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

        // palette68 holds exactly the same six values. Edit both together to keep them identical.
        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFF011C42)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFF011C42)
        private val iconColor = Color(0xFF0067CC)
    }

    private val palette63 = object : ColorSet {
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

        // Only two values alternate here. disabledColor, pressedColor and containerColor share
        // one, and contentColor, borderColor and iconColor share the other.
        private val disabledColor = Color(0xFF004E99)
        private val contentColor = Color(0xFF0067CC)
        private val borderColor = Color(0xFF0067CC)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFF004E99)
        private val iconColor = Color(0xFF0067CC)
    }
    private val palette64 = object : ColorSet {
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

        // contentColor, borderColor and iconColor share one value, and pressedColor is the darkest
        // of the four distinct values.
        private val disabledColor = Color(0xFF004180)
        private val contentColor = Color(0xFF004E99)
        private val borderColor = Color(0xFF004E99)
        private val pressedColor = Color(0xFF01295F)
        private val containerColor = Color(0xFF0067CC)
        private val iconColor = Color(0xFF004E99)
    }
    private val palette65 = object : ColorSet {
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

        // Every role is opaque white except iconColor.
        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFFFFFFFF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFFFFFF)
        private val iconColor = Color(0xFFFF7B00)
    }
    private val palette66 = object : ColorSet {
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

        // Every role holds the same value except pressedColor.
        private val disabledColor = Color(0xFFE86602)
        private val contentColor = Color(0xFFE86602)
        private val borderColor = Color(0xFFE86602)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFFE86602)
        private val iconColor = Color(0xFFE86602)
    }
    private val palette67 = object : ColorSet {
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

        // Every role holds the same value except pressedColor.
        private val disabledColor = Color(0xFFA1450B)
        private val contentColor = Color(0xFFA1450B)
        private val borderColor = Color(0xFFA1450B)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFFA1450B)
        private val iconColor = Color(0xFFA1450B)
    }
    private val palette68 = object : ColorSet {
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

        // Identical to palette62 in all six roles.
        private val disabledColor = Color(0xFFFFFFFF)
        private val contentColor = Color(0xFFFFFFFF)
        private val borderColor = Color(0xFF011C42)
        private val pressedColor = Color(0xFF004E99)
        private val containerColor = Color(0xFF011C42)
        private val iconColor = Color(0xFF0067CC)
    }
    private val palette69 = object : ColorSet {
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
        // 0xE5000000 is above Int.MAX_VALUE, so it is a Long literal and selects Color(Long), read
        // as 0xAARRGGBB. Alpha 0xE5 = 229 gives 229 / 255 ≈ 0.90 opacity over black. disabledColor
        // and contentColor above stay opaque with alpha 0xFF, so this set mixes two alpha levels.
        private val borderColor = Color(0xE5000000)
        private val pressedColor = Color(0xE5000000)
        private val containerColor = Color(0xE5000000)
        private val iconColor = Color(0xE5000000)
    }
    private val palette70 = object : ColorSet {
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

        // Alpha byte 0xCC = 204, so 204 / 255 = 0.80 opacity. The literal is above Int.MAX_VALUE,
        // so it goes through the Long overload like the opaque values. All six roles share this
        // one translucent value, so no state shows any change of color.
        private val disabledColor = Color(0xCC000000)
        private val contentColor = Color(0xCC000000)
        private val borderColor = Color(0xCC000000)
        private val pressedColor = Color(0xCC000000)
        private val containerColor = Color(0xCC000000)
        private val iconColor = Color(0xCC000000)
    }
    private val palette71 = object : ColorSet {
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

        // Alpha byte 0x99 = 153, so 153 / 255 = 0.60 opacity. Palettes 77, 70 and 71 are the same
        // black at 1.0, 0.80 and 0.60 alpha, and palette69 mostly at about 0.90.
        private val disabledColor = Color(0x99000000)
        private val contentColor = Color(0x99000000)
        private val borderColor = Color(0x99000000)
        private val pressedColor = Color(0x99000000)
        private val containerColor = Color(0x99000000)
        private val iconColor = Color(0x99000000)
    }
    private val palette72 = object : ColorSet {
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

        // pressedColor and iconColor hold the same value, and border and container are literal
        // copies.
        private val disabledColor = Color(0xFF33373D)
        private val contentColor = Color(0xFF33373D)
        private val borderColor = Color(0xFFE9EDF0)
        private val pressedColor = Color(0xFF004180)
        private val containerColor = Color(0xFFE9EDF0)
        private val iconColor = Color(0xFF004180)
    }
    private val palette73 = object : ColorSet {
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

        // Identical to palette51 in all six roles.
        private val disabledColor = Color(0xFFA68029)
        private val contentColor = Color(0xFFA68029)
        private val borderColor = Color(0xFFE5BA39)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFF8DE7E)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette74 = object : ColorSet {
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

        // Identical to palette53 in all six roles.
        private val disabledColor = Color(0xFFF8DE7E)
        private val contentColor = Color(0xFFF8DE7E)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFA68029)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette75 = object : ColorSet {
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

        // Identical to palette55 in all six roles.
        private val disabledColor = Color(0xFF634C15)
        private val contentColor = Color(0xFF634C15)
        private val borderColor = Color(0xFFFAE8AF)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFFAE8AF)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette76 = object : ColorSet {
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

        // Identical to palette52 in all six roles.
        private val disabledColor = Color(0xFFE5BA39)
        private val contentColor = Color(0xFFE5BA39)
        private val borderColor = Color(0xFFF8DE7E)
        private val pressedColor = Color(0xFFFFFFFF)
        private val containerColor = Color(0xFFE5BA39)
        private val iconColor = Color(0xFFFFFFFF)
    }
    private val palette77 = object : ColorSet {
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

        // All six roles are opaque black, alpha 0xFF. This is the full-opacity member of the black
        // sets, with palette69 at about 0.90, palette70 at 0.80 and palette71 at 0.60.
        private val disabledColor = Color(0xFF000000)
        private val contentColor = Color(0xFF000000)
        private val borderColor = Color(0xFF000000)
        private val pressedColor = Color(0xFF000000)
        private val containerColor = Color(0xFF000000)
        private val iconColor = Color(0xFF000000)
    }
    private val palette78 = object : ColorSet {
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
        // Because alpha is zero in every role, the RGB bytes do not show, and all states of this
        // set look the same.
        private val contentColor = Color(0x00FFFFFF)
        private val borderColor = Color(0x00FFFFFF)
        private val pressedColor = Color(0x00FFFFFF)
        private val containerColor = Color(0x00FFFFFF)
        private val iconColor = Color(0x00FFFFFF)
    }
    /**
     * Every role is opaque white, 0xFFFFFFFF. These literals differ from palette78 only in the
     * alpha byte. Because the alpha byte is 0xFF, they are too large for Int and select
     * Color(Long), while palette78's 0x00 alpha keeps its literals in Int range.
     */
    private val palette79 = object : ColorSet {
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
