/*
 * Exposes the views of the activity_order_details layout as typed final fields and holds the
 * OrderDetailsResponse bound to it. The static inflate and bind factories build an instance from
 * R.layout.activity_order_details through ViewDataBinding. setResponse is left to a concrete
 * subclass, which passes the views to the constructor in parameter order. getResponse returns
 * whatever that subclass last stored, or null before anything is set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderDetailsResponse;

public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group acceptRejectButton;

  @NonNull
  public final TextView address;

  /**
   * Only the view is held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView amountCalRec;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView customer;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final View customerStatusLine;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final CardView headerLayout;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final Button markReadyButton;

  /**
   * Another Group; a visibility change applies to all of its referenced views at once.
   */
  @NonNull
  public final Group markReadyTrackDriverButton;

  @NonNull
  public final NestedScrollView orderDetailsLayout;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderStatus1;

  @NonNull
  public final View orderStatusLine;

  @NonNull
  public final TextView orderTiming;

  @NonNull
  public final RecyclerView orderedItemRec;

  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final ImageView phoneCallButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final TextView suggestions;

  @NonNull
  public final View suggestionsStatusLine;

  /**
   * Nothing in this class sets its refresh listener or refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Button trackDriverButton;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final TextView userSuggestions;

  /**
   * Also a Group, so its visibility covers all views it references.
   */
  @NonNull
  public final Group viewInCenter;

  @Bindable
  protected OrderDetailsResponse mResponse;

  /**
   * Stores views resolved by the subclass, matched purely by position. Many parameters share a
   * type (TextView, ImageView, Button, View, Group), so a reordered argument would still compile
   * and bind the wrong view.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Group acceptRejectButton, TextView address, RecyclerView amountCalRec,
      TextView amountText, ImageView backButton, TextView customer, TextView customerName,
      View customerStatusLine, TextView errorMessage, CardView headerLayout, ImageView mapIcon,
      Button markReadyButton, Group markReadyTrackDriverButton, NestedScrollView orderDetailsLayout,
      TextView orderId, TextView orderNumber, TextView orderStatus, TextView orderStatus1,
      View orderStatusLine, TextView orderTiming, RecyclerView orderedItemRec, ImageView personIcon,
      ImageView phoneCallButton, Button rejectButton, TextView suggestions,
      View suggestionsStatusLine, SwipeRefreshLayout swipeRefresh, Button trackDriverButton,
      TextView userName, TextView userName2, TextView userSuggestions, Group viewInCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.acceptRejectButton = acceptRejectButton;
    this.address = address;
    this.amountCalRec = amountCalRec;
    this.amountText = amountText;
    this.backButton = backButton;
    this.customer = customer;
    this.customerName = customerName;
    this.customerStatusLine = customerStatusLine;
    this.errorMessage = errorMessage;
    this.headerLayout = headerLayout;
    this.mapIcon = mapIcon;
    this.markReadyButton = markReadyButton;
    this.markReadyTrackDriverButton = markReadyTrackDriverButton;
    this.orderDetailsLayout = orderDetailsLayout;
    this.orderId = orderId;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderStatus1 = orderStatus1;
    this.orderStatusLine = orderStatusLine;
    this.orderTiming = orderTiming;
    this.orderedItemRec = orderedItemRec;
    this.personIcon = personIcon;
    this.phoneCallButton = phoneCallButton;
    this.rejectButton = rejectButton;
    this.suggestions = suggestions;
    this.suggestionsStatusLine = suggestionsStatusLine;
    this.swipeRefresh = swipeRefresh;
    this.trackDriverButton = trackDriverButton;
    this.userName = userName;
    this.userName2 = userName2;
    this.userSuggestions = userSuggestions;
    this.viewInCenter = viewInCenter;
  }

  /**
   * Abstract: the implementing subclass decides which of the fields above reflect the response and
   * when they refresh.
   */
  public abstract void setResponse(@Nullable OrderDetailsResponse response);

  @Nullable
  public OrderDetailsResponse getResponse() {
    return mResponse;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and adds the result to it only when attachToRoot is true.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(
          inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // No parent is given, so the root element's layout parameters are not resolved until it is
        // attached somewhere.
        return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(
          inflater, R.layout.activity_order_details, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The view should be the root of an inflated activity_order_details layout; the result is
        // cast to this type.
        return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
