/*
 * Declares the reset-password screen's binding type: one final field per layout view, a bindable
 * ResetPasswordViewModel reference and static factories. The factories either inflate
 * R.layout.activity_reset_password or bind a view that is already inflated. A subclass supplies
 * setResetViewModel and the binding logic. Instances come from inflate or bind, which go through
 * ViewDataBinding and, unless given a component, DataBindingUtil's default component.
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

import com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordViewModel;

/**
 * Abstract because the binding work lives in the subclass; callers keep to this type.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final ConstraintLayout loginLayout;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final AppCompatEditText oldPwdEdit;
    @NonNull
    public final RelativeLayout oldPwdLayout;
    @NonNull
    public final AppCompatImageView oldpwdImage;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final AppCompatEditText passwordedit;
    @NonNull
    public final AppCompatImageView pwdImage;
    @NonNull
    public final TextView resetPwdText;
    @NonNull
    public final Button restPwdButton;
    @Bindable
    protected ResetPasswordViewModel mResetViewModel;

    /**
     * The subclass passes each view cast from its binding-slot array; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView errorMessage, ConstraintLayout loginLayout, AppCompatImageView logoImage
        , AppCompatEditText oldPwdEdit, RelativeLayout oldPwdLayout, AppCompatImageView oldpwdImage
        , RelativeLayout passwordLayout, AppCompatEditText passwordedit, AppCompatImageView pwdImage
        , TextView resetPwdText, Button restPwdButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorMessage = errorMessage;
        this.loginLayout = loginLayout;
        this.logoImage = logoImage;
        this.oldPwdEdit = oldPwdEdit;
        this.oldPwdLayout = oldPwdLayout;
        this.oldpwdImage = oldpwdImage;
        this.passwordLayout = passwordLayout;
        this.passwordedit = passwordedit;
        this.pwdImage = pwdImage;
        this.resetPwdText = resetPwdText;
        this.restPwdButton = restPwdButton;
    }
    /**
     * Implementations must store the view model and schedule a rebind so the views reflect it.
     */
    public abstract void setResetViewModel(@Nullable ResetPasswordViewModel resetViewModel);
    @Nullable
    public ResetPasswordViewModel getResetViewModel() {
        return mResetViewModel;
    }

    /**
     * Uses the default component; the view is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, com.mivalia.foodapprestaurant.R.layout.activity_reset_password, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, com.mivalia.foodapprestaurant.R.layout.activity_reset_password, null, false, component);
    }
    /**
     * For a view already inflated from activity_reset_password, such as one set by an activity's
     * setContentView.
     */
    public static ActivityResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResetPasswordBinding)bind(component, view, com.mivalia.foodapprestaurant.R.layout.activity_reset_password);
    }
}
