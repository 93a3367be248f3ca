package com.dalrolio.tooly88;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalrolio.tooly88.code.KeyPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import cardapi.CardApiStub;

/** Starts each test with no saved user and the card API stand-in, unpaid, as APIClient's server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String GAME_ID = "tooly88";
    static final String WAITING = "Đang chờ xủ lý... Vui lòng chờ trong vài giây. Không được thoát hoặc tắt ứng dụng.";
    CardApiStub cardApi;

    @Before
    public void startFromKnownState() throws IOException {
        // KeyPrefs keeps its SharedPreferences in a static field that outlives one test
        prefs().deleteUser(GAME_ID);
        cardApi = new CardApiStub(0);
        System.setProperty("tooly88.api.url", cardApi.url());
    }

    @After
    public void stopCardApi() {
        cardApi.stop();
        System.clearProperty("tooly88.api.url");
    }

    protected static KeyPrefs prefs() {
        return new KeyPrefs(RuntimeEnvironment.getApplication());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Fills Payment's form and presses "Nạp"; confirms the dialog if one shows, then waits for the answer. */
    static void napThe(PaymentActivity payment, int nhaMang, int menhGia, String maThe, String soSeri) {
        ((Spinner) payment.findViewById(R.id.spNhaMang)).setSelection(nhaMang);
        ((Spinner) payment.findViewById(R.id.spMenhGia)).setSelection(menhGia);
        ((EditText) payment.findViewById(R.id.txtMaThe)).setText(maThe);
        ((EditText) payment.findViewById(R.id.txtSoSeri)).setText(soSeri);
        payment.findViewById(R.id.btnPaymentNap).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView lblMessageNap = payment.findViewById(R.id.lblMessageNap);
        long deadline = System.currentTimeMillis() + 10000;
        while (lblMessageNap.getText().toString().equals(WAITING) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(payment.findViewById(R.id.btnPaymentNap).isEnabled());
    }

    /** Picks the pack at that position in UserActivity's spinner and presses buy. */
    static void muaGoi(UserActivity user, int goi) {
        ((Spinner) user.findViewById(R.id.spGoiHack)).setSelection(goi);
        user.findViewById(R.id.btnMuaLuotHack).performClick();
    }
}
