package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.belnelin.common_dear.databinding.LayoutSuspensionTwoBinding;
import com.belnelin.common_dear.databinding.LayoutSuspensionTwoBindingImpl;
import com.belnelin.sjlsb.R;
import com.belnelin.sjlsb.callphone.CallPhoneViewModel;
import com.belnelin.sjlsb.databinding.ActivityCallPhoneBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts inflated through DataBindingUtil get their binding, which follows its variables and LiveData. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingUtilTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void inflateMapsTheViewsAndRebindsAVariableOnTheLooper() {
        LayoutSuspensionTwoBindingImpl binding = DataBindingUtil.inflate(inflater, R.layout.layout_suspension_two, null, false);

        // the tagged views and the views with ids are found; the root leads back to the binding
        assertNotNull(binding.textView);
        assertNotNull(binding.ivIcon);
        assertNotNull(binding.rvSuspension);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

        binding.setText("去完成");
        assertEquals("", binding.textView.getText().toString());
        idle();
        assertEquals("去完成", binding.textView.getText().toString());

        binding.setText("已完成");
        idle();
        assertEquals("已完成", binding.textView.getText().toString());
    }

    @Test
    public void liveDataIsFollowedOnlyWhileTheOwnerIsStarted() {
        // built as the app's mapper builds it, from the root that carries the layout's tag
        ActivityCallPhoneBindingImpl binding = new ActivityCallPhoneBindingImpl(null, inflater.inflate(R.layout.activity_call_phone, null));
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        CallPhoneViewModel model = new CallPhoneViewModel();
        model.callerNumber.setValue("13800138000");
        binding.setLifecycleOwner(owner);
        binding.setViewModel(model);
        idle();
        assertEquals("13800138000", binding.mboundView4.getText().toString());
        assertEquals(View.GONE, binding.timeLabel.getVisibility());

        model.callState.setValue(4);
        idle();
        assertEquals(View.VISIBLE, binding.timeLabel.getVisibility());

        // a stopped owner holds the change back until it starts again
        owner.registry.setCurrentState(Lifecycle.State.CREATED);
        model.callerNumber.setValue("13900139000");
        idle();
        assertEquals("13800138000", binding.mboundView4.getText().toString());
        owner.registry.setCurrentState(Lifecycle.State.STARTED);
        idle();
        assertEquals("13900139000", binding.mboundView4.getText().toString());
    }

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
