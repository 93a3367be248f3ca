package com.dalrolio.tooly88;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dalrolio.tooly88.code.Key;
import com.dalrolio.tooly88.code.KeyPrefs;
import com.dalrolio.tooly88.code.Transaction;
import com.dalrolio.tooly88.code.Transactions;
import com.google.firebase.analytics.FirebaseAnalytics;

public class UserActivity extends AppCompatActivity {
    Button btnMuaLuotHack, btnUserNapTien;
    Spinner spGoiHack;
    TextView lblUserBalance, lblUserLuotHack, lblMessageUser;
    Context context;
    KeyPrefs prefs;
    private Key key;
    Transactions transactions;

    private FirebaseAnalytics mFirebaseAnalytics;
    String gameId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        gameId = getString(R.string.gameId);

        context = getApplicationContext();
        prefs = new KeyPrefs(context);
        key = prefs.getKey(gameId);

        setTitle("Lượt hack");
        // event analytics
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Lượt hack");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "UserActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        btnMuaLuotHack = findViewById(R.id.btnMuaLuotHack);
        btnUserNapTien = findViewById(R.id.btnUserNapTien);
        spGoiHack = findViewById(R.id.spGoiHack);
        lblUserBalance = findViewById(R.id.lblUserBalance);
        lblUserLuotHack = findViewById(R.id.lblUserLuotHack);
        lblMessageUser = findViewById(R.id.lblMessageUser);

        transactions = new Transactions(context, key.getSoDienThoai());

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                context, R.array.goi_hack, android.R.layout.simple_spinner_item
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spGoiHack.setAdapter(adapter);

        hienThiSoDu();

        btnMuaLuotHack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = spGoiHack.getSelectedItemPosition();
                String sGoiHack = getResources().getStringArray(R.array.goi_hack)[position];
                int luot = Integer.parseInt(getResources().getStringArray(R.array.goi_hack_luot)[position]);
                int gia = Integer.parseInt(getResources().getStringArray(R.array.goi_hack_gia)[position]);

                if (luot == -1) {
                    lblMessageUser.setText("Vui lòng chọn Gói lượt hack");
                    spGoiHack.requestFocusFromTouch();
                } else if (transactions.getSumBalance() < gia) {
                    lblMessageUser.setText("Số dư không đủ. Vui lòng nạp thêm tiền để mua gói này.");
                } else {
                    Transaction transaction = new Transaction(0, "Lượt hack", gia, sGoiHack, "", 0, "Thành công");
                    transactions.writeTransaction(transaction);
                    key.setLuotHack(key.getLuotHack() + luot); prefs.setUser(key, gameId);
                    spGoiHack.setSelection(0);
                    hienThiSoDu();
                    lblMessageUser.setText("Mua thành công " + luot + " lượt hack.");
                }
            }
        });

        btnUserNapTien.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PaymentActivity.class));
            }
        });
    }

    private void hienThiSoDu() {
        lblUserBalance.setText("Số dư: " + transactions.getSumBalanceStr());
        lblUserLuotHack.setText("Lượt hack còn lại: " + key.getLuotHack());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
}
