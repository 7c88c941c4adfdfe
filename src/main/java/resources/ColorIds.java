package resources;

/**
 * Colour resources of the sell dialogs' plain texts.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int textColor = R.color.textColor;
}
