/*
 * Feeds a ranking RecyclerView with three kinds of row chosen by view type: 40 builds a user row,
 * 41 an empty-state row, and any other value a ranked row. A ranked row holds its own nested
 * CplGameZhedieAdapter and toggles the entity's isZhankai flag on tap; the rebind then shows
 * either the nested items or a placeholder. When a tapped entity has no nested items, the
 * HandleCallback given to the constructor is called 200 ms later with that entity and its
 * position. Tapping the user row's left icon sends a broadcast.
 */
package com.belnelin.sjlsb.cpl.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.callback.HandleCallback;
import app.image.ImageLoader;
import app.util.StringUtils;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.cpl.entity.CplGameBangItemEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameBottomItemDataEntity;
import com.belnelin.sjlsb.databinding.ItemCplGameBangBinding;
import com.belnelin.sjlsb.databinding.ItemCplGameBangNoThingBinding;
import com.belnelin.sjlsb.databinding.ItemCplGameUserBinding;

import java.util.List;

public class CplGameBangAdapter extends BaseRcAdapter<CplGameBangItemEntity> {
    /**
     * Optional: with a null listener, tapping an empty row only toggles it.
     */
    public final HandleCallback listener;

    public CplGameBangAdapter(Activity activity, HandleCallback listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Every item in datas is one row; no extra rows are added around them.
        return datas.size();
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checks 40, then 41; every other view type inflates the ranked row layout.
        if (viewType == 40) {
            ItemCplGameUserBinding binding = ItemCplGameUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataUserViewHolder(binding);
        } else if (viewType == 41) {
            ItemCplGameBangNoThingBinding binding = ItemCplGameBangNoThingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataNothingViewHolder(binding);
        } else {
            ItemCplGameBangBinding binding = ItemCplGameBangBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // The empty-state holder is left out of the dispatch below because it has nothing to fill.
        super.onBindViewHolder(holder, position);
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else if (holder instanceof DataUserViewHolder) {
            ((DataUserViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it names a slot in the list, not a particular entity.
        return position;
    }

    public class DataViewHolder extends BaseVH {
        public ItemCplGameBangBinding binding;
        public CplGameBangItemEntity entity;
        /**
         * Set in bindData and read by the click handler and the delayed callback, so both report
         * the position from the last bind.
         */
        public int position;

        /**
         * Each ranked row holder gets its own nested adapter, which is attached once in the
         * constructor and refilled on every bind.
         */
        public CplGameZhedieAdapter zhedieAdapter;

        public DataViewHolder(ItemCplGameBangBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            if (zhedieAdapter == null) {
                zhedieAdapter = new CplGameZhedieAdapter(activity);
            }
            binding.recyclerView.setAdapter(zhedieAdapter);

            binding.rootLayout.setOnClickListener(this::onExpandClick);
        }

        private void onExpandClick(View view) {
            if (entity != null) {
                // Flips the entity's flag and rebinds the row, and bindData reads the flag to show
                // or hide the nested list. The expanded state therefore lives on the entity and
                // survives holder recycling.
                entity.isZhankai = !entity.isZhankai;
                notifyItemChanged(position);

                final List<CplGameBottomItemDataEntity> zhedieList = entity.cplGameZhedieList;
                // Fires on both expand and collapse whenever the entity has no nested items, and
                // only if a listener was given. e.g. a tap on such a row at position 4 calls
                // listener.handle(entity, 4) after 200 ms.
                if (zhedieList == null || zhedieList.size() <= 0) {
                    if (listener != null) {
                        // new Handler() uses the looper of the current thread, which here is the
                        // UI thread handling the click.
                        new Handler().postDelayed(this::notifyListener, 200);
                    }
                }
            }
        }

        private void notifyListener() {
            listener.handle(entity, position);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                this.entity = (CplGameBangItemEntity) obj;
                this.position = position;

                // 名次
                binding.scoreText.setText(String.format("%d", position));

                // 名次背景&分割线
                binding.bgImage.setVisibility(View.INVISIBLE);
                binding.divider.setVisibility(View.GONE);
                if (position == 1) {
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.bgImage.setVisibility(View.VISIBLE);
                    binding.bgImage.setBackgroundResource(R.drawable.game_icon_1);
                } else if (position == 2) {
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.bgImage.setVisibility(View.VISIBLE);
                    binding.bgImage.setBackgroundResource(R.drawable.game_icon_2);
                } else if (position == 3) {
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.bgImage.setVisibility(View.VISIBLE);
                    binding.bgImage.setBackgroundResource(R.drawable.game_icon_3);
                }

                // 头像
                if (StringUtils.isNotBlank(entity.icon)) {
                    // A non-blank icon is loaded rounded; a blank one falls back to the default
                    // avatar.
                    ImageLoader.loadRoundedImage(activity, entity.icon, binding.avatar);
                } else {
                    binding.avatar.setImageResource(R.drawable.ic_default_header);
                }

                // 折叠列表展开
                if (entity.isZhankai) {
                    // Expanded: the nested list is shown, and the selected state of binding.icon
                    // marks the row as open.
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.icon.setSelected(true);

                    final List<CplGameBottomItemDataEntity> zhedieList = entity.cplGameZhedieList;
                    if (zhedieList != null && zhedieList.size() > 0) {
                        // Real nested items go straight to the nested adapter.
                        zhedieAdapter.setDatas(entity.cplGameZhedieList);
                    } else {
                        // Placeholder with view type 39, the value
                        // CplGameZhedieAdapter.onCreateViewHolder checks for its no-data row. This
                        // local shadows the holder's entity field only inside this block.
                        CplGameBottomItemDataEntity entity = new CplGameBottomItemDataEntity();
                        entity.viewType = 39;
                        zhedieAdapter.replaceWith(entity);
                    }
                } else {
                    binding.icon.setSelected(false);
                    binding.recyclerView.setVisibility(View.GONE);
                }

                // 昵称
                if (StringUtils.isNotBlank(entity.nickName)) {
                    // Names longer than two characters keep only the first and last, with "**"
                    // between, e.g. "abcd" becomes "a**d". Shorter names show as is, and a blank
                    // name clears the text view.
                    if (entity.nickName.length() > 2) {
                        binding.titleText.setText(String.format("%s**%s", entity.nickName.substring(0, 1), entity.nickName.substring(entity.nickName.length() - 1)));
                    } else {
                        binding.titleText.setText(entity.nickName);
                    }
                } else {
                    binding.titleText.setText("");
                }

                // 游戏币
                binding.rankText.setText(String.format("%s", StringUtils.formatMoney(entity.cplReward, 2)));
                binding.nameText.setText(String.format("+%s", StringUtils.formatThousands(entity.reward)));
            }
        }

    }

    /**
     * The user row takes its rank text from the entity rather than from the position, and its icon
     * sends a broadcast instead of calling the listener.
     */
    public class DataUserViewHolder extends BaseVH {
        public ItemCplGameUserBinding binding;
        public CplGameBangItemEntity entity;

        public DataUserViewHolder(ItemCplGameUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.iconLeft.setOnClickListener(this::onInviteClick);
        }

        private void onInviteClick(View view) {
            // Sends an app-defined broadcast action; any receiver registered for it handles the
            // tap.
            activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_cpl"));
        }

        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                this.entity = (CplGameBangItemEntity) obj;

                // 排名
                binding.nameText.setText(entity.sort);

                binding.iconRight.setVisibility(View.INVISIBLE);

                // 头像
                if (StringUtils.isNotBlank(entity.icon)) {
                    ImageLoader.loadRoundedImage(activity, entity.icon, binding.avatar);
                } else {
                    binding.avatar.setImageResource(R.drawable.ic_default_header);
                }

                // 金币
                binding.rankText.setText(String.format("+%s", StringUtils.formatThousands(entity.reward)));

                // 游戏币
                binding.scoreText.setText(String.format("%s", StringUtils.formatMoney(entity.cplReward, 2)));
            }
        }

    }

    /**
     * Static because it uses no adapter state; it only inflates the empty-state layout and binds
     * nothing.
     */
    public static class DataNothingViewHolder extends BaseVH {

        public DataNothingViewHolder(ItemCplGameBangNoThingBinding binding) {
            super(binding.getRoot());
        }

        @Override
        public void bindData(Object obj, int position) {

        }

    }
}
