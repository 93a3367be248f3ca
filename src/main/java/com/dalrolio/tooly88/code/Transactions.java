/*
 * Keeps a per-phone list of Transaction records in a JSON file read and written through Utils, and
 * loads the whole list again on every operation. writeTransaction appends a record with a
 * sequential id, and updateStatusTransaction copies a status onto the first matching record.
 * checkExistTransaction looks up an already-stored card, and getSumBalance folds the list into a
 * balance. Each write serializes the full list and rewrites the file.
 */
package com.dalrolio.tooly88.code;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Transactions {
    String fileName;
    Gson gson;
    BufferedReader br;
    FileWriter writer;
    Context context;

    public Transactions(Context context, String phoneNumber) {
        this.context = context;
        // A null phone number gives "transactions .json", one file shared by every caller without
        // a phone.
        this.fileName = "transactions " + (phoneNumber == null ? "" : phoneNumber) + ".json";
    }

    /**
     * Any read or parse failure is logged and yields a new empty list. Gson returns null for empty
     * content, so the result can also be null.
     */
    public List<Transaction> getListTransaction(){
        gson = new Gson();
        try{
            String jsonList = Utils.readFile(context, fileName);//JSON String form
            Type type = new TypeToken<ArrayList<Transaction>>(){}.getType();

            return gson.fromJson(jsonList, type); //Retrieving the List directly
        } catch (Exception e){
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public String getJsonOfListTransaction(List<Transaction> listTransaction){
        gson = new Gson();
        return gson.toJson(listTransaction);
    }

    /**
     * Matches on carrier, card code and face value, ignoring serial and status, and returns the
     * first stored match or null. The argument's nhaMang and maThe must be non-null.
     */
    public Transaction checkExistTransaction(Transaction transaction){
        List<Transaction> transactions = getListTransaction();
        Transaction transExist = null;
        for (Transaction trans : transactions) {
            if (transaction.getNhaMang().equals(trans.getNhaMang()) && transaction.getMaThe().equals(trans.getMaThe()) && transaction.getMenhGia() == trans.getMenhGia()) {
                transExist = trans;
                break;
            }
        }
        return transExist;
    }

    public List<Transaction> writeTransaction(Transaction tran){
        List<Transaction> listTransaction = getListTransaction();
        if (listTransaction != null) {
            // The id is the list size plus one, e.g. three stored records give the new one id 4,
            // so ids stay sequential only while records are never removed.
            tran.setId(listTransaction.size() + 1);
        } else {
            listTransaction = new ArrayList<>();
            tran.setId(1);
        }
        listTransaction.add(tran);
        String jsonArray = getJsonOfListTransaction(listTransaction);
        Utils.writeFile(context, fileName, jsonArray);
        return listTransaction;
    }

    public List<Transaction> updateStatusTransaction(Transaction tran){
        List<Transaction> listTransaction = getListTransaction();
        for (Transaction trans : listTransaction) {
            // Matches on face value, card code and serial rather than carrier. Only the first
            // match changes, and the file is rewritten even when nothing matched.
            if (tran.getMenhGia() == trans.getMenhGia() && tran.getMaThe().equals(trans.getMaThe()) && tran.getSoSeri().equals(trans.getSoSeri())) {
                trans.setTrangThai(tran.getTrangThai());
                break;
            }
        }
        String jsonArray = getJsonOfListTransaction(listTransaction);
        Utils.writeFile(context, fileName, jsonArray);
        return listTransaction;
    }

    /**
     * Counts only statuses 0 and 54: kind 1 adds its face value and kind 0 subtracts it. For
     * example, a 100000 kind-1 and a 20000 kind-0, both with status 0, give 80000.
     */
    public int getSumBalance() {
        int nap = 0;
        List<Transaction> transactions = getListTransaction();
        if (transactions != null && transactions.size() > 0) {
            for (Transaction tran : transactions) {
                if (tran.getTrangThai() == 0 || tran.getTrangThai() == 54) {
                    if (tran.getLoaiGD() == 1) {
                        nap += tran.getMenhGia();
                    } else if (tran.getLoaiGD() == 0) {
                        nap -= tran.getMenhGia();
                    }
                }
            }
        }
        return nap;
    }
    public String getSumBalanceStr() {
        // Groups digits in the default locale, e.g. 80000 prints as "80,000" in English.
        return String.format("%,d", getSumBalance());
    }
}
