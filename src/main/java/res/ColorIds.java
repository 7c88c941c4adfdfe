package res;

/**
 * Colour resources of the sell form's checkboxes, photo summary and selection lists.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int primaryColor = R.color.sell_primary;
    public static final int errorColor = R.color.sell_error;
    public static final int neutralColor = R.color.sell_neutral;
}
