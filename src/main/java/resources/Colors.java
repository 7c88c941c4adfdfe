/*
 * Holds seven int constants that alias R.color ids, so callers reach the sell colours through one
 * class.
 */
package resources;

/**
 * Colour resources of the sell form's buttons, labels and texts.
 */
public final class Colors {
    /**
     * The private constructor stops the class from being instantiated, leaving only its static
     * fields.
     */
    private Colors() {
    }

    public static final int buttonBackground = R.color.sell_button_background;
    public static final int buttonText = R.color.sell_button_text;
    public static final int labelDefault = R.color.sell_label_default;
    public static final int labelText = R.color.sell_label_text;
    public static final int subtleText = R.color.sell_subtle_text;
    public static final int switchOptionText = R.color.sell_switch_option_text;
    public static final int bulletTint = R.color.sell_bullet_tint;
}
