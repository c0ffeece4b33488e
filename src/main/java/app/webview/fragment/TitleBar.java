/*
 * Inflates the title bar layout and exposes its back area, title text and right-hand area through
 * simple setters. Setting a button's image or text makes its area visible. Hiding an area sets it
 * GONE and clears its click listener, so a hidden area cannot fire until a new listener is set.
 */
package app.webview.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.R;

public class TitleBar {
	Context context = null;
	LinearLayout backLayout;
	LinearLayout rightLayout;
	View rootView;
	TextView titleView = null;
	TextView rightTextView = null;
	ImageView leftButton = null;
	LayoutInflater inflater = null;

	public TitleBar(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		// Inflated without a parent; WebViewLayout attaches this view later.
		rootView = inflater.inflate(R.layout.webview_title_bar, null);
		leftButton = rootView.findViewById(R.id.leftButton);
		backLayout = rootView.findViewById(R.id.back_layout);
		titleView = rootView.findViewById(R.id.titleText);
		rightTextView = rootView.findViewById(R.id.rightText);
		rightLayout = rootView.findViewById(R.id.right_layout);
	}

	public void performBackClick() {
		// Runs whatever listener the back area has; with none set, nothing happens.
		backLayout.performClick();
	}

	public void setBackImage(int resourceId) {
		// Setting an image also re-shows an area that an earlier hide call removed.
		backLayout.setVisibility(View.VISIBLE);
		leftButton.setImageResource(resourceId);
	}

	public void setLeftClickListener(View.OnClickListener clickListener) {
		backLayout.setOnClickListener(clickListener);
	}

	public void setRightText(String text) {
		// The right area is made visible here, so setting text is enough to show the button.
		rightLayout.setVisibility(View.VISIBLE);
		rightTextView.setText(text);
	}

	public View getView() {
		return rootView;
	}

	public void setRightClickListener(View.OnClickListener clickListener) {
		rightLayout.setOnClickListener(clickListener);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void hideBothButtons() {
		backLayout.setVisibility(View.GONE);
		rightLayout.setVisibility(View.GONE);
		// Both listeners are cleared, so performBackClick on a hidden back area has no effect.
		backLayout.setOnClickListener(null);
		rightLayout.setOnClickListener(null);
	}

	public void hideBackButton() {
		backLayout.setVisibility(View.GONE);
		backLayout.setOnClickListener(null);
	}

	public void hideRightButton() {
		rightLayout.setVisibility(View.GONE);
		rightLayout.setOnClickListener(null);
	}

}
