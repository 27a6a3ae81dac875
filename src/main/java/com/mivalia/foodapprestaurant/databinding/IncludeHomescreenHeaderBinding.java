/*
 * Holds the two named text views and the three bindable strings (amount, title, order) of the
 * reusable revenue header layout, and builds bindings for that layout. Values enter only through
 * the abstract setters, which a concrete subclass implements, and the getters return the last
 * stored string. The inflate overloads lead to inflateInternal with
 * R.layout.include_homescreen_header, and bind wraps a view that was already inflated.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;

public abstract class IncludeHomescreenHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @Bindable
  protected String mAmount;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mTitle;

  /**
   * No named view is exposed for the order text; the subclass keeps that view privately.
   */
  @Bindable
  protected String mOrder;

  protected IncludeHomescreenHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText, TextView title) {
    // The subclass passes 0 local fields, because the three values are plain strings with nothing
    // to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.title = title;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setOrder(@Nullable String order);

  @Nullable
  public String getOrder() {
    return mOrder;
  }

  @NonNull
  public static IncludeHomescreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomescreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomescreenHeaderBinding>inflateInternal(inflater, R.layout.include_homescreen_header, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomescreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomescreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeHomescreenHeaderBinding>inflateInternal(inflater, R.layout.include_homescreen_header, null, false, component);
  }

  public static IncludeHomescreenHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomescreenHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_homescreen_header.
    return (IncludeHomescreenHeaderBinding)bind(component, view, R.layout.include_homescreen_header);
  }
}
