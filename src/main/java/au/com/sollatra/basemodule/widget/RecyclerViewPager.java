package au.com.sollatra.basemodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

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
}
