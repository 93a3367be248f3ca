package com.dalrolio.tooly88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PaymentActivityTest extends AppTest {
    static View row(PaymentActivity payment, int position) {
        ListView lvTransactions = payment.findViewById(R.id.lvTransactions);
        return lvTransactions.getAdapter().getView(position, null, lvTransactions);
    }

    @Test
    public void checksTheFormBeforeAnyRequest() {
        PaymentActivity payment = Robolectric.setupActivity(PaymentActivity.class);
        napThe(payment, 0, 2, "123456789", "987654321");
        assertEquals("Vui lòng chọn Nhà mạng", text(payment, R.id.lblMessageNap));
        napThe(payment, 1, 0, "123456789", "987654321");
        assertEquals("Vui lòng chọn Mệnh giá", text(payment, R.id.lblMessageNap));
        napThe(payment, 1, 2, "", "987654321");
        assertEquals("Vui lòng nhập Mã thẻ nạp", text(payment, R.id.lblMessageNap));
        napThe(payment, 1, 2, "123456789", "");
        assertEquals("Vui lòng nhập Số seri", text(payment, R.id.lblMessageNap));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anUnpaidCardIsListedAsFailed() {
        PaymentActivity payment = Robolectric.setupActivity(PaymentActivity.class);
        napThe(payment, 1, 2, "123456789", "987654321");
        assertEquals("Thẻ không được chấp nhận", text(payment, R.id.lblMessageNap));
        assertEquals("0", text(payment, R.id.lblPaymentBalance));
        View row = row(payment, 1);
        assertEquals("1", text(row, R.id.tvID));
        assertEquals("Nạp: Viettel - 123456789 (Thẻ không được chấp nhận)", text(row, R.id.tvGiaoDich));
        assertEquals("0", text(row, R.id.tvAmout));
        assertEquals(R.drawable.fail, shadowOf(((ImageView) row.findViewById(R.id.imStatus)).getDrawable()).getCreatedFromResId());
        assertEquals(0, ((Spinner) payment.findViewById(R.id.spNhaMang)).getSelectedItemPosition());
        assertEquals(0, ((Spinner) payment.findViewById(R.id.spMenhGia)).getSelectedItemPosition());
        assertEquals("", ((EditText) payment.findViewById(R.id.txtMaThe)).getText().toString());
    }

    @Test
    public void aPaidCardIsCreditedOnce() {
        cardApi.setPaying(true);
        PaymentActivity payment = Robolectric.setupActivity(PaymentActivity.class);
        napThe(payment, 2, 3, "111122223333", "444455556666");
        assertEquals("Nạp thẻ thành công", text(payment, R.id.lblMessageNap));
        assertEquals("50,000", text(payment, R.id.lblPaymentBalance));
        View row = row(payment, 1);
        assertEquals("+50,000", text(row, R.id.tvAmout));
        assertEquals(R.drawable.sucess, shadowOf(((ImageView) row.findViewById(R.id.imStatus)).getDrawable()).getCreatedFromResId());

        ShadowDialog.reset();
        napThe(payment, 2, 3, "111122223333", "444455556666");
        assertEquals("Đã đã nạp lần trước. Vui lòng sử dụng thẻ khác.", text(payment, R.id.lblMessageNap));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noAnswerIsAConnectionError() {
        cardApi.stop();
        PaymentActivity payment = Robolectric.setupActivity(PaymentActivity.class);
        napThe(payment, 1, 1, "123456789", "987654321");
        assertEquals("Lỗi kết nối với đơn vị thanh toán!", text(payment, R.id.lblMessageNap));
    }
}
