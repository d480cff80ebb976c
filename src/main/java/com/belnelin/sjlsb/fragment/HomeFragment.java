/*
 * Drives the home screen: each refresh fires a set of independent POST requests whose handlers
 * fill the notice bar, income figures, floating icons, the function grid, the rolling "all look"
 * feed, the doing list, two recommend lists and two tabbed bang lists. Most handlers call
 * finishRefresh in onFinish, so the spinner is stopped by whichever request ends. initView builds
 * the WeakHandler and every adapter before it calls onRefresh, because the callbacks write into
 * them. The rolling feed is kept alive by message 100022 sent back and forth between loadAllLook
 * and onMessage, with lookIndex as the cursor, and onDestroyView cancels it.
 */
package com.belnelin.sjlsb.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TodayAndAllEntity;
import com.belnelin.common_dear.result.BaseResult;
import com.belnelin.common_dear.widget.ScrollNestScrollView;
import com.belnelin.sjlsb.MyApplication;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.adapter.AllLookAdapter;
import com.belnelin.sjlsb.adapter.FuncAdapter;
import com.belnelin.sjlsb.adapter.MainBangAdapter;
import com.belnelin.sjlsb.adapter.MainIngAdapter;
import com.belnelin.sjlsb.adapter.MainRecommendAdapter;
import com.belnelin.sjlsb.databinding.FragmentHomeBinding;
import com.belnelin.sjlsb.entity.CashCowIsShowEntity;
import com.belnelin.sjlsb.entity.HomeBangEntity;
import com.belnelin.sjlsb.entity.HomeTopEntity;
import com.belnelin.sjlsb.entity.HomeZhedieEntity;
import com.belnelin.sjlsb.entity.MainDeskEntity;
import com.belnelin.sjlsb.entity.TabHomeAllLookEntity;
import com.belnelin.sjlsb.entity.TabHomeDoingListEntity;
import com.belnelin.sjlsb.request.RGetCashCowRequest;
import com.belnelin.sjlsb.request.RGetMainDeskRequest;
import com.belnelin.sjlsb.request.RGetMainTopRequest;
import com.belnelin.sjlsb.request.RGetMyTodayRequest;
import com.belnelin.sjlsb.request.RMainAllLookRequest;
import com.belnelin.sjlsb.request.RMainBangRequest;
import com.belnelin.sjlsb.request.RMainDoingRequest;
import com.belnelin.sjlsb.request.RMainHomeZhedieRequest;
import com.belnelin.sjlsb.request.RMainTaskRequest;
import com.belnelin.sjlsb.result.HomeModuleResult;
import com.belnelin.sjlsb.result.IsShowCashCowResult;
import com.belnelin.sjlsb.result.TabHomeAllLookResult;
import com.belnelin.sjlsb.result.TabHomeBangResult;
import com.belnelin.sjlsb.result.TabHomeDoingResult;
import com.belnelin.sjlsb.result.TabHomeTopResult;
import com.belnelin.sjlsb.result.TabHomeZhedieResult;
import com.belnelin.sjlsb.result.TodayAndAllResult;

import app.callback.ListCallback;
import app.cpa.task.JumpHelper;
import app.cpa.task.TaskHelper;
import app.model.StringArgHolder;
import app.shake.AdManager;
import app.util.HttpClient;
import app.util.ImageLoader;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.WeakHandler;
import network.response.BaseResultHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements SwipeRefreshLayout.OnRefreshListener, WeakHandler.MessageListener {

    /**
     * Horizontal list in rvDoing; loadDoing replaces its whole data set on each successful load.
     */
    public MainIngAdapter ingAdapter;

    /**
     * Starts with the up to three items chosen by loadAllLook; onMessage then pushes further items
     * onto its front.
     */
    public AllLookAdapter allLookAdapter;
    /**
     * Recommend and bang adapters come in pairs: loadRecommend picks one by its type argument (1
     * or 2), and loadZhedie by its type argument (odd for the first bang tab, even for the
     * second).
     */
    public MainRecommendAdapter recommendAdapter;
    public MainRecommendAdapter secondRecommendAdapter;
    /**
     * Both bang adapters are built in initView with a click callback that loads the sub list of
     * the clicked row through loadZhedie.
     */
    public MainBangAdapter bangAdapter;
    public MainBangAdapter secondBangAdapter;

    /**
     * Carries the message 100022 ticker; it must exist before loadAllLook succeeds, which is why
     * initView creates it before onRefresh.
     */
    public WeakHandler handler;

    /**
     * Built over deskList itself, so loadDesk refilling deskList and calling setList with it keeps
     * adapter and field on the same list.
     */
    public FuncAdapter funcAdapter;

    /**
     * Raw JSON of the first config value from loadFloatIcon; kept so onFloatIconClick can hand the
     * same string to JumpHelper. It stays null until a config list with at least one entry
     * arrives.
     */
    public String jumpDataString;

    /**
     * Cleared and refilled on each successful desk load, then trimmed by the channel filters in
     * loadDesk.
     */
    public List<MainDeskEntity> deskList = new ArrayList<>();
    /**
     * Full feed from the last successful loadAllLook; onMessage reads items from it by lookIndex.
     */
    public List<TabHomeAllLookEntity> allLookList = new ArrayList<>();
    /**
     * Only filled when loadAllLook runs with refreshOnly false; holds the items shown first,
     * newest index first.
     */
    public List<TabHomeAllLookEntity> shownLookList = new ArrayList<>();
    /**
     * Index in allLookList of the next item to roll in; it counts down to -1, at which point
     * onMessage reloads and starts over.
     */
    public int lookIndex = 0;
    /**
     * Page number sent with both recommend requests; nothing in this class changes it, so every
     * request asks for page 1.
     */
    public int mPage = 1;
    /**
     * Filled by loadBangFirst and loadBangSecond only when a response has at least one entry, so
     * an empty or failed response keeps the previous rows.
     */
    public List<HomeBangEntity> bangList = new ArrayList<>();
    public List<HomeBangEntity> secondBangList = new ArrayList<>();

    /**
     * Any tab value other than 1 selects the second tab. The selected tab gets 15sp bold text and
     * shows its list and indicator, while the other gets 14sp normal text and its list and
     * indicator become GONE.
     */
    public final void selectBangTab(int tab) {
        Typeface bold = Typeface.defaultFromStyle(Typeface.BOLD);
        Typeface normal = Typeface.defaultFromStyle(Typeface.NORMAL);
        if (tab == 1) {
            binding.tvTabFirst.setSelected(true);
            binding.tvTabSecond.setSelected(false);
            binding.rvBangFirst.setVisibility(View.VISIBLE);
            binding.bangFirstIndicator.setVisibility(View.VISIBLE);
            binding.rvBangSecond.setVisibility(View.GONE);
            binding.bangSecondIndicator.setVisibility(View.GONE);
            binding.tvTabFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
            binding.tvTabSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            binding.tvTabFirst.setTypeface(bold);
            binding.tvTabSecond.setTypeface(normal);
        } else {
            binding.tvTabFirst.setSelected(false);
            binding.tvTabSecond.setSelected(true);
            binding.rvBangFirst.setVisibility(View.GONE);
            binding.bangFirstIndicator.setVisibility(View.GONE);
            binding.rvBangSecond.setVisibility(View.VISIBLE);
            binding.bangSecondIndicator.setVisibility(View.VISIBLE);
            binding.tvTabFirst.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
            binding.tvTabSecond.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0F);
            binding.tvTabFirst.setTypeface(normal);
            binding.tvTabSecond.setTypeface(bold);
        }
    }

    /**
     * Shows today's and total income, each formatted to two decimals by StringUtils.formatDecimal,
     * for example 12.5 becomes "12.50" if the helper pads to the given places.
     */
    public final void loadIncome() {
        HttpClient.postRequest(new RGetMyTodayRequest(), new BaseResultHandler(getContext(), TodayAndAllResult.class) {
            @Override
            public void onFinish() {
                finishRefresh();
            }

            @Override
            public void onSuccess(BaseResult result) {
                TodayAndAllResult todayResult = (TodayAndAllResult) result;
                if (todayResult != null && todayResult.isSuccess()) {
                    TodayAndAllEntity data = todayResult.data;
                    if (data != null) {
                        binding.tvTodayIncome.setText(StringUtils.formatDecimal(data.todayIncome, 2));
                        binding.tvAllIncome.setText(StringUtils.formatDecimal(data.allIncome, 2));
                        return;
                    }
                }
                // Reached on a null or failed result and on missing data, so stale figures are
                // replaced by "0" rather than kept.
                binding.tvTodayIncome.setText("0");
                binding.tvAllIncome.setText("0");
            }
        });
    }

    /**
     * Reads one config value by key, parses it as JumpDataEntity and uses its aimIcon to size and
     * load the floating icon. When the list is empty, aimIcon is empty, or parsing and sizing
     * throw, the icon is hidden.
     */
    public void loadFloatIcon() {
        TaskHelper.getInstance().loadConfigList(activity, new String[]{"watchVideo_alipayHongbao_jumpdata"}, new ListCallback() {
            @Override
            public void onList(List<String> list) {
                if (list != null && list.size() > 0) {
                    jumpDataString = list.get(0);
                    try {
                        // Any exception here, from bad JSON, fewer than three comma parts,
                        // non-numeric sizes or a zero width part, falls to the catch block, which
                        // hides the icon.
                        JumpDataEntity entity = JSON.parseObject(jumpDataString, JumpDataEntity.class);
                        if (entity != null && StringUtils.isNotEmpty(entity.aimIcon)) {
                            // aimIcon holds "url,width,height"
                            String[] ss = entity.aimIcon.split(",");
                            binding.ivFloatIcon.setVisibility(View.VISIBLE);
                            // Width is fixed at 74dp and height keeps the aspect ratio with
                            // integer division. For example, with aimIcon parts width 148 and
                            // height 74 and a 74dp width of 222px, the height is 74 * 222 / 148 =
                            // 111px.
                            int width = ScreenUtils.dp2px(activity, 74);
                            ScreenUtils.setViewSize(activity, binding.ivFloatIcon, width,
                                    Integer.parseInt(ss[2]) * width / Integer.parseInt(ss[1]));
                            // A url ending in ".gif" is loaded through Glide's asGif so it
                            // animates; any other url loads as a still image.
                            if (!ss[0].endsWith(".gif")) {
                                Glide.with(activity).load(ss[0]).into(binding.ivFloatIcon);
                            } else {
                                Glide.with(activity).asGif().load(ss[0]).into(binding.ivFloatIcon);
                            }
                        } else {
                            binding.ivFloatIcon.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.ivFloatIcon.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivFloatIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * With refreshOnly false, the fetched feed replaces both lists, the shown items are reset and
     * the ticker restarts after one second. With refreshOnly true, only allLookList is replaced,
     * and the ticker and shown items are left to onMessage. Nothing is requested when the user is
     * not logged in, so this loader then never calls finishRefresh.
     */
    public final void loadAllLook(boolean refreshOnly) {
        if (BaseApplication.getInstance().isLoggedIn()) {
            HttpClient.postRequest(new RMainAllLookRequest(), new BaseResultHandler(activity, TabHomeAllLookResult.class) {
                @Override
                public void onError() {
                    super.onError();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    finishRefresh();
                }

                @Override
                public void onSuccess(BaseResult result) {
                    TabHomeAllLookResult lookResult = (TabHomeAllLookResult) result;
                    if (lookResult != null) {
                        if (lookResult.success) {
                            List<TabHomeAllLookEntity> data = lookResult.data;
                            if (data != null && data.size() > 0) {
                                if (!refreshOnly) {
                                    shownLookList.clear();
                                    allLookList.clear();
                                    allLookList.addAll(lookResult.data);
                                    // show up to three items from the end, then roll in the rest
                                    for (int i = allLookList.size() - 1; i > 0; i--) {
                                        // Walking down from the last index with i > 0: for five
                                        // items (0..4), items 4, 3 and 2 are shown, then lookIndex
                                        // ends at 1. Index 0 is never taken by this loop, and with
                                        // a single item the loop does not run, so shownLookList
                                        // stays empty and lookIndex keeps its old value.
                                        if (shownLookList.size() < 3) {
                                            shownLookList.add(allLookList.get(i));
                                            lookIndex = i - 1;
                                        }
                                    }
                                    allLookAdapter.setDatas(shownLookList);
                                    // Removing pending 100022 messages first keeps only one ticker
                                    // chain, even when refreshes overlap.
                                    handler.removeMessages(100022);
                                    handler.sendEmptyMessageDelayed(100022, 1000L);
                                } else {
                                    allLookList.clear();
                                    allLookList.addAll(lookResult.data);
                                }
                            }
                        } else {
                            ToastUtils.showToast(lookResult.msg);
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the doing list into ingAdapter. An empty or null list leaves the previous items on
     * screen, and a failed response only shows its msg.
     */
    public final void loadDoing() {
        HttpClient.postRequest(new RMainDoingRequest(), new BaseResultHandler(activity, TabHomeDoingResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onSuccess(BaseResult result) {
                TabHomeDoingResult doingResult = (TabHomeDoingResult) result;
                if (doingResult != null) {
                    if (doingResult.success) {
                        List<TabHomeDoingListEntity> data = doingResult.data;
                        if (data != null && data.size() > 0) {
                            // Only under isYq11050Channel, entries whose jumpData parses to
                            // sourceType 0 and dataType 2 are collected first and removed
                            // afterwards, because removing while iterating the same list with a
                            // for-each would throw ConcurrentModificationException.
                            if (MyApplication.getInstance().isYq11050Channel()) {
                                List<TabHomeDoingListEntity> removeList = new ArrayList<>();
                                for (TabHomeDoingListEntity entity : doingResult.data) {
                                    JumpDataEntity jumpData = JSON.parseObject(entity.jumpData, JumpDataEntity.class);
                                    if (MyApplication.getInstance().isYq11050Channel() && jumpData != null && jumpData.sourceType == 0
                                            && jumpData.dataType == 2) {
                                        removeList.add(entity);
                                    }
                                }
                                if (removeList.size() > 0) {
                                    doingResult.data.removeAll(removeList);
                                }
                            }
                            ingAdapter.setDatas(doingResult.data);
                        }
                    } else {
                        ToastUtils.showToast(doingResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Fills the five-column function grid. The type is passed straight into the request, and
     * onRefresh uses 3. This loader overrides no onFinish, so it does not stop the refresh
     * spinner. An empty list hides the grid, while a failed response only shows its msg.
     */
    public final void loadDesk(int type) {
        HttpClient.postRequest(new RGetMainDeskRequest(type), new BaseResultHandler(activity, HomeModuleResult.class) {
            @Override
            public void onSuccess(BaseResult result) {
                // The base handler's onSuccess runs first, then the result is cast and checked
                // here.
                super.onSuccess(result);
                HomeModuleResult moduleResult = (HomeModuleResult) result;
                if (moduleResult != null) {
                    if (moduleResult.success) {
                        List<MainDeskEntity> data = moduleResult.data;
                        if (data != null && data.size() > 0) {
                            deskList.clear();
                            deskList.addAll(moduleResult.data);
                            List<Integer> indexes = new ArrayList<>();
                            // The three channel checks are independent: an entry can match more
                            // than one, so its index can be collected twice. That is harmless,
                            // because removeAll just removes every element equal to one in
                            // removeList.
                            if (MyApplication.getInstance().isYq11050Channel() || MyApplication.getInstance().isYqOrXqChannel()
                                    || MyApplication.getInstance().isYq11050ChannelCheck()) {
                                // collect the entries that this build must not show
                                for (int i = 0; i < deskList.size(); i++) {
                                    MainDeskEntity entity = deskList.get(i);
                                    if (MyApplication.getInstance().isYqOrXqChannel() && "invite_more".equals(entity.aim)) {
                                        indexes.add(i);
                                    }
                                    if (MyApplication.getInstance().isYq11050Channel() && "reward_qingsong".equals(entity.aim)) {
                                        indexes.add(i);
                                    }
                                    if (MyApplication.getInstance().isYq11050ChannelCheck() && entity.title.contains("\u641c\u7d22\u8d5a")) {
                                        indexes.add(i);
                                    }
                                }
                                // Entries are gathered by index and removed in one removeAll
                                // afterwards, so the indexes stay valid during the loop. Since
                                // removeAll matches by equals, any other entry equal to a removed
                                // one is dropped as well.
                                List<MainDeskEntity> removeList = new ArrayList<>();
                                if (indexes.size() > 0) {
                                    for (int i = 0; i < indexes.size(); i++) {
                                        int index = indexes.get(i);
                                        removeList.add(deskList.get(index));
                                    }
                                }
                                if (removeList.size() > 0) {
                                    deskList.removeAll(removeList);
                                }
                            }
                            // notifyDataSetChanged follows setList so the grid redraws even when
                            // setList receives the same list instance it already holds.
                            funcAdapter.setList(deskList);
                            funcAdapter.notifyDataSetChanged();
                            binding.rvFunc.setVisibility(View.VISIBLE);
                        } else {
                            binding.rvFunc.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showToast(moduleResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Fetches the sub list for one bang row by its userId. Types 1 and 2 come from loadBangFirst
     * and loadBangSecond after a list load: they store the sub list on list[position], mark it
     * expanded and reset the whole adapter. Types 3 and 4 come from row clicks: they store it on
     * the clicked entity and refresh only that row. An empty or null sub list changes nothing.
     */
    public final void loadZhedie(int type, HomeBangEntity bangEntity, List<HomeBangEntity> list, int position) {
        HttpClient.postRequest(new RMainHomeZhedieRequest(bangEntity.userId), new BaseResultHandler(activity, TabHomeZhedieResult.class) {
            @Override
            public void onError() {
                super.onError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onSuccess(BaseResult result) {
                TabHomeZhedieResult zhedieResult = (TabHomeZhedieResult) result;
                if (zhedieResult != null) {
                    if (zhedieResult.success) {
                        List<HomeZhedieEntity> data = zhedieResult.data;
                        if (data != null && data.size() > 0) {
                            // Under isYq11050Channel, sub items whose jumpData aim is
                            // "reward_qingsong" are removed, the same aim the desk filter drops
                            // for this channel.
                            if (MyApplication.getInstance().isYq11050Channel()) {
                                List<HomeZhedieEntity> removeList = new ArrayList<>();
                                Iterator<HomeZhedieEntity> iterator = zhedieResult.data.iterator();
                                while (iterator.hasNext()) {
                                    HomeZhedieEntity entity = iterator.next();
                                    JumpDataEntity jumpData = JSON.parseObject(entity.jumpData, JumpDataEntity.class);
                                    if (jumpData != null && "reward_qingsong".equals(jumpData.aim)) {
                                        removeList.add(entity);
                                    }
                                }
                                if (removeList.size() > 0) {
                                    zhedieResult.data.removeAll(removeList);
                                }
                            }
                            // 1/2: first load of a list, 3/4: item clicked in an already shown list
                            if (type == 1) {
                                list.get(position).list = zhedieResult.data;
                                list.get(position).isZhankai = true;
                                bangAdapter.setDatas(list);
                            } else if (type == 2) {
                                list.get(position).list = zhedieResult.data;
                                list.get(position).isZhankai = true;
                                secondBangAdapter.setDatas(list);
                            } else if (type == 3) {
                                // Only the list is replaced here; isZhankai is left as the adapter
                                // set it, and notifyItemChanged redraws just the clicked position.
                                bangEntity.list = zhedieResult.data;
                                bangAdapter.notifyItemChanged(position);
                            } else if (type == 4) {
                                bangEntity.list = zhedieResult.data;
                                secondBangAdapter.notifyItemChanged(position);
                            }
                        }
                    } else {
                        ToastUtils.showToast(zhedieResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Shows the animated cash cow icon only when the response data says isShow. Errors and a null
     * or negative flag hide it. getCashCowEvent also calls this, outside of refresh.
     */
    public final void loadCashCow() {
        HttpClient.postRequest(new RGetCashCowRequest(), new BaseResultHandler(activity, IsShowCashCowResult.class) {
            @Override
            public void onError() {
                super.onError();
                binding.ivCashCow.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(BaseResult result) {
                super.onSuccess(result);
                CashCowIsShowEntity data = ((IsShowCashCowResult) result).data;
                if (data != null && data.isShow()) {
                    ImageLoader.loadGif(activity, R.mipmap.gif_my_new, binding.ivCashCow);
                    binding.ivCashCow.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCashCow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks for page mPage with a size of 3, as passed to RMainTaskRequest. Type 1 fills the first
     * recommend list and type 2 the second, and other values fetch but display nothing.
     */
    public final void loadRecommend(int type) {
        HttpClient.postRequest(new RMainTaskRequest(mPage, 3, type), new BaseResultHandler(activity, TabHomeDoingResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onSuccess(BaseResult result) {
                TabHomeDoingResult taskResult = (TabHomeDoingResult) result;
                if (taskResult != null) {
                    if (taskResult.success) {
                        List<TabHomeDoingListEntity> data = taskResult.data;
                        if (data != null && data.size() > 0) {
                            if (type == 1) {
                                recommendAdapter.setDatas(taskResult.data);
                            } else if (type == 2) {
                                secondRecommendAdapter.setDatas(taskResult.data);
                            }
                        }
                    } else {
                        ToastUtils.showToast(taskResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Loads the first bang tab with request argument 0. Once the request finishes, the first row
     * of bangList is expanded through loadZhedie type 1.
     */
    public final void loadBangFirst() {
        HttpClient.postRequest(new RMainBangRequest(0), new BaseResultHandler(activity, TabHomeBangResult.class) {
            @Override
            public void onFinish() {
                // The expansion is chained in onFinish, so it uses whatever bangList holds at that
                // moment; when no load has ever filled it, no sub list request is sent.
                super.onFinish();
                finishRefresh();
                if (bangList.size() > 0) {
                    loadZhedie(1, bangList.get(0), bangList, 0);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                TabHomeBangResult bangResult = (TabHomeBangResult) result;
                if (bangResult != null) {
                    if (bangResult.success) {
                        List<HomeBangEntity> data = bangResult.data;
                        if (data != null && data.size() > 0) {
                            bangList.clear();
                            bangList.addAll(bangResult.data);
                            bangAdapter.setDatas(bangList);
                        }
                    } else {
                        ToastUtils.showToast(bangResult.msg);
                    }
                }
            }
        });
    }

    /**
     * Shows the notice bar only when the content splits into at least two parts; null data, empty
     * content, a failed response or an error all hide it.
     */
    public final void loadNotice() {
        HttpClient.postRequest(new RGetMainTopRequest(), new BaseResultHandler(getContext(), TabHomeTopResult.class) {
            @Override
            public void onError() {
                super.onError();
                hideViews(binding.layoutNotice);
            }

            @Override
            public void onFinish() {
                finishRefresh();
            }

            @Override
            public void onSuccess(BaseResult result) {
                TabHomeTopResult topResult = (TabHomeTopResult) result;
                if (topResult != null && topResult.isSuccess()) {
                    HomeTopEntity data = topResult.data;
                    if (data != null && StringUtils.isNotEmpty(data.content)) {
                        // The content is url-decoded and split on a literal "|", since split takes
                        // a regex. For "title|<b>Hi</b>", ss[1] is "<b>Hi</b>", which htmlToText
                        // turns into the shown text.
                        String[] ss = StringUtils.decodeUrl(data.content).split("\\|");
                        if (ss.length >= 2) {
                            showViews(binding.layoutNotice);
                            binding.tvNotice.setText(StringUtils.htmlToText(ss[1]));
                            // An Android TextView marquee only scrolls when it is single line and
                            // selected or focused, hence the selected and focusable calls after
                            // setting the ellipsize mode.
                            binding.tvNotice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            binding.tvNotice.setSingleLine(true);
                            binding.tvNotice.setSelected(true);
                            binding.tvNotice.setFocusable(true);
                            binding.tvNotice.setFocusableInTouchMode(true);
                            return;
                        }
                    }
                }
                hideViews(binding.layoutNotice);
            }
        });
    }

    /**
     * Same as loadBangFirst but with request argument -1, filling secondBangList and
     * secondBangAdapter, and expanding the first row with loadZhedie type 2.
     */
    public final void loadBangSecond() {
        HttpClient.postRequest(new RMainBangRequest(-1), new BaseResultHandler(activity, TabHomeBangResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                finishRefresh();
                if (secondBangList.size() > 0) {
                    loadZhedie(2, secondBangList.get(0), secondBangList, 0);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                TabHomeBangResult bangResult = (TabHomeBangResult) result;
                if (bangResult != null) {
                    if (bangResult.success) {
                        List<HomeBangEntity> data = bangResult.data;
                        if (data != null && data.size() > 0) {
                            secondBangList.clear();
                            secondBangList.addAll(bangResult.data);
                            secondBangAdapter.setDatas(secondBangList);
                        }
                    } else {
                        ToastUtils.showToast(bangResult.msg);
                    }
                }
            }
        });
    }

    /**
     * One tick of the rolling feed. While lookIndex >= 0, it pushes allLookList[lookIndex] onto
     * the front, scrolls to the top, steps the index down and schedules the next tick in two
     * seconds. Past index 0, it reloads and ticks again at once.
     */
    @Override
    public void onMessage(Message message) {
        if (message.what == 100022) {
            if (lookIndex >= 0) {
                // A refreshOnly reload can shrink allLookList below lookIndex, so the index is
                // clamped to the last item; for example, index 7 with five items becomes 4.
                if (lookIndex >= allLookList.size()) {
                    lookIndex = allLookList.size() - 1;
                }
                allLookAdapter.addFirst(allLookList.get(lookIndex));
                binding.rvAllLook.scrollToPosition(0);
                lookIndex--;
                // Clearing pending ticks before scheduling keeps a single chain, even if
                // loadAllLook has just posted its own message.
                handler.removeMessages(100022);
                handler.sendEmptyMessageDelayed(100022, 2000L);
            } else {
                // every item was shown once: reload and start again from the end
                lookIndex = allLookList.size();
                // Setting lookIndex to the size first makes the immediate next tick clamp to the
                // last item. The reload replaces only allLookList, so the shown items keep growing
                // at the front.
                loadAllLook(true);
                handler.removeMessages(100022);
                handler.sendEmptyMessage(100022);
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so loadCashCow can touch views; every
     * StringArgHolder event reloads the cash cow state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCashCowEvent(StringArgHolder event) {
        loadCashCow();
    }

    /**
     * getInstance is called for its side effect before the static showTaskDialog, which opens the
     * dialog over this activity.
     */
    public final void onShortcutClick() {
        JumpHelper.getInstance();
        JumpHelper.showTaskDialog(activity);
    }

    /**
     * Jumps straight to the "reward_qingsong" aim with 0 as the first argument; the same aim is
     * filtered out of the desk grid and sub lists for isYq11050Channel.
     */
    public final void onEntrySecondClick() {
        JumpHelper.getInstance().handleJumpAim(0, "reward_qingsong", activity);
    }

    /**
     * Routes every clickable view to this fragment's onClick, and slides the floating icons out
     * while the scroll view moves and back in when it stops.
     */
    @Override
    public void initListener() {
        binding.ivFloatIcon.setOnClickListener(this);
        binding.ivCashCow.setOnClickListener(this);
        binding.layoutEntrySecond.setOnClickListener(this);
        binding.layoutEntryFirst.setOnClickListener(this);
        binding.ivShortcut.setOnClickListener(this);
        binding.ivToDoing.setOnClickListener(this);
        binding.tvTabFirst.setOnClickListener(this);
        binding.tvTabSecond.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        binding.ivNoticeClose.setOnClickListener(this);
        // Only icons that are VISIBLE are animated, so icons hidden by their loaders are never
        // slid back onto the screen.
        binding.scrollView.setOnScrollStatusListener(new ScrollNestScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStart() {
                if (binding.ivCashCow.getVisibility() == View.VISIBLE) {
                    AdManager.getInstance().slideOut(activity, binding.ivCashCow);
                }
                if (binding.ivFloatIcon.getVisibility() == View.VISIBLE) {
                    AdManager.getInstance().slideOut(activity, binding.ivFloatIcon);
                }
            }

            @Override
            public void onScrollEnd() {
                if (binding.ivCashCow.getVisibility() == View.VISIBLE) {
                    AdManager.getInstance().slideIn(activity, binding.ivCashCow);
                }
                if (binding.ivFloatIcon.getVisibility() == View.VISIBLE) {
                    AdManager.getInstance().slideIn(activity, binding.ivFloatIcon);
                }
            }
        });
        // Fires the first tab's click once so the initial tab styling goes through the same
        // onClick path as a user tap.
        binding.tvTabFirst.performClick();
    }

    /**
     * Order matters: the handler, the refresh layout and all adapters must exist before onRefresh,
     * since every request callback writes into them.
     */
    @Override
    public void initView() {
        // The two auditHide views are shown or hidden as a pair by the isYq11050Channel flag.
        if (MyApplication.getInstance().isYq11050Channel()) {
            binding.auditHideSecond.setVisibility(View.GONE);
            binding.auditHideFirst.setVisibility(View.GONE);
        } else {
            binding.auditHideSecond.setVisibility(View.VISIBLE);
            binding.auditHideFirst.setVisibility(View.VISIBLE);
        }
        handler = new WeakHandler(this);
        // Hands the swipe layout to the base class field, which finishRefresh presumably stops;
        // each loader's onFinish relies on it.
        refreshLayout = binding.swipeRefresh;
        binding.swipeRefresh.setColorSchemeResources(R.color.refresh_scheme_1, R.color.refresh_scheme_2);
        binding.swipeRefresh.setOnRefreshListener(this);
        funcAdapter = new FuncAdapter(deskList);
        funcAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position is range-checked against the adapter's current data, because that
                // list can be trimmed by loadDesk between the tap and this callback.
                List<?> data = adapter.getData();
                if (position >= 0 && position < data.size()) {
                    MainDeskEntity entity = (MainDeskEntity) data.get(position);
                    if (entity != null) {
                        JumpHelper.getInstance().handleJumpJson(activity, entity.jumpData);
                    }
                }
            }
        });
        // Five columns: desk entries wrap to a new row every five items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
        binding.rvFunc.setLayoutManager(gridLayoutManager);
        binding.rvFunc.setAdapter(funcAdapter);
        allLookAdapter = new AllLookAdapter(activity);
        binding.rvAllLook.setAdapter(allLookAdapter);
        ingAdapter = new MainIngAdapter(activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvDoing.setLayoutManager(linearLayoutManager);
        binding.rvDoing.setAdapter(ingAdapter);
        recommendAdapter = new MainRecommendAdapter(activity);
        binding.rvRecommendFirst.setAdapter(recommendAdapter);
        secondRecommendAdapter = new MainRecommendAdapter(activity);
        binding.rvRecommendSecond.setAdapter(secondRecommendAdapter);
        // Row clicks pass the adapter's current list, so loadZhedie type 3 writes the sub list
        // onto that same entity and refreshes only its position.
        bangAdapter = new MainBangAdapter(activity, (o, position) -> {
            HomeBangEntity entity = (HomeBangEntity) o;
            if (entity != null) {
                loadZhedie(3, entity, bangAdapter.getDatas(), position);
            }
        });
        binding.rvBangFirst.setAdapter(bangAdapter);
        secondBangAdapter = new MainBangAdapter(activity, (o, position) -> {
            HomeBangEntity entity = (HomeBangEntity) o;
            if (entity != null) {
                loadZhedie(4, entity, secondBangAdapter.getDatas(), position);
            }
        });
        binding.rvBangSecond.setAdapter(secondBangAdapter);
        // Starts the first load as soon as the views are ready, with no user pull.
        onRefresh();
    }

    /**
     * Does nothing until loadFloatIcon has stored a non-empty jump JSON.
     */
    public final void onFloatIconClick() {
        if (StringUtils.isNotEmpty(jumpDataString)) {
            JumpHelper.getInstance().handleJumpJson(activity, jumpDataString);
        }
    }

    public final void onEntryFirstClick() {
        JumpHelper.getInstance().handleJumpAim(0, "exp_highreward", activity);
    }

    public final void onCashCowClick() {
        JumpHelper.getInstance().openCashCow(activity);
    }

    public final void onMoreClick() {
        JumpHelper.getInstance().openWall(activity);
    }

    /**
     * Only sends a broadcast with this action; this fragment itself changes no screen.
     */
    public final void toDoing() {
        activity.sendBroadcast(new Intent("com.belnelin.sjlsb.action_to_doing"));
    }

    /**
     * The base onClick runs first, then dispatch goes by view id; ids with no case fall to default
     * and do nothing.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.leftImageButton:
                onFloatIconClick();
                break;
            case R.id.rightImageButton:
                onCashCowClick();
                break;
            case R.id.iv_close:
                hideViews(binding.layoutNotice);
                break;
            case R.id.moneyImageView:
                toDoing();
                break;
            case R.id.newImageView:
                onShortcutClick();
                break;
            case R.id.leftLayer:
                onEntryFirstClick();
                break;
            case R.id.rightLayer:
                onEntrySecondClick();
                break;
            case R.id.topBannerImageView:
                onMoreClick();
                break;
            case R.id.titleTextView2:
                selectBangTab(1);
                break;
            case R.id.titleTextView3:
                selectBangTab(2);
                break;
            default:
                break;
        }
    }

    /**
     * All requests start at once and complete independently. Each one's onFinish calls
     * finishRefresh. loadAllLook(false) resets the shown items and restarts the ticker.
     */
    @Override
    public void onRefresh() {
        // The loaders share no ordering, so their results can arrive in any order.
        loadNotice();
        loadCashCow();
        loadFloatIcon();
        loadIncome();
        loadDesk(3);
        loadAllLook(false);
        loadDoing();
        loadRecommend(1);
        loadRecommend(2);
        loadBangFirst();
        loadBangSecond();
    }

    /**
     * Makes the status bar transparent through ImmersionBar each time lazyLoad is called.
     */
    @Override
    public void lazyLoad() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initParams() {
    }

    @Override
    public void bindViews(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Without this, a pending 100022 tick could run onMessage after the view is gone and
            // touch binding.rvAllLook.
            handler.removeMessages(100022);
        }
        super.onDestroyView();
    }
}
