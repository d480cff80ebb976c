/*
 * Screen showing a game's rule text, title and date range, a task banner, up to six ranking rows
 * and two switchable lists, all fed by LiveData on the CplGameModle view model. initPresenter
 * obtains and binds the view model. initView sizes the header images, creates both list adapters
 * and hands them, with the binding, to the view model. loadData then subscribes the display
 * methods to its LiveData. Tab and more clicks change startPage or rankPage on the view model and
 * ask it to load, and results come back through the observers and the shared adapters.
 */
package com.belnelin.sjlsb.cpl;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.bean.JumpEntity;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.cpl.adapter.CplGameBangAdapter;
import com.belnelin.sjlsb.cpl.entity.CplGameBangItemEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameListEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameRankEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameRankListEntity;
import com.belnelin.sjlsb.databinding.ActivityCplGameBinding;
import com.belnelin.sjlsb.model.CplGameModle;
import com.zzhoujay.richtext.RichText;

import com.alibaba.fastjson.JSON;
import app.ads.BannerAdManager;
import app.image.ImageLoader;
import app.image.AnalyticsReporter;
import app.util.StringUtils;
import app.util.ScreenUtils;
import app.task.banner.TaskBannerAdapter;
import app.promo.SignGuide;
import app.cpa.task.JumpHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class CplGameActivity extends BaseActivity<ActivityCplGameBinding> {
    /**
     * Shared with the layout through binding.setModel; initView and every click handler
     * dereference it, so initPresenter must assign it first.
     */
    public CplGameModle viewModel;
    /**
     * Set once the banner has started auto-scrolling, so later list updates never call start()
     * again.
     */
    public boolean bannerStarted;
    /**
     * Created on the first non-empty task list and reused afterwards through setData.
     */
    public TaskBannerAdapter bannerAdapter;
    /**
     * Adapter for recyclerOne; the view model also receives it through setAdapters, so both sides
     * write to the same instance.
     */
    public CplGameBangAdapter bangAdapter;
    /**
     * Same arrangement for recyclerTwo.
     */
    public CplGameBangAdapter bangAdapterB;
    /**
     * Latest ranking entries from showRank; loadRankIcon, showRankTitle and showRankReward index
     * into it and assume it is non-null.
     */
    public List<CplGameRankListEntity> rankList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpl_game;
    }

    @Override
    public void initStatusBar() {
        // Content draws under a transparent status bar with light icons, and init() applies these
        // settings. Two analytics events are sent each time this runs, one of them through the
        // daily reporting call.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.transparentStatusBar();
        statusBarHelper.statusBarDarkFont(false);
        statusBarHelper.init();
        AnalyticsReporter.reportEvent(activity, "um_dafuweng_avtivity_num");
        AnalyticsReporter.reportDailyEvent(activity, "um_dafuweng_avtivity");

    }

    @Override
    public void initView() {
       // Reuses the inherited banner manager if one exists, and requests a banner 20 narrower than
       // screenWidth.
       if(helper==null){
           helper=new BannerAdManager(activity);
       }
       helper.loadBannerAd(binding.frameContainer, "YOUR_BANNER_AD_ID",screenWidth-20,0);


        /**
         * 顶部图片设置
         */
        ScreenUtils.setViewSize(activity,binding.imageThree,screenWidth,screenWidth* 800 /375);
        // Heights scale from a 375-wide design, multiplying before dividing so integer division
        // truncates only once. With screenWidth 1080, imageThree gets 2304, imageSix 316
        // (118800/375 truncated) and imageSeven 144.
        ScreenUtils.setViewSize(activity,binding.imageSix,screenWidth,110 *screenWidth/375);
        ScreenUtils.setViewSize(activity,binding.imageSeven,screenWidth,50*screenWidth/375);

        // The header background is loaded remotely into imageThree, which was just sized to keep
        // the design's proportions.
        ImageLoader.loadUrlImage(activity,"https://static.cdn.example/app/img/system/bg_fuweng_home.png",binding.imageThree);
        binding.titleBar.setTransStyle();
        binding.titleBar.setColorAlpha(0,true);

        /**
         * 初始化排行榜
         */
        bangAdapter=new CplGameBangAdapter(activity, (item, position) -> onLeftBangItemClick(item,position));
        // Each adapter forwards taps to its own handler, and that handler picks the backing list
        // from the view model.
        binding.recyclerOne.setAdapter(bangAdapter);
        bangAdapterB=new CplGameBangAdapter(activity,(item,position)->onRightBangItemClick(item,position) );
        binding.recyclerTwo.setAdapter(bangAdapterB);

        /**
         * 霸榜绑定数据
         */
        viewModel.setBinding(binding);
        // Both calls use viewModel, so initPresenter must already have run.
        viewModel.setAdapters(bangAdapter,bangAdapterB);
    }


    @Override
    public void initListener() {
        binding.titleBar.setBackListener(this::onBackClick);
        binding.clickableImage.setOnClickListener(this::onScrollClick);
        // The second clickable text opens the tab showing recyclerOne, and the first clickable
        // text opens the tab showing recyclerTwo.
        binding.clickableTextTwo.setOnClickListener(this::onFirstTabClick);
        binding.clickableTextOne.setOnClickListener(this::onSecondTabClick);
        binding.clickableLinear.setOnClickListener(this::onMoreClick);
    }





    @Override
    public void afterViewCreated() {
        viewModel.setLoading(true);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void loadData() {
        // Each observer is tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed.
        viewModel.ruleLiveData.observe(this, this::showRichText);
        viewModel.gameListLiveData.observe(this, this::showGameInfo);
        // loading only ends the pull-to-refresh animation, while refreshing shows or dismisses the
        // loading dialog.
        viewModel.loading.observe(this, this::onRefreshFinished);
        viewModel.refreshing.observe(this,this::setLoading);
        viewModel.taskListLiveData.observe(this,this::showBanner);
        viewModel.rankLiveData.observe(this,this::showRank);
    }



    @Override
    public void initPresenter() {
       // ViewModelProvider returns the same instance for this activity across configuration
       // changes. release() is called on it before attachActivity, and only then is it added as a
       // lifecycle observer.
       viewModel=new ViewModelProvider(this).get(CplGameModle.class);
        viewModel.release();
        viewModel.attachActivity(activity);
        getLifecycle().addObserver(viewModel);
        // With a lifecycle owner set, layout expressions that read the model's LiveData update by
        // themselves.
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer added in initPresenter.
        getLifecycle().removeObserver(viewModel);
    }




    private void onBackClick(View view){
        finish();
    }


    private void onMoreClick(View v) {
        // The visible list decides which data set the more link acts on. startPage 1 asks the view
        // model for page 2, and startPage 2 collapses back by removing the extra items locally,
        // without a reload.
        if (binding.recyclerOne.getVisibility()==View.VISIBLE){
            if (viewModel.startPage==1) {
                viewModel.startPage=2;
                viewModel.loadBangList(false);
            } else if (viewModel.startPage == 2) {
                /**
                 * 清空数据
                 */
                viewModel.startPage=1;
                binding.textOne.setText("查看更多");
                binding.imageFive.setSelected(false);
                try {
                    // If either list is missing, only the label and arrow reset and the adapter
                    // keeps its rows.
                    if (viewModel.bangItems1.getValue()!=null&&viewModel.extraBangItems1.getValue()!=null){
                        // removeAll changes the LiveData's list in place and drops every element
                        // equal to any extra item, duplicates included, and the adapter then gets
                        // that same list. An exception is only printed, and startPage has already
                        // been reset to 1.
                        viewModel.bangItems1.getValue().removeAll(viewModel.extraBangItems1.getValue());
                        bangAdapter.setDatas(viewModel.bangItems1.getValue());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else {
            if (viewModel.startPage==1) {
                viewModel.startPage=2;
                // Same toggle for the data behind recyclerTwo.
                viewModel.loadBangListAlt(false);
            } else if (viewModel.startPage == 2) {
                viewModel.startPage=1;
                binding.textOne.setText("查看更多");
                binding.imageFive.setSelected(false);
                try {
                    if (viewModel.bangItems2.getValue()!=null&&viewModel.extraBangItems2.getValue()!=null){
                        viewModel.bangItems2.getValue().removeAll(viewModel.extraBangItems2.getValue());
                        bangAdapterB.setDatas(viewModel.bangItems2.getValue());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    private void onSecondTabClick(View v) {
        // A tab switch hides the more link and resets paging to page 1, then requests the ranking
        // and the tab's list with true.
        binding.clickableLinear.setVisibility(View.GONE);
        // Set to -1 here and to 0 on the other tab, before loadRank is called.
        viewModel.rankPage = -1;
        viewModel.startPage=1;//默认显示第一页
        viewModel.loadRank();
        // The clicked view gets the tab image and the other view loses its background.
        binding.clickableTextOne.setBackgroundResource(R.mipmap.btn_fuweng_home_paihang_qian);
        binding.clickableTextTwo.setBackground(null);
        binding.recyclerTwo.setVisibility(View.VISIBLE);
        binding.recyclerOne.setVisibility(View.GONE);
        viewModel.loadBangListAlt(true);
    }

    private void onFirstTabClick(View v) {
        binding.clickableLinear.setVisibility(View.GONE);
        viewModel.rankPage = 0;
        viewModel.startPage=1;//默认显示第一页
        viewModel.loadRank();
        binding.clickableTextTwo.setBackgroundResource(R.mipmap.btn_fuweng_home_paihang_qian);
        binding.clickableTextOne.setBackground(null);
        binding.recyclerTwo.setVisibility(View.GONE);
        binding.recyclerOne.setVisibility(View.VISIBLE);
        viewModel.loadBangList(true);
    }



    private void onScrollClick(View view){
        // Takes imageFour's y position in the window and scrolls the container by that distance;
        // for example, at y=900 the content moves up 900 px. fling is first started with the same
        // value as a velocity.
        int top = SignGuide.getInstance().getViewLocationInWindow(binding.imageFour)[1];
        binding.scrollContainer.fling(top);
        binding.scrollContainer.smoothScrollBy(0, top);
    }

    private void showRichText(String text){
        // Blank rule text is ignored, so textNine keeps whatever it already shows. Links inside
        // the rich text are routed to jumpTo.
        if (StringUtils.isNotBlank(text)) {
            RichText.from(text)
                    .urlClick(this::jumpTo
                    ).into(binding.textNine);
        }

    }

    private void showGameInfo(CplGameListEntity item) {
        if (item != null) {
            binding.textEight.setText(item.title);
            // Shows the range as start-end, so start 1 and end 7 give 1-7.
            binding.textTen.setText(String.format("%s-%s", item.start , item.end));
        }
    }




    private void onRefreshFinished(Boolean isLoading){
        // Only a false value stops the spinner; true does nothing here.
        if (!isLoading) binding.refreshLayout.setRefreshing(false);
    }


    private void setLoading(Boolean isLoading) {
        if (isLoading) showLoadingDialog();
        else dismissLoadingDialog();
    }


    private void showBanner(List list){
        // Null or empty lists are ignored, so the banner keeps its previous items.
        if (list!=null&&list.size()>0){
            if (bannerAdapter == null) {
                bannerAdapter = new TaskBannerAdapter(activity, list);
                binding.bannerView.setAdapter(bannerAdapter);
            } else {
                bannerAdapter.setData(list);
            }

            // Auto-scroll starts at most once per activity and only when there is more than one
            // item. A single item never starts it, but a later, longer list can.
            if (!bannerStarted && list.size() > 1) {
                bannerStarted = true;
                binding.bannerView.start();
            }
        }

    }



    private void showRank(CplGameRankEntity item){
        if (item!=null){
            // The total is appended after the prefix, so 50 shows as TOP50.
            binding.textEleven.setText("TOP"+item.getRankingTotal());
            // A null or empty ranking list leaves the rows already shown as they were.
            if (item.getRankingList()!=null&&item.getRankingList().size()>0){
                rankList=item.getRankingList();
                // one row per ranking entry, at most six; rows without an entry are hidden
                switch (rankList.size()){
                    case 1:
                        showViews(binding.linearOne);
                        invisibleViews(binding.linearTwo,binding.linearThree,binding.linearFour,binding.linearFive,binding.linearSix);
                        showRankReward(binding.dinOne, 0);
                        showRankTitle(0, binding.textTwo);
                        loadRankIcon(0, binding.roundedImageOne);
                        break;
                    case 2:
                        showViews(binding.linearOne,binding.linearTwo);
                        invisibleViews(binding.linearThree,binding.linearFour,binding.linearFive,binding.linearSix);
                        showRankReward(binding.dinOne, 0);
                        showRankTitle(0, binding.textTwo);
                        loadRankIcon(0, binding.roundedImageOne);
                        showRankReward(binding.dinTwo, 1);
                        showRankTitle(1, binding.textThree);
                        loadRankIcon(1, binding.roundedImageTwo);
                        break;
                    case 3:
                        showViews(binding.linearOne,binding.linearTwo,binding.linearThree);
                        invisibleViews(binding.linearFour,binding.linearFive,binding.linearSix);
                        showRankReward(binding.dinOne, 0);
                        showRankTitle(0, binding.textTwo);
                        loadRankIcon(0, binding.roundedImageOne);
                        showRankReward(binding.dinTwo, 1);
                        showRankTitle(1, binding.textThree);
                        loadRankIcon(1, binding.roundedImageTwo);
                        showRankReward(binding.dinThree, 2);
                        showRankTitle(2, binding.textFour);
                        loadRankIcon(2, binding.roundedImageThree);
                        break;
                    case 4:
                        showViews(binding.linearOne,binding.linearTwo,binding.linearThree,binding.linearFour);
                        invisibleViews(binding.linearFive,binding.linearSix);
                        showRankReward(binding.dinOne, 0);
                        showRankTitle(0, binding.textTwo);
                        loadRankIcon(0, binding.roundedImageOne);
                        showRankReward(binding.dinTwo, 1);
                        showRankTitle(1, binding.textThree);
                        loadRankIcon(1, binding.roundedImageTwo);
                        showRankReward(binding.dinThree, 2);
                        showRankTitle(2, binding.textFour);
                        loadRankIcon(2, binding.roundedImageThree);
                        showRankReward(binding.dinFour, 3);
                        showRankTitle(3, binding.textFive);
                        break;
                    case 5:
                        showViews(binding.linearOne,binding.linearTwo,binding.linearThree,binding.linearFour,binding.linearFive);
                        invisibleViews(binding.linearSix);
                        showRankReward(binding.dinOne, 0);
                        showRankTitle(0, binding.textTwo);
                        loadRankIcon(0, binding.roundedImageOne);
                        showRankReward(binding.dinTwo, 1);
                        showRankTitle(1, binding.textThree);
                        loadRankIcon(1, binding.roundedImageTwo);
                        showRankReward(binding.dinThree, 2);
                        showRankTitle(2, binding.textFour);
                        loadRankIcon(2, binding.roundedImageThree);
                        showRankReward(binding.dinFour, 3);
                        showRankTitle(3, binding.textFive);
                        showRankReward(binding.dinFive, 4);
                        showRankTitle(4, binding.textSix);
                        break;
                    // Six or more entries fill all six rows, and entries past index 5 are not
                    // shown.
                    default:
                        showViews(binding.linearOne,binding.linearTwo,binding.linearThree,binding.linearFour,binding.linearFive,binding.linearSix);
                        showRankReward(binding.dinOne, 0);
                        showRankTitle(0, binding.textTwo);
                        loadRankIcon(0, binding.roundedImageOne);
                        showRankReward(binding.dinTwo, 1);
                        showRankTitle(1, binding.textThree);
                        loadRankIcon(1, binding.roundedImageTwo);
                        showRankReward(binding.dinThree, 2);
                        showRankTitle(2, binding.textFour);
                        loadRankIcon(2, binding.roundedImageThree);
                        showRankReward(binding.dinFour, 3);
                        showRankTitle(3, binding.textFive);

                        showRankReward(binding.dinFive, 4);
                        showRankTitle(4, binding.textSix);
                        showRankReward(binding.dinSix, 5);
                        showRankTitle(5, binding.textSeven);
                        break;

                }
            }
        }
    }
    /**
     * A blank icon leaves the previous image in place. position must be below rankList.size(),
     * which showRank ensures by picking rows from the list size.
     */
    public final void loadRankIcon(int position,RoundedImageView imageView) {
        if (StringUtils.isNotBlank(rankList.get(position).getIcon())) {
            ImageLoader.loadRoundedImage(activity, rankList.get(position).getIcon(), imageView);
        }
    }

    /**
     * The title goes into the rank pattern, so title 3 gives 第3名; a blank title keeps the old
     * text.
     */
    public final void showRankTitle(int position, TextView textView) {
        if (StringUtils.isNotBlank(rankList.get(position).getTitle())) {
            textView.setText(String.format("第%s名", rankList.get(position).getTitle()));
        }
    }

    /**
     * %d needs an integral reward, so 120 shows as +120. Digits follow the default locale, which
     * the suppression accepts.
     */
    @SuppressLint("DefaultLocale")
    public final void showRankReward(DinTextView textView, int position) {
        textView.setText(String.format("+%d", rankList.get(position).getReward()));
    }

    private void onLeftBangItemClick(Object item,int position){
        // Casts the item to CplGameBangItemEntity and passes 3, the full list from bangData1 and
        // the tapped position; the other list passes 4.
        if (item!=null&&viewModel.bangData1.getValue()!=null){
            viewModel.expandItem(3,(CplGameBangItemEntity) item,viewModel.bangData1.getValue().list,position);
        }
    }


    private void onRightBangItemClick(Object item,int position){
        // Passes 4 with the list held in bangItems2; nothing happens until bangData2 has a value.
        if (item!=null&&viewModel.bangData2.getValue()!=null){
            viewModel.expandItem(4,(CplGameBangItemEntity)item,viewModel.bangItems2.getValue(),position);
        }
    }



    private boolean jumpTo(String url) {
        // Link targets in the rule text are parsed as JSON into a JumpEntity and handed to
        // JumpHelper. A string that is not valid JSON makes parseObject throw, and the method
        // always returns true, reporting the click as handled.
        JumpEntity entity = JSON.parseObject(url, JumpEntity.class);
        JumpHelper.getInstance().handleJumpEntity(activity, entity);
        return true;
    }

}
