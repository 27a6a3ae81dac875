/*
 * Declares the seven views of the items_order_items layout, including the add-on container and its
 * RecyclerView, and the dishItem variable holding an order-details Dish. Its static inflate and
 * bind entry points all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The ones without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass implements setDishItem and fills the name, total and veg icon; totalDish and the add-on
 * views get no value from its binding pass.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.Dish;

public abstract class ItemsOrderItemsBinding extends ViewDataBinding {
    /**
     * The public final view fields are set once in the constructor from the mapped views and never
     * reassigned.
     */
    @NonNull
    public final TextView Addon;
    @NonNull
    public final ConstraintLayout addOnLayout;
    @NonNull
    public final RecyclerView addOnRec;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dishName;
    @NonNull
    public final TextView totalDish;
    @NonNull
    public final ImageView vegIcon;
    /**
     * The current dish; null until setDishItem runs, and returned unchanged by getDishItem.
     */
    @Bindable
    protected Dish mDishItem;
    protected ItemsOrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView Addon
        , ConstraintLayout addOnLayout
        , RecyclerView addOnRec
        , TextView amountText
        , TextView dishName
        , TextView totalDish
        , ImageView vegIcon
    ) {
        // The superclass records the component, root and local field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.Addon = Addon;
        this.addOnLayout = addOnLayout;
        this.addOnRec = addOnRec;
        this.amountText = amountText;
        this.dishName = dishName;
        this.totalDish = totalDish;
        this.vegIcon = vegIcon;
    }
    /**
     * The implementation stores the dish, raises its dirty flag and requests a rebind.
     */
    public abstract void setDishItem(@Nullable Dish dishItem);
    @Nullable
    public Dish getDishItem() {
        return mDishItem;
    }
    @NonNull
    public static ItemsOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component with the given parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters.
        return ViewDataBinding.<ItemsOrderItemsBinding>inflateInternal(inflater, R.layout.items_order_items, root, attachToRoot, component);
    }
    @NonNull
    public static ItemsOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<ItemsOrderItemsBinding>inflateInternal(inflater, R.layout.items_order_items, null, false, component);
    }
    @NonNull
    public static ItemsOrderItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of items_order_items.
        return (ItemsOrderItemsBinding)bind(component, view, R.layout.items_order_items);
    }
}
