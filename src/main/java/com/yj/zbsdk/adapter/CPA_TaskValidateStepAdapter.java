package com.yj.zbsdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.data.cpa_taskdetails.TaskValidateSteps;

import java.util.List;

import zbsdk.lib.internal.helper.image.loader.ImageLoader;

/**
 * The proofs a CPA task asks for. A screenshot row shows the picked picture and asks the listener
 * to pick one; an input, choice or verify row takes its answer as text. Once the user has applied
 * (step status 2) the rows can be filled.
 */
public class CPA_TaskValidateStepAdapter extends RecyclerView.Adapter<CPA_TaskValidateStepAdapter.Holder> {

    private static final int TYPE_IMG = 1;
    private static final int TYPE_INPUT = 2;
    private static final int TYPE_CHOICE = 3;
    private static final int TYPE_VERIFY = 4;
    private String stepStatus = "1";

    public interface OnPickListener {
        <T> void onPick(T t, int i);
    }

    private final Context context;
    private final List<TaskValidateSteps> datas;
    private OnPickListener listener;

    public CPA_TaskValidateStepAdapter(Context context, List<TaskValidateSteps> datas) {
        this.context = context;
        this.datas = datas;
    }

    public static int getTypeImg() {
        return TYPE_IMG;
    }

    public static int getTypeInput() {
        return TYPE_INPUT;
    }

    public static int getTypeChoice() {
        return TYPE_CHOICE;
    }

    public static int getTypeVerify() {
        return TYPE_VERIFY;
    }

    public void setStepStatus(String status) {
        stepStatus = status;
    }

    public void setListenr(OnPickListener listener) {
        this.listener = listener;
    }

    public List<TaskValidateSteps> getDatas() {
        return datas;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<TaskValidateSteps> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final TaskValidateSteps step = datas.get(position);
        holder.text.setText("步骤" + (position + 1) + "：" + step.text);
        boolean img = step.type != TYPE_INPUT && step.type != TYPE_CHOICE && step.type != TYPE_VERIFY;
        holder.pick.setVisibility(img ? View.VISIBLE : View.GONE);
        holder.pickHint.setVisibility(img && TextUtils.isEmpty(step.user_content) ? View.VISIBLE : View.GONE);
        holder.input.setVisibility(img ? View.GONE : View.VISIBLE);
        holder.input.setEnabled("2".equals(stepStatus));
        if (img) {
            ImageLoader.getInstance().load(step.user_content, holder.pick);
            holder.pick.setOnClickListener(v -> {
                if (listener != null) listener.onPick(step, holder.getAdapterPosition());
            });
        } else {
            if (holder.watcher != null) holder.input.removeTextChangedListener(holder.watcher);
            holder.input.setText(step.answer);
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    step.answer = s.toString();
                }
            };
            holder.input.addTextChangedListener(holder.watcher);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView pick;
        /** The words over an empty screenshot box, so that it reads as the place to upload one. */
        final TextView pickHint;
        final EditText input;
        TextWatcher watcher;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(16, 8, 16, 8);
            text = new TextView(context);
            pick = new ImageView(context);
            pick.setBackgroundResource(com.yj.zbsdk.R.drawable.zb_step_pick);
            pick.setContentDescription("上传截图");
            pickHint = new TextView(context);
            pickHint.setText("点击上传截图");
            pickHint.setTextColor(0xFFFFFFFF);
            pickHint.setGravity(Gravity.CENTER);
            input = new EditText(context);
            input.setHint("请输入答案");
            // the hint lies over the box and takes no touch, so a tap on it picks as the box does
            FrameLayout box = new FrameLayout(context);
            box.addView(pick, new FrameLayout.LayoutParams(240, 240));
            box.addView(pickHint, new FrameLayout.LayoutParams(240, 240));
            row.addView(text);
            row.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(input);
        }
    }
}
