/*
 * Binds the activity_start layout to six typed view fields: the inflate overloads inflate the
 * layout and pass its root to bind, which fetches each view by id in order, throws at the first
 * missing one, and otherwise wraps the views together with the root in a new instance.
 */
package com.dalrolio.tooly88.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.tooly88.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns this reference unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView lblMessegeLogin;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText txtSoDienThoai;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check.
   */
  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull Guideline guideline3, @NonNull ImageView imageView3,
      @NonNull TextView lblMessegeLogin, @NonNull TextView textView,
      @NonNull EditText txtSoDienThoai) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.guideline3 = guideline3;
    this.imageView3 = imageView3;
    this.lblMessegeLogin = lblMessegeLogin;
    this.textView = textView;
    this.txtSoDienThoai = txtSoDienThoai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens separately below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Six lookups run in a fixed order, and the first null ends the block with id still holding
    // that view's id.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.lblMessegeLogin;
      TextView lblMessegeLogin = rootView.findViewById(id);
      if (lblMessegeLogin == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtSoDienThoai;
      EditText txtSoDienThoai = rootView.findViewById(id);
      if (txtSoDienThoai == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless rootView is a ConstraintLayout.
      return new ActivityStartBinding((ConstraintLayout) rootView, btnLogin, guideline3, imageView3,
          lblMessegeLogin, textView, txtSoDienThoai);
    }
    // For example "com.dalrolio.tooly88:id/btnLogin" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
