package com.yj.zbsdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.data.cpa_taskdetails.TaskSteps;

import java.util.List;

import zbsdk.lib.internal.ApiUrls;
import zbsdk.lib.internal.helper.image.loader.ImageLoader;

/** How to do a CPA task: each step numbered, with its picture when it has one. */
public class CPA_TaskStepAdapter extends RecyclerView.Adapter<CPA_TaskStepAdapter.Holder> {

    private final Context context;
    private final List<TaskSteps> datas;

    public CPA_TaskStepAdapter(Context context, List<TaskSteps> datas) {
        this.context = context;
        this.datas = datas;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<TaskSteps> list) {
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
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TaskSteps step = datas.get(position);
        holder.text.setText("步骤" + (position + 1) + "：" + step.text);
        holder.img.setVisibility(TextUtils.isEmpty(step.img) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(step.img)) {
            ImageLoader.getInstance().load(ApiUrls.getImageBaseUrl() + step.img, holder.img);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView img;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(16, 8, 16, 8);
            text = new TextView(context);
            img = new ImageView(context);
            row.addView(text);
            row.addView(img, new LinearLayout.LayoutParams(320, 560));
        }
    }
}
