/*
 * Concrete binding for dialog_new_order that only locates views: the constructor fills a nine-slot
 * array from the inflated tree and hands the views to the parent class, and no view-model data is
 * ever pushed. The dirty-flag machinery is reduced to one flag that a rebind merely clears.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;

public class DialogNewOrderBindingImpl extends DialogNewOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each child view here has an id and no expression, so every one is found by id; slots 1
        // to 8 match the indexes read in the private constructor, slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userName, 1);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.timingText, 2);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.dishList_rec, 3);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.viewDetailsLayout, 4);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.viewDetails, 5);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.viewInCenter, 6);
        sViewsWithIds.put(R.id.rejectButton, 7);
        sViewsWithIds.put(R.id.acceptButton, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogNewOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size needed for slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogNewOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no LiveData or observable is watched, so onFieldChange has no slots to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; setting it makes hasPendingBindings true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending; the field starts as all ones, so this is true
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so clearing the flags under the lock is all a
        // pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
