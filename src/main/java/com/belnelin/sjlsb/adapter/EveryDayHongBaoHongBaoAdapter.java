/*
 * Shows a list of amounts, each row displaying its entity's upMoney as "+" followed by the amount
 * to 2 decimals. The entity's status picks which of two frames shows and whether a countdown or
 * "立即领取" text appears. For status -1 with time left, a CountDownTimer counts down to zero, then
 * sets status to 0, re-binds the row and reports the entity to clickListener with position -1.
 * Timers live in the shared timers map, keyed by the hash code of each holder's timeText view, so
 * a recycled holder can cancel its old timer before binding new data. Row clicks pass the bound
 * entity and its position to clickListener.
 */
package com.belnelin.sjlsb.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.databinding.ItemEverydayChaihongbaoBinding;
import com.belnelin.sjlsb.entity.EveryDayHongBaoHengEntity;

import app.callback2.ObjectIntCallback;
import app.util.DateUtils2;
import app.util.StringUtils;

/**
 * 时间段，红包的列表
 */
public class EveryDayHongBaoHongBaoAdapter extends BaseRcAdapter<EveryDayHongBaoHengEntity> {

    /**
     * Gets (entity, position) when a bound row is tapped, and (entity, -1) when a countdown ends;
     * while null, both events are dropped.
     */
    public ObjectIntCallback clickListener;

    /**
     * Passes null to the base constructor; being protected, it can only be called from this
     * package or a subclass.
     */
    protected EveryDayHongBaoHongBaoAdapter() {
        super(null);
    }

    public class DataViewHolder extends BaseVH {

        public ItemEverydayChaihongbaoBinding binding;

        /**
         * Set on every bind and read by onButtonClick, so a tap before the first bind does nothing
         * because entity is still null.
         */
        public int position;

        public EveryDayHongBaoHengEntity entity;

        public DataViewHolder(ItemEverydayChaihongbaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.clickableRoot.setOnClickListener(v -> onButtonClick(v));
        }

        private void onButtonClick(View view) {
            if (clickListener != null && entity != null) {
                clickListener.onResult(entity, position);
            }
        }

        @Override
        public void bindData(Object obj, int pos) {
            if (obj == null) {
                return;
            }
            position = pos;
            entity = (EveryDayHongBaoHengEntity) obj;

            // The first row hides backgroundView and the last row hides overlayView; with 3 rows,
            // row 0 hides its background, row 2 hides its overlay and row 1 shows both, while a
            // single row hides both.
            if (pos == 0) {
                binding.backgroundView.setVisibility(View.INVISIBLE);

            } else {
                binding.backgroundView.setVisibility(View.VISIBLE);
            }

            if (pos == datas.size() - 1) {
                binding.overlayView.setVisibility(View.INVISIBLE);
            } else {
                binding.overlayView.setVisibility(View.VISIBLE);
            }

            // 设定文本显示
            binding.titleText.setText(String.format("+%s", StringUtils.formatMoney(entity.upMoney, 2)));
            binding.amountText.setText(String.format("+%s", StringUtils.formatMoney(entity.upMoney, 2)));

            // This holder's views are reused for other rows, so a timer left from an earlier bind
            // would keep writing into the same timeText; it is cancelled before anything new is
            // shown.
            CountDownTimer countDownTimer = timers.get(binding.timeText.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Hidden by default; only statuses -1, 0 and 1 show it again below.
            binding.layoutContainer.setVisibility(View.GONE);
            // 显示图标
            if (entity.status == 2) {
                binding.frameFirst.setVisibility(View.VISIBLE);
                binding.frameSecond.setVisibility(View.GONE);
            }
            else {
                binding.frameSecond.setVisibility(View.VISIBLE);
                binding.frameFirst.setVisibility(View.GONE);

                if (entity.status == -1) {
                    binding.layoutContainer.setVisibility(View.VISIBLE);

                    // Integer division needs at least one whole second: 999 ms gives 0 and is
                    // handled as already finished, while 1500 ms starts a timer.
                    if (entity.remainderMilSec / 1000 > 0) {
                        CountDownTimer countDownTimer2 = new CountDownTimer(entity.remainderMilSec, 1000) {
                            @Override
                            public void onTick(long l) {
                                // l is the remaining milliseconds; it is turned into whole seconds
                                // before formatting.
                                binding.timeText.setText(String.format("%s后可领", DateUtils2.formatSeconds(l / 1000)));
                            }
                            @Override
                            public void onFinish() {
                                // pos was captured at bind time, so this re-binds the row at that
                                // index, which now takes the status 0 branch.
                                entity.status = 0;
                                notifyItemChanged(pos);
                                if (clickListener != null) {
                                    clickListener.onResult(entity, -1);
                                }
                            }
                        }.start();
                        // Stored under the same timeText key that the next bind of this holder
                        // looks up and cancels.
                        timers.put(binding.timeText.hashCode(), countDownTimer2);
                    } else {
                        entity.status = 0;
                        // The notify is posted rather than called directly because this runs
                        // inside a bind, and RecyclerView rejects change notifications while it is
                        // computing a layout.
                        binding.getRoot().post(() -> notifyItemChanged(pos));
                    }
                }
                else if (entity.status == 1 || entity.status == 0) {
                    // Statuses 0 and 1 show claim text instead of a countdown.
                    binding.timeText.setText("立即领取");
                    binding.layoutContainer.setVisibility(View.VISIBLE);
                }
                else if (entity.status == -2) {
                    binding.layoutContainer.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Maps the hash code of a timeText view to the timer currently driving it; shared by all
     * holders of this adapter.
     */
    public SparseArray<CountDownTimer> timers = new SparseArray<>();

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        ((DataViewHolder)holder).bindData(datas.get(position), position);
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself; every
        // view type gets a DataViewHolder, which onBindViewHolder relies on when it casts.
        ItemEverydayChaihongbaoBinding binding = ItemEverydayChaihongbaoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }
}
