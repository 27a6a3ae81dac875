/*
 * Declares the view handles and the single bindable HomePageModel for the home screen layout, plus
 * static factories that create a binding for it. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_home; the overloads without a component argument use DataBindingUtil's
 * default component. bind attaches to a view that was already inflated. A concrete subclass
 * implements setResponse and fills the fields through the constructor. Three of the fields are
 * bindings of the included header layout rather than plain views.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.homepage.HomePageModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View headerLayout;

  @NonNull
  public final RecyclerView itemRecyclerview;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * These are bindings of the included header layout, one for each revenue period, and each is
   * registered as a contained binding in the constructor.
   */
  @NonNull
  public final IncludeHomescreenHeaderBinding today;

  @NonNull
  public final IncludeHomescreenHeaderBinding weekFarLayout;

  @NonNull
  public final IncludeHomescreenHeaderBinding yesterdayLayout;

  /**
   * Changed only through the subclass's setResponse; getResponse returns it unchanged.
   */
  @Bindable
  protected HomePageModel mResponse;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView errorMessage, View headerLayout, RecyclerView itemRecyclerview,
      AppCompatImageView locationIcon, AppCompatImageView menuIcon, TextView name,
      SwipeRefreshLayout swipeRefresh, IncludeHomescreenHeaderBinding today,
      IncludeHomescreenHeaderBinding weekFarLayout,
      IncludeHomescreenHeaderBinding yesterdayLayout) {
    // The local field count tells the base class how many observed slots to reserve, and the
    // subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.errorMessage = errorMessage;
    this.headerLayout = headerLayout;
    this.itemRecyclerview = itemRecyclerview;
    this.locationIcon = locationIcon;
    this.menuIcon = menuIcon;
    this.name = name;
    this.swipeRefresh = swipeRefresh;
    this.today = today;
    // Makes this binding the parent of the included one, so the child's rebind requests are routed
    // through this binding.
    setContainedBinding(this.today);
    this.weekFarLayout = weekFarLayout;
    setContainedBinding(this.weekFarLayout);
    this.yesterdayLayout = yesterdayLayout;
    setContainedBinding(this.yesterdayLayout);
  }

  public abstract void setResponse(@Nullable HomePageModel response);

  @Nullable
  public HomePageModel getResponse() {
    return mResponse;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached anywhere, so the
    // caller must add it to a view tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
