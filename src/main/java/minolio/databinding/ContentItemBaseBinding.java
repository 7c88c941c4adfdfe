/*
 * Groups the views of a content item and the ContentItemViewData they show, while the drawing
 * itself lives in the ContentItemBinding subclass that inflate creates. Callers inflate the layout
 * and call setContentItem. They then add the item's tips as child views to the container that
 * getContainer returns.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.globalapp.R;
import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A content item of the vehicle details dialog: title, description, help texts, images and the tips under their heading.
 */
@Instrumented
public abstract class ContentItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgSmart;

    @NonNull
    public final ImageView imgSmartQuote;

    @NonNull
    public final LinearLayout contentTipsContainer;

    @NonNull
    public final TextView contentDesc;

    @NonNull
    public final TextView contentHelpText;

    @NonNull
    public final TextView contentHelpText1;

    @NonNull
    public final TextView contentHelpText2;

    @NonNull
    public final TextView contentTipsHeading;

    @NonNull
    public final TextView contentTextTitle;

    /**
     * Filled by the subclass's setContentItem and read back by getContentItem; it is null until an
     * item is set.
     */
    @Nullable
    protected ContentItemViewData contentItem;

    protected ContentItemBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgSmart, ImageView imgSmartQuote, LinearLayout contentTipsContainer, TextView contentDesc, TextView contentHelpText, TextView contentHelpText1, TextView contentHelpText2, TextView contentTipsHeading, TextView contentTextTitle) {
        // localFieldCount reaches ViewDataBinding unchanged; the nine views are stored in the
        // order the subclass passes them.
        super(bindingComponent, root, localFieldCount);
        this.imgSmart = imgSmart;
        this.imgSmartQuote = imgSmartQuote;
        this.contentTipsContainer = contentTipsContainer;
        this.contentDesc = contentDesc;
        this.contentHelpText = contentHelpText;
        this.contentHelpText1 = contentHelpText1;
        this.contentHelpText2 = contentHelpText2;
        this.contentTipsHeading = contentTipsHeading;
        this.contentTextTitle = contentTextTitle;
    }

    @NonNull
    public static ContentItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates minolio_content_item_base.xml and binds it with ContentItemBinding; the views are found by their binding tags.
     */
    @NonNull
    public static ContentItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.minolio_content_item_base, parent, false);
        // The subclass is created from the detached root so its tagged views are resolved before
        // attachToParent decides whether the root joins the parent.
        ContentItemBaseBinding binding = new ContentItemBinding(null, root);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return binding;
    }

    public abstract void setContentItem(@Nullable ContentItemViewData contentItem);

    @Nullable
    public ContentItemViewData getContentItem() {
        return contentItem;
    }

    /**
     * The container the item's tips are added to.
     */
    @NonNull
    public android.widget.LinearLayout getContainer() {
        // Returns the same object as the public contentTipsContainer field, so views added through
        // either reference land in one list. A reused binding keeps earlier children until they
        // are removed.
        return contentTipsContainer;
    }
}
