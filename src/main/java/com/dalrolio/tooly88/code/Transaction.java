/*
 * Models one card transaction (kind, carrier, face value, card code, serial, status, message and a
 * list id) and converts it to and from org.json objects with the same field names. Transactions
 * also stores lists of it through Gson, which reads the private fields directly, so these field
 * names are the keys in the saved JSON file.
 */
package com.dalrolio.tooly88.code;

import org.json.JSONException;
import org.json.JSONObject;

public class Transaction {
    private int id;
    private int loaiGD;
    private String nhaMang;
    private int menhGia;
    private String maThe;
    private String soSeri;
    private int trangThai;
    private String msg;

    /**
     * Returns "" instead of null, so callers can display the message without a null check.
     */
    public String getMsg() {
        if(msg == null) return "";
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Transaction(int loaiGD, String nhaMang, int menhGia, String maThe, String soSeri, int trangThai, String msg) {
        this.loaiGD = loaiGD;
        this.nhaMang = nhaMang;
        this.menhGia = menhGia;
        this.maThe = maThe;
        this.soSeri = soSeri;
        this.trangThai = trangThai;
        this.msg = msg;
    }

    /**
     * Reads every field with the throwing getters. A missing key, or an int field whose value
     * cannot be read as a number, raises JSONException instead of falling back to a default.
     */
    public Transaction(JSONObject theNapJsonObject) throws JSONException {
        this.id = theNapJsonObject.getInt("id");
        this.loaiGD = theNapJsonObject.getInt("loaiGD");
        this.nhaMang = theNapJsonObject.getString("nhaMang");
        this.menhGia = theNapJsonObject.getInt("menhGia");
        this.maThe = theNapJsonObject.getString("maThe");
        this.soSeri = theNapJsonObject.getString("soSeri");
        this.trangThai = theNapJsonObject.getInt("trangThai");
        this.msg = theNapJsonObject.getString("msg");
    }

    public int getId() {
        return id;
    }
    public String getIdStr(){
        return id+"";
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getNhaMang() {
        return nhaMang;
    }

    public void setNhaMang(String nhaMang) {
        this.nhaMang = nhaMang;
    }

    public int getMenhGia() {
        return menhGia;
    }

    public String getMenhGiaStr() {
        // Formats with grouping separators in the default locale, e.g. 50000 becomes "50,000" in
        // an English locale.
        return String.format("%,d", menhGia);
    }

    public void setMenhGia(int menhGia) {
        this.menhGia = menhGia;
    }

    public String getMaThe() {
        return maThe;
    }

    public void setMaThe(String maThe) {
        this.maThe = maThe;
    }

    public String getSoSeri() {
        return soSeri;
    }

    public void setSoSeri(String soSeri) {
        this.soSeri = soSeri;
    }

    public int getTrangThai() {
        return trangThai;
    }

    public String getTrangThaiStr() {
        return trangThai+"";
    }
    public void setTrangThai(int trangThai) {
        this.trangThai = trangThai;
    }

    /**
     * Labels 0 as "Nạp" and every other value as "Mua"; getSumBalance counts only kinds 0 and 1.
     */
    public String getLoaiGDText() {
        return loaiGD == 0 ? "Nạp" : "Mua";
    }

    public int getLoaiGD() {
        return loaiGD;
    }

    public void setLoaiGD(int loaiGD) {
        this.loaiGD = loaiGD;
    }
    /**
     * Writes the same keys the JSON constructor reads. A null nhaMang, maThe, soSeri or msg is
     * left out, because org.json's put removes the key for a null value.
     */
    public JSONObject toJsonObject() throws JSONException {
        JSONObject obj =  new JSONObject();
        obj.put("id", id);
        obj.put("loaiGD", loaiGD);
        obj.put("nhaMang", nhaMang);
        obj.put("menhGia", menhGia);
        obj.put("maThe", maThe);
        obj.put("soSeri", soSeri);
        obj.put("trangThai", trangThai);
        obj.put("msg", msg);
        return obj;
    }
}
