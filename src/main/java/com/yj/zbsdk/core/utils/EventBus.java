package com.yj.zbsdk.core.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keyed events inside the SDK (such as "ZB_LIST_REFRESH_KEY"): a post reaches, on the main
 * thread, every callback registered under its key; a registration bound to a screen ends when
 * the screen is destroyed.
 */
public class EventBus {

    public interface Callback<T> {
        void onEvent(T value);
    }

    private static final EventBus INSTANCE = new EventBus();
    private final Map<String, List<Callback<Object>>> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static EventBus get() {
        return INSTANCE;
    }

    /** sample gives the value type only. */
    @SuppressWarnings("unchecked")
    public synchronized <T> Registration register(String key, T sample, Callback<T> callback) {
        List<Callback<Object>> list = callbacks.get(key);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(key, list);
        }
        list.add((Callback<Object>) callback);
        return new Registration(key, (Callback<Object>) callback);
    }

    public synchronized void unregister(String key, Callback<?> callback) {
        List<Callback<Object>> list = callbacks.get(key);
        if (list != null) list.remove(callback);
    }

    public void post(String key, Object value) {
        final List<Callback<Object>> list;
        synchronized (this) {
            List<Callback<Object>> current = callbacks.get(key);
            if (current == null) return;
            list = new ArrayList<>(current);
        }
        Runnable deliver = () -> {
            for (Callback<Object> c : list) c.onEvent(value);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) deliver.run();
        else main.post(deliver);
    }

    public class Registration {
        private final String key;
        private final Callback<Object> callback;

        Registration(String key, Callback<Object> callback) {
            this.key = key;
            this.callback = callback;
        }

        /** Ends the registration when owner is destroyed. */
        public void bind(LifecycleOwner owner) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) unregister(key, callback);
            });
        }
    }
}
