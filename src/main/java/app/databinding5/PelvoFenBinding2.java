/*
 * Fills a review card from one DraveDexViewData: each text field and the rating go into their
 * views, and each view is hidden when its value is null. The review is a plain variable with no
 * observed fields. Only setReview (bit 0x1) and invalidateAll (bit 0x2) mark dirtyFlags, and
 * executeBindings redoes the whole card whenever either bit is set. executeBindings also pairs
 * getters with views; for example, getTotalLikes feeds reviewTitle and getDeleteReview feeds
 * reviewDate.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.jalvoria.BindingVariables;
import app.jalvoria.ViewIds;

import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DeletePelvoFenViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DraveDexViewData;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.RatingReviewViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PelvoFenBinding2 extends PelvoFenBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Only reviewBody is looked up by id, and it lands in slot 10 of the 11-slot array.
        viewsWithIds.put(ViewIds.reviewBody, 10);
    }

    public PelvoFenBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private PelvoFenBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The local field count is 0 because nothing here is registered for change events.
        super(bindingComponent, root, 0, (LinearLayout) array[8], (ConstraintLayout) array[0], (RatingBar) array[3],
                (TextView) array[4], (TextView) array[7], (TextView) array[5], (TextView) array[2], (TextView) array[9],
                (TextView) array[10], (TextView) array[1], (TextView) array[6]);
        this.dirtyFlags = -1L;
        this.root.setTag((Object) null);
        this.container.setTag((Object) null);
        this.ratingBar.setTag((Object) null);
        this.ownerName.setTag((Object) null);
        this.ownerLocation.setTag((Object) null);
        this.driverName.setTag((Object) null);
        this.reviewDate.setTag((Object) null);
        this.reviewTitle.setTag((Object) null);
        this.ratingText.setTag((Object) null);
        this.reviewCount.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setReview(final DraveDexViewData review) {
        // Replacing the review is the only way to show new values; edits inside the same object do
        // not mark any bit.
        this.mReview = review;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.review);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the mask in one locked step keeps a setReview made during this
            // pass for the next one.
            this.dirtyFlags = 0L;
        }
        final DraveDexViewData review = this.mReview;
        String ownerNameText = null;
        String location = null;
        String driverNameText = null;
        String deleteLabel = null;
        String numberText = null;
        String title = null;
        String reviewCountText = null;
        float rating = 0.0f;
        int numberVisibility = 0;
        int ownerNameVisibility = 0;
        int locationVisibility = 0;
        int driverNameVisibility = 0;
        int deleteLabelVisibility = 0;
        int titleVisibility = 0;
        int reviewCountVisibility = 0;
        int ratingVisibility = 0;
        // Mask 0x3 covers setReview and invalidateAll; with neither bit set, nothing below runs
        // and no view is written.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            Integer number = null;
            String name = null;
            String prefix = null;
            RatingReviewViewData ratingReview = null;
            DeletePelvoFenViewData deleteReview = null;
            // With a null review every getter result stays null, so every view given a visibility
            // value below is set to GONE.
            if (review != null) {
                number = review.getTotalLikes();
                name = review.getAuthor();
                prefix = review.getPublished();
                ratingReview = review.getRating();
                title = review.getTitle();
                location = review.getDatePublished();
                deleteReview = review.getDeleteReview();
                reviewCountText = review.getSummary();
                driverNameText = review.getCarSubTitle();
            }
            final boolean hasNumber = number != null;
            final boolean hasName = name != null;
            // Prefix and author are joined by a space; for example, prefix P and author A give "P
            // A". A null author still yields text ending in "null", but ownerNameVisibility hides
            // the view then.
            final String namePrefix = prefix + " ";
            final boolean hasTitle = title != null;
            final boolean hasLocation = location != null;
            final boolean hasReviewCount = reviewCountText != null;
            final boolean hasDriverName = driverNameText != null;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasNumber ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasName ? 32L : 16L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasTitle ? 8L : 4L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasLocation ? 512L : 256L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasReviewCount ? 128L : 64L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasDriverName ? 2048L : 1024L;
            }
            // A count of 12 becomes the text "12"; a null count stays null rather than becoming
            // the text "null".
            numberText = number != null ? number.toString() : null;
            Float ratingValue = null;
            if (ratingReview != null) {
                ratingValue = ratingReview.getRating();
            }
            // A null delete-review object leaves deleteLabel null, which hides reviewDate.
            if (deleteReview != null) {
                deleteLabel = deleteReview.getTitle();
            }
            // numberVisibility is reused for both the root field view and reviewTitle, so a null
            // total-likes count hides both.
            numberVisibility = hasNumber ? View.VISIBLE : View.GONE;
            ownerNameVisibility = hasName ? View.VISIBLE : View.GONE;
            ownerNameText = namePrefix + name;
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            locationVisibility = hasLocation ? View.VISIBLE : View.GONE;
            reviewCountVisibility = hasReviewCount ? View.VISIBLE : View.GONE;
            driverNameVisibility = hasDriverName ? View.VISIBLE : View.GONE;
            final boolean hasRating = ratingValue != null;
            // safeUnbox turns a null rating into 0f; the bar still receives that value, but
            // ratingVisibility hides it.
            rating = ViewDataBinding.safeUnbox(ratingValue);
            final boolean hasDeleteLabel = deleteLabel != null;
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasRating ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= hasDeleteLabel ? 131072L : 65536L;
            }
            ratingVisibility = hasRating ? View.VISIBLE : View.GONE;
            deleteLabelVisibility = hasDeleteLabel ? View.VISIBLE : View.GONE;
        }
        // All views are written in one block because every value here depends only on the review
        // bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.root.setVisibility(numberVisibility);
            RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            this.ratingBar.setVisibility(ratingVisibility);
            TextViewBindingAdapter.setText(this.ownerName, ownerNameText);
            this.ownerName.setVisibility(ownerNameVisibility);
            TextViewBindingAdapter.setText(this.ownerLocation, location);
            this.ownerLocation.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.driverName, driverNameText);
            this.driverName.setVisibility(driverNameVisibility);
            TextViewBindingAdapter.setText(this.reviewDate, deleteLabel);
            this.reviewDate.setVisibility(deleteLabelVisibility);
            TextViewBindingAdapter.setText(this.reviewTitle, numberText);
            this.reviewTitle.setVisibility(numberVisibility);
            TextViewBindingAdapter.setText(this.ratingText, title);
            this.ratingText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.reviewCount, reviewCountText);
            this.reviewCount.setVisibility(reviewCountVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true right after construction, since invalidateAll leaves bit 0x2 set until the
            // first pass.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 sits in mask 0x3, so the next pass rebinds the whole card even when the review
            // is unchanged.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false for every event, because no observable was registered in any local slot.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only the review variable is accepted. Any other id returns false, and a value of another
        // type throws at the cast.
        if (BindingVariables.review == variableId) {
            this.setReview((DraveDexViewData) variable);
            return true;
        }
        return false;
    }
}
