/*
 * A search bar that inflates an input field and a search button, checks the typed ID on click, and
 * passes it on through OnInviteSearchListener. Each constructor stores the context and calls
 * initView, which inflates the layout, finds both views and attaches the click handler. search
 * trims the input, rejects empty or too-short values with a toast, toggles the keyboard and then
 * calls the listener.
 */
package com.belnelin.sjlsb.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.sjlsb.R;

import app.cpa.task.TaskHelper;
import app.util.ToastUtils;

public class SearchInviteView extends LinearLayout {

    NoDoubleClickTextView searchButton;
    EditText inputEdit;
    OnInviteSearchListener listener;
    private Context context;

    public SearchInviteView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SearchInviteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SearchInviteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(context, R.layout.view_invite_search, this);
        inputEdit = view.findViewById(R.id.editText);
        searchButton = view.findViewById(R.id.searchTextView);
        initListeners();
    }

    private void initListeners() {
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                search(view);
            }
        });
    }

    /**
     * Length is counted after trimming, so "  1234 " (4 characters) is rejected and "12345"
     * passes. Only the length is checked, not the characters.
     */
    private void search(View v) {
        String keyword = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showNonErrorToast("请输入徒弟ID");
            return;
        } else if (keyword.length() < 5) {
            ToastUtils.showNonErrorToast("请输入正确的徒弟ID（5位数及以上）");
            return;
        }
        TaskHelper.getInstance().toggleKeyboard(context, inputEdit, true);
        // The listener is called without a null check, so setOnKeywordSearchListener must be
        // called before the first valid search.
        listener.onInviteSearch(keyword);
    }

    public void setOnKeywordSearchListener(OnInviteSearchListener listener) {
        this.listener = listener;
    }

    public void clearInput() {
        inputEdit.setText("");
    }

    public interface OnInviteSearchListener {
        void onInviteSearch(String keyword);
    }
}
