/*
 * Shows interview appointments in a RecyclerView, one item_interview row per Interview. bindItem
 * fills the car, amount, date and remarks rows, and then sets up the action button. A waiting
 * interview gets a running InterviewCountdown, kept in the button's tag, plus a click listener.
 * Any other state stops that countdown and shows a disabled button with a status label. The tag
 * lets a recycled row reuse and stop the countdown left by its previous item, and onViewRecycled
 * also stops it.
 */
package com.dortario.care.main.view.fragments;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dortario.care.R;
import com.dortario.care.common.bean.Interview;
import com.dortario.care.common.bean.InterviewExt;
import app.util.DateUtils;
import ui.BaseRecyclerAdapter;

public class InterviewAdapter extends BaseRecyclerAdapter<Interview> {

    /**
     * Binds its views in the constructor, so each holder returned by createItemViewHolder is ready
     * to fill.
     */
    class InterviewHolder extends BaseRecyclerAdapter.SimpleViewHolder {
        @BindView(R.id.car_model)
        TextView carModel;
        @BindView(R.id.car_number_miles)
        TextView carNumberMiles;
        @BindView(R.id.apply_amount_vaule)
        TextView applyAmountVaule;
        @BindView(R.id.interview_date_value)
        TextView interviewDateValue;
        @BindView(R.id.interview_remarks_value)
        TextView interviewRemarksValue;
        @BindView(R.id.interview_btn)
        Button interviewBtn;

        public InterviewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback type that receives the Interview of a tapped row. setItemClickListener stores one
     * in the field below.
     */
    public interface InterviewClickListener {
        void onInterviewClick(Interview interview);
    }

    /**
     * Stays null until setItemClickListener is called.
     */
    InterviewClickListener interviewClickListener;

    /**
     * Used both to inflate rows and to build countdowns.
     */
    Context context;

    public void setItemClickListener(InterviewClickListener interviewClickListener) {
        this.interviewClickListener = interviewClickListener;
    }

    public InterviewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Casts the holder to InterviewHolder, so it relies on holders made by createItemViewHolder.
     */
    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position, Interview item) {
        InterviewHolder interviewHolder = (InterviewHolder) holder;
        InterviewExt ext = item.getExt();
        // When ext is null the car rows are cleared, so a recycled holder shows no earlier item's
        // car.
        if (ext != null) {
            interviewHolder.carModel.setText(ext.getCar());
            if (TextUtils.isEmpty(ext.getCarNo())) {
                // Without a plate, only the distance is shown, e.g. 5000 becomes '5000万公里'. With
                // plate P, the same value becomes 'P|5000公里'.
                interviewHolder.carNumberMiles.setText(ext.getTravelDistance()+"万公里");
            } else {
                interviewHolder.carNumberMiles.setText(ext.getCarNo()+"|"+ext.getTravelDistance()+"公里");
            }
        } else {
            interviewHolder.carModel.setText("");
            interviewHolder.carNumberMiles.setText("");
        }
        // Shows the amount in its string form, followed by 元.
        interviewHolder.applyAmountVaule.setText(item.getAmount()+"元");
        String interiewdate = DateUtils.normalizeDate(item.getAppointmentTime(), DateUtils.DEFAULT_FORMAT);
        interviewHolder.interviewDateValue.setText(interiewdate);
        interviewHolder.interviewRemarksValue.setText(item.getRemarks());

        // A countdown is created only once per button and then reused through the tag. Each bind
        // points it at the current button and item, then starts it again.
        if (item.isWaitInterview()) { // 待面核
            InterviewCountdown countdown = (InterviewCountdown) interviewHolder.interviewBtn.getTag();
            if (countdown == null) {
                countdown = new InterviewCountdown(context);
            }
            countdown.setButton(interviewHolder.interviewBtn);
            countdown.setInterview(item);
            countdown.start();
            interviewHolder.interviewBtn.setTag(countdown);
            interviewHolder.interviewBtn.setOnClickListener(new InterviewButtonClickListener(this, item));
        } else {
            // A countdown left by an earlier waiting item on this recycled button is stopped here.
            InterviewCountdown countdown = (InterviewCountdown) interviewHolder.interviewBtn.getTag();
            if (countdown != null) {
                countdown.stop();
            }

            // In every non-waiting state, the button is restyled and disabled, and its listener is
            // removed.
            interviewHolder.interviewBtn.setBackgroundResource(R.drawable.blue_button_bg);
            interviewHolder.interviewBtn.setEnabled(false);
            interviewHolder.interviewBtn.setOnClickListener(null);
            if (item.isInterviewed()) { // 已完成
                interviewHolder.interviewBtn.setText("已面核");
            } else if (item.isExpired()) { // 已过时
                interviewHolder.interviewBtn.setText("已过时");
            } else if (item.isCanceled()) { // 已取消
                interviewHolder.interviewBtn.setText("已取消");
            } else {
                // If no status matches, the button text is not set, so it keeps whatever text it
                // had from the layout or a previous item.
                return;
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // A recycled row stops its countdown; binding a waiting item starts it again.
        if (holder instanceof InterviewHolder && ((InterviewHolder) holder).interviewBtn.getTag() != null) {
            ((InterviewCountdown) ((InterviewHolder) holder).interviewBtn.getTag()).stop();
        }
    }

    /**
     * Inflates the row without attaching it to the parent; RecyclerView adds the row itself.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_interview, parent, false);
        return new InterviewHolder(view);
    }
}
