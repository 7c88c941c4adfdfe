package application;

/**
 * Dimensions of the media picker: the height of one row of the album dropdown.
 */
public final class Dimens {
    private Dimens() {
    }

    public static final int dropdownItemHeight = R.dimen.dropdown_item_height;
}
