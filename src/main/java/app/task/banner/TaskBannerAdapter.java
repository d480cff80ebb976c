/*
 * Fills vertical banner pages, each showing up to four tasks from one TaskEntity's list. setItem
 * looks up four icon, title and item slots and wires each slot's click to the task at the same
 * index. It then shows as many slots as the list has entries and binds titles and logos for those
 * only. Clicking a slot hands that task's jump data to JumpHelper.
 */
package app.task.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.image.ImageLoader;
import app.util.StringUtils;
import app.cpa.task.JumpHelper;

import java.util.List;

public class TaskBannerAdapter extends BaseBannerAdapter<TaskEntity> {

    /**
     * Used for image loading and as the launch context for every jump.
     */
    public Activity activity;

    public TaskBannerAdapter(Activity activity, List<TaskEntity> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Each page view is inflated without a parent and filled later by setItem.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cpl_game_banner_task, null);
    }

    /**
     * Each click handler reads its fixed index from the list at click time, so it depends on its
     * slot being shown only when the list is long enough.
     */
    private void onFirstTaskClick(TaskEntity entity, View view) {
        JumpHelper.getInstance().handleJumpJson(activity, entity.taskTuiListEntity.get(0).jumpData);
    }

    private void onSecondTaskClick(TaskEntity entity, View view) {
        JumpHelper.getInstance().handleJumpJson(activity, entity.taskTuiListEntity.get(1).jumpData);
    }

    private void onThirdTaskClick(TaskEntity entity, View view) {
        JumpHelper.getInstance().handleJumpJson(activity, entity.taskTuiListEntity.get(2).jumpData);
    }

    private void onFourthTaskClick(TaskEntity entity, View view) {
        JumpHelper.getInstance().handleJumpJson(activity, entity.taskTuiListEntity.get(3).jumpData);
    }

    /**
     * A blank logo URL leaves the icon showing whatever it already had.
     */
    public final void loadLogo(TaskEntity entity, RoundedImageView logo1, int index) {
        if (StringUtils.isNotBlank(entity.taskTuiListEntity.get(index).logo)) {
            ImageLoader.loadRoundedImage(activity, entity.taskTuiListEntity.get(index).logo, logo1);
        }
    }

    /**
     * As with logos, a blank title leaves the text view unchanged.
     */
    public final void bindTitle(TaskEntity entity, TextView title1, int index) {
        if (StringUtils.isNotBlank(entity.taskTuiListEntity.get(index).title)) {
            title1.setText(entity.taskTuiListEntity.get(index).title);
        }
    }

    @Override
    public void setItem(View view, TaskEntity entity) {
        RoundedImageView logo1 = view.findViewById(R.id.task_icon1);
        RoundedImageView logo2 = view.findViewById(R.id.task_icon2);
        RoundedImageView logo3 = view.findViewById(R.id.task_icon3);
        RoundedImageView logo4 = view.findViewById(R.id.task_icon4);

        TextView title1 = view.findViewById(R.id.task_title1);
        TextView title2 = view.findViewById(R.id.task_title2);
        TextView title3 = view.findViewById(R.id.task_title3);
        TextView title4 = view.findViewById(R.id.task_title4);

        LinearLayout item1 = view.findViewById(R.id.item1);
        LinearLayout item2 = view.findViewById(R.id.item2);
        LinearLayout item3 = view.findViewById(R.id.item3);
        LinearLayout item4 = view.findViewById(R.id.item4);

        item1.setOnClickListener(v -> onFirstTaskClick(entity, v));
        item2.setOnClickListener(v -> onSecondTaskClick(entity, v));
        item3.setOnClickListener(v -> onThirdTaskClick(entity, v));
        item4.setOnClickListener(v -> onFourthTaskClick(entity, v));

        // A null entity leaves every slot's visibility and content as inflated.
        if (entity != null) {
            // Slot count follows list size; e.g. size 2 shows slots 1 and 2 and makes 3 and 4
            // INVISIBLE, which keeps their space in the layout. Entries past the fourth are never
            // shown.
            if (entity.taskTuiListEntity.size() >= 4) {
                setItemVisibilities(item1, item2, item3, item4, View.VISIBLE, View.VISIBLE, View.VISIBLE);
                bindTitle(entity, title1, 0);
                bindTitle(entity, title2, 1);
                bindTitle(entity, title3, 2);
                bindTitle(entity, title4, 3);
                loadLogo(entity, logo1, 0);
                loadLogo(entity, logo2, 1);
                loadLogo(entity, logo3, 2);
                loadLogo(entity, logo4, 3);
            } else if (entity.taskTuiListEntity.size() == 3) {
                setItemVisibilities(item1, item2, item3, item4, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
                bindTitle(entity, title1, 0);
                bindTitle(entity, title2, 1);
                bindTitle(entity, title3, 2);
                loadLogo(entity, logo1, 0);
                loadLogo(entity, logo2, 1);
                loadLogo(entity, logo3, 2);
            } else if (entity.taskTuiListEntity.size() == 2) {
                setItemVisibilities(item1, item2, item3, item4, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
                bindTitle(entity, title1, 0);
                bindTitle(entity, title2, 1);
                loadLogo(entity, logo1, 0);
                loadLogo(entity, logo2, 1);
            } else if (entity.taskTuiListEntity.size() == 1) {
                setItemVisibilities(item1, item2, item3, item4, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                bindTitle(entity, title1, 0);
                loadLogo(entity, logo1, 0);
            } else {
                setItemVisibilities(item1, item2, item3, item4, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
                item1.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Slot one is always made visible first; only the empty-list branch hides it again afterwards.
     */
    public final void setItemVisibilities(LinearLayout item1, LinearLayout item2, LinearLayout item3, LinearLayout item4, int item2Visibility, int item3Visibility, int item4Visibility) {
        item1.setVisibility(View.VISIBLE);
        item2.setVisibility(item2Visibility);
        item3.setVisibility(item3Visibility);
        item4.setVisibility(item4Visibility);
    }
}
