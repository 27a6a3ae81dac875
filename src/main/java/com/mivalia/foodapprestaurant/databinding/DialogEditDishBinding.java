/*
 * Gives typed access to the views of the dialog_edit_dish layout and to the MenuViewModel bound
 * into it. The static inflate and bind overloads all end in ViewDataBinding, which inflates or
 * wraps the layout and returns the binding object whose subclass in this package fills the views
 * from the view model. Each view field is assigned once in the constructor and never changes
 * afterwards, while mViewModel is replaced only through setViewModel.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu.MenuViewModel;

public abstract class DialogEditDishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editDescription;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPrice;

  @NonNull
  public final ImageView itemToggleButton;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView vegIcon;

  @Bindable
  protected MenuViewModel mViewModel;

  protected DialogEditDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editDescription, AppCompatEditText editName, AppCompatEditText editPrice,
      ImageView itemToggleButton, ImageView plusIcon, RoundedImageView profileImage,
      Button sendButton, AppCompatTextView title, TextView vegIcon) {
    // _localFieldCount tells the base class how many observer slots to reserve; the subclass
    // passes 5, one for each LiveData field of the view model it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.editDescription = editDescription;
    this.editName = editName;
    this.editPrice = editPrice;
    this.itemToggleButton = itemToggleButton;
    this.plusIcon = plusIcon;
    this.profileImage = profileImage;
    this.sendButton = sendButton;
    this.title = title;
    this.vegIcon = vegIcon;
  }

  /**
   * The subclass stores the model and marks every view-model-driven view dirty, so the next rebind
   * re-reads all of its LiveData fields and re-registers their observers.
   */
  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one; attachToRoot
    // true adds the inflated view to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All root-taking inflation ends here, passing R.layout.dialog_edit_dish so the returned
    // object is always this binding type.
    return ViewDataBinding.<DialogEditDishBinding>inflateInternal(inflater, R.layout.dialog_edit_dish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attach is false, so the returned view has no parent and no container layout
    // params; the caller must place it.
    return ViewDataBinding.<DialogEditDishBinding>inflateInternal(inflater, R.layout.dialog_edit_dish, null, false, component);
  }

  public static DialogEditDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditDishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated dialog_edit_dish layout; no new views are
    // inflated and the result is cast to this type.
    return (DialogEditDishBinding)bind(component, view, R.layout.dialog_edit_dish);
  }
}
