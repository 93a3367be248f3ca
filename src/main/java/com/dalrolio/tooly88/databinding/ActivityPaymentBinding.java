/*
 * Binds the activity_payment layout to typed fields, including its buttons, spinners, list, text
 * views and edit fields. Callers either inflate the layout through one of the inflate overloads,
 * which end in bind, or call bind on a root they already have. bind fetches each required view by
 * id, aborts at the first one absent, and otherwise builds the instance through the private
 * constructor. Nothing is cached or shared between instances, so each call to bind does a fresh
 * set of lookups.
 */
package com.dalrolio.tooly88.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.tooly88.R;

/**
 * Implements getRoot as the ViewBinding interface requires; the views themselves are exposed as
 * public final fields rather than through getters.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPaymentNap;

  @NonNull
  public final Button btnPaymentQuayLaiMuaLuotHack;

  /**
   * Looked up by id like any other view, so it is whichever ConstraintLayout in the tree carries
   * that id, while rootView is the object handed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView lblMessageNap;

  @NonNull
  public final TextView lblPaymentBalance;

  @NonNull
  public final ListView lvTransactions;

  @NonNull
  public final Spinner spMenhGia;

  @NonNull
  public final Spinner spNhaMang;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText txtMaThe;

  @NonNull
  public final EditText txtSoSeri;

  @NonNull
  public final EditText txtStatus;

  /**
   * Called only from bind, with references already checked for null and passed in the same order
   * as the fields.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPaymentNap,
      @NonNull Button btnPaymentQuayLaiMuaLuotHack, @NonNull ConstraintLayout constraintLayout4,
      @NonNull TextView lblMessageNap, @NonNull TextView lblPaymentBalance,
      @NonNull ListView lvTransactions, @NonNull Spinner spMenhGia, @NonNull Spinner spNhaMang,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull EditText txtMaThe, @NonNull EditText txtSoSeri,
      @NonNull EditText txtStatus) {
    this.rootView = rootView;
    this.btnPaymentNap = btnPaymentNap;
    this.btnPaymentQuayLaiMuaLuotHack = btnPaymentQuayLaiMuaLuotHack;
    this.constraintLayout4 = constraintLayout4;
    this.lblMessageNap = lblMessageNap;
    this.lblPaymentBalance = lblPaymentBalance;
    this.lvTransactions = lvTransactions;
    this.spMenhGia = spMenhGia;
    this.spNhaMang = spNhaMang;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.txtMaThe = txtMaThe;
    this.txtSoSeri = txtSoSeri;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root given to bind, so adding it to or removing it from a hierarchy moves
    // the whole bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets layout params come from the
    // parent. Attaching is left to the explicit addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved only after any attach, so a failure in bind can happen with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each step assigns id before its lookup, so on a break id still names the view that failed.
    // Reordering these steps changes which view an error reports when several are missing.
    missingId: {
      id = R.id.btnPaymentNap;
      // A view with this id but another class fails the implicit generic cast with
      // ClassCastException rather than producing the missing-view error.
      Button btnPaymentNap = rootView.findViewById(id);
      if (btnPaymentNap == null) {
        break missingId;
      }

      id = R.id.btnPaymentQuayLaiMuaLuotHack;
      Button btnPaymentQuayLaiMuaLuotHack = rootView.findViewById(id);
      if (btnPaymentQuayLaiMuaLuotHack == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.lblMessageNap;
      TextView lblMessageNap = rootView.findViewById(id);
      if (lblMessageNap == null) {
        break missingId;
      }

      id = R.id.lblPaymentBalance;
      TextView lblPaymentBalance = rootView.findViewById(id);
      if (lblPaymentBalance == null) {
        break missingId;
      }

      id = R.id.lvTransactions;
      ListView lvTransactions = rootView.findViewById(id);
      if (lvTransactions == null) {
        break missingId;
      }

      // The spinner lookups only confirm that these views exist; no adapter or selection is set
      // here.
      id = R.id.spMenhGia;
      Spinner spMenhGia = rootView.findViewById(id);
      if (spMenhGia == null) {
        break missingId;
      }

      id = R.id.spNhaMang;
      Spinner spNhaMang = rootView.findViewById(id);
      if (spNhaMang == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtMaThe;
      EditText txtMaThe = rootView.findViewById(id);
      if (txtMaThe == null) {
        break missingId;
      }

      id = R.id.txtSoSeri;
      EditText txtSoSeri = rootView.findViewById(id);
      if (txtSoSeri == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      EditText txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when none of the eighteen lookups returned null. The root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, btnPaymentNap,
          btnPaymentQuayLaiMuaLuotHack, constraintLayout4, lblMessageNap, lblPaymentBalance,
          lvTransactions, spMenhGia, spNhaMang, textView10, textView11, textView12, textView14,
          textView16, textView8, textView9, txtMaThe, txtSoSeri, txtStatus);
    }
    // At this point id holds the last id assigned before the break, for example
    // "com.dalrolio.tooly88:id/txtStatus" if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, and its message is the fixed prefix with the
    // resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
