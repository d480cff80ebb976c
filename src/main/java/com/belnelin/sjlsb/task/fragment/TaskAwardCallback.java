/*
 * Takes today's top-task entity and requests the in-progress task list with it, passing itself on
 * so the response handler can reach the fragment and the prize string kept here.
 */
package com.belnelin.sjlsb.task.fragment;

import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.request.RGetTaskDoingListByTypeRequest;
import com.belnelin.sjlsb.result.TaskDoingListResult;

import app.callback.TaskTopCallback;
import app.util.HttpClient;

public class TaskAwardCallback implements TaskTopCallback {
    public final TaskCplFragment fragment;
    public final String prize;

    /**
     * The fragment passes "0" as prize when no reward config value is found.
     */
    public TaskAwardCallback(TaskCplFragment fragment, String prize) {
        this.fragment = fragment;
        this.prize = prize;
    }

    @Override
    public void onTaskTop(TaskTopTodayEntity topToday) {
        HttpClient.postRequest(new RGetTaskDoingListByTypeRequest(1), new DoingListCallback(this, fragment.getContext(), TaskDoingListResult.class, topToday));
    }
}
