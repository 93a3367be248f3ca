/*
 * Gives typed, final references to the views of the activity_main layout, so callers reach them as
 * fields instead of repeating id lookups. Both inflate overloads inflate the layout and pass its
 * root to bind, which is the only path to an instance. bind looks up each required view under that
 * root, stops at the first lookup that returns null, and throws with that view's resource name.
 * The object holds no other state, so an instance stays tied to the tree it was bound from.
 */
package com.dalrolio.tooly88.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.tooly88.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is private and reached only through
   * getRoot, which returns this same reference on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field here is non-null once an instance exists, because bind throws before
   * calling the constructor whenever any lookup returns null.
   */
  @NonNull
  public final Button btnHack;

  @NonNull
  public final Button btnKetNoi;

  @NonNull
  public final Button btnVanTiepTheo;

  @NonNull
  public final Button btnVanTruocDo;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView lblMessageHack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText txtDisplayName;

  @NonNull
  public final EditText txtMaPhien;

  @NonNull
  public final TextView txtPercentTai;

  @NonNull
  public final TextView txtPercentXiu;

  @NonNull
  public final TextView txtTai;

  @NonNull
  public final TextView txtXiu;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so only bind creates instances; it stores each argument as given without further
   * checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnHack,
      @NonNull Button btnKetNoi, @NonNull Button btnVanTiepTheo, @NonNull Button btnVanTruocDo,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull TextView lblMessageHack, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout4, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull EditText txtDisplayName, @NonNull EditText txtMaPhien,
      @NonNull TextView txtPercentTai, @NonNull TextView txtPercentXiu, @NonNull TextView txtTai,
      @NonNull TextView txtXiu, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnHack = btnHack;
    this.btnKetNoi = btnKetNoi;
    this.btnVanTiepTheo = btnVanTiepTheo;
    this.btnVanTruocDo = btnVanTruocDo;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.lblMessageHack = lblMessageHack;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtDisplayName = txtDisplayName;
    this.txtMaPhien = txtMaPhien;
    this.txtPercentTai = txtPercentTai;
    this.txtPercentXiu = txtPercentXiu;
    this.txtTai = txtTai;
    this.txtXiu = txtXiu;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater while the inflater's own attach flag stays false, so the
    // parent can shape the root's layout params but adding happens only in the step below. With
    // attachToParent true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root is added, so if a required view is missing, the exception leaves
    // the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the fixed order below and the first null ends the block, so only one missing
    // view is reported even when several are absent.
    missingId: {
      id = R.id.btnHack;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // variable's type. A view with this id but another class therefore throws ClassCastException
      // here instead of being reported as missing.
      Button btnHack = rootView.findViewById(id);
      if (btnHack == null) {
        break missingId;
      }

      id = R.id.btnKetNoi;
      Button btnKetNoi = rootView.findViewById(id);
      if (btnKetNoi == null) {
        break missingId;
      }

      id = R.id.btnVanTiepTheo;
      Button btnVanTiepTheo = rootView.findViewById(id);
      if (btnVanTiepTheo == null) {
        break missingId;
      }

      id = R.id.btnVanTruocDo;
      Button btnVanTruocDo = rootView.findViewById(id);
      if (btnVanTruocDo == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.lblMessageHack;
      TextView lblMessageHack = rootView.findViewById(id);
      if (lblMessageHack == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      EditText txtDisplayName = rootView.findViewById(id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtMaPhien;
      EditText txtMaPhien = rootView.findViewById(id);
      if (txtMaPhien == null) {
        break missingId;
      }

      id = R.id.txtPercentTai;
      TextView txtPercentTai = rootView.findViewById(id);
      if (txtPercentTai == null) {
        break missingId;
      }

      id = R.id.txtPercentXiu;
      TextView txtPercentXiu = rootView.findViewById(id);
      if (txtPercentXiu == null) {
        break missingId;
      }

      id = R.id.txtTai;
      TextView txtTai = rootView.findViewById(id);
      if (txtTai == null) {
        break missingId;
      }

      id = R.id.txtXiu;
      TextView txtXiu = rootView.findViewById(id);
      if (txtXiu == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // All eighteen lookups succeeded at this point, but the cast still requires rootView itself
      // to be a ConstraintLayout; otherwise ClassCastException is thrown here.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnHack, btnKetNoi,
          btnVanTiepTheo, btnVanTruocDo, guideline2, guideline4, lblMessageHack, linearLayout2,
          linearLayout4, textView4, textView5, txtDisplayName, txtMaPhien, txtPercentTai,
          txtPercentXiu, txtTai, txtXiu, videoView);
    }
    // The name reads as package:type/entry, for example "com.dalrolio.tooly88:id/btnHack" when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name, giving for example "Missing required
    // view with ID: com.dalrolio.tooly88:id/btnHack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
