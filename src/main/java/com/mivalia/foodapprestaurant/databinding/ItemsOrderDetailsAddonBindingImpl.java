/*
 * Binds one CustomisationItem to an add-on row. setAddOnItem stores the item and raises flag 0x1,
 * invalidateAll raises 0x2, and both request a rebind. executeBindings takes and clears the flags
 * under the lock and reads quantity, elementName and price. It writes the rupee string plus the
 * price into amountText. It passes the name and quantity, each replaced by an empty string when
 * null, to BindingAdapter.textColor for dishName. Every access to the shared flag word is
 * synchronized.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.CustomisationItem;

public class ItemsOrderDetailsAddonBindingImpl extends ItemsOrderDetailsAddonBinding {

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
            // Any set bit means a pass is still due, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the addOnItem variable is accepted. Other ids return false and change nothing.
        if (com.mivalia.foodapprestaurant.BR.addOnItem == variableId) {
            setAddOnItem((CustomisationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddOnItem(@Nullable CustomisationItem AddOnItem) {
        // Written before the flag, so the pass it triggers reads the new item.
        this.mAddOnItem = AddOnItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of addOnItem are notified, then requestRebind schedules executeBindings.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.addOnItem);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word rather than ORing into it; 0x2 alone still matches the
                // 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // CHECKSTYLE:OFF Generated code
    public ItemsOrderDetailsAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is dishName and 2 is amountText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemsOrderDetailsAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.amountText.setTag(null);
        this.dishName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Schedules a full first pass, so the texts are set even before an item is given.
        invalidateAll();
    }
    // CHECKSTYLE:ON Generated code

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears together under the lock, so flags raised during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addOnItemQuantity = null;
        java.lang.String addOnItemElementName = null;
        boolean addOnItemElementNameNotNull = false;
        boolean addOnItemQuantityNotNull = false;
        java.lang.String addOnItemPrice = null;
        java.lang.String addOnItemElementNameOrEmpty = null;
        java.lang.String addOnItemQuantityOrEmpty = null;
        com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.CustomisationItem addOnItem = mAddOnItem;
        java.lang.String amountTextRupeePrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, quantity, name and price all stay null.
                if (addOnItem != null) {
                    // read addOnItem.quantity
                    addOnItemQuantity = addOnItem.getQuantity();
                    // read addOnItem.elementName
                    addOnItemElementName = addOnItem.getElementName();
                    // read addOnItem.price
                    addOnItemPrice = addOnItem.getPrice();
                }


                // read addOnItem.quantity != null
                addOnItemQuantityNotNull = (addOnItemQuantity) != (null);
                // read addOnItem.elementName != null
                addOnItemElementNameNotNull = (addOnItemElementName) != (null);
                // read (@string/rupee) + (" ") + (addOnItem.price)
                amountTextRupeePrice = amountText.getResources().getString(R.string.rupee) + " " + addOnItemPrice;
            // Bits 0x20 and 0x10 record whether quantity was non-null, and 0x8 and 0x4 do the same
            // for elementName, as the mapping below lists. They go only into the local copy, so
            // mDirtyFlags is unchanged.
            if((dirtyFlags & 0x3L) != 0) {
                if(addOnItemQuantityNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addOnItemElementNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read addOnItem.quantity != null ? addOnItem.quantity : ""
                addOnItemQuantityOrEmpty = addOnItemQuantityNotNull ? addOnItemQuantity : "";
                // read addOnItem.elementName != null ? addOnItem.elementName : ""
                addOnItemElementNameOrEmpty = addOnItemElementNameNotNull ? addOnItemElementName : "";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextRupeePrice);
            // The name and quantity go together to the app's textColor adapter instead of a plain
            // setText.
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.textColor(this.dishName, addOnItemElementNameOrEmpty, addOnItemQuantityOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addOnItem
        flag 1 (0x2L): null
        flag 2 (0x4L): addOnItem.elementName != null ? addOnItem.elementName : "" == false
        flag 3 (0x8L): addOnItem.elementName != null ? addOnItem.elementName : "" == true
        flag 4 (0x10L): addOnItem.quantity != null ? addOnItem.quantity : "" == false
        flag 5 (0x20L): addOnItem.quantity != null ? addOnItem.quantity : "" == true
    flag mapping end*/
}
