package au.com.sollatra.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * A RecyclerView that, while paging is enabled, settles on one item at a time like a pager.
 * Paging is off until enabled.
 */
public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private boolean pagerEnabled = false;

    public RecyclerViewPager(Context context) {
        super(context);
    }

    public RecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getPagerEnabled() {
        return pagerEnabled;
    }

    public boolean isPagerEnabled() {
        return pagerEnabled;
    }

    /** Attaches the snapping on true and takes it off on false; repeating a value changes nothing. */
    public void setPagerEnabled(boolean enabled) {
        if (enabled == pagerEnabled) {
            return;
        }
        pagerEnabled = enabled;
        snapHelper.attachToRecyclerView(enabled ? this : null);
    }

    /** The position of the page the pager shows (its snapped item), or NO_POSITION before one is laid out. */
    public int getSelectedItemPosition() {
        View snapped = getLayoutManager() != null ? snapHelper.findSnapView(getLayoutManager()) : null;
        return snapped != null ? getChildAdapterPosition(snapped) : NO_POSITION;
    }

    /** Shows the page at the given position, as the selected one. */
    public void setSelectedItemPosition(int position) {
        scrollToPosition(position);
    }

    /** Tells the listener of scroll-state changes, and of the page that the pager settles on. */
    public void addOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                listener.onPageScrollStateChanged(newState);
                View snapped = newState == SCROLL_STATE_IDLE && getLayoutManager() != null
                        ? snapHelper.findSnapView(getLayoutManager()) : null;
                if (snapped != null) {
                    listener.onPageSelected(getChildAdapterPosition(snapped));
                }
            }
        });
    }
}
