/*
 * Binds a fixed position to a View click listener. One ClickHandler can then serve many rows and
 * tell them apart by the position passed to onViewClick.
 */
package view.click;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
	public final ClickHandler handler;
	public final int position;

	public ClickListenerAdapter(ClickHandler handler, int position) {
		this.handler = handler;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		this.handler.onViewClick(position, v);
	}

	public static interface ClickHandler {
		public void onViewClick(int position, View v);
	}

	/** The name the binding classes implement. */
	public static interface Listener extends ClickHandler {
	}
}
