/*
 * Shows welfare entries as rows with avatar, title, subtitle and a remaining-uses label, and can
 * run a per-row countdown before an entry becomes claimable. Countdowns live in the adapter's
 * timers map, keyed by the hash of each holder's moneyText view. Because of this, rebinding a
 * holder first cancels the timer it started for its previous item. When a countdown ends, it
 * zeroes the entry's time and asks the adapter to rebind that row, which then draws without a
 * timer. Taps reach the callback only while the daily quota has uses left.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItmeWelfareHongbaoBinding;
import com.belnelin.sjlsb.entity.ConfigDataEntity;
import com.belnelin.sjlsb.entity.WelfareConfigEntity;

import app.callback.HandleCallback;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.StringUtils;
import app.util.ToastUtils;

public class WelfareHongBaoAdapter extends BaseRcAdapter<WelfareConfigEntity> {

    public HandleCallback itemClickListener;

    /**
     * Holds at most one timer per moneyText view. A new put under the same key replaces the entry
     * that bindData has just cancelled.
     */
    public final SparseArray<CountDownTimer> timers;

    public WelfareHongBaoAdapter(Activity activity, HandleCallback callback) {
        super(activity);
        this.itemClickListener = callback;
        this.timers = new SparseArray<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        ((DataViewHolder) holder).bindData(datas.get(position), position);
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater held by the base class.
        ItmeWelfareHongbaoBinding binding = ItmeWelfareHongbaoBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {

        public ItmeWelfareHongbaoBinding binding;
        public WelfareConfigEntity entity;
        public int position;


        public DataViewHolder(ItmeWelfareHongbaoBinding b) {
            super(b.getRoot());
            binding = b;
            binding.root.setOnClickListener(v -> handleClick(v));
        }

        private void handleClick(View v) {
            if (entity != null && itemClickListener != null) {
                ConfigDataEntity configDataEntity = entity.configDataEntity;
                if (configDataEntity != null) {
                    // This is the same clamp as in bindData. For example, count 2 with todayCount
                    // 2 gives 0, so the tips toast appears.
                    int remain = Math.max(configDataEntity.count - configDataEntity.todayCount, 0);
                    if (remain > 0) {
                        itemClickListener.handle(entity, position);
                    } else {
                        ToastUtils.showNonErrorToast(entity.configDataEntity.tipsMsg);
                    }
                } else {
                    itemClickListener.handle(entity, position);
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object obj, int position) {
            if (obj == null) return;
            this.position = position;
            entity = (WelfareConfigEntity) obj;
            if (StringUtils.isNotBlank(entity.logo))
                ImageLoader.loadPlain(activity, entity.logo, binding.avatar);
            if (StringUtils.isNotBlank(entity.title))
                binding.timeText.setText(entity.title);
            if (StringUtils.isNotBlank(entity.subTitle))
                binding.moneyText.setText(entity.subTitle);
            // Defaults are reset before the branches so a recycled row does not keep the label or
            // red text of an earlier item.
            binding.nameText.setVisibility(View.GONE);
            binding.moneyText.setTextColor(activity.getResources().getColor(R.color.text_color_gray3));
            // The old timer is cancelled before anything else, so an earlier countdown cannot keep
            // writing into this view once it shows another entry.
            CountDownTimer timer = timers.get(binding.moneyText.hashCode());
            if (timer != null)
                timer.cancel();
            if (entity.configDataEntity != null) {
                binding.nameText.setVisibility(View.VISIBLE);
                int remain = Math.max(entity.configDataEntity.count - entity.configDataEntity.todayCount, 0);
                if (remain > 0) {
                    binding.nameText.setText("剩" + Math.max(entity.configDataEntity.count - entity.configDataEntity.todayCount, 0) + "次");
                    //任务时间
                    if ("watch_adfull".equals(entity.aim) && entity.configDataEntity.time > 0) {
                        binding.moneyText.setTextColor(activity.getResources().getColor(R.color.app_red));
                        // time is in seconds. For example, 90 gives 90000 ms, ticking every 1000
                        // ms.
                        long sub = entity.configDataEntity.time * 1000;
                        CountDownTimer countDownTimer = new CountDownTimer(sub, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Shows whole seconds left, formatted by DateUtils2 with a suffix.
                                // For example, 89500 ms shows as 89 seconds.
                                binding.moneyText.setText(DateUtils2.formatSeconds(millisUntilFinished / 1000) + "后可领");
                            }

                            @Override
                            public void onFinish() {
                                entity.configDataEntity.time = 0;
                                // With time now 0, the rebind skips the countdown branch and shows
                                // the subtitle in gray again.
                                getOuter().notifyItemChanged(position);
                            }
                        }.start();
                        timers.put(binding.moneyText.hashCode(), countDownTimer);
                    }
                } else {
                    // With no uses left, the label shows the tips message in place of the count.
                    binding.nameText.setText(entity.configDataEntity.tipsMsg);
                }

            }
        }

        @Override
        public void onClick(View v) {
        }

        final WelfareHongBaoAdapter getOuter() {
            return WelfareHongBaoAdapter.this;
        }
    }
}
