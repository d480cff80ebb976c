package com.belnelin.sjlsb.prironex;

import static com.belnelin.sjlsb.Idle.idle;
import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.sjlsb.databinding.ItemTotalDiscipleBinding;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleEntity;
import com.belnelin.sjlsb.prironex.totaldisciple.TotalDiscipleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.http.client.RetrofitClient;
import app.net.api.UserApi;
import stubs.server.BackendServer;

/** Disciples: the invited user is listed under the inviter, who confirms them. */
@RunWith(RobolectricTestRunner.class)
public class PriroNexActivityTest {

    @Test
    public void anInvitedUserIsListedAndConfirmed() throws Exception {
        BackendServer.ensureRunning();
        UserApi users = RetrofitClient.getInstance().create(UserApi.class);
        UserEntity master = users.loginByWx("wx-master", 0).blockingFirst().getData();
        UserEntity disciple = users.loginByWx("wx-disciple", master.userId).blockingFirst().getData();
        BaseApplication.getInstance().setUserInfo(master);

        PriroNexActivity screen = Robolectric.buildActivity(PriroNexActivity.class).setup().get();
        TotalDiscipleFragment disciples = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof TotalDiscipleFragment) disciples = (TotalDiscipleFragment) f;
        }
        for (int i = 0; i < 100 && row(disciples) < 0; i++) idle();
        int row = row(disciples);
        TotalDiscipleEntity entity = disciples.adapter.getData().get(row);
        assertEquals(disciple.userId, entity.sonUserId);

        RecyclerView list = disciples.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.scrollToPosition(row);
        list.layout(0, 0, 1080, 5000);
        rowBinding(list, row).confirmView.performClick();
        for (int i = 0; i < 100 && entity.confirmFlag == 0; i++) idle();
        list.scrollToPosition(row);
        list.layout(0, 0, 1080, 5000);
        assertEquals("已确认1次", rowBinding(list, row).confirmView.getText().toString());
    }

    private static ItemTotalDiscipleBinding rowBinding(RecyclerView list, int row) {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(row).itemView);
    }

    private static int row(TotalDiscipleFragment f) {
        for (int i = 0; f.adapter != null && i < f.adapter.getData().size(); i++) {
            if (f.adapter.getData().get(i).viewType == 5) return i;
        }
        return -1;
    }
}
