/*
 * Binds authorisation items into RecyclerView rows. Each bind sets the state text and button,
 * wires a click listener holding that item, and starts a background icon load keyed by the icon
 * view's tag.
 */
package com.dortario.care.auth.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortario.care.R;
import com.dortario.care.common.bean.AuthBean;
import ui.BaseRecyclerAdapter;

/**
 * Lists authorisation items: icon, state and a button named by the item.
 */
public class AuthAdapter extends BaseRecyclerAdapter<AuthBean> {

    /**
     * Looks up the three views once per inflated row, so rebinding skips findViewById.
     */
    class AuthHolder extends BaseRecyclerAdapter.SimpleViewHolder {
        ImageView authIcon;
        TextView authState;
        Button authButton;

        public AuthHolder(View view) {
            super(view);
            authIcon = (ImageView) view.findViewById(R.id.auth_icon);
            authState = (TextView) view.findViewById(R.id.auth_state);
            authButton = (Button) view.findViewById(R.id.auth_button);
        }
    }

    public interface AuthClickListener {
        void onAuthClick(AuthBean authBean);
    }

    /**
     * May be null until setAuthClickListener is called.
     */
    AuthClickListener authClickListener;

    /**
     * Used to inflate rows.
     */
    Context context;

    public AuthAdapter(Context context) {
        this.context = context;
    }

    public void setAuthClickListener(AuthClickListener authClickListener) {
        this.authClickListener = authClickListener;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, AuthBean item) {
        AuthHolder authHolder = (AuthHolder) holder;
        // accredit "1" shows the accredited text and anything else, null included, the other;
        // "1".equals needs no null check.
        authHolder.authState.setText("1".equals(item.getAccredit()) ? R.string.accredited : R.string.not_accredited);
        authHolder.authButton.setText(item.getButtonName());
        // A new listener per bind ties the click to the row's current item after recycling.
        authHolder.authButton.setOnClickListener(new AuthButtonClickListener(this, item));
        // The tag tells a finished load whether the row still shows this icon.
        authHolder.authIcon.setImageDrawable(null);
        authHolder.authIcon.setTag(item.getIcon());
        // A null icon leaves the image cleared and starts no thread.
        if (item.getIcon() != null) {
            // Each bind with an icon starts its own thread, so several loads can be in flight for
            // one recycled row.
            new Thread(new IconLoadTask(authHolder.authIcon, item.getIcon())).start();
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_auth, parent, false);
        return new AuthHolder(view);
    }
}
