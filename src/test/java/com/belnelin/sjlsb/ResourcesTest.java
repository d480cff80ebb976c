package com.belnelin.sjlsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnelin.sjlsb.databinding.IncludeCardMoneyBindingImpl;
import com.belnelin.sjlsb.databinding.ItemTaskWallBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts and the resource numbers that the code names. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void taskWallItemAndCardMoneyLayoutsHoldEveryBoundView() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        View root = inflater.inflate(R.layout.item_task_wall, null, false);
        ItemTaskWallBindingImpl wall = new ItemTaskWallBindingImpl(null, root);
        assertSame(root, wall.rootLayout);
        // the views that the binding maps by the numbers in its sViewsWithIds
        assertEquals(2131296958, wall.imageView.getId());
        assertEquals(2131298914, wall.secondText.getId());
        assertEquals(2131298911, wall.firstText.getId());

        // a view bound by its "binding_1" tag
        View card = inflater.inflate(R.layout.include_card_money, null, false);
        IncludeCardMoneyBindingImpl money = new IncludeCardMoneyBindingImpl(null, card);
        assertSame(((ViewGroup) card).getChildAt(0), money.textView);
    }

    @Test
    public void numbersTheCodeNamesResolveToTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // a getLayoutId() literal, an id of the first commit's R$id, a mipmap and a string given by number
        assertEquals("com.belnelin.sjlsb:layout/activity_one_cash", res.getResourceName(2131492931));
        assertEquals("tv_ok", res.getResourceEntryName(2131298737));
        assertEquals("ic_task_cpl_tip", res.getResourceEntryName(2131624263));
        assertNotNull(res.getDrawable(2131624263, null));
        assertEquals("用户ID：42", res.getString(2131820584, "42"));
    }
}
