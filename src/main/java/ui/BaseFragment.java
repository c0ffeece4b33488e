/*
 * Base for fragments. onCreateView inflates getLayoutId and binds the ButterKnife fields to the
 * view before initView runs, and onDestroyView releases that binding.
 */
package ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreateView and released in onDestroyView().
     */
    Unbinder unbinder;

    protected abstract void initView(View rootView);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran, since the unbinder is read without a null check.
        this.unbinder.unbind();
    }

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the root element are ignored.
        View view = inflater.inflate(this.getLayoutId(), null, false);

        this.unbinder = ButterKnife.bind(this, view);

        initView(view);
        return view;
    }

    /**
     * The activity this fragment is attached to, or null while detached.
     */
    public android.support.v4.app.FragmentActivity getHostActivity() {
        return getActivity();
    }
}
