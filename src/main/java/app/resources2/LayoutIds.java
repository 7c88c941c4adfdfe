package app.resources2;

/**
 * Layout resource ids for stock category lists, gallery items and sort sheets.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int categoryHeader = R.layout.category_header;
    public static final int categoryItem = R.layout.category_item;
    public static final int mediaGalleryTypeItem = R.layout.media_gallery_type_item;
    public static final int sort_editorial = R.layout.sort_editorial;
    public static final int sponsoredSearchItem = R.layout.sponsored_search_item;
    public static final int sponsoredSearchTitle = R.layout.sponsored_search_title;
}
