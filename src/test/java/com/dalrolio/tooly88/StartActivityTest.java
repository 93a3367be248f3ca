package com.dalrolio.tooly88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalrolio.tooly88.code.KeyPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Before
    public void clearPrefs() {
        new KeyPrefs(RuntimeEnvironment.getApplication()).deleteUser("tooly88");
    }

    @Test
    public void signsInWithAPhoneNumberAndRemembersIt() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        EditText txtSoDienThoai = start.findViewById(R.id.txtSoDienThoai);
        TextView lblMessegeLogin = start.findViewById(R.id.lblMessegeLogin);
        assertNull(shadowOf(start).getNextStartedActivity());

        start.findViewById(R.id.btnLogin).performClick();
        assertEquals("Nhập chính xác số điện thoại. Để khi có sự cố trong quá trình sử dụng được hỗ trợ kịp thời!",
                lblMessegeLogin.getText().toString());
        assertTrue(txtSoDienThoai.isFocused());
        assertNull(shadowOf(start).getNextStartedActivity());

        txtSoDienThoai.setText("0912345678");
        start.findViewById(R.id.btnLogin).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", lblMessegeLogin.getText().toString());

        StartActivity again = Robolectric.setupActivity(StartActivity.class);
        assertEquals("0912345678", ((EditText) again.findViewById(R.id.txtSoDienThoai)).getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
