package com.dalrolio.tooly88.code;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class Utils {
    private static final Random random = new Random();

    // Số ngẫu nhiên từ from đến to (gồm cả hai đầu)
    public static int randomFromTo(int from, int to) {
        return from + random.nextInt(to - from + 1);
    }

    // Đọc cả file riêng của ứng dụng; file chưa có thì ném lỗi
    public static String readFile(Context context, String fileName) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (InputStreamReader reader = new InputStreamReader(context.openFileInput(fileName), StandardCharsets.UTF_8)) {
            char[] buffer = new char[1024];
            int n;
            while ((n = reader.read(buffer)) > 0) {
                sb.append(buffer, 0, n);
            }
        }
        return sb.toString();
    }

    public static void writeFile(Context context, String fileName, String data) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
