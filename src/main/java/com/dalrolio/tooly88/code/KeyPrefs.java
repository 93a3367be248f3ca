/*
 * Saves a Key's login name, phone number and hack count in a private SharedPreferences file, using
 * a package type in each key so several packages keep separate records. The preferences object is
 * cached statically on first construction. Each construction replaces the static editor, so all
 * instances write through the most recent one. setUser and deleteUser commit synchronously, and
 * getKey fills unset fields with "" or 0.
 */
package com.dalrolio.tooly88.code;

import android.content.Context;
import android.content.SharedPreferences;

public class KeyPrefs {

    private static final String PREFS_NAME = "com.our.package.UserPrefs"; // Tên file lưu thông tin
    public static final String KEY_PREFIX = "com.ntnstudio.tooltx.KEY";  //Key prefix dùng chung
    private static final String KEY_TEN_DANG_NHAP = "com.ntnstudio.tooltx.TEN_DANG_NHAP";
    private static final String KEY_SO_DIEN_THOAI = "com.ntnstudio.tooltx.SO_DIEN_THOAI";
    private static final String KEY_LUOT_HACK = "com.ntnstudio.tooltx.KEY_LUOT_HACK";
    private static final String KEY_LUOT_KHUYEN_MAI = "com.ntnstudio.tooltx.KEY_LUOT_KHUYEN_MAI";

    /**
     * Shared across instances; later constructors reuse it and their Context is not used to open
     * preferences.
     */
    private static SharedPreferences settings;

    private static SharedPreferences.Editor editor;

    public KeyPrefs(Context ctx)
    {
        if (settings == null)
        {
            settings = ctx.getSharedPreferences(PREFS_NAME,
                    Context.MODE_PRIVATE);
        }
        editor = settings.edit();
    }

    /**
     * Builds KEY_PREFIX, then typePackage, "_" and the field constant, so each package type gets
     * its own set of keys.
     */
    private String getFieldKey(String typePackage, String keyField){
        return KEY_PREFIX + typePackage + "_" + keyField;
    }

    public void setUser(Key user, String typePackage) {
        // A null user writes nothing.
        if (user == null) {
            return;
        }
        editor.putString(getFieldKey(typePackage, KEY_TEN_DANG_NHAP), user.getTenDangNhap());
        editor.putString(getFieldKey(typePackage, KEY_SO_DIEN_THOAI), user.getSoDienThoai());
        editor.putInt(getFieldKey(typePackage, KEY_LUOT_HACK), user.getLuotHack());
        // commit writes synchronously and returns only after the file is saved.
        editor.commit();
    }

    /**
     * Returns a new Key holding only login name, phone number and hack count; its phone, game and
     * install ids stay null.
     */
    public Key getKey(String typePackage) {
        String tenDangNhap = settings.getString(getFieldKey(typePackage, KEY_TEN_DANG_NHAP), "");
        String soDienThoai = settings.getString(getFieldKey(typePackage, KEY_SO_DIEN_THOAI), "");
        int luotHack = settings.getInt(getFieldKey(typePackage, KEY_LUOT_HACK), 0);
        int luotKhuyenMai = settings.getInt(getFieldKey(typePackage, KEY_LUOT_KHUYEN_MAI), 0);
        Key user = new Key();
        user.setSoDienThoai(soDienThoai);
        user.setTenDangNhap(tenDangNhap);
        user.setLuotHack(luotHack);
        return user;
    }

    public void deleteUser(String typePackage) {
        // A null typePackage removes nothing. Any other value removes all four keys, including
        // ones that were never saved.
        if (typePackage == null) {
            return;
        }
        editor.remove(getFieldKey(typePackage, KEY_TEN_DANG_NHAP));
        editor.remove(getFieldKey(typePackage, KEY_SO_DIEN_THOAI));
        editor.remove(getFieldKey(typePackage, KEY_LUOT_HACK));
        editor.remove(getFieldKey(typePackage, KEY_LUOT_KHUYEN_MAI));
        editor.commit();
    }
}
