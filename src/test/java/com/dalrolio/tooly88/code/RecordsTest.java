package com.dalrolio.tooly88.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalrolio.tooly88.AppTest;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RecordsTest extends AppTest {
    @Test
    public void keyPrefsKeepsOneUserPerGameId() {
        KeyPrefs prefs = prefs();
        Key key = new Key();
        key.setSoDienThoai("0912345678");
        key.setTenDangNhap("Tí Tèo");
        prefs.setUser(key, "game-a");
        assertEquals("0912345678", prefs.getKey("game-a").getSoDienThoai());
        assertEquals("Tí Tèo", prefs.getKey("game-a").getTenDangNhap());
        assertEquals("", prefs.getKey("game-b").getSoDienThoai());
        prefs.deleteUser("game-a");
        assertEquals("", prefs.getKey("game-a").getSoDienThoai());
    }

    @Test
    public void balanceCountsCreditedTopUpsLessPurchases() {
        // a phone number that no screen reads: these records buy nothing
        Transactions transactions = new Transactions(RuntimeEnvironment.getApplication(), "0900000000");
        assertTrue(transactions.getListTransaction().isEmpty());
        transactions.writeTransaction(new Transaction(1, "Viettel", 50000, "111", "222", 99, "Thẻ đang chờ xử lý"));
        transactions.writeTransaction(new Transaction(1, "Mobifone", 10000, "333", "444", 1, "Thẻ không được chấp nhận"));
        transactions.writeTransaction(new Transaction(0, "Lượt hack", 20000, "12 lượt", "", 0, "Thành công"));
        assertEquals(-20000, transactions.getSumBalance());
        assertEquals(3, transactions.getListTransaction().get(2).getId());

        Transaction pending = transactions.checkExistTransaction(new Transaction(1, "Viettel", 50000, "111", "", 0, ""));
        assertEquals(99, pending.getTrangThai());
        assertNull(transactions.checkExistTransaction(new Transaction(1, "Viettel", 20000, "111", "", 0, "")));
        assertNull(transactions.checkExistTransaction(new Transaction(1, "Mobifone", 50000, "111", "", 0, "")));

        pending.setTrangThai(54);
        transactions.updateStatusTransaction(pending);
        assertEquals("30,000", transactions.getSumBalanceStr());
    }

    @Test
    public void recordsGoToJsonAndBack() throws JSONException {
        Transaction transaction = new Transaction(1, "Viettel", 50000, "111", "222", 54, "Chờ duyệt");
        transaction.setId(7);
        Transaction back = new Transaction(transaction.toJsonObject());
        assertEquals(transaction.toJsonObject().toString(), back.toJsonObject().toString());
        assertEquals(7, back.getId());

        JSONObject dto = new RequestNapTheDto(new Key("0912345678", "install-1", "tooly88"), transaction).toJsonObject();
        assertEquals("0912345678-tooly88-install-1", dto.getString("key"));
        assertEquals("222", new Transaction(dto.getJSONObject("theNap")).getSoSeri());
    }
}
