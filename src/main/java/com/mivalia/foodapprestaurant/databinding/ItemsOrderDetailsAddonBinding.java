/*
 * Declares the two text views and the addOnItem variable for the items_order_details_addon layout.
 * Its static inflate and bind entry points all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setAddOnItem and copies the item into
 * the views.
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
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.CustomisationItem;

public abstract class ItemsOrderDetailsAddonBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dishName;
    /**
     * Holds the current add-on item, null until the setter runs; getAddOnItem returns it
     * unchanged.
     */
    @Bindable
    protected CustomisationItem mAddOnItem;
    protected ItemsOrderDetailsAddonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView dishName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dishName = dishName;
    }
    /**
     * The implementation stores the item in mAddOnItem and schedules a rebind; the getter reads
     * only that field.
     */
    public abstract void setAddOnItem(@Nullable CustomisationItem addOnItem);
    @Nullable
    public CustomisationItem getAddOnItem() {
        return mAddOnItem;
    }
    @NonNull
    public static ItemsOrderDetailsAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderDetailsAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemsOrderDetailsAddonBinding>inflateInternal(inflater, R.layout.items_order_details_addon, root, attachToRoot, component);
    }
    @NonNull
    public static ItemsOrderDetailsAddonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderDetailsAddonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ItemsOrderDetailsAddonBinding>inflateInternal(inflater, R.layout.items_order_details_addon, null, false, component);
    }
    @NonNull
    public static ItemsOrderDetailsAddonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderDetailsAddonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an inflated items_order_details_addon layout.
        return (ItemsOrderDetailsAddonBinding)bind(component, view, R.layout.items_order_details_addon);
    }
}
