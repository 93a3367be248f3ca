/*
 * Lets the user saved in KeyPrefs submit a prepaid card (carrier, face value, card code and
 * serial) and shows their transaction history and balance. onCreate loads the Key for gameId and
 * builds a Transactions store from the Key's phone number. It then fills the list and the balance
 * label from that store. The submit button checks the input and looks for an earlier transaction
 * with the same card before it shows a confirmation dialog. Confirming disables the button, builds
 * a NapThe and passes it to callApiNapCard, whose Retrofit callback writes the result into
 * Transactions, refreshes the list, balance and message, resets the form and re-enables the
 * button.
 */
package com.dalrolio.tooly88;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dalrolio.tooly88.api.APIClient;
import com.dalrolio.tooly88.api.NapThe;
import com.dalrolio.tooly88.api.RequestAPI;
import com.dalrolio.tooly88.code.Key;
import com.dalrolio.tooly88.code.KeyPrefs;
import com.dalrolio.tooly88.code.Transaction;
import com.dalrolio.tooly88.code.Transactions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentActivity extends AppCompatActivity {
    Button btnPaymentNap, btnPaymentQuayLaiMuaLuotHack;
    Spinner spNhaMang, spMenhGia;
    EditText txtMaThe, txtSoSeri;
    TextView lblPaymentBalance, lblMessageNap;
    Context context;
    KeyPrefs prefs;
    /**
     * Loaded once in onCreate; its phone number scopes the Transactions store and also forms part
     * of each card's note.
     */
    private Key key;
    ListView lvTransactions;
    /**
     * Shared by the setup code in onCreate and the asynchronous response callback, which writes
     * new results into it.
     */
    Transactions transactions;

    private FirebaseAnalytics mFirebaseAnalytics;
    String gameId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // This sets the night mode for the whole app process, not just this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        gameId = getString(R.string.gameId);

        context = getApplicationContext();
        prefs = new KeyPrefs(context);
        key = prefs.getKey(gameId);

        setTitle("Thanh toán");
        // event analytics
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Thanh toán");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PaymentActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        btnPaymentNap = findViewById(R.id.btnPaymentNap);
        lvTransactions = findViewById(R.id.lvTransactions);
        spNhaMang = findViewById(R.id.spNhaMang);
        spMenhGia = findViewById(R.id.spMenhGia);
        txtMaThe = findViewById(R.id.txtMaThe);
        txtSoSeri = findViewById(R.id.txtSoSeri);
        lblMessageNap = findViewById(R.id.lblMessageNap);
        lblPaymentBalance = findViewById(R.id.lblPaymentBalance);

        btnPaymentQuayLaiMuaLuotHack = findViewById(R.id.btnPaymentQuayLaiMuaLuotHack);

        // The key must already be loaded here, because its phone number selects which transactions
        // are read and written.
        transactions = new Transactions(context, key.getSoDienThoai());

        // Spinner adapters from string arrays
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                context, R.array.nha_mang,android.R.layout.simple_spinner_item
        );
        // The click handlers read the value arrays at the spinner's selected position, so nha_mang
        // must match nha_mang_value entry for entry, and menh_gia must match menh_gia_value.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spNhaMang.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
                context, R.array.menh_gia,android.R.layout.simple_spinner_item
        );
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMenhGia.setAdapter(adapter2);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View headerView = inflater.inflate(R.layout.head_item_transaction, null, false);
        // The header becomes row 0 of the ListView, so the transaction rows sit one position below
        // their index in the adapter.
        lvTransactions.addHeaderView(headerView);

        // The initial adapter wraps the stored list; each later response swaps in a new adapter
        // over the list that writeTransaction returns.
        TransactionAdapter myTransAdapter = new TransactionAdapter(context, transactions.getListTransaction());
        lvTransactions.setAdapter(myTransAdapter);

        lblPaymentBalance.setText(transactions.getSumBalanceStr());

        // The dialog is built once, but its positive handler reads the spinners and text fields
        // when it is clicked, so it always sends the values shown at that moment.
        AlertDialog.Builder builder = new AlertDialog.Builder(PaymentActivity.this);
        String messege = "Nếu chọn sai mệnh giá sẽ bị mất thẻ nạp. Bạn có chắc chắn là đã chọn đúng mệnh giá.";
        builder.setMessage(messege).setTitle("Bạn có chắc chắn");

        builder.setPositiveButton("Tôi chắc chắn!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
                lblMessageNap.setText("Đang chờ xủ lý... Vui lòng chờ trong vài giây. Không được thoát hoặc tắt ứng dụng.");
                // The button stays disabled until onResponse or onFailure re-enables it, which
                // blocks a second submission while a request is running.
                btnPaymentNap.setEnabled(false);
                String[] values = getResources().getStringArray(R.array.menh_gia_value);
                String sMenhGiaValue = values[spMenhGia.getSelectedItemPosition()];
                values = getResources().getStringArray(R.array.nha_mang_value);
                String sNhaMangValue = values[spNhaMang.getSelectedItemPosition()];
                String[] names = getResources().getStringArray(R.array.nha_mang);
                String sNhaMangName = names[spNhaMang.getSelectedItemPosition()];
                String sMaThe = txtMaThe.getText().toString();
                String sSoSeri = txtSoSeri.getText().toString();

                // Both value strings must parse as integers, or parseInt throws; the "-1"
                // placeholder has already been rejected before the dialog could open. The note
                // joins gameId and the phone number, so "abc" and "123" give "abc-123".
                NapThe napThe = new NapThe(Integer.parseInt(sNhaMangValue), Integer.parseInt(sMenhGiaValue), sMaThe, sSoSeri,
                        gameId + "-" + key.getSoDienThoai());
                // The carrier's display name is kept on the NapThe so that the callback can store
                // it in the Transaction and send it as the analytics affiliation.
                napThe.setCard_type_str(sNhaMangName);
                callApiNapCard(napThe);
            }
        });

        builder.setNegativeButton("Không, kiểm tra lại!", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Dismiss Dialog
            }
        });

        // The dialog is created once and reused by every click on the submit button.
        final AlertDialog dialog = builder.create();

        btnPaymentNap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order: carrier, face value, card code, serial. The
                // first one that fails sets the message and moves focus, and nothing is sent.
                String[] values = getResources().getStringArray(R.array.nha_mang_value);
                String sNhaMangValue = values[spNhaMang.getSelectedItemPosition()];
                String[] names = getResources().getStringArray(R.array.nha_mang);
                String sNhaMangName = names[spNhaMang.getSelectedItemPosition()];
                values = getResources().getStringArray(R.array.menh_gia_value);
                String sMenhGiaValue = values[spMenhGia.getSelectedItemPosition()];
                String sMaThe = txtMaThe.getText().toString();
                String sSoSeri = txtSoSeri.getText().toString();

                // "-1" in a value array marks the placeholder entry that must not be submitted.
                if(sNhaMangValue.equals("-1")){
                    lblMessageNap.setText("Vui lòng chọn Nhà mạng");
                    spNhaMang.requestFocusFromTouch();
                }else if(sMenhGiaValue.equals("-1")){
                    lblMessageNap.setText("Vui lòng chọn Mệnh giá");
                    spMenhGia.requestFocusFromTouch();
                }
                else if(sMaThe.equals("")){
                    lblMessageNap.setText("Vui lòng nhập Mã thẻ nạp");
                    txtMaThe.requestFocus();
                }
                else if(sSoSeri.equals("")){
                    lblMessageNap.setText("Vui lòng nhập Số seri");
                    txtSoSeri.requestFocus();
                }else{
                    // This probe exists only for the lookup. Its status 0 and empty message are
                    // not stored here.
                    Transaction transaction = new Transaction(1, sNhaMangName, Integer.parseInt(sMenhGiaValue), sMaThe, sSoSeri, 0, "");
                    Transaction transExist = transactions.checkExistTransaction(transaction);
                    if(transExist != null){
                        // A matching earlier transaction with a nonzero status gets the pending
                        // message, and one with status 0 gets the already-used message; in either
                        // case the dialog stays closed.
                        if(transExist.getTrangThai() != 0){
                            lblMessageNap.setText("Thẻ nạp đang chờ hệ thống xử lý. Vui lòng đợi vài phút.");
                        }else if(transExist.getTrangThai() == 0){
                            lblMessageNap.setText("Đã đã nạp lần trước. Vui lòng sử dụng thẻ khác.");
                        }
                    }else{
                        // The confirmation dialog opens only when no matching transaction exists.
                        dialog.show();
                    }
                }
            }
        });

        btnPaymentQuayLaiMuaLuotHack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts UserActivity with a fresh Intent from the application context.
                startActivity(new Intent(context, UserActivity.class));
            }
        });
    }

    /**
     * Builds a RequestAPI from APIClient on each call and sends the card fields through napTheGet.
     * enqueue runs the request off the main thread, and Retrofit on Android delivers the callback
     * back on the main thread, where it can touch the views.
     */
    private void callApiNapCard(NapThe napThe){
        RequestAPI requestAPI = APIClient.getClient().create(RequestAPI.class);
        Call<JsonObject> napTheCall = requestAPI.napTheGet(napThe.getMerchant_id(), napThe.getApi_user(),
                napThe.getApi_password(), napThe.getPin(),
                napThe.getSeri(),
                napThe.getCardTypeString(), napThe.getPriceGuestString(), napThe.getNote());
        napTheCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // If there is no body, or the body is not a JSON object, nothing is recorded and
                // the form is kept; only the button is re-enabled below.
                if (response.body() != null && !response.body().isJsonNull() && response.body().isJsonObject()) {
                    JsonObject jObject = response.body().getAsJsonObject();
                    // Any key that is missing keeps its default. For example,
                    // {"code":0,"msg":"ok","info_card":10000} gives code 0, msg "ok" and price
                    // 10000, while {"msg":"x"} gives code -1 and price 0.
                    int code = -1;
                    String msg = "";
                    int price = 0;
                    if(jObject.has("code")){
                        code = jObject.get("code").getAsInt();
                    }
                    if(jObject.has("msg")){
                        msg = jObject.get("msg").getAsString();
                    }
                    if(jObject.has("info_card") && !jObject.get("info_card").isJsonNull()){
                        price = jObject.get("info_card").getAsInt();
                    }
                    // The stored amount is the price the response reports, not the face value the
                    // user selected.
                    Transaction transaction = new Transaction(1, napThe.getCard_type_str(), price, napThe.getPin(), napThe.getSeri(), code, msg);
                    // writeTransaction returns the updated list, which backs the new adapter
                    // below.
                    List<Transaction> ts = transactions.writeTransaction(transaction);
                    resetForm();
                    TransactionAdapter myTransAdapter = new TransactionAdapter(context, ts);
                    lvTransactions.setAdapter(myTransAdapter);
                    lblPaymentBalance.setText(transactions.getSumBalanceStr());
                    lblMessageNap.setText(msg);
                    // nạp thành công.
                    if(code == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, napThe.getPin());
                        bundle.putString(FirebaseAnalytics.Param.AFFILIATION, napThe.getCard_type_str());
                        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "VND");
                        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
                        bundle.putDouble(FirebaseAnalytics.Param.TAX, 0.00);
                        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, 0.00);
                        bundle.putString(FirebaseAnalytics.Param.COUPON, "");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
                    }
                }
                // This runs whatever the body held, so the user can submit again.
                btnPaymentNap.setEnabled(true);
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure nothing is written and the form is kept, so the same card
                // can be sent again.
                lblMessageNap.setText("Lỗi kết nối với đơn vị thanh toán!");
                btnPaymentNap.setEnabled(true);
            }
        });
    }

    /**
     * Records a result without any network call. It uses the NapThe's price_guest as the amount
     * and the given code and msg, then runs the same list, balance, message, reset and analytics
     * steps as onResponse.
     */
    private void callApiNapCard_Test(NapThe napThe, int code, String msg){
        int price = napThe.getPrice_guest();
        Transaction transaction = new Transaction(1, napThe.getCard_type_str(), price, napThe.getPin(), napThe.getSeri(), code, msg);
        List<Transaction> ts = transactions.writeTransaction(transaction);
        resetForm();
        TransactionAdapter myTransAdapter = new TransactionAdapter(context, ts);
        lvTransactions.setAdapter(myTransAdapter);
        lblPaymentBalance.setText(transactions.getSumBalanceStr());
        lblMessageNap.setText(msg);
        btnPaymentNap.setEnabled(true);
        // nạp thành công.
        if(code == 0) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, napThe.getPin());
            bundle.putString(FirebaseAnalytics.Param.AFFILIATION, napThe.getCard_type_str());
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, "VND");
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
            bundle.putDouble(FirebaseAnalytics.Param.TAX, 0.00);
            bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, 0.00);
            bundle.putString(FirebaseAnalytics.Param.COUPON, "");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item starts its activity with a new Intent, and any other id goes to the
        // superclass.
        int id = item.getItemId();

        switch (id) {
            case R.id.home:
                startActivity(new Intent(context, MainActivity.class));
                return true;
            case R.id.payment:
                startActivity(new Intent(context, PaymentActivity.class));
                return true;
            case R.id.user:
                startActivity(new Intent(context, UserActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets both spinners back to their first entry and clears the code and serial fields. It runs
     * after each parsed response has been recorded.
     */
    public void resetForm(){
        spNhaMang.setSelection(0);
        spMenhGia.setSelection(0);
        txtMaThe.setText("");
        txtSoSeri.setText("");
    }
}
