/*
 * ArrayAdapter that draws each Transaction as an item_transaction row showing its id, its kind
 * with carrier, card code and message, a signed amount and a status icon. Statuses 0 and 54 count
 * as success, both for the plus sign and for the icon.
 */
package com.dalrolio.tooly88;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrolio.tooly88.code.Transaction;

import java.util.List;

public class TransactionAdapter extends ArrayAdapter<Transaction> {
    public TransactionAdapter(@NonNull Context context, @NonNull List<Transaction> objects) {
        // The resource id is 0 because getView inflates its own row layout.
        super(context, 0, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Transaction transaction =  getItem(position);
        // A recycled row is reused, and a new one is inflated only when there is none.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_transaction, parent, false);
        }
        String status = "";
        String typePay = "Nạp";
        String plus = "";
        // LoaiGD 1 is a top-up row, which gets "+" only for status 0 or 54; any other value is
        // shown as "Mua" with "-". For example, a status 54 top-up whose getMenhGiaStr is "10000"
        // shows "+10000", and a failed top-up shows no sign.
        if(transaction.getLoaiGD() == 1){
            typePay = "Nạp";
            if(transaction.getTrangThai() == 0 || transaction.getTrangThai() == 54){
                plus = "+";
            }
        }else{
            typePay = "Mua";
            plus = "-";
        }
        // The message is added in parentheses, so msg "ok" becomes " (ok)".
        status += " (" + transaction.getMsg() + ")";
        TextView tvID = convertView.findViewById(R.id.tvID);
        TextView tvGiaoDich = convertView.findViewById(R.id.tvGiaoDich);
        TextView tvAmout = convertView.findViewById(R.id.tvAmout);
        ImageView imStatus = convertView.findViewById(R.id.imStatus);

        tvID.setText(transaction.getIdStr());
        tvGiaoDich.setText(typePay + ": " + transaction.getNhaMang() + " - " + transaction.getMaThe() + status);
        tvAmout.setText(plus + transaction.getMenhGiaStr());
        // The icon uses the same success statuses as the plus sign, but it does not depend on
        // LoaiGD.
        if(transaction.getTrangThai() == 0 || transaction.getTrangThai() == 54){
            imStatus.setImageResource(R.drawable.sucess);
        }else{
            imStatus.setImageResource(R.drawable.fail);
        }
        return convertView;
    }
}
