/*
 * Maps a button's variant, size, interaction state and brand level to what the button needs to
 * draw itself: float measures, a text style and colour token names. Each ButtonStyle is fixed to
 * one ButtonVariant when it is built. Every colour method branches first on that variant, then on
 * the BrandLevel argument, then on the ComponentState. The size-based methods ignore the variant
 * and take a nullable ButtonSize, and in each of them null gives the same result as SMALL. Nothing
 * changes after construction, so the methods can be called in any order and repeated with the same
 * result.
 */
package com.sollatra.torq_android_shared.widget.button

import app.design.TQTypography
import app.theme6.BrandAlphaMap
import app.theme6.BrandRadiiFlat
import app.theme6.BrandRadiiLarge
import app.theme6.BrandRadiiMedium
import app.theme6.BrandRadiiMinimal
import app.theme6.BrandRadiiSmall
import app.theme6.BrandRadiiSquare
import app.theme6.BrandRadiiXLarge
import app.theme6.Body13MediumTextStyles
import app.theme6.Body1Style
import app.theme6.Headline20TextStyles
import app.theme6.Headline2Style
import app.theme6.Hint1Style
import app.theme6.ParagraphStyle
import app.theme6.Subhead15TextStyles
import app.theme6.Title2Style
import com.sollatra.torq_android_shared.utils.brandFloatValue
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The only state is the variant passed to the constructor, so one instance serves every size,
 * state and brand level of that variant, and those are passed on each call instead.
 */
@Instrumented
class ButtonStyle(private val variant: ButtonVariant) {

    /**
     * Picks one brand table by variant and converts it with brandFloatValue, so the result depends
     * only on the variant and never on size or state. The when has no else, so a new ButtonVariant
     * value will not compile until it gets a branch here and in each of the four token methods.
     */
    fun getVariantScale(): Float {
        val brandToMinValues = when (variant) {
            ButtonVariant.PRIMARY -> BrandRadiiMinimal.radii
            ButtonVariant.SECONDARY -> BrandRadiiSquare.radii
            ButtonVariant.TERTIARY -> BrandAlphaMap.brandMap
            ButtonVariant.QUATERNARY -> BrandRadiiFlat.radii
        }
        return brandToMinValues.brandFloatValue()
    }

    /**
     * SMALL has no branch of its own, so both SMALL and null reach else and read BrandRadiiSmall.
     * MEDIUM, LARGE and XLARGE each read their own table, and brandFloatValue turns the chosen
     * table into a float.
     */
    fun getIconSize(size: ButtonSize?): Float {
        val brandToMinValues = when (size) {
            ButtonSize.MEDIUM -> BrandRadiiMedium.radii
            ButtonSize.LARGE -> BrandRadiiLarge.radii
            ButtonSize.XLARGE -> BrandRadiiXLarge.radii
            else -> BrandRadiiSmall.radii
        }
        return brandToMinValues.brandFloatValue()
    }
    /**
     * Unlike the icon size, these are fixed numbers with no brand table behind them. There are
     * only two results: LARGE and XLARGE give 24f, and MEDIUM, SMALL and null all give 16f.
     */
    fun getIconSpacing(size: ButtonSize?): Float {
        return when (size) {
            ButtonSize.MEDIUM -> 16f
            ButtonSize.LARGE -> 24f
            ButtonSize.XLARGE -> 24f
            else -> 16f
        }
    }

    /**
     * The flag is tested with == true, so both null and false fall through to the size table. For
     * example, (XLARGE, null) gives 32f, (XLARGE, true) gives 0f, and (null, false) gives 16f, the
     * same as SMALL.
     */
    fun getHorizontalPadding(size: ButtonSize?, noPadX: Boolean?): Float {
        return if (noPadX == true) 0f else when (size) {
            ButtonSize.SMALL -> 16f
            ButtonSize.MEDIUM -> 20f
            ButtonSize.LARGE -> 24f
            ButtonSize.XLARGE -> 32f
            else -> 16f
        }
    }

    /**
     * Follows the same pattern as the horizontal padding. A true noPadY returns a fixed 1f
     * whatever the size, and null or false use the table: (LARGE, false) gives 18f, and (null,
     * null) gives 12f.
     */
    fun getVerticalPadding(size: ButtonSize?, noPadY: Boolean?): Float {
        return if (noPadY == true) 1f else when (size) {
            ButtonSize.SMALL -> 12f
            ButtonSize.MEDIUM -> 14f
            ButtonSize.LARGE -> 18f
            ButtonSize.XLARGE -> 24f
            else -> 12f
        }
    }

    /**
     * Each size has a pair of styles, and hoverStyle picks between them. Some branches read
     * .textStyle and others .textStyles from their style objects. For example, (null, false) falls
     * to else and returns Body13MediumTextStyles.textStyles, and (LARGE, true) returns
     * Title2Style.textStyle.
     */
    fun getElevationStyle(size: ButtonSize?, hoverStyle: Boolean): TQTypography {
        return when (size) {
            ButtonSize.MEDIUM -> if(hoverStyle) Body1Style.textStyle else Subhead15TextStyles.textStyles
            ButtonSize.LARGE -> if(hoverStyle) Title2Style.textStyle else Hint1Style.textStyle
            ButtonSize.XLARGE -> if(hoverStyle) ParagraphStyle.textStyle else Headline20TextStyles.textStyles
            else -> if(hoverStyle)  Headline2Style.textStyle else Body13MediumTextStyles.textStyles
        }
    }

    /**
     * Returns a token name as a plain string, not a colour, so the caller must resolve it against
     * the theme. The whens on variant and on brandLevel have no else and must stay exhaustive. The
     * whens on state use else for any state not listed.
     */
    fun getBackgroundToken(state: ComponentState, brandLevel: BrandLevel): String {
        return when (variant) {
            ButtonVariant.PRIMARY -> {
                when (brandLevel) {
                    // FOCUS shares ENABLED's token and ACTIVE shares HOVER's. So (ACTIVE, PRIMARY)
                    // gives "accentemphasis", and only DISABLED leaves the accent family.
                    BrandLevel.PRIMARY -> when (state) {
                        ComponentState.ENABLED, ComponentState.FOCUS -> "accentdefault"
                        ComponentState.HOVER, ComponentState.ACTIVE -> "accentemphasis"
                        ComponentState.DISABLED -> "backgrounddisabled"
                        else -> "accentdefault"
                    }
                    BrandLevel.SECONDARY -> when (state) {
                        ComponentState.ENABLED, ComponentState.FOCUS -> "accentsecondarydefault"
                        ComponentState.HOVER, ComponentState.ACTIVE -> "accentsecondaryemphasis"
                        ComponentState.DISABLED -> "backgrounddisabled"
                        else -> "accentsecondarydefault"
                    }
                }
            }
            // Every state at both brand levels gives "backgroundcanvas", so this variant's fill
            // never changes. Its state feedback comes only from the border, text and icon methods.
            ButtonVariant.SECONDARY -> {
                when (brandLevel) {
                    BrandLevel.PRIMARY, BrandLevel.SECONDARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS, ComponentState.HOVER, ComponentState.ACTIVE -> "backgroundcanvas"
                            ComponentState.DISABLED -> "backgroundcanvas"
                            else -> "backgroundcanvas"
                        }
                    }
                }
            }
            // This branch never reads brandLevel. Only DISABLED differs; HOVER, FOCUS and ACTIVE
            // all reach else and give "backgroundcanvas".
            ButtonVariant.TERTIARY -> {
                when (state) {
                    ComponentState.ENABLED -> "backgroundcanvas"
                    ComponentState.DISABLED -> "backgrounddisabled"
                    else -> "backgroundcanvas"
                }
            }
            // Both brand levels give the same tokens. Only HOVER returns "backgroundmuted"; ACTIVE
            // is not listed, so it falls to else and stays "transparent".
            ButtonVariant.QUATERNARY -> {
                when (brandLevel) {
                    BrandLevel.PRIMARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS, ComponentState.DISABLED -> "transparent"
                            ComponentState.HOVER -> "backgroundmuted"
                            else -> "transparent"
                        }
                    }
                    BrandLevel.SECONDARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS, ComponentState.DISABLED -> "transparent"
                            ComponentState.HOVER -> "backgroundmuted"
                            else -> "transparent"
                        }
                    }
                }
            }
        }

    }

    /**
     * For the PRIMARY variant the border uses the same accent tokens as its background, so border
     * and fill match in each state. The one exception is DISABLED, which uses "borderdisabled"
     * instead of "backgrounddisabled".
     */
    fun getBorderToken(state: ComponentState, brandLevel: BrandLevel): String {
        return when (variant) {
                ButtonVariant.PRIMARY -> {
                    when (brandLevel) {
                        BrandLevel.PRIMARY -> when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "accentdefault"
                            ComponentState.HOVER, ComponentState.ACTIVE ->  "accentemphasis"
                            ComponentState.DISABLED -> "borderdisabled"
                            else -> "accentdefault"
                        }
                        BrandLevel.SECONDARY -> when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "accentsecondarydefault"
                            ComponentState.HOVER, ComponentState.ACTIVE -> "accentsecondaryemphasis"
                            ComponentState.DISABLED -> "borderdisabled"
                            else -> "accentsecondarydefault"
                        }
                    }
                }
                // This gives the SECONDARY variant the same accent border sequence as PRIMARY.
                // Because its background is always canvas, the border carries the brand colour,
                // for example (HOVER, SECONDARY) gives "accentsecondaryemphasis".
                ButtonVariant.SECONDARY -> {
                    when (brandLevel) {
                        BrandLevel.PRIMARY -> {
                            when (state) {
                                ComponentState.ENABLED, ComponentState.FOCUS -> "accentdefault"
                                ComponentState.HOVER, ComponentState.ACTIVE -> "accentemphasis"
                                ComponentState.DISABLED -> "borderdisabled"
                                else -> "accentdefault"
                            }
                        }
                        BrandLevel.SECONDARY -> {
                            when (state) {
                                ComponentState.ENABLED, ComponentState.FOCUS -> "accentsecondarydefault"
                                ComponentState.HOVER, ComponentState.ACTIVE -> "accentsecondaryemphasis"
                                ComponentState.DISABLED -> "borderdisabled"
                                else -> "accentsecondarydefault"
                            }
                        }
                    }
                }
                // HOVER is the only state that gives "borderstrong". ACTIVE is not listed here, so
                // it falls to else and gets "borderdefault".
                ButtonVariant.TERTIARY -> {
                    // Uses borderdefault when enabled
                    when (state) {
                        ComponentState.ENABLED -> "borderdefault"
                        ComponentState.HOVER -> "borderstrong"
                        ComponentState.FOCUS -> "borderdefault"
                        ComponentState.DISABLED -> "borderdisabled"
                        else -> "borderdefault"
                    }
                }
                // The two brand-level branches are identical, and every state in them gives the
                // same token.
                ButtonVariant.QUATERNARY -> {
                    when (brandLevel) {
                        BrandLevel.PRIMARY -> {
                            // Border is always transparent
                            when (state) {
                                ComponentState.ENABLED, ComponentState.DISABLED, ComponentState.FOCUS -> "transparent"
                                ComponentState.HOVER -> "transparent"
                                else -> "transparent"
                            }
                        }
                        BrandLevel.SECONDARY -> {
                            // Border is always transparent
                            when (state) {
                                ComponentState.ENABLED, ComponentState.DISABLED, ComponentState.FOCUS -> "transparent"
                                ComponentState.HOVER -> "transparent"
                                else -> "transparent"
                            }
                        }
                    }
                }
            }

    }


    /**
     * For the PRIMARY variant, text uses the onaccent tokens, which pair with the accent fills
     * that getBackgroundToken returns for the same inputs. At the PRIMARY brand level, the text
     * switches from "onaccentalt" to "onaccentdefault" on HOVER and ACTIVE.
     */
    fun getTextColorToken(state: ComponentState, brandLevel: BrandLevel): String {

        return when (variant) {
            ButtonVariant.PRIMARY -> {
                when (brandLevel) {
                    BrandLevel.PRIMARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "onaccentalt"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            ComponentState.HOVER, ComponentState.ACTIVE -> "onaccentdefault"
                            else -> "onaccentalt"
                        }
                    }
                    // Only DISABLED changes the token here. HOVER, FOCUS and ACTIVE stay
                    // "onaccentsecondarydefault", unlike the PRIMARY brand level above, which
                    // switches on hover.
                    BrandLevel.SECONDARY -> {
                        when (state) {
                            ComponentState.ENABLED -> "onaccentsecondarydefault"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "onaccentsecondarydefault"
                        }
                    }
                }
            }
            ButtonVariant.SECONDARY -> {
                when (brandLevel) {
                    BrandLevel.PRIMARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "accentdefault"
                            ComponentState.HOVER, ComponentState.ACTIVE -> "accentemphasis"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "accentdefault"
                        }
                    }
                    BrandLevel.SECONDARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "accentsecondarydefault"
                            ComponentState.HOVER, ComponentState.ACTIVE -> "accentsecondaryemphasis"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "backgroundcanvas"
                        }
                    }
                }
            }
            // This branch ignores brandLevel. ACTIVE is grouped with HOVER here to give
            // "foregrounddefault", whereas the tertiary border sends ACTIVE to its else branch.
            ButtonVariant.TERTIARY -> {
                // Text color changes based on state
                when (state) {
                    ComponentState.ENABLED -> "foregroundsubtle"
                    ComponentState.FOCUS -> "foregroundsubtle"
                    ComponentState.HOVER, ComponentState.ACTIVE  -> "foregrounddefault"
                    ComponentState.DISABLED -> "foregrounddisabled"
                    else -> "foregroundsubtle"
                }
            }
            // The PRIMARY brand level has three distinct accent steps: the default for ENABLED and
            // FOCUS, "accentstrong" for HOVER and "accentemphasis" for ACTIVE. The SECONDARY brand
            // level below merges HOVER and ACTIVE into one token.
            ButtonVariant.QUATERNARY -> {
                when (brandLevel) {
                    BrandLevel.PRIMARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "accentdefault"
                            ComponentState.HOVER -> "accentstrong"
                            ComponentState.ACTIVE  -> "accentemphasis"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "accentdefault"
                        }
                    }
                    BrandLevel.SECONDARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "accentsecondarydefault"
                            ComponentState.HOVER, ComponentState.ACTIVE -> "accentsecondaryemphasis"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "accentsecondarydefault"
                        }
                    }
                }
            }
        }

    }

    /**
     * Mostly gives the same tokens as getTextColorToken for the same inputs, so the icon and label
     * usually share a colour. Where the two methods differ, the icon follows this method, so
     * changes to text colours must be repeated here by hand.
     */
    fun getIconColorToken(state: ComponentState, brandLevel: BrandLevel): String {

        return when (variant) {
            ButtonVariant.PRIMARY -> {
                when (brandLevel) {
                    BrandLevel.PRIMARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "onaccentalt"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            ComponentState.HOVER, ComponentState.ACTIVE -> "onaccentdefault"
                            else -> "onaccentalt"
                        }
                    }
                    BrandLevel.SECONDARY -> {
                        when (state) {
                            ComponentState.ENABLED -> "onaccentsecondarydefault"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "onaccentsecondarydefault"
                        }
                    }
                }
            }
            ButtonVariant.SECONDARY -> {
                when (brandLevel) {
                    BrandLevel.PRIMARY -> {
                        when (state) {
                            // HOVER is grouped with ENABLED and FOCUS here, so on hover the icon
                            // stays "accentdefault" while getTextColorToken returns
                            // "accentemphasis" for the same inputs. Only ACTIVE moves the icon to
                            // "accentemphasis".
                            ComponentState.ENABLED,  ComponentState.FOCUS , ComponentState.HOVER -> "accentdefault"
                            ComponentState.ACTIVE -> "accentemphasis"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "accentdefault"
                        }
                    }
                    BrandLevel.SECONDARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "accentsecondarydefault"
                            ComponentState.HOVER, ComponentState.ACTIVE -> "accentsecondaryemphasis"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "accentsecondarydefault"
                        }
                    }
                }
            }
            ButtonVariant.TERTIARY -> {
                // Icon color changes based on state
                when (state) {
                    ComponentState.ENABLED -> "foregroundsubtle"
                    ComponentState.FOCUS -> "foregroundsubtle"
                    ComponentState.HOVER, ComponentState.ACTIVE -> "foregrounddefault"
                    ComponentState.DISABLED -> "foregrounddisabled"
                    else -> "foregroundsubtle"
                }
            }
            // The tokens match the quaternary text branch. At the PRIMARY brand level, HOVER gives
            // "accentstrong" and ACTIVE gives "accentemphasis", while the SECONDARY brand level
            // gives "accentsecondaryemphasis" for both.
            ButtonVariant.QUATERNARY -> {
                when (brandLevel) {
                    BrandLevel.PRIMARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS-> "accentdefault"
                            ComponentState.HOVER -> "accentstrong"
                            ComponentState.ACTIVE -> "accentemphasis"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "accentdefault"
                        }
                    }
                    BrandLevel.SECONDARY -> {
                        when (state) {
                            ComponentState.ENABLED, ComponentState.FOCUS -> "accentsecondarydefault"
                            ComponentState.HOVER, ComponentState.ACTIVE -> "accentsecondaryemphasis"
                            ComponentState.DISABLED -> "foregrounddisabled"
                            else -> "accentsecondarydefault"
                        }
                    }
                }
            }
        }

    }
}
