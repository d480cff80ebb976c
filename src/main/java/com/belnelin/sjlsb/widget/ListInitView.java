/*
 * A LinearLayout that inflates four state panels (error, loading, empty and not-logged-in) and
 * shows at most one of them at a time. showState makes the whole view visible and hides every
 * panel. It then reveals the panel that matches the type code and wires that panel's button to
 * forward clicks to the listener stored by setErrClick, setNothingClick or setNoLoginClick. hide()
 * removes the whole view from layout.
 */
package com.belnelin.sjlsb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnelin.sjlsb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化列表View
 *
 */
public class ListInitView extends LinearLayout {

    /**
     * Type codes for showState. Any other value leaves the view visible with all four panels
     * hidden.
     */
    public static int TYPE_ERROR = 1;
    public static int TYPE_NOTHING = 2;
    public static int TYPE_LOADING = 3;
    public static int TYPE_NO_LOGIN = 4;

    /**
     * Callbacks stay null until set. The button wrappers check for null before forwarding and read
     * these fields at click time.
     */
    private View.OnClickListener errClickListener;
    private View.OnClickListener nothingClickListener;
    private View.OnClickListener noLoginClickListener;

    LinearLayout errLayout, loadingLayout, nothingLayout, noLoginLayout;
    /**
     * Holds the four panels so showState can hide them all in one pass.
     */
    List<LinearLayout> layouts;
    TextView nothingTextView;
    LinearLayout errButton, nothingButton, noLoginButton;
    ImageView nothingImageView;
    Context context;

    public ListInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates with this view as root, so the panels become children of this view and the
        // lookups below search that tree.
        View view = LayoutInflater.from(context).inflate(R.layout.view_list_init, this);
        errLayout = view.findViewById(R.id.errorLayout);
        loadingLayout = view.findViewById(R.id.loadingLayout);
        nothingLayout = view.findViewById(R.id.nothingLayout);
        noLoginLayout = view.findViewById(R.id.noLoginLayout);
        layouts = new ArrayList<>();
        layouts.add(errLayout);
        layouts.add(loadingLayout);
        layouts.add(nothingLayout);
        layouts.add(noLoginLayout);

        nothingTextView = view.findViewById(R.id.nothingText);
        errButton = view.findViewById(R.id.errorButton);
        nothingButton = view.findViewById(R.id.nothingButton);
        noLoginButton = view.findViewById(R.id.noLoginButton);
        nothingImageView = view.findViewById(R.id.nothingImg);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Selects a panel by type code. For example, TYPE_LOADING (3) shows only loadingLayout and
     * wires no button, because that branch attaches no handler.
     */
    public void showState(int type) {
        setVisibility(View.VISIBLE);
        // Hiding every panel first keeps exactly one panel visible after a switch, for example
        // from loading to error.
        for (LinearLayout layout : layouts) {
            layout.setVisibility(View.GONE);
        }
        if (type == TYPE_ERROR) {
            errLayout.setVisibility(VISIBLE);
            // Each call attaches a new wrapper that replaces the previous one. Because the wrapper
            // looks up errClickListener when clicked, a later setErrClick still takes effect.
            errButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errClickListener != null) {
                        errClickListener.onClick(v);
                    }
                }
            });
        } else if (type == TYPE_NOTHING) {
            nothingLayout.setVisibility(VISIBLE);

            nothingButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nothingClickListener != null) {
                        nothingClickListener.onClick(v);
                    }
                }
            });
        } else if (type == TYPE_LOADING) {
            loadingLayout.setVisibility(VISIBLE);
        } else if (type == TYPE_NO_LOGIN) {
            noLoginLayout.setVisibility(VISIBLE);
            noLoginButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noLoginClickListener != null) {
                        noLoginClickListener.onClick(v);
                    }
                }
            });
        }
    }

    /**
     * A resId of 0 hides the empty-state image. Any other value shows the image and loads that
     * resource.
     */
    public void setNothingImg(int resId) {
        if (resId == 0) {
            nothingImageView.setVisibility(View.GONE);
        } else {
            nothingImageView.setVisibility(VISIBLE);
            nothingImageView.setImageResource(resId);
        }
    }

    public void setNothingText(String text) {
        nothingTextView.setText(text);
    }

    /**
     * The error button's wrapper reads this field at click time, so it can be set before or after
     * showState(TYPE_ERROR).
     */
    public void setErrClick(OnClickListener err) {
        this.errClickListener = err;
    }

    public void setNoLoginClick(OnClickListener err) {
        this.noLoginClickListener = err;
    }

    public void setNothingClick(OnClickListener err) {
        this.nothingClickListener = err;
    }
}
