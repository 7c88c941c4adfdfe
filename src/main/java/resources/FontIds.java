package resources;

/**
 * Font resources of the sell dialogs: the tips are set in the regular body font.
 */
public final class FontIds {
    private FontIds() {
    }

    public static final int tipFont = R.font.body_regular;
}
