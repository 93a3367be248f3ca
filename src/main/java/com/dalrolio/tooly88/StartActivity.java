/*
 * Opening screen that asks for a phone number, saves it into the Key stored in KeyPrefs for
 * gameId, and opens MainActivity. If a phone number is already saved, onCreate fills the field and
 * starts MainActivity straight away. The click handler writes the number to the Key and persists
 * it before navigating, so the next launch takes the automatic path.
 */
package com.dalrolio.tooly88;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalrolio.tooly88.code.Key;
import com.dalrolio.tooly88.code.KeyPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;

public class StartActivity extends AppCompatActivity {
    Button btnLogin;
    EditText txtSoDienThoai;
    Context context;
    KeyPrefs prefs;
    Key key;
    TextView lblMessegeLogin;
    private String gameId;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // Runs full screen, with the window flag set and the action bar hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // event analytics
        Bundle bundle = new Bundle();
        // This screen-view event is logged on every onCreate, including launches that go straight
        // on to MainActivity.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bắt đầu");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "StartActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        gameId = getString(R.string.gameId);

        context = getApplicationContext();
        btnLogin = findViewById(R.id.btnLogin);
        txtSoDienThoai = findViewById(R.id.txtSoDienThoai);
        lblMessegeLogin = findViewById(R.id.lblMessegeLogin);

        prefs = new KeyPrefs(context);
        key = prefs.getKey(gameId);

        // An empty phone number means no user has been saved yet. The check needs getKey and its
        // phone number to be non-null.
        if(!key.getSoDienThoai().equals("")) {
            txtSoDienThoai.setText(key.getSoDienThoai());
            // chuyển trang
            startActivity(new Intent(context, MainActivity.class));
        }

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sSoDienThoai = txtSoDienThoai.getText().toString();
                // Only an empty field is rejected, and any other text is stored exactly as typed.
                if(sSoDienThoai.equals("")){
                    lblMessegeLogin.setText("Nhập chính xác số điện thoại. Để khi có sự cố trong quá trình sử dụng được hỗ trợ kịp thời!");
                    txtSoDienThoai.requestFocus();
                    return;
                }else{
                    // Clears any earlier prompt once some text has been entered.
                    lblMessegeLogin.setText("");
                }
                // The number is saved to the Key and then persisted with setUser before
                // MainActivity starts.
                key.setSoDienThoai(sSoDienThoai);
                prefs.setUser(key, gameId);
                startActivity(new Intent(context, MainActivity.class));
            }
        });

    }
}
