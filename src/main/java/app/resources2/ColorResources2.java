/*
 * Keeps colour ids for icons and controls together with three drawable ids, all as static ints
 * copied from the generated R class. Colour fields must be read as colours and the drawable fields
 * loaded as drawables; the int alone does not say which kind it is.
 */
package app.resources2;

/**
 * Colour resource ids for icons, buttons and controls.
 */
public final class ColorResources2 {
    /**
     * Static constants only; the class is never instantiated.
     */
    private ColorResources2() {
    }

    /**
     * Like most fields here, an R.color id; only H, favoriteSaved and favoriteUnsaved name
     * drawables.
     */
    public static final int FavoriteFilled = R.color.FavoriteFilled;
    // A drawable: the foreground that showInfoBottomSheet lays over its buttons and message.
    public static final int H = R.drawable.info_sheet_button_foreground;
    public static final int InfoDisabled = R.color.InfoDisabled;
    public static final int InfoEnabled = R.color.InfoEnabled;
    public static final int O = R.color.O;
    public static final int Stroke = R.color.Stroke;
    public static final int actionButtonBackground = R.color.actionButtonBackground;
    public static final int buttonBackground = R.color.buttonBackground;
    public static final int closeIcon = R.color.closeIcon;
    public static final int defaultEmptyIcon = R.color.defaultEmptyIcon;
    public static final int documentIcon = R.color.documentIcon;
    public static final int emailIcon = R.color.emailIcon;
    public static final int externalLinkIcon = R.color.externalLinkIcon;
    // Drawables: the card heart's images, saved and not saved, which setFavoriteState sets.
    public static final int favoriteSaved = R.drawable.favorite_saved;
    public static final int favoriteUnsaved = R.drawable.favorite_unsaved;
    public static final int homeIcon = R.color.homeIcon;
    public static final int imageError = R.color.imageError;
    public static final int navigationIcon = R.color.navigationIcon;
    public static final int phoneIcon = R.color.phoneIcon;
    public static final int q = R.color.q;
    /**
     * A colour, not a drawable, although its name speaks of a background.
     */
    public static final int refinementSelectBackground = R.color.refinementSelectBackground;
    public static final int s = R.color.s;
    public static final int seekBarBackground = R.color.seekBarBackground;
    public static final int selectedIcon = R.color.selectedIcon;
}
