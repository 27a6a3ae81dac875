/*
 * Writes three strings into the revenue header: amount into amountText, title into title, and
 * order into an unnamed text view at slot 3. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then updates only the views whose bit, or the
 * invalidate-all bit 0x8, is set. Inside the home screen, the parent calls the setters and then
 * executeBindingsOn, so updates are applied during the parent's pass.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeHomescreenHeaderBindingImpl extends IncludeHomescreenHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all four slots come from bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the order string, which has no public handle in the parent class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags: 0x1 amount, 0x2 title, 0x4 order, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeHomescreenHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: 0 the root, 1 the title, 2 the amount and 3 the order text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeHomescreenHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.amountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so it rewrites all three
                // views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts amount, title and order. Any other id returns false.
        if (com.mivalia.foodapprestaurant.BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (com.mivalia.foodapprestaurant.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.mivalia.foodapprestaurant.BR.order == variableId) {
            setOrder((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        // Each setter marks only its own bit, so the next pass rewrites only that view. For
        // example, setting the amount leaves the title and order views untouched.
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.amount);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.title);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable java.lang.String Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them together means a setter called during this pass marks a
        // bit that survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amount = mAmount;
        java.lang.String title = mTitle;
        java.lang.String order = mOrder;

        // Each mask pairs a value's bit with 0x8: 0x9 for amount, 0xc for order and 0xa for title.
        // Setting only the title gives flags 0x2, which matches 0xa alone.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, order);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
