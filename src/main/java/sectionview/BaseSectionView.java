package sectionview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData;

/**
 * A view that shows one section of a page. Subclasses inflate their layout unattached and hand
 * its root over through {@link #setContentView(View)} (or {@link #setRootView(View)}), then bind
 * a {@link BaseViewModel2} holding the section's view data.
 */
public class BaseSectionView extends LinearLayout {

    private BaseViewModel2<?> viewModel;

    private View contentView;

    public BaseSectionView(Context context) {
        this(context, null);
    }

    public BaseSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public BaseViewModel2<?> getViewModel() {
        return viewModel;
    }

    /**
     * The same as {@link #getViewModel()}, under the name some sections read it.
     */
    public BaseViewModel2<?> getSectionViewModel() {
        return viewModel;
    }

    /**
     * The view that holds the section as a whole: the section view itself, for the code (such as
     * the ad helper) that frames or resets the whole section.
     */
    public BaseSectionView getBaseContainer() {
        return this;
    }

    /**
     * Keeps the view model, pads the section at its sides by the section padding unless the model
     * leaves out the root padding (a section that pads its own parts), and paints the section's
     * background colour, when its view data names one.
     */
    public void setViewModel(BaseViewModel2<?> viewModel) {
        this.viewModel = viewModel;
        if (viewModel != null && !viewModel.getIgnoreRootPadding()) {
            setPaddingRelative(getSectionPadding(), getPaddingTop(), getSectionPadding(), getPaddingBottom());
        }
        Object data = viewModel != null ? viewModel.getData() : null;
        if (data instanceof SectionViewData) {
            String backgroundColour = ((SectionViewData) data).getBackgroundColour();
            if (backgroundColour != null && !backgroundColour.isEmpty()) {
                try {
                    setBackgroundColor(Color.parseColor(backgroundColour));
                } catch (IllegalArgumentException ignored) {
                    // A colour the platform cannot read leaves the background as it is.
                }
            }
        }
    }

    /**
     * Shows the given view as this section's content, in place of the one shown before.
     */
    public void setContentView(View view) {
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = view;
        if (view != null) {
            addView(view);
        }
    }

    /**
     * The same as {@link #setContentView(View)}: the inflated root becomes this section's content.
     */
    public void setRootView(View view) {
        setContentView(view);
    }

    /**
     * The view shown as this section's content, or null before one is set.
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * The same as {@link #getContentView()}, under the name some sections read it.
     */
    public View getRoot() {
        return contentView;
    }

    /**
     * The same as {@link #setContentView(View)}, under the names some sections hand their
     * inflated root over with.
     */
    public void setRoot(View view) {
        setContentView(view);
    }

    public void setChildView(View view) {
        setContentView(view);
    }

    /**
     * Adds the view below those the section already shows, keeping them.
     */
    public void addSectionView(View view) {
        if (view != null) {
            addView(view);
        }
    }

    /**
     * Drops the section's own decoration (padding and background colour) so its content, e.g. a
     * native-style ad, fills the section.
     */
    public void reset() {
        setPadding(0, 0, 0, 0);
        setBackground(null);
    }

    /**
     * Keeps the section's scroll position for its next bind; sections that scroll override it.
     */
    public void saveScrollPosition() {
    }

    /**
     * The padding a section leaves at its sides, in pixels: 16dp.
     */
    public int getSectionPadding() {
        return Math.round(16 * getResources().getDisplayMetrics().density);
    }
}
