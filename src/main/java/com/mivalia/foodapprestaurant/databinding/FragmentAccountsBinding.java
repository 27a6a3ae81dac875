/*
 * Gives typed access to the views of the fragment_accounts layout, which include editable text
 * fields for the account's contact details, a profile image and edit and logout controls, plus the
 * Outlets profile bound into it. The inflate and bind overloads route to ViewDataBinding with
 * R.layout.fragment_accounts, while setProfile is left abstract for a concrete subclass to
 * implement.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.profile_model.Outlets;

public abstract class FragmentAccountsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText countryCode;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final AppCompatEditText emailId;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final AppCompatEditText userName;

  @Bindable
  protected Outlets mProfile;

  protected FragmentAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText countryCode, ImageView editButton, AppCompatEditText emailId,
      Button logoutButton, AppCompatEditText mobileNumber, RoundedImageView profileImage,
      AppCompatEditText userName) {
    // The local field count comes from the concrete subclass and sets how many observer slots the
    // base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.editButton = editButton;
    this.emailId = emailId;
    this.logoutButton = logoutButton;
    this.mobileNumber = mobileNumber;
    this.profileImage = profileImage;
    this.userName = userName;
  }

  /**
   * Abstract here, so how the profile reaches the views depends on the subclass; null is permitted
   * by the annotation.
   */
  public abstract void setProfile(@Nullable Outlets profile);

  @Nullable
  public Outlets getProfile() {
    return mProfile;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true adds the inflated view to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All root-taking inflation ends here with R.layout.fragment_accounts, so the result is always
    // this binding type.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater, R.layout.fragment_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // place the view.
    return ViewDataBinding.<FragmentAccountsBinding>inflateInternal(inflater, R.layout.fragment_accounts, null, false, component);
  }

  public static FragmentAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_accounts root view rather than inflating a new one, and
    // casts the result to this type.
    return (FragmentAccountsBinding)bind(component, view, R.layout.fragment_accounts);
  }
}
