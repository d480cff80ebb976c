/*
 * Binds sign-in entries to a vertical banner. Each row shows the nickname with the money earned, a
 * relative time and a circular avatar. Tapping a row passes that entry and the activity to
 * JumpHelper. The list given to setData is kept in the data field as well as passed to the base
 * class, but the constructor hands its list only to the base class.
 */
package app.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.entity.SignBannerEntity;

import app.cpa.task.JumpHelper;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.StringUtils;

import java.util.List;

public class SignBannerAdapter extends BaseBannerAdapter<SignBannerEntity> {
    public Activity activity;
    public List<SignBannerEntity> data;

    public SignBannerAdapter(Activity activity , List<SignBannerEntity> data ) {
        super(data);
        this.activity = activity;
    }

    @Override
    public void setItem(View view , SignBannerEntity data) {
        TextView content = view.findViewById(R.id.item_content);
        TextView time = view.findViewById(R.id.tv_time);
        ImageView fv = view.findViewById(R.id.iv_head_pic);
        // A blank nickname leaves whatever content text the reused view already held, while the
        // time line below is rewritten on every bind.
        if (StringUtils.isNotBlank(data.nickName)){
            content.setText(data.nickName + "签到得" + data.money + "元");
        }
        time.setText(DateUtils2.formatRelativeTime(data.updateTime));
        // Likewise, a blank faceUrl keeps the previous avatar image in the recycled view.
        if (StringUtils.isNotBlank(data.faceUrl)) {
            ImageLoader.loadCircle(activity, data.faceUrl, fv);
        }
        // A new listener replaces the previous one on every bind, so a tap always acts on the
        // entry bound last to this view.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpHelper.getInstance().handleJumpEntity(SignBannerAdapter.this.activity, data);
            }
        });

    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.old_home_banner_item , null);
    }

    @Override
    public void setData(List<SignBannerEntity> data) {
        // Stores the list and passes it on to the base class.
        this.data = data;
        super.setData(data);
    }
}
