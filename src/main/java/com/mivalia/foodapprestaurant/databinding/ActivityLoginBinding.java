/*
 * Exposes the views of the activity_login layout as typed final fields and holds the
 * LoginViewModel bound to that layout. The static inflate and bind factories build an instance
 * from R.layout.activity_login through ViewDataBinding. The concrete subclass
 * ActivityLoginBindingImpl supplies setLoginViewModel and the code that copies view-model values
 * into the views. Callers get a binding from a factory and then set the view model; until then
 * getLoginViewModel returns null.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView emailImage;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final AppCompatEditText loginEdit;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final AppCompatEditText passwordedit;

  @NonNull
  public final AppCompatImageView pwdImage;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * Receives views that the subclass has already resolved and only stores them. Arguments are
   * matched by position, so swapping two of the same type, such as the two edit texts or the three
   * image views, would bind the wrong view with no error.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView emailImage, RelativeLayout emailLayout, TextView errorMessage,
      Button loginButton, AppCompatEditText loginEdit, ConstraintLayout loginLayout,
      TextView loginText, AppCompatImageView logoImage, RelativeLayout passwordLayout,
      AppCompatEditText passwordedit, AppCompatImageView pwdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailImage = emailImage;
    this.emailLayout = emailLayout;
    this.errorMessage = errorMessage;
    this.loginButton = loginButton;
    this.loginEdit = loginEdit;
    this.loginLayout = loginLayout;
    this.loginText = loginText;
    this.logoImage = logoImage;
    this.passwordLayout = passwordLayout;
    this.passwordedit = passwordedit;
    this.pwdImage = pwdImage;
  }

  /**
   * ActivityLoginBindingImpl stores the model, marks it dirty and schedules a rebind. With a null
   * model the bound text views receive null text on the next rebind.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root. With attachToRoot false, root only supplies layout parameters and
        // the returned view is not added to it.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(
          inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes no parent, so the layout's root element gets no parent-derived layout parameters
        // until it is attached somewhere.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(
          inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view should be the root of an already inflated activity_login layout; the result is
        // cast to this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
