/*
 * Ranking list. Row 0 shows the current user's rank text, rows 1 to 3 show medal images, and later
 * rows show their position as a two-digit number. Each row also shows an avatar, a user name and
 * two money amounts. Tapping a row flips its isZhankai flag and re-binds it, so a nested
 * MainZhedieAdapter list shows or hides. When the entity has no nested items yet, rankListener is
 * called 200 ms later through the WeakHandler with the entity and position so its caller can
 * supply them.
 */
package com.belnelin.sjlsb.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.databinding.ItemHomeTodayBinding;
import com.belnelin.sjlsb.entity.HomeBangEntity;
import com.belnelin.sjlsb.entity.HomeZhedieEntity;

import app.callback.HandleCallback;
import app.util.ImageLoader;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.WeakHandler;

import java.util.List;

public class MainBangAdapter extends BaseRcAdapter<HomeBangEntity> implements WeakHandler.MessageListener {

    /**
     * Called with (entity, position) after a tap on a row whose nested list is empty; a null
     * listener skips that request.
     */
    public HandleCallback rankListener;

    public MainBangAdapter(Activity activity, HandleCallback listener) {
        super(activity);
        rankListener = listener;
        // Used here only for postDelayed; onMessage does nothing.
        handler = new WeakHandler(this);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder)holder).bindData(datas.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 gets a ranking row; other types come from the base adapter, and
        // onBindViewHolder leaves them unbound.
        if (viewType == 0) {
            ItemHomeTodayBinding binding = ItemHomeTodayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the adapter position, so an item's id changes whenever rows are inserted
        // or removed before it.
        return position;
    }

    public class DataViewHolder extends BaseVH {

        public ItemHomeTodayBinding binding;

        public HomeBangEntity entity;
        public MainZhedieAdapter zhedieAdapter;
        public int position;

        public DataViewHolder(ItemHomeTodayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The field is always null at this point in the constructor, so every holder creates
            // its own nested adapter bound to the activity.
            if (zhedieAdapter == null) {
                zhedieAdapter = new MainZhedieAdapter(activity);
            }
            binding.listView.setAdapter(zhedieAdapter);
            // Clicks on contentLayout go to this holder's onClick.
            binding.contentLayout.setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object obj, int pos) {
            if (obj == null) {
                return;
            }
            position = pos;
            // Holders are recycled, so the rank views are reset to their default state before the
            // position-specific branch changes them.
            binding.valueSecond.setVisibility(View.VISIBLE);
            binding.iconFirst.setVisibility(View.GONE);
            binding.dividerView.setVisibility(View.GONE);
            binding.valueFirst.setSelected(false);
            binding.valueThird.setSelected(false);
            entity = (HomeBangEntity) obj;
            // Worked examples: pos 0 shows thisUserRankInfo with the divider, pos 2 shows the
            // home_bang_2 image, pos 7 shows "07" and pos 12 shows "12".
            if (pos == 0) {
                // 显示排名
                binding.valueSecond.setText(""+entity.thisUserRankInfo);
                binding.dividerView.setVisibility(View.VISIBLE);
            }
            else if (pos == 1) {
                // 显示icon
                binding.iconFirst.setVisibility(View.VISIBLE);
                binding.valueSecond.setVisibility(View.GONE);
                binding.iconFirst.setImageResource(R.drawable.home_bang_1);
            }
            else if (pos == 2) {
                // 显示icon
                binding.iconFirst.setVisibility(View.VISIBLE);
                binding.valueSecond.setVisibility(View.GONE);
                binding.iconFirst.setImageResource(R.drawable.home_bang_2);
            }
            else if (pos == 3) {
                // 显示icon
                binding.iconFirst.setVisibility(View.VISIBLE);
                binding.valueSecond.setVisibility(View.GONE);
                binding.iconFirst.setImageResource(R.drawable.home_bang_3);
            }
            else {
                if (pos < 10) {
                    binding.valueSecond.setText("0"+pos);
                }
                else {
                    binding.valueSecond.setText(""+pos);
                }
            }

            // 头像
            if (StringUtils.isNotBlank(entity.userIcon)) {
                ImageLoader.loadCircle(activity, entity.userIcon, binding.iconThird);
            } else {
                // Without an avatar URL, a bundled logo is drawn as a circle instead.
                ImageLoader.loadResourceCircle(activity, R.drawable.home_entry_logo, binding.iconThird);
            }
            // 折叠
            if (entity.isZhankai) {
                binding.listView.setVisibility(View.VISIBLE);
                binding.iconSecond.setSelected(true);

                // 查看是否已经有内容
                List<HomeZhedieEntity> list = entity.list;
                if (list != null && list.size() > 0) {
                    zhedieAdapter.setDatas(entity.list);
                }
                else {
                    zhedieAdapter.replaceWith(new HomeZhedieEntity(39));
                }
            } else {
                binding.iconSecond.setSelected(false);
                binding.listView.setVisibility(View.GONE);
            }
            // 显示用户名
            if (StringUtils.isNotBlank(entity.userName)) {
                binding.labelText.setText(entity.userName);
            }
            // Both totals are formatted to 2 decimal places with no prefix.
            binding.valueFirst.setText(String.format("%s", StringUtils.formatMoney(entity.totalNum, 2)));
            binding.valueThird.setText(String.format("%s", StringUtils.formatMoney(entity.num, 2)));
        }


        @Override
        public void onClick(View view) {
            // The toggle changes the entity first and then re-binds, so bindData reads the new
            // flag. The delayed request runs on collapse as well as on expand whenever list is
            // empty. It reads the holder's entity and position fields when it fires, 200 ms later.
            if (view.getId() == R.id.container) {
                if (entity != null) {
                    if (entity.isZhankai) {
                        entity.isZhankai = false;
                    } else {
                        entity.isZhankai = true;
                    }
                    notifyItemChanged(position);

                    // 没有内容时延迟请求
                    if (entity.list == null || entity.list.size() <= 0) {
                        if (rankListener != null) {
                            LogUtil.error("时间", "-------" + System.currentTimeMillis());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.error("时间222", "-------" + System.currentTimeMillis());
                                    rankListener.handle(entity, position);
                                }
                            }, 200);
                        }
                    }

                }
            }
        }
    }


    /**
     * Required by WeakHandler.MessageListener; no messages are sent to this handler.
     */
    @Override
    public void onMessage(Message msg) {
    }

    /**
     * Assigned in the constructor with this adapter as the listener.
     */
    public WeakHandler handler;
}
