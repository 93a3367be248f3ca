/*
 * Identifies a user by phone, install id and game id, and also carries a login name, phone number
 * and hack count that KeyPrefs stores per package.
 */
package com.dalrolio.tooly88.code;

public class Key {
    private String tenDangNhap;
    private String soDienThoai;
    private int luotHack;
    private String idInstall;
    private String idGame;
    private String phone;

    public Key(String phone, String idInstall, String idGame) {
        this.phone = phone;
        this.idInstall = idInstall;
        this.idGame = idGame;
    }

    public Key() {
    }

    /**
     * Joins the three ids with hyphens, e.g. phone "0901", game "g1" and install "i9" give
     * "0901-g1-i9". Fields left null by the no-arg constructor appear as "null".
     */
    public String getKey() {
        return phone + '-' + idGame + '-' + idInstall;
    }

    public int getLuotHack() {
        return luotHack;
    }

    public void setLuotHack(int luotHack) {
        this.luotHack = luotHack;
    }

    public String getTenDangNhap() {
        return tenDangNhap;
    }

    public void setTenDangNhap(String tenDangNhap) {
        this.tenDangNhap = tenDangNhap;
    }

    public String getSoDienThoai() {
        return soDienThoai;
    }

    public void setSoDienThoai(String soDienThoai) {
        this.soDienThoai = soDienThoai;
    }
}
