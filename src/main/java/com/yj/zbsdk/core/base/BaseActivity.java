package com.yj.zbsdk.core.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yj.zbsdk.core.manager.ActivityStackManager;
import com.yj.zbsdk.view.NineRecylerView;

import java.util.ArrayList;
import java.util.List;

import zbsdk.lib.internal.helper.event.EventListener;
import zbsdk.lib.internal.helper.event.EventType;
import zbsdk.lib.internal.helper.event.data.EventData;

/**
 * The SDK's screens: the layout of onBindLayout (under a title bar with a back button unless
 * enableToolbar is false), then initView, initData and initListener. Activity results reach the
 * listeners added for EventType.ACTIVITY_RESULT, those of the picture grids' pickers the ones
 * added for EventType.IMAGE_SELECT_RESULT.
 */
public abstract class BaseActivity extends FragmentActivity {

    private final List<EventType> listenerTypes = new ArrayList<>();
    private final List<EventListener<?>> listeners = new ArrayList<>();

    public abstract int onBindLayout();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public boolean enableToolbar() {
        return true;
    }

    /** Dark status-bar icons (on a light bar) when true. */
    public boolean isStatusBarIsDark() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.init(getApplication());
        if (isStatusBarIsDark()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        View content = getLayoutInflater().inflate(onBindLayout(), null);
        if (enableToolbar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            TextView bar = new TextView(this);
            bar.setText("〈  " + getTitle());
            bar.setTextColor(Color.BLACK);
            bar.setTextSize(17);
            bar.setGravity(Gravity.CENTER_VERTICAL);
            bar.setPadding(32, 24, 32, 24);
            bar.setOnClickListener(v -> finish());
            root.addView(bar);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        } else {
            setContentView(content);
        }
        initView();
        initData();
        initListener();
    }

    public <T> void addListener(EventType type, EventListener<T> listener) {
        listenerTypes.add(type);
        listeners.add(listener);
    }

    public void removeListener(EventListener<?> listener) {
        int i = listeners.indexOf(listener);
        if (i >= 0) {
            listeners.remove(i);
            listenerTypes.remove(i);
        }
    }

    /** Hands an event to the listeners added for its type. */
    @SuppressWarnings("unchecked")
    public void dispatchEvent(EventType type, Object event) {
        for (int i = 0; i < listeners.size(); i++) {
            if (listenerTypes.get(i) == type) {
                ((EventListener<Object>) listeners.get(i)).onEvent(event);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EventData event = new EventData(requestCode, resultCode, data);
        boolean grid = requestCode == NineRecylerView.REQUEST_IMAGE || requestCode == NineRecylerView.REQUEST_VIDEO;
        dispatchEvent(grid ? EventType.IMAGE_SELECT_RESULT : EventType.ACTIVITY_RESULT, event);
    }
}
