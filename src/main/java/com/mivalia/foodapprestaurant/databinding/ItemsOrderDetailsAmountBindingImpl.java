/*
 * Binds one BillTotal to a bill row. setBillTotal stores it and raises flag 0x1, invalidateAll
 * raises 0x2, and each requests a rebind. executeBindings snapshots and clears the flags under the
 * lock. When either bit is set, it writes displayKey into total and displayValue into totalAmount;
 * a null BillTotal writes null to both. The flag word is the only shared state and is always
 * touched under the lock.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.BillTotal;

public class ItemsOrderDetailsAmountBindingImpl extends ItemsOrderDetailsAmountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // runtime
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the billTotal variable is accepted. Other ids return false and leave the binding unchanged.
        if (com.mivalia.foodapprestaurant.BR.billTotal == variableId) {
            setBillTotal((BillTotal) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBillTotal(@Nullable BillTotal BillTotal) {
        // Stored before the flag, so the pass that follows reads it.
        this.mBillTotal = BillTotal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of billTotal, then schedules executeBindings.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.billTotal);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR; 0x2 still passes the 0x3 mask, so both views are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // CHECKSTYLE:OFF Generated code
    public ItemsOrderDetailsAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is total and 2 is totalAmount, all found through binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemsOrderDetailsAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.total.setTag(null);
        this.totalAmount.setTag(null);
        // Lets a later bind on this root return this binding.
        setRootTag(root);
        // Forces a first pass, so both texts are written even if no BillTotal is set.
        invalidateAll();
    }
    // CHECKSTYLE:ON Generated code

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears under one lock, so no flag set meanwhile is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billTotalDisplayValue = null;
        java.lang.String billTotalDisplayKey = null;
        com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.BillTotal billTotal = mBillTotal;

        // True when the BillTotal changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no BillTotal, both strings stay null.
                if (billTotal != null) {
                    // read billTotal.displayValue
                    billTotalDisplayValue = billTotal.getDisplayValue();
                    // read billTotal.displayKey
                    billTotalDisplayKey = billTotal.getDisplayKey();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The key text goes to total and the value text to totalAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.total, billTotalDisplayKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, billTotalDisplayValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billTotal
        flag 1 (0x2L): null
    flag mapping end*/
}
