/*
 * Shows a vertical list of SignFiveListEntity rows in a RecyclerView, a banner ad sized to the
 * screen and two buttons. initViews looks up views by id, loads the ad, sizes the container, wires
 * clicks to onClick, installs the adapter and then fills it. The confirm button dismisses and then
 * reports listener.onFail(null); the close image only dismisses.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.SignFiveAdapter;
import com.belnelin.sjlsb.databinding.DialogSignFiveBinding;
import com.belnelin.sjlsb.entity.SignFiveListEntity;

import app.callback.ValueCallback;
import app.cpa.task.TaskHelper;
import app.dialog.BaseDialog;
import app.ads.BannerAdManager;
import app.util.ScreenUtils;

import java.util.List;

public class SignFiveDialog extends BaseDialog<DialogSignFiveBinding> {

    public RecyclerView recyclerView;
    public LinearLayout container;
    public SignFiveAdapter adapter;
    public List<SignFiveListEntity> signList;
    public TextView confirmButton;
    public FrameLayout adContainer;
    public ImageView closeButton;

    public SignFiveDialog(Activity activity, int gravity, ValueCallback listener, List<SignFiveListEntity> signList, int type) {
        // This base constructor takes a gravity instead of the two boolean flags used by the
        // cash-cow dialogs.
        super(activity, gravity, listener);
        this.signList = signList;
    }

    @Override
    public void initDialog() {
        data = DialogSignFiveBinding.inflate(getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        // adContainer must be found before showAd, which loads the banner into it.
        adContainer = findViewById(R.id.ad_container);
        showAd();
        container = findViewById(R.id.layout_sign_five);
        // The container and the banner ad both use screenWidth - 76 as their width, so the two
        // match.
        ScreenUtils.setViewWidth((Activity) context, container, screenWidth - 76);
        recyclerView = findViewById(R.id.recyclerview);
        confirmButton = findViewById(R.id.first_text);
        TaskHelper.getInstance().applyTextStyle(confirmButton);
        confirmButton.setOnClickListener(this);
        closeButton = findViewById(R.id.image_view);
        closeButton.setOnClickListener(this);
        // The adapter has to exist before fillSignList, which is called last for that reason.
        adapter = new SignFiveAdapter((Activity) context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip a relayout on updates.
        recyclerView.setHasFixedSize(true);
        fillSignList();
    }

    public final void showAd(){
        presenter = new BannerAdManager((Activity) context);
        presenter.loadBannerAd(adContainer, "YOUR_AD_CODE_ID",screenWidth-76, 0);
    }

    public final void fillSignList(){
        // A null or empty list leaves the adapter without data, so no rows are shown.
        if(signList != null && signList.size() > 0){
            adapter.setDatas(signList);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.first_text) {
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closing.
            dismiss();
            if(listener != null){
                listener.onFail(null);
            }
        } else if(id == R.id.image_view){
            dismiss();
        }
    }
}
