/*
 * Drives a game ranking screen. setLoading resets paging and starts five independent loads: the
 * task groups, the first ranking page, the rule text, the top-three rank and the game list, and
 * each of them ends in finishLoading. Results are posted to LiveData, but the two ranking loaders
 * also write straight into two adapters and into views of the shared binding, so setBinding and
 * setAdapters must be called before either loader runs. The shared startPage decides whether a
 * ranking response replaces its list or is appended to it, and each ranking load ends by asking
 * expandItem for the detail rows of the entry at index 1.
 */
package com.belnelin.sjlsb.model;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.sjlsb.cpl.adapter.CplGameBangAdapter;
import com.belnelin.sjlsb.cpl.entity.CplGameBangEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameBangItemEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameBottomItemDataEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameListEntity;
import com.belnelin.sjlsb.cpl.entity.CplGameRankEntity;
import com.belnelin.sjlsb.databinding.ActivityCplGameBinding;
import com.belnelin.sjlsb.entity.TaskEntity;

import app.util.ToastUtils;
import app.util.PrefCache;
import app.http.ResponseObserver;
import app.task.action.TaskActions;
import app.net.api.CplGameService;
import app.promo.ConfigManager2;

import java.util.ArrayList;
import java.util.List;

public class CplGameModle extends BaseModel {
    /**
     * Set through setBinding; the ranking callbacks use it without a null check to show or hide
     * clickableLinear and divider and to relabel textOne.
     */
    public ActivityCplGameBinding binding;

    public MutableLiveData<CplGameRankEntity> rankLiveData = new MutableLiveData<>();
    public MutableLiveData<String> ruleLiveData = new MutableLiveData<>();
    public MutableLiveData<CplGameListEntity> gameListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<TaskEntity>> taskListLiveData = new MutableLiveData<>();
    /**
     * bangData1, bangItems1 and extraBangItems1 are fed by loadBangList, and the matching 2 fields
     * by loadBangListAlt; bangItems holds the accumulated rows, extraBangItems only the rows of
     * the latest page after the first.
     */
    public MutableLiveData<CplGameBangEntity> bangData1 = new MutableLiveData<>();
    public MutableLiveData<CplGameBangEntity> bangData2 = new MutableLiveData<>();
    public MutableLiveData<List<CplGameBangItemEntity>> bangItems1 = new MutableLiveData<>();
    public MutableLiveData<List<CplGameBangItemEntity>> bangItems2 = new MutableLiveData<>();
    public MutableLiveData<List<CplGameBangItemEntity>> extraBangItems1 = new MutableLiveData<>();
    public MutableLiveData<List<CplGameBangItemEntity>> extraBangItems2 = new MutableLiveData<>();
    /**
     * Passed unchanged to getRankingTop3; nothing in this file changes it from 0.
     */
    public int rankPage = 0;

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        // currentPage is set to 5, the number of loads below that each end in finishLoading, and
        // startPage goes back to 1 so the ranking response is handled as a first page.
        currentPage = 5;
        startPage = 1;
        loadTasks();
        loadBangList(false);
        loadRules();
        loadRank();
        loadGameList();
    }

    public void loadRank() {
        // The top-three entity is posted only when non-null, so a null response keeps the previous
        // value; a failure only shows a toast.
        CplGameService.getInstance().getRankingTop3(rankPage, new ResponseObserver<CplGameRankEntity>(disposables) {
            @Override
            public void onSuccess(CplGameRankEntity entity, String msg) {
                if (entity != null)
                    rankLiveData.setValue(entity);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    public void loadGameList() {
        CplGameService.getInstance().getCplGameList(new ResponseObserver<CplGameListEntity>(disposables) {
            @Override
            public void onSuccess(CplGameListEntity cplGameListEntity, String msg) {
                if (cplGameListEntity != null)
                    gameListLiveData.setValue(cplGameListEntity);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtils.showNonErrorToast(msg);
                // Unlike loadRank, a failure posts null, so observers of gameListLiveData see the
                // list cleared.
                gameListLiveData.setValue(null);
            }

            @Override
            public void onFinally() {
                finishLoading();
            }
        });
    }

    /**
     * Set through setAdapters; loadBangList and expandItem with indexBang 1 or 3 use
     * firstBangAdapter, while loadBangListAlt and indexBang 2 or 4 use secondBangAdapter, all
     * without null checks.
     */
    public CplGameBangAdapter firstBangAdapter;
    public CplGameBangAdapter secondBangAdapter;


    /**
     * Fetches one ranking page with sort argument 0 and the current startPage. When isNeedRefresh
     * is true, refreshing is raised before the request and lowered in onFinally, whatever the
     * outcome.
     */
    public void loadBangList(final boolean isNeedRefresh) {
        if (isNeedRefresh) refreshing.setValue(true);
        CplGameService.getInstance().getRanking(0, startPage, new ResponseObserver<CplGameBangEntity>(disposables) {
            @Override
            public void onSuccess(CplGameBangEntity entity, String msg) {
                if (entity != null) {
                    bangData1.setValue(entity);
                    if (entity.list != null && entity.list.size() > 0) {
                        // Stores the reward of the first server row before the user's own row is
                        // prepended below, so the saved value never comes from the user row;
                        // loadBangListAlt writes the same key, so the later response wins.
                        PrefCache.getInstance().putInt("cpl_game_config_prize", entity.list.get(0).reward);
                    }
                    // On the first page the user's own row is tagged with view type 40 and
                    // inserted at index 0, shifting the server rows down by one: a response [A, B,
                    // C] becomes [me, A, B, C]. If userRanking or list is null, nothing is
                    // inserted.
                    if (startPage == 1 && entity.userRanking != null) {
                        entity.userRanking.viewType = 40;
                        if (entity.list != null)
                            entity.list.add(0, entity.userRanking);
                    }
                    // The first page replaces bangItems1 with the response list itself. A later
                    // page is posted alone to extraBangItems1 and appended in place to the list
                    // bangItems1 already holds, which does not notify bangItems1 observers; the
                    // adapter then gets the whole list, e.g. 11 rows from page 1 plus 10 from page
                    // 2 gives 21.
                    if (entity.list != null && entity.list.size() > 0) {
                        if (startPage == 1)
                            bangItems1.setValue(entity.list);
                        else {
                            extraBangItems1.setValue(entity.list);
                            if (bangItems1.getValue() != null) {
                                bangItems1.getValue().addAll(entity.list);
                            }
                        }
                        firstBangAdapter.setDatas(bangItems1.getValue());
                    }
                    // Whenever rows arrive, the row under the list is shown; its label and the
                    // selected state of imageFive tell whether only the first page or further
                    // pages are loaded.
                    if (entity.list != null && entity.list.size() > 0) {
                        if (startPage == 1) {
                            binding.clickableLinear.setVisibility(View.VISIBLE);
                            binding.divider.setVisibility(View.VISIBLE);
                            binding.textOne.setText("查看更多");
                            binding.imageFive.setSelected(false);
                        } else {
                            binding.clickableLinear.setVisibility(View.VISIBLE);
                            binding.divider.setVisibility(View.VISIBLE);
                            binding.textOne.setText("收起");
                            binding.imageFive.setSelected(true);
                        }
                    }
                } else {
                    // A null entity replaces the adapter contents with a single placeholder item
                    // of type 41; the failure path does the same and also hides the row and
                    // divider while on the first page.
                    firstBangAdapter.replaceWith(new CplGameBangItemEntity(41));
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                firstBangAdapter.replaceWith(new CplGameBangItemEntity(41));
                if (startPage == 1) {
                    binding.clickableLinear.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinally() {
                finishLoading();
                if (isNeedRefresh) refreshing.setValue(false);
                // Runs after success and failure alike: if the held list has at least two rows,
                // the detail of the row at index 1 is fetched. After the user row insert that is
                // the first server row (A in [me, A, B, C]); with no user row it is the second
                // server row.
                if (bangItems1.getValue() != null && bangItems1.getValue().size() > 1) {
                    expandItem(1, bangItems1.getValue().get(1), bangItems1.getValue(), 1);
                }
            }
        });
    }


    /**
     * Same flow as loadBangList for the second ranking: sort argument -1, results in bangData2,
     * bangItems2 and extraBangItems2, rows in secondBangAdapter, and expandItem with indexBang 2.
     * It shares the binding's row, label and divider with loadBangList, so whichever response
     * arrives last sets them.
     */
    public void loadBangListAlt(final boolean isNeedRefresh) {
        if (isNeedRefresh) refreshing.setValue(true);
        CplGameService.getInstance().getRanking(-1, startPage, new ResponseObserver<CplGameBangEntity>(disposables) {
            @Override
            public void onSuccess(CplGameBangEntity entity, String msg) {
                if (entity != null) {
                    bangData2.setValue(entity);
                    if (entity.list != null && entity.list.size() > 0) {
                        PrefCache.getInstance().putInt("cpl_game_config_prize", entity.list.get(0).reward);
                    }
                    if (startPage == 1 && entity.userRanking != null) {
                        entity.userRanking.viewType = 40;
                        if (entity.list != null)
                            entity.list.add(0, entity.userRanking);
                    }
                    if (entity.list != null && entity.list.size() > 0) {
                        if (startPage == 1)
                            bangItems2.setValue(entity.list);
                        else {
                            extraBangItems2.setValue(entity.list);
                            if (bangItems2.getValue() != null) {
                                bangItems2.getValue().addAll(entity.list);
                            }
                        }
                        secondBangAdapter.setDatas(bangItems2.getValue());
                    }

                    if (entity.list != null && entity.list.size() > 0) {
                        if (startPage == 1) {
                            binding.clickableLinear.setVisibility(View.VISIBLE);
                            binding.divider.setVisibility(View.VISIBLE);
                            binding.textOne.setText("查看更多");
                            binding.imageFive.setSelected(false);
                        } else {
                            binding.clickableLinear.setVisibility(View.VISIBLE);
                            binding.divider.setVisibility(View.VISIBLE);
                            binding.textOne.setText("收起");
                            binding.imageFive.setSelected(true);
                        }
                    }


                } else {
                    secondBangAdapter.replaceWith(new CplGameBangItemEntity(41));
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                secondBangAdapter.replaceWith(new CplGameBangItemEntity(41));
                if (startPage == 1) {
                    binding.clickableLinear.setVisibility(View.GONE);
                    binding.divider.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinally() {
                finishLoading();
                if (isNeedRefresh) refreshing.setValue(false);
                if (bangItems2.getValue() != null && bangItems2.getValue().size() > 1) {
                    expandItem(2, bangItems2.getValue().get(1), bangItems2.getValue(), 1);
                }
            }
        });
    }

    /**
     * Fetches detail rows for item.userId with sort flag -1 for indexBang 2 and 4, else 0. For 1
     * and 2 the rows go onto items.get(index), which is marked expanded, and the whole list is
     * resent to the adapter; for 3 and 4 they go onto item itself and only position index is
     * refreshed, without setting isZhankai. A null or empty result changes nothing, and any other
     * indexBang sends the request but drops the result.
     */
    public void expandItem(int indexBang, final CplGameBangItemEntity item, final List<CplGameBangItemEntity> items, final int index) {
        int sortFlag = 0;
        if (indexBang == 2 || indexBang == 4) {
            sortFlag = -1;
        }
        CplGameService.getInstance().getRankingDetail(item.userId, sortFlag, new ResponseObserver<List<CplGameBottomItemDataEntity>>(disposables) {
            @Override
            public void onFinally() {
            }

            @Override
            public void onSuccess(List<CplGameBottomItemDataEntity> cplGameZhedieList, String message) {
                if (cplGameZhedieList != null && cplGameZhedieList.size() > 0) {
                    if (indexBang == 1) {
                        items.get(index).cplGameZhedieList = cplGameZhedieList;
                        items.get(index).isZhankai = true;
                        firstBangAdapter.setDatas(items);
                    } else if (indexBang == 2) {
                        items.get(index).cplGameZhedieList = cplGameZhedieList;
                        items.get(index).isZhankai = true;
                        secondBangAdapter.setDatas(items);
                    } else if (indexBang == 3) {
                        item.cplGameZhedieList = cplGameZhedieList;
                        firstBangAdapter.notifyItemChanged(index);
                    } else if (indexBang == 4) {
                        item.cplGameZhedieList = cplGameZhedieList;
                        secondBangAdapter.notifyItemChanged(index);
                    }

                }
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtils.showNonErrorToast(message);
            }
        });
    }

    public void loadTasks() {
        // Without an activity the task load is skipped, but finishLoading still runs so the count
        // started in setLoading still advances.
        if (activity != null) {
            TaskActions.loadTuiList(activity, 1, false, 8, entities -> {
                buildTaskGroups(entities);
            });
        } else {
            finishLoading();
        }
    }

    public void loadRules() {
        ConfigManager2.getInstance().fetchConfigs(activity, new String[]{"cpl_dafuwen_rule"}, strings -> {
            onRuleLoaded(strings);
        });
    }

    /**
     * Splits up to eight tasks into groups of four, each wrapped in its own TaskEntity: 10 tasks
     * give groups of 4 and 4 with the last 2 dropped, 5 tasks give groups of 4 and 1. A null or
     * empty input posts nothing, but finishLoading runs either way.
     */
    private void buildTaskGroups(List<TaskEntity> taskEntities) {
        if (taskEntities != null && taskEntities.size() > 0) {
            List<TaskEntity> groups = new ArrayList<>();
            List<TaskEntity> first = new ArrayList<>();
            List<TaskEntity> second = new ArrayList<>();
            for (int i = 0; i < taskEntities.size(); i++) {
                if (i < 4)
                    first.add(taskEntities.get(i));
                else if (i < 8)
                    second.add(taskEntities.get(i));
            }
            if (first.size() > 0)
                groups.add(new TaskEntity(first));
            if (second.size() > 0)
                groups.add(new TaskEntity(second));
            taskListLiveData.setValue(groups);
        }
        finishLoading();
    }

    private void onRuleLoaded(List<String> strings) {
        finishLoading();
        if (strings != null && strings.size() > 0)
            ruleLiveData.setValue(strings.get(0));
    }

    /**
     * setBinding and setAdapters must both be called before the ranking loaders or expandItem run,
     * since their callbacks dereference these fields directly.
     */
    public void setBinding(ActivityCplGameBinding binding) {
        this.binding = binding;
    }

    public void setAdapters(CplGameBangAdapter bangAdapter1, CplGameBangAdapter bangAdapter2) {
        this.firstBangAdapter = bangAdapter1;
        this.secondBangAdapter = bangAdapter2;
    }

    public void release() {
    }
}
