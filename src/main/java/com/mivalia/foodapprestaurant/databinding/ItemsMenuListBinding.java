/*
 * Base binding for the items_menu_list layout, one row per menu dish. It holds references to seven
 * views and the MenuList item being shown. The static inflate methods build an instance by
 * inflating R.layout.items_menu_list, and the bind methods wrap an existing view. Overloads
 * without a component use DataBindingUtil's default. A subclass implements setMenuList to store
 * the item and schedule a rebind. getMenuList returns whatever was last set, possibly null.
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
import com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList;

@SuppressWarnings("unchecked")
public abstract class ItemsMenuListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView choice;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final ImageView itemToggleButton;

  @NonNull
  public final ImageView vegNonVegIcon;

  @Bindable
  protected MenuList mMenuList;

  /**
   * The views are stored once in final fields. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemsMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView choice, TextView dishName, TextView edit, ImageView editButton,
      ImageView itemToggleButton, ImageView vegNonVegIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.choice = choice;
    this.dishName = dishName;
    this.edit = edit;
    this.editButton = editButton;
    this.itemToggleButton = itemToggleButton;
    this.vegNonVegIcon = vegNonVegIcon;
  }

  /**
   * An implementation must write mMenuList and request a rebind for the row to change.
   */
  public abstract void setMenuList(@Nullable MenuList menuList);

  @Nullable
  public MenuList getMenuList() {
    return mMenuList;
  }

  @NonNull
  public static ItemsMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.items_menu_list under root. The view is attached only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemsMenuListBinding>inflateInternal(inflater, R.layout.items_menu_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemsMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemsMenuListBinding>inflateInternal(inflater, R.layout.items_menu_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemsMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemsMenuListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from R.layout.items_menu_list.
    return (ItemsMenuListBinding)bind(bindingComponent, view, R.layout.items_menu_list);
  }
}
