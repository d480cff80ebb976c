/*
 * Lazily created singleton wrapping one private SharedPreferences file, which ensureInit opens on
 * first use; every getter and setter calls ensureInit before touching it. Reads supply defaults,
 * and writes go through apply(), which commits asynchronously. Besides plain typed keys it stores
 * a JSON config list and numbered envelope JSON strings, and it can pull the innerCode and
 * innerDesc fields out of a JSON string without touching storage.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.ConfigEntity;

import java.lang.reflect.Type;
import java.util.List;

public class PrefCache {

    public static PrefCache instance;
    public SharedPreferences prefs;
    /**
     * Checks once without the lock and again inside it, so only the first callers pay for
     * synchronisation.
     */
    public static PrefCache getInstance() {
        if (instance == null) {
            synchronized (PrefCache.class){
                if (instance == null) {
                    instance = new PrefCache();
                }
            }
        }
        return instance;
    }
    /**
     * 获取int类型值
     */
    public int getInt(String key, int defValue) {
        ensureInit();
        return prefs.getInt(key, defValue);
    }

    /**
     * 获取long类型值
     */
    public long getLong(String key, long defValue) {
        ensureInit();
        return prefs.getLong(key, defValue);
    }

    /**
     * 获取String类型值
     */
    public String getString(String key) {
        ensureInit();
        // Missing keys return "" rather than null, which callers such as getDeviceId2 rely on with
        // isEmpty checks.
        return prefs.getString(key, "");
    }

    /**
     * 获取boolean类型值
     */
    public boolean getBoolean(String key, boolean defValue) {
        ensureInit();
        return prefs.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        ensureInit();
        // apply() updates memory at once and writes to disk in the background, so a following read
        // in the same process already sees the value.
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        ensureInit();
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        ensureInit();
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        ensureInit();
        prefs.edit().putBoolean(key, value).apply();
    }
    public List<ConfigEntity> getConfigList() {
        ensureInit();
        String configJson = prefs.getString("config_data_list", "");
        if (StringUtils.isNotBlank(configJson)){
            Type type= new TypeToken<List<ConfigEntity>>(){}.getType();
            // Blank or missing data returns null; non-blank malformed JSON makes Gson throw to the
            // caller.
            return new Gson().fromJson(configJson, type);
        }else {
            return null;
        }
    }

    public final void ensureInit() {
        if(prefs == null) {
            // Needs BaseApplication.getInstance() to be available at the first access.
            prefs = BaseApplication.getInstance().getSharedPreferences("com.belnelin.sjlsbsp_save_data", Context.MODE_PRIVATE);
        }
    }

    // ========== 红包 缓存管理 ==========

    /**
     * 获取指定位置的红包JSON详情
     */
    public String getRedEnvelopeJson(int position) {
        ensureInit();
        return prefs.getString("redEnvelopeJson" + position, "");
    }

    /**
     * 保存指定位置的红包JSON详情
     */
    public void putRedEnvelopeJson(int position, String json) {
        ensureInit();
        prefs.edit().putString("redEnvelopeJson" + position, json).apply();
    }

    /**
     * 清空所有红包JSON缓存
     */
    public void clearRedEnvelopes() {
        ensureInit();
        // Only positions 0 to 99 are cleared, by overwriting with "" rather than removing the
        // keys, and each position is written by its own apply().
        for (int position = 0; position < 100; position++) {
            prefs.edit().putString("redEnvelopeJson" + position, "").apply();
        }
    }

    public int parseInnerCode(String json) {
        try {
            JSONObject jb = JSON.parseObject(json);
            // Invalid or null JSON is caught and yields 0, and getIntValue also gives 0 for a
            // missing field.
            return jb.getIntValue("innerCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String parseInnerDesc(String json) {
        try {
            JSONObject jb = JSON.parseObject(json);
            // A missing field returns null, and "" is returned only when parsing throws.
            return jb.getString("innerDesc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
