/*
 * Lets the user pick one reason for abandoning a task from a list and report the choice back.
 * initViews builds the adapter and starts an asynchronous fetch that fills the list when it
 * returns. loadData then wires a single-choice item listener that keeps selectedReasonId current.
 * The first button reports that id through onIntResult and leaves the dialog open. The second
 * button reports null and closes the dialog.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.sjlsb.adapter.AbandonTaskReasonAdapter;
import com.belnelin.sjlsb.databinding.DialogAbandonTaskReasonBinding;
import com.belnelin.sjlsb.entity.AbandonTaskReasonEntity;

import app.ads.BannerAdManager;
import app.callback2.ObjectCallbackBase;
import app.callback2.ResultCallback;
import app.cpa.task.TaskHelper;
import app.dialog.BaseDialog;
import app.util.ScreenUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AbandonTaskReasonDialog extends BaseDialog<DialogAbandonTaskReasonBinding> {
    /**
     * Initial data for the adapter when it is first built; the fetched list goes to the adapter
     * directly and is never assigned to this field.
     */
    public List<AbandonTaskReasonEntity> reasons = new ArrayList<>();
    public AbandonTaskReasonAdapter adapter;
    /**
     * Reason id of the current selection; it stays 0 until an item is tapped, so the first button
     * reports 0 when nothing is chosen.
     */
    public int selectedReasonId = 0;

    public AbandonTaskReasonDialog(Activity activity, ObjectCallbackBase listener) {
        super(activity, listener);
    }

    @Override
    public void initDialog() {
        data = DialogAbandonTaskReasonBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ScreenUtils.dpToPx(context, 280.0F);
    }

    @Override
    public void loadData() {
        // Uses adapter, so initViews must already have created it when this runs.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Single choice: every item is cleared first and then only the tapped one is
                // marked. For example, tapping position 2 after position 0 leaves only position 2
                // selected and stores its reasonId.
                for (int pos = 0; pos < adapter.getData().size(); pos++) {
                    AbandonTaskReasonEntity entity = (AbandonTaskReasonEntity) adapter.getItem(pos);
                    entity.isSelect = false;
                }
                AbandonTaskReasonEntity entity = (AbandonTaskReasonEntity) adapter.getItem(position);
                entity.isSelect = true;
                selectedReasonId = entity.reasonId;
                adapter.notifyDataSetChanged();
            }
        });
        data.firstTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the chosen id but does not dismiss the dialog.
                if (listener != null) {
                    ((ObjectCallbackBase) listener).onIntResult(selectedReasonId);
                }
            }
        });
        data.secondTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Sends null, and the dialog closes whether or not a listener is set.
                    listener.onReceive(null);
                }
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(data.frameLayout, "YOUR_BANNER_AD_ID", 300, 0);
        // The adapter is built only once, so a repeated initViews call keeps the same adapter and
        // its selection state.
        if (adapter == null) {
            adapter = new AbandonTaskReasonAdapter(reasons);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        data.recyclerView.setLayoutManager(layoutManager);
        data.recyclerView.setAdapter(adapter);
        // Reasons load asynchronously; the list starts empty and is replaced by the result when it
        // arrives.
        TaskHelper.getInstance().fetchAbandonReasons((Activity) context, new ResultCallback<List<AbandonTaskReasonEntity>>() {
            @Override
            public void onResult(List<AbandonTaskReasonEntity> result) {
                if (adapter != null) {
                    adapter.setNewInstance(result);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
