/*
 * Shows one content item in a vertical LinearLayout: a title, a description, three help texts, a
 * tips heading, a tips container and two images, each hidden when its value is absent.
 * setContentItem and invalidateAll mark the binding dirty and ask for a rebind. executeBindings
 * later snapshots and clears the flags under the object lock, reads the item once, derives the
 * text and visibility for every view, and writes them in one pass. setVariable routes the
 * contentItem id to setContentItem, so both entry points share the same flags.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters2.ImageBindingAdapter;

import app.injection.BR;

import au.com.sollatra.globalsellmodule.domain.entity.section.ContentItemViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

@Instrumented
public class ContentItemBinding extends ContentItemBaseBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexMap;
    private final LinearLayout containerLayout;
    /**
     * Bit 1 means contentItem changed and bit 2 means invalidateAll was called. The field starts
     * with all bits set, and the constructor's invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = ~0L;

    static {
        includedLayouts = null;
        // With no id-to-slot map, mapBindings can place the ten views only by their binding tags.
        viewIndexMap = null;
    }

    public ContentItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,
                10, includedLayouts, viewIndexMap));
    }

    @Override
    public void setContentItem(ContentItemViewData viewData) {
        this.contentItem = viewData;
        synchronized (this) {
            // ORs in bit 1 under the same lock that executeBindings uses to read and clear the
            // flags. A change flagged between that read and that clear therefore cannot be lost.
            dirtyFlags |= 1L;
        }
        // Observers of the contentItem property hear of the change here; the views are redrawn
        // only after the rebind requested on the next line.
        notifyPropertyChanged(BR.contentItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears in one locked step. Bits set after this point stay in the field
            // for the rebind their caller requested.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The item is read once into a local, so every value below comes from the same object even
        // if setContentItem runs meanwhile.
        ContentItemViewData contentItemViewData = this.contentItem;

        String desc = null;
        String helpText = null;
        String tipsHeading = null;
        String imageSrc = null;
        String helpText1 = null;
        String helpText2 = null;
        String title = null;
        String imageUrl = null;
        List<String> tips = null;
        // These defaults equal View.VISIBLE. They reach the views only under the same 0x3 check
        // that overwrites them, so no view ever gets a default unchanged.
        int contentHelpVisibility = 0;
        int contentHelp2Visibility = 0;

        int contentTipsContainerVisibility = 0;
        int contentDescVisibility = 0;
        int contentHelpText1Visibility = 0;
        int contentTipsHeadingVisibility = 0;
        int imgSmartVisibility = 0;
        int contentTextTitleVisibility = 0;
        int imgSmartQuoteVisibility = 0;
        // Runs when bit 1 or bit 2 is set, that is after setContentItem or invalidateAll. With a
        // null item every value stays null, and every view below ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (contentItemViewData != null) {
                // read contentItem.desc
                desc = contentItemViewData.getDesc();
                // read contentItem.helpText
                helpText = contentItemViewData.getHelpText();
                // read contentItem.tipsHeading
                tipsHeading = contentItemViewData.getTipsHeading();
                // read contentItem.imageSrc
                imageSrc = contentItemViewData.getImageSrc();
                // read contentItem.helpText1
                helpText1 = contentItemViewData.getHelpText1();
                // read contentItem.tips
                tips = contentItemViewData.getTips();
                // read contentItem.helpText2
                helpText2 = contentItemViewData.getHelpText2();
                // read contentItem.title
                title = contentItemViewData.getTitle();
                // read contentItem.imageUrl
                imageUrl = contentItemViewData.getImageUrl();
            }

            // A value counts as present whenever it is non-null. An empty title "" therefore still
            // shows contentTextTitle, just with no text.
            boolean isAnyContentViewVisible = (desc != null);
            boolean contentHelpTextVisible = (helpText != null);
            boolean contentTipsHeadingVisible = (tipsHeading != null);
            boolean imgSmartVisible = (imageSrc != null);
            boolean contentHHelpText1Visible = (helpText1 != null);
            boolean contentHelp2Visible = (helpText2 != null);
            boolean contextTextTitleVisible = (title != null);
            boolean imgSmartQuoteVisible = (imageUrl != null);

            // Each check below ORs one of a pair of higher bits into the local snapshot to record
            // which branch was taken. For example, a present desc sets 131072 and an absent one
            // sets 65536. The field stays cleared, and the low two bits tested later are
            // untouched.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isAnyContentViewVisible) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentHelpTextVisible) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentTipsHeadingVisible) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (imgSmartVisible) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentHHelpText1Visible) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contentHelp2Visible) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contextTextTitleVisible) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (imgSmartQuoteVisible) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            contentDescVisibility = isAnyContentViewVisible ? View.VISIBLE : View.GONE;
            contentHelpVisibility = contentHelpTextVisible ? View.VISIBLE : View.GONE;
            contentTipsHeadingVisibility = contentTipsHeadingVisible ? View.VISIBLE : View.GONE;
            contentHelpText1Visibility = contentHHelpText1Visible ? View.VISIBLE : View.GONE;
            contentHelp2Visibility = contentHelp2Visible ? View.VISIBLE : View.GONE;
            contentTextTitleVisibility = contextTextTitleVisible ? View.VISIBLE : View.GONE;
            imgSmartQuoteVisibility = imgSmartQuoteVisible ? View.VISIBLE : View.GONE;

            // Only the list's size is used here. A null list and an empty list both give 0 and
            // hide the tips container, while ["a"] gives 1 and shows it.
            int tipsSize = tips != null ? tips.size() : 0;
            boolean hasAtLeastOneTip = tipsSize > 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if (hasAtLeastOneTip) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            contentTipsContainerVisibility = hasAtLeastOneTip ? View.VISIBLE : View.GONE;
            imgSmartVisibility = imgSmartVisible ? View.VISIBLE : View.GONE;
        }

        // Writes every view whenever the item changed or everything was invalidated, including
        // null text on hidden views. For example, an item with title "Hi", a null desc and no tips
        // shows contentTextTitle with "Hi" and hides contentDesc and the tips container.
        if ((dirtyFlags & 0x3L) != 0) {
            imgSmart.setVisibility(imgSmartVisibility);
            ImageBindingAdapter.loadImage(imgSmart, imageSrc);
            imgSmartQuote.setVisibility(imgSmartQuoteVisibility);
            ImageBindingAdapter.loadImage(imgSmartQuote, imageUrl);
            contentTipsContainer.setVisibility(contentTipsContainerVisibility);
            TextViewBindingAdapter.setText(contentDesc, desc);
            contentDesc.setVisibility(contentDescVisibility);
            TextViewBindingAdapter.setText(contentHelpText, helpText);
            contentHelpText.setVisibility(contentHelpVisibility);
            TextViewBindingAdapter.setText(contentHelpText1, helpText1);
            contentHelpText1.setVisibility(contentHelpText1Visibility);
            TextViewBindingAdapter.setText(contentHelpText2, helpText2);
            contentHelpText2.setVisibility(contentHelp2Visibility);
            TextViewBindingAdapter.setText(contentTipsHeading, tipsHeading);
            contentTipsHeading.setVisibility(contentTipsHeadingVisibility);

            TextViewBindingAdapter.setText(contentTextTitle, title);
            contentTextTitle.setVisibility(contentTextTitleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass, and again after each
            // setContentItem or invalidateAll until the next pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the contentItem id is accepted and every other id returns false. A value of the
        // wrong type under this id throws ClassCastException in the cast.
        if (BR.contentItem == variableId) {
            setContentItem((ContentItemViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2. Both satisfy the
            // 0x3 check, so the next pass still rebinds every view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ContentItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 to 9 go to the base class's image, container and text views in the order its
        // constructor takes them; slot 0 is the root layout kept below.
        super(bindingComponent, view, 0, (ImageView) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[1]);
        // Each mapped view's tag is cleared once mapBindings has placed it.
        imgSmart.setTag(null);
        imgSmartQuote.setTag(null);
        contentTipsContainer.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        contentDesc.setTag(null);
        contentHelpText.setTag(null);
        contentHelpText1.setTag(null);
        contentHelpText2.setTag(null);
        contentTipsHeading.setTag(null);
        contentTextTitle.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first pass fills the views. If no item has been set by
        // then, that pass hides them all.
        invalidateAll();
    }
}
