package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * <p>
 * Provides helper methods for screen information such as pixel density and convenience
 * methods that ease the conversion between dp and pixels.
 * </p>
 */
@Instrumented
public class ScreenMetrics 
{
	/** Current activity. */
	private final Activity activity;
	
	/** Pixel density. */
	private final float density;
	
	/**
	 * Constructor.
	 * @param activity Current activity.
	 */
	ScreenMetrics(Activity activity)
	{
		this.activity = activity;
		
		final Display display = activity.getWindowManager().getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		
		// Read once; a density change needs a new instance.
		density = metrics.density;
	}
	
	/**
	 * Gets the rect of a view on screen, in dp.
	 * @param view Current view.
	 * @return Rect of view on screen.
	 */
	private Rect getViewRect(View view)
	{	
		final int[] location = new int[] { 0, 0 };
		// A view not attached to a window reports its rect from 0,0.
		if (view.getWindowToken() != null) view.getLocationOnScreen(location);		
		
		// Edges are rounded separately, so at density 1.5 px edges 1 and 2 both become 1 dp, width
		// 0.
		return rectToDp(new Rect(location[0], location[1], 
				location[0] + view.getWidth(), location[1] + view.getHeight()));
	}
	
	/**
	 * Returns the rect of the content view. The left and top sides will be 0.
	 * @return The rect that is 0 for left and top and the rect's width/height for right and bottom.
	 */
	public final Rect getContentRectDp() 
	{
		// getViewRect already returns dp, so only the size is kept.
		final Rect rectPx = getViewRect(getContentView());
		return new Rect(0, 0, rectPx.width(), rectPx.height());
	}
	
	/**
	 * Converts dp to pixels using current pixel density.
	 * @param val Dp.
	 * @return Pixels.
	 */
	public final int dpToPx(int val) 
	{
		// Rounds half up: at density 1.5, 3 dp gives round(4.5) = 5 px.
		return Math.round(val * density);
	}
	
	/**
	 * Converts dp to pixels using current pixel density.
	 * @param val Rect in dp.
	 * @return Rect in pixels.
	 */
	public final Rect rectToPx(Rect val)
	{
		return new Rect(dpToPx(val.left), dpToPx(val.top), dpToPx(val.right), dpToPx(val.bottom));
	}
	
	/**
	 * Converts pixels to dp using current density.
	 * @param val Pixels.
	 * @return Dp.
	 */
	public final int pxToDp(int val)
	{
		// At density 1.5, 5 px gives round(3.33) = 3 dp.
		return Math.round(val / density);
	}
	
	/**
	 * Converts pixels to dp using current density.
	 * @param val Rect in pixels.
	 * @return Rect in dp.
	 */
	public final Rect rectToDp(Rect val)
	{
		return new Rect(pxToDp(val.left), pxToDp(val.top), pxToDp(val.right), pxToDp(val.bottom));
	}
	
	/**
	 * Gets the current display rect, in dp.
	 * @return Rect of display.
	 */
	public final Rect getDisplayRectDp()
	{
		final Display display = activity.getWindowManager().getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		
		return new Rect(0, 0, pxToDp(metrics.widthPixels), pxToDp(metrics.heightPixels));
	}
	
	/**
	 * Gets the content view of the outermost parent activity.
	 * @return Content view.
	 */
	public final ViewGroup getContentView()
	{
		// Walks getParent to the outermost activity so rects are measured against the top-level
		// content view.
		Activity actOuter = activity;
		Activity act = actOuter.getParent();
		while (null != act)
		{
			actOuter = act;
			act = actOuter.getParent();
		}
		return (ViewGroup)actOuter.findViewById(android.R.id.content);
	}
	
	/**
	 * Gets a view's rect relative to the content view.
	 * @param view view to get the rect for.
	 * @return View rect relative to the content view.
	 */
	public final Rect getViewRectRelative(View view)
	{		
		final Rect windowRect = getViewRect(this.getContentView());
		final Rect viewRectPx = getViewRect(view);		

		final int left = viewRectPx.left - windowRect.left;
		final int top = viewRectPx.top - windowRect.top;
		
		// Size comes from the view's pixel size, so it can differ by 1 dp from the edge-rounded
		// rect above.
		return new Rect(left, top, left + pxToDp(view.getWidth()), top + pxToDp(view.getHeight()));
	}
}
