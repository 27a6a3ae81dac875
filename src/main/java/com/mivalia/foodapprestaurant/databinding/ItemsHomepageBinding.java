/*
 * Base binding for the items_homepage layout, one row describing a previous order. It holds
 * references to nineteen views of that row and the ListPreviousOrder shown in it. The static
 * inflate methods build an instance by inflating R.layout.items_homepage, and the bind methods
 * wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. A caller hands in an order through setOrderItems, which a
 * subclass implements, and reads the current one back with getOrderItems.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder;

@SuppressWarnings("unchecked")
public abstract class ItemsHomepageBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView driverIn;

  @NonNull
  public final Group driverInGroup;

  @NonNull
  public final TextView driverTiming;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button markReadyButton;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final View orderIdBorder;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTiming;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final ImageView timingImage;

  @NonNull
  public final TextView timingText;

  @NonNull
  public final Button trackDriverButton;

  @NonNull
  public final TextView userName;

  @NonNull
  public final Button viewDetails;

  @NonNull
  public final Group viewInCenter;

  @Bindable
  protected ListPreviousOrder mOrderItems;

  /**
   * Each view field is final and set once here. _localFieldCount is passed straight to
   * ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected ItemsHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView driverIn, Group driverInGroup, TextView driverTiming,
      TextView itemName, Button markReadyButton, TextView order, TextView orderId,
      View orderIdBorder, TextView orderNumber, TextView orderStatus, TextView orderTiming,
      RoundedImageView profileImage, ImageView timingImage, TextView timingText,
      Button trackDriverButton, TextView userName, Button viewDetails, Group viewInCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.driverIn = driverIn;
    this.driverInGroup = driverInGroup;
    this.driverTiming = driverTiming;
    this.itemName = itemName;
    this.markReadyButton = markReadyButton;
    this.order = order;
    this.orderId = orderId;
    this.orderIdBorder = orderIdBorder;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderTiming = orderTiming;
    this.profileImage = profileImage;
    this.timingImage = timingImage;
    this.timingText = timingText;
    this.trackDriverButton = trackDriverButton;
    this.userName = userName;
    this.viewDetails = viewDetails;
    this.viewInCenter = viewInCenter;
  }

  /**
   * An implementation must store the order in mOrderItems and schedule a rebind, or the views keep
   * their old text.
   */
  public abstract void setOrderItems(@Nullable ListPreviousOrder orderItems);

  @Nullable
  public ListPreviousOrder getOrderItems() {
    // Returns the last value given to setOrderItems without reading the views, so it can be null
    // even after the row has been drawn.
    return mOrderItems;
  }

  @NonNull
  public static ItemsHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.items_homepage with root as parent. The view is added to
    // root only when attachToRoot is true, and the binding attached to the new root view is
    // returned.
    return ViewDataBinding.<ItemsHomepageBinding>inflateInternal(inflater, R.layout.items_homepage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemsHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the new view is detached and the caller must
    // add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<ItemsHomepageBinding>inflateInternal(inflater, R.layout.items_homepage, null, false, bindingComponent);
  }

  @NonNull
  public static ItemsHomepageBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsHomepageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.items_homepage, since that layout id
    // picks which binding class is built.
    return (ItemsHomepageBinding)bind(bindingComponent, view, R.layout.items_homepage);
  }
}
