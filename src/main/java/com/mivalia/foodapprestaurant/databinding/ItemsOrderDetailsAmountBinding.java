/*
 * Declares the total and totalAmount text views and the billTotal variable for the
 * items_order_details_amount layout. Its static inflate and bind entry points all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The subclass implements setBillTotal and
 * fills both views from the stored BillTotal.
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
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.BillTotal;

public abstract class ItemsOrderDetailsAmountBinding extends ViewDataBinding {
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView totalAmount;
    /**
     * The bill line shown by this row; it is null until setBillTotal runs, and getBillTotal
     * returns it as is.
     */
    @Bindable
    protected BillTotal mBillTotal;
    protected ItemsOrderDetailsAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView total
        , TextView totalAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.total = total;
        this.totalAmount = totalAmount;
    }
    /**
     * The implementation stores the value, raises its dirty flag and requests a rebind.
     */
    public abstract void setBillTotal(@Nullable BillTotal billTotal);
    @Nullable
    public BillTotal getBillTotal() {
        return mBillTotal;
    }
    @NonNull
    public static ItemsOrderDetailsAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form of the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderDetailsAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ItemsOrderDetailsAmountBinding>inflateInternal(inflater, R.layout.items_order_details_amount, root, attachToRoot, component);
    }
    @NonNull
    public static ItemsOrderDetailsAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderDetailsAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the view is neither attached nor given parent layout
        // parameters.
        return ViewDataBinding.<ItemsOrderDetailsAmountBinding>inflateInternal(inflater, R.layout.items_order_details_amount, null, false, component);
    }
    @NonNull
    public static ItemsOrderDetailsAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemsOrderDetailsAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of items_order_details_amount.
        return (ItemsOrderDetailsAmountBinding)bind(component, view, R.layout.items_order_details_amount);
    }
}
