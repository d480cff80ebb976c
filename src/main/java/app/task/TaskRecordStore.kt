/*
 * Keeps two capped JSON lists of task summaries, viewing history and collected tasks, in an ACache
 * under KEY_HISTORY and KEY_COLLECT. Each list is read from the cache once, on first use, then
 * changed in memory and written back after each change, so edits should go through one instance to
 * stay in step with the cache. The toJson overloads flatten Zb and Aso task details into the same
 * field layout. Each add caps its list at 30 entries by dropping the oldest first.
 */
package app.task

import android.widget.ImageView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.utils.Utils
import com.yj.zbsdk.data.aso_taskdetails.AsoTaskDetailsData
import com.yj.zbsdk.data.zb_taskdetails.ZbTaskDetailsData
import com.yj.zbsdk.utils.ACache

import org.json.JSONArray
import org.json.JSONObject

class TaskRecordStore {

    val cache by lazy { ACache.get(Utils.getAppContext()) }

    /**
     * Falls back to an empty array when nothing is cached under KEY_COLLECT yet; this same array
     * object is then changed and re-stored on every edit.
     */
    val collectList: JSONArray by lazy {
        cache.getAsJSONArray(KEY_COLLECT) ?: JSONArray()
    }

    val historyList: JSONArray by lazy {
        cache.getAsJSONArray(KEY_HISTORY) ?: JSONArray()
    }

    /**
     * The "count" key repeats balance_count, and task_type marks the source as "zb" so both kinds
     * of entry can share one list.
     */
    fun toJson(mData: ZbTaskDetailsData): JSONObject = JSONObject().apply {
        put("task_type", "zb")
        put("app_name", mData.app_name)
        put("balance_count", mData.balance_count)
        put("complete_count", mData.complete_count)
        put("count", mData.balance_count)
        put("head_img", mData.head_img)
        put("id", mData.id)
        put("is_coin", mData.is_coin)
        put("price", mData.price)
        put("task_no", mData.task_no)
        put("task_type_id", mData.task_type_id)
        put("title", mData.title)
        put("type_name", mData.task_type_info.name)
        put("vip_price", mData.vip_price)
        put("no_vip_price", mData.no_vip_price)
        put("is_vip", mData.is_vip)
    }

    fun toJson(mData: AsoTaskDetailsData): JSONObject = JSONObject().apply {
        put("task_type", "aso")
        put("app_name", mData.app_name)
        put("balance_count", mData.balance_count)
        put("complete_count", mData.complete_count)
        put("count", mData.balance_count)
        put("head_img", mData.head_img)
        put("id", mData.id)
        put("is_coin", mData.is_coin)
        put("price", mData.price)
        put("task_no", mData.task_no)
        put("task_type_id", mData.task_type_id)
        put("title", mData.title)
        put("type_name", mData.task_type_info)
        put("vip_price", mData.vip_price)
        put("no_vip_price", mData.no_vip_price)
        put("is_vip", mData.is_vip)
    }

    /**
     * Removes only the first entry whose id matches and does not write to the cache, so callers
     * persist afterwards. Every stored entry needs an id, since getString throws JSONException
     * when it is absent.
     */
    fun removeCollectItem(id: String): Boolean {
        for (i in 0 until collectList.length()) {
            if (collectList.getJSONObject(i).getString("id") == id) {
                collectList.remove(i)
                return true
            }
        }
        return false
    }

    fun isCollected(id: String): Boolean =
        (0 until collectList.length()).any { collectList.getJSONObject(it).getString("id") == id }

    fun addHistory(mData: ZbTaskDetailsData) {
        // Entries are appended without checking for an existing id, so viewing the same task twice
        // records it twice. put appends at the end, so trimming index 0 drops the oldest: 30
        // entries plus a new one make 31, and one removal brings the count back to 30.
        historyList.put(toJson(mData))
        if (historyList.length() > 30) {
            while (historyList.length() > 30) {
                historyList.remove(0)
            }
        }
        cache.put(KEY_HISTORY, historyList)
    }

    fun addHistory(mData: AsoTaskDetailsData) {
        historyList.put(toJson(mData))
        if (historyList.length() > 30) {
            while (historyList.length() > 30) {
                historyList.remove(0)
            }
        }
        cache.put(KEY_HISTORY, historyList)
    }

    fun removeCollect(id: String) {
        removeCollectItem(id)
        cache.put(KEY_COLLECT, collectList)
    }

    /**
     * Works as a toggle: if an entry with this id was removed, the icon reverts to the default;
     * otherwise the task is appended and the icon shows the collected state. A null ImageView only
     * skips the icon update, and the cap below can only take effect after an append.
     */
    fun toggleCollect(mData: ZbTaskDetailsData, iv_collect: ImageView?) {
        val id = mData.id
        if (removeCollectItem(id)) {
            iv_collect?.setImageResource(R.mipmap.zb_icon_collect_def)
        } else {
            iv_collect?.setImageResource(R.mipmap.zb_icon_collect_on)
            collectList.put(toJson(mData))
        }
        if (collectList.length() > 30) {
            while (collectList.length() > 30) {
                collectList.remove(0)
            }
        }
        cache.put(KEY_COLLECT, collectList)
    }

    fun toggleCollect(mData: AsoTaskDetailsData, iv_collect: ImageView?) {
        val id = mData.id
        if (removeCollectItem(id)) {
            iv_collect?.setImageResource(R.mipmap.zb_icon_collect_def)
        } else {
            iv_collect?.setImageResource(R.mipmap.zb_icon_collect_on)
            collectList.put(toJson(mData))
        }
        if (collectList.length() > 30) {
            while (collectList.length() > 30) {
                collectList.remove(0)
            }
        }
        cache.put(KEY_COLLECT, collectList)
    }

    companion object {
        const val KEY_HISTORY = "myHistory"
        const val KEY_COLLECT = "myCollect"
    }
}
