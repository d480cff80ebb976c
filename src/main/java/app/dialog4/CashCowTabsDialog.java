/*
 * Shows a full-width dialog with two tabs, a carousel of cash banners fetched from the server, and
 * a banner ad. loadData wires the right tab to report through the listener's onFail and the left
 * tab through onReceive, and each then closes the dialog. initViews sizes the right tab to a
 * screenWidth square, then requests the banners and the ad. Views change only when a non-empty
 * banner list arrives, which also reveals the left tab; otherwise that tab keeps the visibility
 * the layout gives it.
 */
package app.dialog4;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.sjlsb.databinding.DialogCashCowTabsBinding;

import app.ads.BannerAdManager;
import app.banner.CashBannerAdapter;
import app.callback.ValueCallback;
import app.dialog.BaseDialog;
import app.http.ResponseObserver;
import app.promo.ApiRepository;
import app.util.ScreenUtils;

import java.util.List;

public class CashCowTabsDialog extends BaseDialog<DialogCashCowTabsBinding> {
    /**
     * Set to true on the first non-empty banner response and never reset in this class.
     */
    public boolean loaded;
    /**
     * Created on the first non-empty response; later responses pass their list to setData, so the
     * banner view keeps one adapter.
     */
    public CashBannerAdapter adapter;

    public CashCowTabsDialog(Activity context, ValueCallback listener) {
        super(context, false, false, listener);
    }

    private void onConfirmClick(View view) {
        if (this.listener != null) {
            this.listener.onFail(null);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if (this.listener != null) {
            this.listener.onReceive(null);
        }
        dismiss();
    }

    @Override
    public void initDialog() {
        data = DialogCashCowTabsBinding.inflate(this.getLayoutInflater());
        setContentView(data.getRoot());
    }

    @Override
    public void adjustLayoutParams(WindowManager.LayoutParams params) {
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the window width.
        params.width = -1;
    }

    @Override
    public void loadData() {
        data.rightTab.setOnClickListener(this::onConfirmClick);
        data.leftTab.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initViews() {
        ScreenUtils.setViewSize((Activity) context, data.rightTab, screenWidth, screenWidth);
        loadBanners();
        showAd();
    }

    public final void loadBanners() {
        // The same 2 is handed to the adapter below; the failure and finally callbacks are empty,
        // so a failed request leaves the dialog unchanged.
        ApiRepository.getInstance().getCashBanners(2, new ResponseObserver<List<CashBannerEntity>>(disposables) {
            @Override
            public void onSuccess(List<CashBannerEntity> data, String message) {
                if (data != null && data.size() > 0) {
                    CashCowTabsDialog.this.data.leftTab.setVisibility(View.VISIBLE);
                    if (adapter == null) {
                        adapter = new CashBannerAdapter(context, 2, data);
                        CashCowTabsDialog.this.data.bannerView.setAdapter(adapter);
                    } else {
                        adapter.setData(data);
                    }
                    if (!loaded) {
                        loaded = true;
                    }
                    // Stopping before starting restarts the carousel after each successful
                    // refresh, whether or not it was already running.
                    CashCowTabsDialog.this.data.bannerView.stop();
                    CashCowTabsDialog.this.data.bannerView.start();
                }
            }

            @Override
            public void onFailure(String errorMessage, int responseCode) {

            }

            @Override
            public void onFinally() {

            }
        });
    }

    public final void showAd() {
        // An existing ad manager is reused, so a repeated call only issues another load into the
        // same frame.
        if (presenter == null) {
            presenter = new BannerAdManager((Activity) context);
        }
        presenter.loadBannerAd(data.frame, "YOUR_BANNER_AD_ID", 300, 0);
    }

}
