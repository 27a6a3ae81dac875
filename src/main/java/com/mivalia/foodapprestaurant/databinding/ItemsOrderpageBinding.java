/*
 * Abstract binding for the items_orderpage layout: it holds final references to four views and a
 * bindable ListPreviousOrder, and gives static factories that either inflate that layout or attach
 * to a view already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call into
 * ViewDataBinding with R.layout.items_orderpage. A subclass must supply setOrderItem, which stores
 * the item that getOrderItem returns.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.ListPreviousOrder;

public abstract class ItemsOrderpageBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView orderId;

  /**
   * Written only through the subclass's setOrderItem; it stays null until an item is set, so
   * getOrderItem can return null.
   */
  @Bindable
  protected ListPreviousOrder mOrderItem;

  protected ItemsOrderpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ImageView arrowIcon, TextView dateText, TextView orderId) {
    // The local field count tells the base class how many observable fields this binding watches
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.arrowIcon = arrowIcon;
    this.dateText = dateText;
    this.orderId = orderId;
  }

  public abstract void setOrderItem(@Nullable ListPreviousOrder orderItem);

  @Nullable
  public ListPreviousOrder getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static ItemsOrderpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as the app-wide component, so custom
    // binding adapters come from there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemsOrderpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot true the new view is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.items_orderpage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemsOrderpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemsOrderpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a view hierarchy.
    return ViewDataBinding.<ItemsOrderpageBinding>inflateInternal(inflater, R.layout.items_orderpage, null, false, component);
  }

  public static ItemsOrderpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemsOrderpageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for R.layout.items_orderpage on an existing view instead of
    // inflating a new one.
    return (ItemsOrderpageBinding)bind(component, view, R.layout.items_orderpage);
  }
}
