/*
 * Photo viewer. It reads an image URL from the launching intent's "picUrl" extra, loads it into
 * the photo view with Glide, and closes when the surrounding click layout is tapped.
 */
package com.belnelin.sjlsb.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.base.BaseActivity;
import com.belnelin.sjlsb.databinding.AnswerPhotoActivityBinding;

public class AnswerPhotoActivity extends BaseActivity<AnswerPhotoActivityBinding> {

    public String picUrl;
    public ImageView photoView;
    public LinearLayout clickLayout;

    @Override
    public int getLayoutId() {
        return R.layout.answer_photo_activity;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void afterViewCreated() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        picUrl = this.getIntent().getStringExtra("picUrl");
        // The content view is set here, so bindViews must run after it for the view lookups to
        // find views in this layout.
        setContentView(R.layout.answer_photo_activity);
        bindViews();
    }

    @Override
    public void initStatusBar() {

    }

    public void bindViews() {
        photoView = findViewById(R.id.photo_view);
        clickLayout = findViewById(R.id.click_layout);

        Glide.with(this).load(picUrl).into(photoView);

        // A tap anywhere on this layout closes the viewer.
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
