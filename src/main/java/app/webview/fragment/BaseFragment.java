/*
 * Builds a fragment's view from what the subclass supplies. getLayout may return a layout resource
 * id or a ready View; onCreateView inflates or uses it, then passes the root to initView.
 */
package app.webview.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = null;
		// getLayout is called up to three times here, so it must return the same value on every
		// call.
		if (getLayout() instanceof Integer) {
			// Inflated without attaching to the container, because the fragment manager attaches
			// the returned view.
			rootView = inflater.inflate((int) getLayout(), container, false);
		} else if (getLayout() instanceof View) {
			rootView = (View) getLayout();
		} else {
			// Any other type, null included, fails view creation.
			throw new ClassCastException("type of setLayout() must be int or View!");
		}
		initView(savedInstanceState, rootView);
		return rootView;
	}

	public abstract Object getLayout();

	/**
	 * 控件初始化
	 *
	 * @param rootView            布局文件
	 * @param savedInstanceState--保存的bundle
	 */
	public abstract void initView(@Nullable Bundle savedInstanceState, @NonNull View rootView);
}
