package res;

/**
 * String resources of the map widget.
 */
public final class Strings {
    private Strings() {
    }

    public static final int redborder_map_use_current_location = R.string.map_use_current_location;
}
