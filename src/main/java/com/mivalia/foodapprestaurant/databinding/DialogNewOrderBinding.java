/*
 * Gives typed access to the views of the dialog_new_order layout: the order's buttons, dish list,
 * text views, a details container and a constraint group. No binding variables are declared, so
 * the views are located once and any content must be set by the caller through these fields. The
 * inflate and bind overloads differ only in whether a parent root and a binding component are
 * supplied.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalia.foodapprestaurant.R;

public abstract class DialogNewOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final RecyclerView dishListRec;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final TextView timingText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final LinearLayout viewDetailsLayout;

  @NonNull
  public final Group viewInCenter;

  protected DialogNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, RecyclerView dishListRec, Button rejectButton, TextView timingText,
      TextView userName, TextView viewDetails, LinearLayout viewDetailsLayout, Group viewInCenter) {
    // The local field count comes from the subclass, which passes 0 because this layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.dishListRec = dishListRec;
    this.rejectButton = rejectButton;
    this.timingText = timingText;
    this.userName = userName;
    this.viewDetails = viewDetails;
    this.viewDetailsLayout = viewDetailsLayout;
    this.viewInCenter = viewInCenter;
  }

  @NonNull
  public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true adds the inflated view to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All root-taking inflation ends here with R.layout.dialog_new_order, so the result is always
    // this binding type.
    return ViewDataBinding.<DialogNewOrderBinding>inflateInternal(inflater, R.layout.dialog_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the caller attaches
    // the view itself.
    return ViewDataBinding.<DialogNewOrderBinding>inflateInternal(inflater, R.layout.dialog_new_order, null, false, component);
  }

  public static DialogNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_new_order root view instead of inflating a new one; the
    // result is cast to this type.
    return (DialogNewOrderBinding)bind(component, view, R.layout.dialog_new_order);
  }
}
