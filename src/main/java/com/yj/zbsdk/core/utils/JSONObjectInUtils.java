package com.yj.zbsdk.core.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the SDK's data classes from the backend's JSON: each public field takes the value of the
 * key of its name (strings, numbers, booleans, nested objects and lists of them).
 */
public class JSONObjectInUtils {

    public static <T> T getPublicFiled(JSONObject json, Class<T> cls) {
        try {
            T item = cls.getDeclaredConstructor().newInstance();
            if (json == null) return item;
            for (Field f : cls.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || !json.has(f.getName())) continue;
                Object v = read(json.get(f.getName()), f.getType(), f.getGenericType());
                if (v != null) f.set(item, v);
            }
            return item;
        } catch (Exception e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    public static <T> List<T> getArrayList(JSONArray array, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (array == null) return list;
        for (int i = 0; i < array.length(); i++) {
            list.add(cls.cast(read(array.opt(i), cls, cls)));
        }
        return list;
    }

    private static Object read(Object v, Class<?> type, Type generic) {
        if (v == null || v == JSONObject.NULL) return null;
        if (type == String.class) return String.valueOf(v);
        if (type == int.class || type == Integer.class) return v instanceof Number ? ((Number) v).intValue() : toNumber(v).intValue();
        if (type == long.class || type == Long.class) return v instanceof Number ? ((Number) v).longValue() : toNumber(v).longValue();
        if (type == double.class || type == Double.class) return v instanceof Number ? ((Number) v).doubleValue() : toNumber(v).doubleValue();
        if (type == float.class || type == Float.class) return v instanceof Number ? ((Number) v).floatValue() : toNumber(v).floatValue();
        if (type == boolean.class || type == Boolean.class) {
            if (v instanceof Boolean) return v;
            String s = String.valueOf(v);
            return "1".equals(s) || "true".equalsIgnoreCase(s);
        }
        if (type == JSONObject.class || type == JSONArray.class || type == Object.class) return v;
        if (List.class.isAssignableFrom(type) && v instanceof JSONArray) {
            Class<?> item = String.class;
            if (generic instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (arg instanceof Class) item = (Class<?>) arg;
            }
            return getArrayList((JSONArray) v, item);
        }
        if (v instanceof JSONObject) return getPublicFiled((JSONObject) v, type);
        return null;
    }

    private static Double toNumber(Object v) {
        try {
            return Double.valueOf(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
