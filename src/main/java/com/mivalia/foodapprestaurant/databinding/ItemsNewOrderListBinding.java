/*
 * Base binding for the items_new_order_list layout, a row showing one Dish of a new order. It
 * holds three text views, two ConstraintLayout Groups and the bound Dish. The static inflate
 * methods create an instance from R.layout.items_new_order_list, and the bind methods wrap an
 * existing view. Overloads without a component fall back to DataBindingUtil's default. A subclass
 * supplies setDishItem, and getDishItem returns the last value set.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders.Dish;

@SuppressWarnings("unchecked")
public abstract class ItemsNewOrderListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView totalDish;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views at once.
   */
  @NonNull
  public final Group viewIn70;

  @NonNull
  public final Group viewIn90;

  @Bindable
  protected Dish mDishItem;

  /**
   * Each view is stored once in a final field. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ItemsNewOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dishName, TextView totalDish, Group viewIn70, Group viewIn90) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dishName = dishName;
    this.totalDish = totalDish;
    this.viewIn70 = viewIn70;
    this.viewIn90 = viewIn90;
  }

  /**
   * An implementation must store the dish in mDishItem and schedule a rebind.
   */
  public abstract void setDishItem(@Nullable Dish dishItem);

  @Nullable
  public Dish getDishItem() {
    return mDishItem;
  }

  @NonNull
  public static ItemsNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ItemsNewOrderListBinding>inflateInternal(inflater, R.layout.items_new_order_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemsNewOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsNewOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the caller must add the returned root view itself.
    return ViewDataBinding.<ItemsNewOrderListBinding>inflateInternal(inflater, R.layout.items_new_order_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemsNewOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsNewOrderListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from R.layout.items_new_order_list.
    return (ItemsNewOrderListBinding)bind(bindingComponent, view, R.layout.items_new_order_list);
  }
}
