package com.dalrolio.tooly88.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.dalrolio.tooly88.AppTest;
import com.dalrolio.tooly88.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BindingsTest extends AppTest {
    @Test
    public void bindingsInflateTheAppLayouts() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertEquals(R.id.txtSoDienThoai, ActivityStartBinding.inflate(inflater).txtSoDienThoai.getId());
        assertEquals(R.id.videoView, ActivityMainBinding.inflate(inflater).videoView.getId());
        assertEquals(R.id.txtStatus, ActivityPaymentBinding.inflate(inflater).txtStatus.getId());
    }
}
