package com.dalrolio.tooly88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartActivityTest extends AppTest {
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
