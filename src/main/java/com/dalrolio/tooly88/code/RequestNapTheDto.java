/*
 * Pairs a transaction with the user's composite key for sending as JSON: "key" holds Key.getKey
 * and "theNap" holds the transaction's own JSON object.
 */
package com.dalrolio.tooly88.code;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestNapTheDto {
    private String key;
    private Transaction transaction;

    /**
     * Builds the Transaction from the raw fields. key must be non-null, since getKey is called
     * right away.
     */
    public RequestNapTheDto(int loaiGD, Key key, String nhaMang, int menhGia, String maThe, String soSeri, int trangThai, String msg) {
        this.key = key.getKey();
        this.transaction = new Transaction(loaiGD, nhaMang, menhGia, maThe, soSeri, trangThai, msg);
    }

    public RequestNapTheDto(Key key, Transaction transaction) {
        this.key = key.getKey();
        this.transaction = transaction;
    }

    public JSONObject toJsonObject() throws JSONException {
        JSONObject requestNapTheDto = new JSONObject();
        requestNapTheDto.put("key", key);
        requestNapTheDto.put("theNap", transaction.toJsonObject());
        return requestNapTheDto;
    }
}
