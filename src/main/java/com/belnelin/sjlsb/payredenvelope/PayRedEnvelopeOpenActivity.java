/*
 * Shows one opened red envelope. The sender's avatar and nickname and the amount come from a
 * PayRedEnvelopeEntity passed in the launching Intent. The receiver list comes from a JSON copy in
 * PrefCache, keyed by the envelope's index, or from a server request when nothing is cached.
 * initView runs initViews before initAd, so the fields and the list are set up before the banner
 * starts loading, and onDestroy releases that banner.
 */
package com.belnelin.sjlsb.payredenvelope;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.gson.Gson;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.ActivityPayRedEnvelopeOpenBinding;

import app.ads.BannerAdManager;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.PrefCache;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import network.response.BaseResultHandler;
import com.gyf.immersionbar.ImmersionBar;

public class PayRedEnvelopeOpenActivity extends BaseActivity<ActivityPayRedEnvelopeOpenBinding> {

    public float redEnvelopePrice;
    /**
     * Keys both the cache read and the cache write; it stays 0 when the Intent has no entity, so
     * index 0 is then used.
     */
    public int redEnvelopeIndex;
    public PayRedEnvelopeEntity redEnvelopeEntity;
    public PayRedEnvelopeOpenAdapter detailAdapter;

    private void onBackClicked(View v) {
        finish();
    }

    private void onCloseClicked(View v) {
        finish();
    }

    /**
     * Assigned only in initAd, which is why onDestroy checks it for null before destroying the
     * banner.
     */
    public BannerAdManager adLoader;

    public final void initAd(){
        adLoader = new BannerAdManager(activity);
        // Places the banner inside rootFrame at the width ScreenUtils.getAdWidth reports.
        adLoader.loadBannerAd(binding.rootFrame, "BANNER_AD_SLOT_ID",  ScreenUtils.getAdWidth(activity), 0);
    }

    public final void initViews() {
        // The adapter must exist before showDetailList runs, because both the cached path and the
        // network path hand their rows to it.
        detailAdapter = new PayRedEnvelopeOpenAdapter(activity);
        binding.recyclerView.setAdapter(detailAdapter);


        // Keeps the divider at a 375:112 width-to-height ratio; on a 750-pixel-wide screen the
        // height is 750*112/375 = 224.
        ScreenUtils.setViewSize(activity,binding.divider,screenWidth,screenWidth*112/375);
        binding.titleView.setBackListener((v) -> onBackClicked(v));
        binding.titleView.setColorAlpha(0,true);
        binding.titleView.setTransStyle();

        // Null when the Intent lacks the extra, in which case the avatar and title keep their
        // layout defaults.
        redEnvelopeEntity = (PayRedEnvelopeEntity) getIntent().getSerializableExtra("payRedEnvelopeEntity");
        if(redEnvelopeEntity!=null){
            redEnvelopePrice = redEnvelopeEntity.price;
            redEnvelopeIndex = redEnvelopeEntity.index;
            if(StringUtils.isNotBlank(redEnvelopeEntity.faceUrl)){
                ImageLoader.loadPlain(activity,redEnvelopeEntity.faceUrl,binding.imageView);
            }
            if(StringUtils.isNotBlank(redEnvelopeEntity.nickName)){
                binding.firstTextView.setText(redEnvelopeEntity.nickName+"的支付宝红包");
            }

        }
        // Concatenation turns the float into text, e.g. 1.5 shows as "1.5", and a missing entity
        // shows "0.0".
        binding.dinText.setText(""+redEnvelopePrice);
        binding.clickableText.setOnClickListener((v) -> onCloseClicked(v));

        // Use the cached list for this red envelope if present, otherwise load it
        String cacheStr = PrefCache.getInstance().getRedEnvelopeJson(redEnvelopeIndex);
        if(StringUtils.isNotBlank(cacheStr)){
            // Gson parses the cached JSON back into the type showDetailList stored, and
            // isCache=true keeps it from being written again.
            PayRedEnvelopeOpenListEntity entity = new Gson().fromJson(cacheStr, PayRedEnvelopeOpenListEntity.class);
            showDetailList(entity,true);

        }else{
            getData();
        }
    }

    /**
     * Shows received over total, e.g. num 3 and totalNum 10 give "3/10个红包". It stores freshly
     * fetched data as JSON under redEnvelopeIndex and replaces the rows only for a non-empty list.
     * A null entity changes nothing.
     */
    @SuppressLint("SetTextI18n")
    public final void showDetailList(PayRedEnvelopeOpenListEntity entity, boolean isCache){
        if(entity!=null){

            binding.secondTextView.setText(entity.num+"/"+entity.totalNum+"个红包");
            if(!isCache){
                PrefCache.getInstance().putRedEnvelopeJson(redEnvelopeIndex,new Gson().toJson(entity));
            }
            // A null or empty list leaves the adapter with the rows it already had.
            if(entity.receiveDetailList!=null&&entity.receiveDetailList.size()>0){
                detailAdapter.setDatas(entity.receiveDetailList);
            }

        }
    }




    /**
     * Shows a loading dialog, posts the detail request and dismisses the dialog in the handler's
     * onComplete.
     */
    public final void getData() {
        showLoadingDialog();
        OpenDetailListDataRequest request = new OpenDetailListDataRequest();
        HttpClient.postRequest(request, new BaseResultHandler(activity, PayRedOpenResult.class) {
            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoadingDialog();
            }

            @Override
            public void onBusinessError(BaseResult result) {
                super.onBusinessError(result);
                // The handler was built with PayRedOpenResult.class, so the result is cast to that
                // type. A successful reply is shown and cached, and any other reply shows its msg
                // as a toast.
                PayRedOpenResult redOpenResult = (PayRedOpenResult) result;
                if(redOpenResult!=null){
                    if (redOpenResult.isSuccess()) {
                        showDetailList(redOpenResult.data,false);
                    } else {
                        ToastUtils.showNonErrorToast(result.msg);
                    }
                }
            }

        });
    }



    @Override
    public void initListener() {

    }

    @Override
    public void initStatusBar() {
        // Makes the layout fit the system windows and paints the status bar white; init applies
        // these settings.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.white);
        statusBar.init();
    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public void initView() {
        initViews();
        initAd();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_red_envelope_open;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adLoader is still null if the activity is destroyed before initAd ran.
        if(adLoader!=null){
            adLoader.destroyBannerAd();
        }
    }

    @Override
    public void loadData() {

    }


}
