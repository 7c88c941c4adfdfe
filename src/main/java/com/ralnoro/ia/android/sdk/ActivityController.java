package com.ralnoro.ia.android.sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Shows a view full size in an {@link InterstitialActivity}, with a close button in its top right
 * corner, and passes the activity's events to its listeners.
 */
class ActivityController
{
	interface ControllerListener
	{
		void onConfigurationChanged(Configuration config);

		void onWindowFocusChanged(boolean hasWindowFocus);

		void close();
	}

	private final View view;
	private final Activity hostActivity;
	private final ControllerListener listener;
	private final ControllerListener closeListener;
	private final ViewTreeObserver.OnWindowFocusChangeListener focusListener;

	/** Whether the close button shows; read when the content view is built. */
	boolean closeButtonVisible = true;

	private RelativeLayout contentView;
	private ImageView closeButton;
	private Activity activity;
	private int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
	private boolean started = false;
	private boolean dismissed = false;

	ActivityController(View view, Activity hostActivity, ControllerListener listener, ControllerListener closeListener)
	{
		this.view = view;
		this.hostActivity = hostActivity;
		this.listener = listener;
		this.closeListener = closeListener;
		this.focusListener = new ViewTreeObserver.OnWindowFocusChangeListener()
		{
			@Override
			public void onWindowFocusChanged(boolean hasFocus)
			{
				ActivityController.this.listener.onWindowFocusChanged(hasFocus);
			}
		};
	}

	/** Starts the activity that shows the view. */
	void show()
	{
		dismissed = false;
		BaseInterstitialActivity.start(hostActivity, InterstitialActivity.class, this);
	}

	/** Full screen when the host activity is. */
	boolean isFullScreen()
	{
		return (hostActivity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	View getContentView()
	{
		if (contentView != null && contentView.getParent() != null)
		{
			// A recreated activity takes the view over from the destroyed one.
			((ViewGroup) contentView.getParent()).removeView(contentView);
		}
		if (contentView == null)
		{
			contentView = new RelativeLayout(view.getContext());
			contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null)
			{
				parent.removeView(view);
			}
			contentView.addView(view, new RelativeLayout.LayoutParams(view.getLayoutParams() != null
					? view.getLayoutParams() : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT)));
			closeButton = new ImageView(view.getContext());
			closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
			RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			closeButton.setLayoutParams(closeParams);
			closeButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					requestClose();
				}
			});
			contentView.addView(closeButton);
			setCloseButtonVisible(closeButtonVisible);
			contentView.getViewTreeObserver().addOnWindowFocusChangeListener(focusListener);
		}
		return contentView;
	}

	void setCloseButtonVisible(boolean visible)
	{
		closeButtonVisible = visible;
		if (closeButton != null)
		{
			closeButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		}
	}

	Activity getActivity()
	{
		return activity;
	}

	void setActivity(Activity activity)
	{
		this.activity = activity;
		if (dismissed)
		{
			activity.finish();
			return;
		}
		if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
		{
			activity.setRequestedOrientation(requestedOrientation);
		}
	}

	void setRequestedOrientation(int orientation)
	{
		requestedOrientation = orientation;
		if (activity != null)
		{
			activity.setRequestedOrientation(orientation);
		}
	}

	void setStarted(boolean started)
	{
		this.started = started;
	}

	/** Asks the close listener to close; it dismisses this controller when done. */
	void requestClose()
	{
		closeListener.close();
	}

	void onBackPressed()
	{
		requestClose();
	}

	void onConfigurationChanged(Configuration config)
	{
		listener.onConfigurationChanged(config);
	}

	/** Ends the activity; the view is given back (removed from the activity's layout). */
	void dismiss()
	{
		dismissed = true;
		if (contentView != null)
		{
			contentView.getViewTreeObserver().removeOnWindowFocusChangeListener(focusListener);
			contentView.removeView(view);
			contentView = null;
		}
		if (activity != null && !activity.isFinishing())
		{
			activity.finish();
		}
	}

	void onDestroy()
	{
		if (activity == null || activity.isChangingConfigurations())
		{
			return;
		}
		activity = null;
		// Activity ended by the user or the system without a dismiss: close as the close button would.
		if (!dismissed)
		{
			requestClose();
		}
	}
}
