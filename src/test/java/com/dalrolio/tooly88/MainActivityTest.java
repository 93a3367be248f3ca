package com.dalrolio.tooly88;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.dalrolio.tooly88.code.Key;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

public class MainActivityTest extends AppTest {
    static final String CHUA_KET_NOI = "Bạn chưa kết nối với tài khoản trong game! Vui lòng nhập Tên hiển thị trong game và nhấn Kết nối.";

    static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitSeconds(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    static void connected(String tenDangNhap) {
        Key key = prefs().getKey(GAME_ID);
        key.setTenDangNhap(tenDangNhap);
        prefs().setUser(key, GAME_ID);
    }

    @Test
    public void stepsTheSessionNumber() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnVanTruocDo).performClick();
        assertEquals("", text(main, R.id.txtMaPhien));
        main.findViewById(R.id.btnVanTiepTheo).performClick();
        main.findViewById(R.id.btnVanTiepTheo).performClick();
        assertEquals("2", text(main, R.id.txtMaPhien));
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.btnVanTruocDo).performClick();
        }
        assertEquals("0", text(main, R.id.txtMaPhien));
    }

    @Test
    public void connectsAfterTheCountdownAndDisconnects() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Button btnKetNoi = main.findViewById(R.id.btnKetNoi);
        EditText txtDisplayName = main.findViewById(R.id.txtDisplayName);
        btnKetNoi.performClick();
        assertEquals(CHUA_KET_NOI, text(main, R.id.lblMessageHack));

        txtDisplayName.setText("Tí Tèo");
        btnKetNoi.performClick();
        assertFalse(btnKetNoi.isEnabled());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(btnKetNoi.isEnabled());

        btnKetNoi.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        waitSeconds(4.5);
        assertTrue(btnKetNoi.getText().toString().startsWith("Đang kết nối.."));
        assertEquals("", prefs().getKey(GAME_ID).getTenDangNhap());
        waitSeconds(4);
        assertEquals("Kết nối thành công", btnKetNoi.getText().toString());
        waitSeconds(2);
        assertEquals("Ngắt kết nối", btnKetNoi.getText().toString());
        assertFalse(txtDisplayName.isEnabled());
        assertEquals("Tí Tèo", prefs().getKey(GAME_ID).getTenDangNhap());

        btnKetNoi.performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Kết nối", btnKetNoi.getText().toString());
        assertTrue(txtDisplayName.isEnabled());
        assertEquals("", prefs().getKey(GAME_ID).getTenDangNhap());
    }

    @Test
    public void hackWithNoTurnsLeadsToGettingTurns() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnHack).performClick();
        assertEquals(CHUA_KET_NOI, text(main, R.id.lblMessageHack));

        connected("Tí Tèo");
        main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btnHack).performClick();
        assertEquals("Bạn chưa nhập Mã phiên. Vui lòng nhập Mã phiên và thử lại.", text(main, R.id.lblMessageHack));
        ((EditText) main.findViewById(R.id.txtMaPhien)).setText("7");
        main.findViewById(R.id.btnHack).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(UserActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hackSpendsABoughtTurn() {
        connected("Tí Tèo");
        cardApi.setPaying(true);
        napThe(Robolectric.setupActivity(PaymentActivity.class), 1, 1, "123456789", "987654321");
        muaGoi(Robolectric.setupActivity(UserActivity.class), 1);

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Button btnHack = main.findViewById(R.id.btnHack);
        assertEquals("Hack Kết Quả (5)", btnHack.getText().toString());
        ((EditText) main.findViewById(R.id.txtMaPhien)).setText("7");
        btnHack.performClick();
        VideoView videoView = main.findViewById(R.id.videoView);
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
        waitSeconds(11);
        int tai = Integer.parseInt(text(main, R.id.txtPercentTai).replace("%", ""));
        int xiu = Integer.parseInt(text(main, R.id.txtPercentXiu).replace("%", ""));
        assertEquals(100, tai + xiu);
        assertTrue(Math.max(tai, xiu) >= 70 && Math.max(tai, xiu) <= 99);
        assertEquals("Hack Kết Quả (4)", btnHack.getText().toString());
        assertEquals(4, prefs().getKey(GAME_ID).getLuotHack());

        btnHack.performClick();
        assertEquals("Mã phiên '7' vừa hack xong. Vui lòng chọn mã phiên mới.", text(main, R.id.lblMessageHack));
    }

    @Test
    public void menuOpensEachScreen() {
        int[] items = {R.id.home, R.id.payment, R.id.user};
        Class<?>[] screens = {MainActivity.class, PaymentActivity.class, UserActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
            Menu menu = new MenuBuilder(activity);
            activity.onCreateOptionsMenu(menu);
            for (int i = 0; i < items.length; i++) {
                assertTrue(activity.onOptionsItemSelected(menu.findItem(items[i])));
                assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
