/*
 * A search bar view that inflates its layout into itself. It routes typing, the clear icon, the
 * cancel text and the keyboard's search action to one optional SearchListener, checking for null
 * before each callback.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnelin.common_dear.databinding.LayoutSearchBinding;
import app.cpa.task.TaskHelper;
import app.util.StringUtils;

public class SearchView extends LinearLayout {

	public interface SearchListener {
		void onKeywordSubmit(String text);
		void onSearchClicked();
		void onCancel();
	}

	public LayoutSearchBinding binding;
	public SearchListener listener;

	public SearchView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public SearchView(Context context) {
		super(context);
		initViews();
	}

	public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public final void initViews() {
		// Passing this with attach set to true puts the inflated layout inside this LinearLayout;
		// binding is set before setupListeners uses it.
		LayoutSearchBinding inflated = LayoutSearchBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
		this.binding = inflated;
		this.setupListeners();
	}

	public final void setupListeners() {
		this.binding.keywordInput.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any non-empty text shows the clear icon; once the field becomes empty the icon
				// hides and onCancel fires, including when onClearClick empties it.
				if (s.length() > 0) {
					SearchView.this.binding.deleteIcon.setVisibility(View.VISIBLE);
				} else {
					SearchView.this.binding.deleteIcon.setVisibility(View.GONE);
					if(listener!=null)listener.onCancel();
				}
			}
		});
		// Tapping the cancel text reports onSearchClicked, not onCancel.
		this.binding.cancelText.setOnClickListener((view) -> {
			this.onSearchIconClick(view);
		});
		this.binding.deleteIcon.setOnClickListener((view) -> {
			this.onClearClick(view);
		});
		this.binding.keywordInput.setOnEditorActionListener((view, i, event) -> {
			return this.onEditorAction(view, i, event);
		});
	}

	private final void onSearchIconClick(View view ) {
		if (this.listener != null) {
			listener.onSearchClicked();
		}
	}

	private final void onClearClick(View view) {
		this.binding.keywordInput.setText("");
		if (this.listener != null) {
			// For a field that held text, this onCancel follows the one the text watcher already
			// sent, so listeners see it twice.
			listener.onCancel();
		}

	}

	private final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// 3 is EditorInfo.IME_ACTION_SEARCH; input that trims to nothing, such as "   ", is not
		// submitted.
		if (actionId == 3) {
			String keywords = this.binding.keywordInput.getText().toString().trim();
			if (StringUtils.isNotEmpty(keywords) && this.listener != null) {
				this.listener.onKeywordSubmit(keywords);
				TaskHelper.getInstance().toggleKeyboard(this.getContext(), this.binding.keywordInput, true);
			}
		}

		// Returning false leaves the action unconsumed, so the editor's default handling still
		// runs.
		return false;
	}

	public void setOnKeywordSearchListener(SearchListener searchListener) {
		this.listener = searchListener;
	}

	public void setText(String text) {
		// Empty text is ignored; otherwise the field is filled and the text is submitted at once,
		// as if the user had searched.
		if (StringUtils.isNotEmpty(text)) {
			this.binding.keywordInput.setText(text);
			if (this.listener != null) {
				this.listener.onKeywordSubmit(text);
			}
		}
	}
}
