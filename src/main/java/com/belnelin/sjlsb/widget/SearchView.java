/*
 * A search bar bound through LayoutSearchBinding that reports keyword searches, button taps and
 * clears to an OnKeywordSearchListener. Each constructor inflates the binding into this view and
 * wires four handlers: a text watcher, the cancelText tap, the deleteIcon tap and the keyboard's
 * search action. Each listener call is null-checked, so the view works with no listener set.
 * setText lets code fill the field and start a search directly.
 */
package com.belnelin.sjlsb.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.cpa.task.TaskHelper;
import app.util.StringUtils;

import com.belnelin.common_dear.databinding.LayoutSearchBinding;

public class SearchView extends LinearLayout {
    OnKeywordSearchListener listener;
    private LayoutSearchBinding binding;

    public SearchView(Context context) {
        super(context);
        initView();
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = LayoutSearchBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initListeners();
    }

    private void initListeners() {

        binding.keywordInput.addTextChangedListener(new TextWatcher() {
            // Shows the delete icon while there is text. When the text becomes empty, it hides the
            // icon and reports onCancel. Clearing through the delete icon therefore reaches
            // onCancel twice: once here and once in onClearClick.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    binding.deleteIcon.setVisibility(VISIBLE);
                } else {
                    binding.deleteIcon.setVisibility(GONE);
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Taps on cancelText are reported as onSearchButtonClick.
        binding.cancelText.setOnClickListener(this::onSearchClick);

        binding.deleteIcon.setOnClickListener(this::onClearClick);

        binding.keywordInput.setOnEditorActionListener(this::onEditorAction);

    }

    private void onSearchClick(View v) {
        if (listener != null) {
            listener.onSearchButtonClick();
        }
    }

    private void onClearClick(View v) {
        binding.keywordInput.setText("");
        if (listener != null) {
            listener.onCancel();
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action is handled, and input that is blank after trimming is
        // ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = binding.keywordInput.getText().toString().trim();
            if (StringUtils.isNotBlank(keyword) && listener != null) {
                listener.onKeywordSearch(keyword);
                TaskHelper.getInstance().toggleKeyboard(getContext(), binding.keywordInput, true);
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    public void setOnKeywordSearchListener(OnKeywordSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Blank strings are ignored and leave the field unchanged. Non-blank text is shown untrimmed
     * and searched at once. Setting it also fires the text watcher, which shows the delete icon.
     */
    public void setText(String s) {
        if (StringUtils.isNotBlank(s)) {
            binding.keywordInput.setText(s);
            if (listener != null) {
                listener.onKeywordSearch(s);
            }
        }
    }

    public interface OnKeywordSearchListener {
        void onKeywordSearch(String keyword);

        void onSearchButtonClick();

        void onCancel();
    }
}
