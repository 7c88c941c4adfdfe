package resources;

/**
 * String resources of the shared widgets.
 */
public final class Strings {
    private Strings() {
    }

    public static final int closeIconDescription = R.string.close_icon_description;
}
