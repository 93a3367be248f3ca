package com.dalrolio.tooly88;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.dalrolio.tooly88.code.Key;
import com.dalrolio.tooly88.code.KeyPrefs;
import com.dalrolio.tooly88.code.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {

    int luotHack = 0;
    private Button btnHack, btnVanTruocDo, btnVanTiepTheo, btnKetNoi;
    private TextView txtPercentTai, txtPercentXiu, lblMessageHack;
    private EditText txtDisplayName, txtMaPhien;
    boolean daKetNoi = false;

    private VideoView videoView;
    private String maPhienHienTai = "";

    KeyPrefs prefs; Key key; private String gameId;

    private FirebaseAnalytics mFirebaseAnalytics;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);
        context = this.getApplicationContext();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setTitle("Hack KQ");
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Hack KQ");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        gameId = getString(R.string.gameId);
        btnHack = findViewById(R.id.btnHack);
        txtDisplayName = findViewById(R.id.txtDisplayName);
        txtMaPhien = findViewById(R.id.txtMaPhien);
        btnVanTiepTheo = findViewById(R.id.btnVanTiepTheo);
        btnVanTruocDo = findViewById(R.id.btnVanTruocDo);
        btnKetNoi = findViewById(R.id.btnKetNoi);
        lblMessageHack = findViewById(R.id.lblMessageHack);
        txtPercentTai = findViewById(R.id.txtPercentTai);
        txtPercentXiu = findViewById(R.id.txtPercentXiu);

        videoView = findViewById(R.id.videoView);
        videoView.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.tooly88_hacking);

        prefs = new KeyPrefs(context);
        key = prefs.getKey(gameId);
        if (key.getTenDangNhap().equals("")) {
            daKetNoi = false;
        } else {
            daKetNoi = true;
        }

        btnVanTruocDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = txtMaPhien.getText().toString(); s = s.equals("") ? "0" : s;
                int maPhien = Integer.parseInt(s);
                if (maPhien > 0) { maPhien--; txtMaPhien.setText("" + maPhien); }
            }
        });

        btnVanTiepTheo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = txtMaPhien.getText().toString(); s = s.equals("") ? "0" : s;
                int maPhien = Integer.parseInt(s);
                maPhien++; txtMaPhien.setText("" + maPhien);
            }
        });

        trangThaiNutKetNoi();
        btnKetNoi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String displayName = txtDisplayName.getText().toString();
                if (displayName.equals("")) {
                    lblMessageHack.setText("Bạn chưa kết nối với tài khoản trong game! Vui lòng nhập Tên hiển thị trong game và nhấn Kết nối.");
                    txtDisplayName.requestFocus(); return;
                }

                btnKetNoi.setEnabled(false);
                xacNhanKetNoiVaNgatKetNoi(displayName);
            }
        });

        luotHack = key.getLuotHack();
        btnHack.setText("Hack Kết Quả (" + luotHack + ")");
        btnHack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (key.getTenDangNhap().equals("")) {
                    lblMessageHack.setText("Bạn chưa kết nối với tài khoản trong game! Vui lòng nhập Tên hiển thị trong game và nhấn Kết nối.");
                    txtDisplayName.requestFocus(); return;
                }

                String maPhien = txtMaPhien.getText().toString();
                if (maPhien.equals("")) {
                    lblMessageHack.setText("Bạn chưa nhập Mã phiên. Vui lòng nhập Mã phiên và thử lại.");
                    txtMaPhien.requestFocus(); return;
                } else if (maPhienHienTai.equals(maPhien)) {
                    lblMessageHack.setText("Mã phiên '" + maPhien + "' vừa hack xong. Vui lòng chọn mã phiên mới.");
                    txtMaPhien.requestFocus(); return;
                }

                lblMessageHack.setText("");
                btnHack.setEnabled(false);
                luotHack = key.getLuotHack();

                if (luotHack < 0) {
                    luotHack = 0; key.setLuotHack(luotHack);prefs.setUser(key,  gameId);
                    btnHack.setText("Hack Kết Quả (" + luotHack + ")");
                    btnHack.setEnabled(true);

                } else if (luotHack == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setMessage("Bạn không còn lượt hack nào. Để tiếp tục, vui lòng nhấn vào nút Nhận lượt hack.")
                            .setTitle("Thông báo")
                            .setPositiveButton("+ Nhận lượt hack", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent intent = new Intent(context, UserActivity.class);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton("Đóng", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) { }
                            });
                    builder.show(); btnHack.setEnabled(true);

                } else {
                    videoView.start();

                    new CountDownTimer(10000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            long s = millisUntilFinished / 1000;
                            if (s > 2) {
                                String[] percent = phanTichKetQua();
                                txtPercentTai.setText(percent[0]);
                                txtPercentXiu.setText(percent[1]);
                                if (s % 2 == 0) { btnHack.setText("Đang hack.."); }
                                else { btnHack.setText("Đang hack..."); }
                            } else {
                                btnHack.setText("Hack thành công");
                                txtPercentTai.setText("***");
                                txtPercentXiu.setText("***");
                            }
                        }

                        public void onFinish() {
                            luotHack--; key.setLuotHack(luotHack);prefs.setUser(key, gameId);
                            btnHack.setText("Hack Kết Quả (" + luotHack + ")");

                            String[] percent = KetQua();
                            txtPercentTai.setText(percent[0]);
                            txtPercentXiu.setText(percent[1]);

                            maPhienHienTai = maPhien;
                            btnHack.setEnabled(true);
                        }
                    }.start();
                }
            }
        });
    }

    // Random split between 70-99% and the remainder, assigned to either side at random
    private String[] KetQua() {
        String[] percent = {"***", "***"};
        int p1 = Utils.randomFromTo(70, 99);
        String p1s = "" + p1, p2s = "" + (100 - p1);
        p1s = p1s.length() == 1 ? "0" + p1s : p1s;
        p2s = p2s.length() == 1 ? "0" + p2s : p2s;
        long r = Math.round(Math.random());
        if (r == 0) { percent[0] = p1s + "%"; percent[1] = p2s + "%"; }
        else { percent[0] = p2s + "%"; percent[1] = p1s + "%"; }
        return percent;
    }

    private String[] phanTichKetQua() {
        String[] percent = {"***", "***"};
        int p1 = Utils.randomFromTo(1, 99);
        String p1s = "" + p1, p2s = "" + (100 - p1);
        p1s = p1s.length() == 1 ? "0" + p1s : p1s;
        p2s = p2s.length() == 1 ? "0" + p2s : p2s;
        percent[0] = p1s + "%"; percent[1] = p2s + "%";
        return percent;
    }

    private void xacNhanKetNoiVaNgatKetNoi(String displayName) {
        String message = daKetNoi ? "Bạn có thật sự muốn Ngắt kết nối không?" : "Bạn có chắc chắn '" + displayName + "' là tên hiển thị chính xác trong game?";
        String positiveButton = daKetNoi ? "Có" : "Có";

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);

        // Chain together various setter methods to set the dialog characteristics
        builder.setMessage(message)
                .setTitle("Xác nhận")
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                        if (daKetNoi) {
                            key.setTenDangNhap(""); prefs.setUser(key,  gameId);
                            daKetNoi = false;
                            trangThaiNutKetNoi();
                        } else {
                            // Set kết nối
                            new CountDownTimer(10 * 1000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    long s = millisUntilFinished / 1000;
                                    if (s > 2) {
                                        if (s % 2 == 0) { btnKetNoi.setText("Đang kết nối.."); }
                                        else { btnKetNoi.setText("Đang kết nối..."); }
                                    } else {
                                        btnKetNoi.setText("Kết nối thành công");
                                    }
                                }

                                public void onFinish() {
                                    key.setTenDangNhap(displayName); prefs.setUser(key, gameId);
                                    daKetNoi = true;
                                    trangThaiNutKetNoi();
                                }
                            }.start();

                        }
                    }
                })
                .setNegativeButton("Không", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        btnKetNoi.setEnabled(true);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        btnKetNoi.setEnabled(true);
                    }
                });
        builder.show();
    }

    private void trangThaiNutKetNoi() {
        if (daKetNoi) {
            btnKetNoi.setText("Ngắt kết nối");
        } else {
            btnKetNoi.setText("Kết nối");
        }

        btnKetNoi.setEnabled(true);
        txtDisplayName.setEnabled(!daKetNoi);
        txtDisplayName.setText(key.getTenDangNhap());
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
                startActivity(new Intent(context, MainActivity.class)); return true;

            case R.id.payment:
                startActivity(new Intent(context, PaymentActivity.class)); return true;

            case R.id.user:
                startActivity(new Intent(context, UserActivity.class)); return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {

    }
}
