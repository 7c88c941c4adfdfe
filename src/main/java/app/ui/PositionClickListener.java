package app.ui;

import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PositionClickListener implements View.OnClickListener {
	final int position;
	final Callback2 listener;

	@Instrumented
	public interface Callback2 {
		void onItemClick(int position, View view);
	}

	/**
	 * The position is fixed at construction, and a null listener only fails when a click arrives.
	 */
	public PositionClickListener(Callback2 listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		listener.onItemClick(position, view);
	}
}
