/*
 * Drives a task list screen: it keeps the paging state (page, categoryId, keyword) and the red-dot
 * views, and sends the HTTP requests for task pages, recommended top tasks, red-dot flags,
 * installed-app checks and category tabs. Parsed results go to the listener interfaces or straight
 * to the views and topAdapter. Each successful page response raises page by one and nothing here
 * resets it, so reloading from the first page needs page set back to 1 before the call. The views
 * are optional and are only updated when set.
 */
package app.task

import zbsdk.lib.internal.ApiUrls
import zbsdk.lib.internal.DataManager
import app.converter.TabsConverter
import zbsdk.lib.internal.helper.http.HttpClient
import zbsdk.lib.internal.helper.http.response.ResponseCallback
import zbsdk.lib.internal.helper.http.response.ResponseResult
import sdk.common.lib.core.request.RequestChain
import sdk.common.lib.core.request.RequestCallback
import sdk.common.lib.core.request.RequestHelper
import sdk.common.lib.core.request.RequestError

import android.content.Context
import android.view.View

import com.yj.zbsdk.adapter.ZB_TopTaskAdapter
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.AppUtils
import com.yj.zbsdk.core.utils.JSONObjectInUtils
import com.yj.zbsdk.core.utils.Utils
import com.yj.zbsdk.data.CheckAppData
import com.yj.zbsdk.data.ZbTaskInfoData
import com.yj.zbsdk.data.ZbTaskInfoImpl
import com.yj.zbsdk.data.zb_tabs.ZbTabsData
import com.yj.zbsdk.data.zb_tabs.ZbTaskRedDotData
import com.yj.zbsdk.view.FloatFrameLayout
import com.yj.zbsdk.view.FloatFrameLayout1

import org.json.JSONObject

/**
 * 任务页数据与请求逻辑。
 */
class TopTaskPresenter(private val context: Context) {

    /**
     * Receives each parsed page with a flag telling whether more pages follow, then onEnd once the
     * request has finished.
     */
    interface TaskPageListener {
        fun onPage(info: ZbTaskInfoImpl, canLoadMore: Boolean)
        fun onEnd()
    }

    interface TabsListener {
        fun onfinish(bean: ZbTabsData)
    }

    interface AppCheckListener {
        fun onCheckApp(item: CheckAppData)
        fun onEnd()
    }

    // ── 分页/分类状态 ──
    var page = 1
    /**
     * Sent as the id parameter of both task list requests.
     */
    var categoryId = 0
    var isLoading = false
    /** 搜索词，任务分页只列出标题含它的任务（空为全部） */
    var keyword = ""

    // ── 顶部推荐任务 ──
    val topAdapter: ZB_TopTaskAdapter by lazy { ZB_TopTaskAdapter(context, ArrayList<ZbTaskInfoData>()) }

    // ── 红点 View ──
    var redDotView: View? = null       // 审核失败小红点
    var completeDotView: View? = null  // 完成页面小圆点
    var floatLayout: FloatFrameLayout1? = null


    /** 取消任务列表、顶部推荐、红点、应用检查请求以及分类 Tab 请求 */
    fun reportTaskListRequest() {
        HttpClient.cancel(ApiUrls.taskListUrl())
        HttpClient.cancel(ApiUrls.topTasksUrl())
        HttpClient.cancel(ApiUrls.redDotUrl())
        HttpClient.cancel(ApiUrls.checkAppUrl())
        // This is the same tag that loadTabs creates its request with.
        RequestHelper.cancel("ZB_TASK_GET_LIST")
    }

    /**
     * 加载红点。
     * 会同步 redDotView / completeDotView / floatLayout 三处可见性，且不修改分页 page。
     */
    fun updateRedDot() {
        HttpClient.get(ApiUrls.redDotUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("system_info", DataManager.getInstance().systemInfo)
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: ResponseResult<String, String>) {
                    // The data object of the response is mapped onto ZbTaskRedDotData: unpass
                    // drives the review-failure dot, complete drives the completion dot, and
                    // appeal drives the number on floatLayout. A body that is not JSON makes the
                    // JSONObject constructor throw.
                    val data = JSONObjectInUtils.getPublicFiled(JSONObject(response.succeed()).optJSONObject("data"), ZbTaskRedDotData::class.java)
                    redDotView?.setVisibility(if (data.unpass) View.VISIBLE else View.GONE)
                    completeDotView?.setVisibility(if (data.complete) View.VISIBLE else View.GONE)
                    floatLayout?.setNumVisible(data.appeal)
                }
            })
    }

    /**
     * 加载红点。
     * 先把接口返回的 appeal 存入 [isLoading] 并隐藏 [floatButton] 的数字，
     * 再同步 redDotView / completeDotView / floatLayout 三处可见性。
     */
    fun bindRedDot(floatButton: FloatFrameLayout) {
        HttpClient.get(ApiUrls.redDotUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("system_info", DataManager.getInstance().systemInfo)
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val data = JSONObjectInUtils.getPublicFiled(JSONObject(response.succeed()).optJSONObject("data"), ZbTaskRedDotData::class.java)
                    isLoading = data.appeal
                    // The passed button always has its number hidden, whatever appeal is, while
                    // floatLayout follows appeal.
                    floatButton.setNumVisible(false)

                    redDotView?.setVisibility(if (data.unpass) View.VISIBLE else View.GONE)
                    completeDotView?.setVisibility(if (data.complete) View.VISIBLE else View.GONE)
                    floatLayout?.setNumVisible(data.appeal)
                }
            })
    }

    /**
     * 加载任务分页，解析后的 [ZbTaskInfoImpl] 通过 [listener] 返回，成功后 [page] 加一。
     */
    fun loadTaskPage(isShowDialog: Boolean, listener: TaskPageListener) {
        HttpClient.post(ApiUrls.taskPageUrl())
            .tag(ApiUrls.taskPageUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("page", page)
            .param("id", categoryId)
            .param("keyword", keyword)
            .param("system_info", DataManager.getInstance().systemInfo)
            .perform(object : ResponseCallback<String>(context, isShowDialog, "加载中") {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val info = ZbTaskInfoImpl(JSONObject(response.succeed()).optJSONObject("data"))
                    // canLoadMore compares the server's page counters, so currentPage 2 of
                    // totalPage 3 gives true and 3 of 3 gives false. page is raised only after
                    // onPage returns, so inside onPage it still holds the number just requested.
                    listener.onPage(info, info.currentPage < info.totalPage)
                    page++
                }

                override fun onEnd() {
                    // The base end handling runs before the listener's onEnd.
                    super.onEnd()
                    listener.onEnd()
                }
            })
    }

    /**
     * 加载任务分页（成功后 [page] 加一），并拉取顶部推荐任务填入 [topAdapter]。
     */
    fun loadTaskPageAndTabs(isShowDialog: Boolean, listener: TaskPageListener) {
        // Uses taskListUrl rather than taskPageUrl, and its tag is the one reportTaskListRequest
        // cancels.
        HttpClient.post(ApiUrls.taskListUrl())
            .tag(ApiUrls.taskListUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("page", page)
            .param("id", categoryId)
            .param("keyword", keyword)
            .param("system_info", DataManager.getInstance().systemInfo)
            .perform(object : ResponseCallback<String>(context, isShowDialog, "加载中") {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val info = ZbTaskInfoImpl(JSONObject(response.succeed()).optJSONObject("data"))
                    listener.onPage(info, info.currentPage < info.totalPage)
                    page++
                }

                override fun onEnd() {
                    super.onEnd()
                    listener.onEnd()
                }
            })
        // The top-task request runs independently of the list request, so the two responses can
        // arrive in either order. A missing data object or tasks array reaches getArrayList as
        // null.
        HttpClient.post(ApiUrls.topTasksUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("system_info", DataManager.getInstance().systemInfo)
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val jsonObject = JSONObject(response.succeed()).optJSONObject("data")
                    topAdapter.setList(JSONObjectInUtils.getArrayList(jsonObject?.optJSONArray("tasks"), ZbTaskInfoData::class.java))
                }
            })
    }

    /** 拉取分类 Tab，结果通过 [listener] 返回。 */
    fun loadTabs(listener: TabsListener) {
        RequestHelper.create("ZB_TASK_GET_LIST")
            .setParser(TabsConverter())
            .setCallback(object : RequestChain<Boolean, ZbTabsData>() {
                override fun onCompleted(request: RequestCallback<*>?, cd: Boolean?, bean: ZbTabsData?, state: RequestError?, fs: Boolean, fp: Boolean) {
                    // bean!! throws NullPointerException when the completion carries no parsed
                    // bean, so onfinish only ever receives a non-null ZbTabsData.
                    listener.onfinish(bean!!)
                }
            })
            .build()
            .execute()
    }

    /** 上报本机已安装应用包名，结果通过 [listener] 返回。 */
    fun checkApps(listener: AppCheckListener) {
        HttpClient.post(ApiUrls.checkAppUrl())
            .tag(ApiUrls.checkAppUrl())
            .addHeader("authorization", ConfigManager.getInstance().token)
            .param("app_names", AppUtils.getAllAppPackage(Utils.getAppContext()))
            .perform(object : ResponseCallback<String>() {
                override fun onResponse(response: ResponseResult<String, String>) {
                    val data = JSONObjectInUtils.getPublicFiled(JSONObject(response.succeed()).optJSONObject("data"), CheckAppData::class.java)
                    // The data object is mapped onto CheckAppData before it is handed to the
                    // listener, and onEnd is forwarded after the base handling, as in the page
                    // loads.
                    listener.onCheckApp(data)
                }

                override fun onEnd() {
                    super.onEnd()
                    listener.onEnd()
                }
            })
    }
}
