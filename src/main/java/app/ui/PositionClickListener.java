/*
 * Click listener that binds a fixed position to a view and forwards each click to a Callback as
 * that position plus the clicked view.
 */
package app.ui;

import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class PositionClickListener implements View.OnClickListener {
	final int position;
	final Callback listener;

	@Instrumented
	public interface Callback {
		void onItemClick(int position, View view);
	}

	public PositionClickListener(Callback listener, int position) {
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		listener.onItemClick(position, view);
	}
}
