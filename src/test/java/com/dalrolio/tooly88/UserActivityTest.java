package com.dalrolio.tooly88;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UserActivityTest extends AppTest {
    @Test
    public void buysHackTurnsWithTheBalance() {
        cardApi.setPaying(true);
        PaymentActivity payment = Robolectric.setupActivity(PaymentActivity.class);
        payment.findViewById(R.id.btnPaymentQuayLaiMuaLuotHack).performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
        napThe(payment, 1, 2, "123456789", "987654321");

        UserActivity user = Robolectric.setupActivity(UserActivity.class);
        assertEquals("Số dư: 20,000", text(user, R.id.lblUserBalance));
        muaGoi(user, 0);
        assertEquals("Vui lòng chọn Gói lượt hack", text(user, R.id.lblMessageUser));
        muaGoi(user, 3);
        assertEquals("Số dư không đủ. Vui lòng nạp thêm tiền để mua gói này.", text(user, R.id.lblMessageUser));
        assertEquals("Lượt hack còn lại: 0", text(user, R.id.lblUserLuotHack));
        muaGoi(user, 2);
        assertEquals("Số dư: 0", text(user, R.id.lblUserBalance));
        assertEquals("Lượt hack còn lại: 12", text(user, R.id.lblUserLuotHack));
        assertEquals(12, prefs().getKey(GAME_ID).getLuotHack());

        View row = PaymentActivityTest.row(Robolectric.setupActivity(PaymentActivity.class), 2);
        assertEquals("Mua: Lượt hack - 12 lượt - 20,000 (Thành công)", text(row, R.id.tvGiaoDich));
        assertEquals("-20,000", text(row, R.id.tvAmout));

        user.findViewById(R.id.btnUserNapTien).performClick();
        assertEquals(PaymentActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
    }
}
