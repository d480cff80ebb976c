/*
 * Fills the rows of a vertical banner with cash entries. getView inflates one row layout, and
 * setItem binds a single entry into that row: a rounded avatar, a nickname line and an amount. The
 * type given at construction picks the wording of the nickname line and whether the cash_type
 * label shows. Type 1 hides the label, and any other value shows it.
 */
package app.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.sjlsb.R;

import app.image.ImageLoader;
import app.util.StringUtils;

import java.util.List;

/**
 * * type =1体现 其他获得
 */
public class CashBannerAdapter extends BaseBannerAdapter<CashBannerEntity> {
    public Context context;
    /**
     * Only the value 1 is tested, so every other value, 0 included, takes the 获得 wording.
     */
    public int type;

    public CashBannerAdapter(Context context , int type , List<CashBannerEntity> data ) {
        super(data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void setItem(View view , CashBannerEntity data) {
        // Views are looked up again on every bind because the banner reuses row views for
        // different entries.
        RoundedImageView bannerImg = view.findViewById(R.id.item_asset_logo);
        ImageLoader.loadRoundedImage(context , data.getFaceUrl() , bannerImg);
        TextView item_content = view.findViewById(R.id.item_content);
        TextView item_briefly = view.findViewById(R.id.item_briefly);
        TextView cash_type = view.findViewById(R.id.cash_type);
        // With a blank nickname the text is cleared and the cash_type visibility is not set, so a
        // reused view keeps only its prior label state.
        if (StringUtils.isNotBlank(data.getNickName())){
            if (type == 1) {
                item_content.setText(String.format("%s 刚刚提现了" , data.getNickName()));
                cash_type.setVisibility(View.GONE);
            }else {
                item_content.setText(String.format("%s 刚刚获得了" , data.getNickName()));
                cash_type.setVisibility(View.VISIBLE);
            }
        } else {
            item_content.setText("");
        }
        // The amount is always rewritten, even when the nickname is blank, and %s uses the value's
        // string form, so a null amount shows as "null元".
        item_briefly.setText(String.format("%s元" , data.getNeedLingqian()));
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // With a null root, the inflated row comes back unattached and the layout parameters on
        // its root element are not applied here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_banner_new , null);
    }
}
