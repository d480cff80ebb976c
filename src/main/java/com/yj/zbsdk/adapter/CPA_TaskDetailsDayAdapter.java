package com.yj.zbsdk.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yj.zbsdk.data.cpa_taskdetails.TaskDaySteps;

import java.util.List;

/** The CPA task's reward plan, one cell a day (day and reward). */
public class CPA_TaskDetailsDayAdapter extends RecyclerView.Adapter<CPA_TaskDetailsDayAdapter.Holder> {

    private final Context context;
    private final List<TaskDaySteps> datas;

    public CPA_TaskDetailsDayAdapter(Context context, List<TaskDaySteps> datas) {
        this.context = context;
        this.datas = datas;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<TaskDaySteps> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(16, 8, 16, 8);
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TaskDaySteps day = datas.get(position);
        ((TextView) holder.itemView).setText(day.day + "\n" + day.price);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
