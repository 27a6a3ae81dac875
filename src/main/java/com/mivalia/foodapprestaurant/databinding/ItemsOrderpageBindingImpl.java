/*
 * Copies one ListPreviousOrder into the order row's views: reference id, status, net amount and
 * formatted place time. setOrderItem, also reached through setVariable, stores the item, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty flags and,
 * if bit 0x1 or 0x2 is set, reads the item's getters and pushes the values to the views. Every
 * read or write of mDirtyFlags holds the instance lock because setters and the binding pass may
 * run on different threads.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;

public class ItemsOrderpageBindingImpl extends ItemsOrderpageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; arrowIcon is placed at slot 5 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arrowIcon, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemsOrderpageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots: 0 is the ConstraintLayout, 1 to 4 are
        // the views with binding expressions, and 5 is arrowIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemsOrderpageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The slots map as 3 amountText, 5
        // arrowIcon, 4 dateText and 1 orderId.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the view tags removes the markers that mapBindings used to find these views.
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.orderId.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind flag, so the first binding pass fills every view even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; plain assignment is enough because the 0x3 test in
                // executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderItem variable is accepted. Other ids return
        // false because this layout has no other variable.
        if (com.mivalia.foodapprestaurant.BR.orderItem == variableId) {
            setOrderItem((com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.ListPreviousOrder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderItem(@Nullable com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.ListPreviousOrder OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that orderItem changed before the rebind is
        // scheduled.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.orderItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags, so a setter that runs during this pass sets
            // new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemNetAmount = null;
        com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.ListPreviousOrder orderItem = mOrderItem;
        java.lang.String orderItemOrderStatus = null;
        java.lang.String dateTextOrderPlaceTime = null;
        java.lang.String orderItemOrderReferenceId = null;
        java.lang.String orderItemOrderPlaceTime = null;
        boolean dateTextOrderPlaceTimeJavaLangObjectNull = false;

        // True when bit 0x1 (item changed) or 0x2 (full invalidate) is set.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all four strings stay null, so the text views are given null
                // text.
                if (orderItem != null) {
                    // read orderItem.orderReferenceId
                    orderItemOrderReferenceId = orderItem.getOrderReferenceId();
                    // read orderItem.orderPlaceTime
                    orderItemOrderPlaceTime = orderItem.getOrderPlaceTime();
                    // read orderItem.orderStatus
                    orderItemOrderStatus = orderItem.getOrderStatus();
                    // read orderItem.netAmount
                    orderItemNetAmount = orderItem.getNetAmount();
                }


                // read (orderItem.orderPlaceTime) != null
                dateTextOrderPlaceTimeJavaLangObjectNull = (orderItemOrderPlaceTime) != (null);
            // Records which branch of the place-time null check was taken, as bit 0x8 (non-null)
            // or bit 0x4 (null).
            if((dirtyFlags & 0x3L) != 0) {
                if(dateTextOrderPlaceTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (orderItem.orderPlaceTime) != null ? orderItem.orderPlaceTime : ""
                dateTextOrderPlaceTime = ((dateTextOrderPlaceTimeJavaLangObjectNull) ? (orderItemOrderPlaceTime) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, orderItemNetAmount);
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.convertDateTime(this.dateText, dateTextOrderPlaceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderItemOrderStatus);
            // The status string sets both the text and, through orderStatusColor, the styling of
            // the same TextView.
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.orderStatusColor(this.mboundView2, orderItemOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderItemOrderReferenceId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
        flag 2 (0x4L): (orderItem.orderPlaceTime) != null ? orderItem.orderPlaceTime : "" == false
        flag 3 (0x8L): (orderItem.orderPlaceTime) != null ? orderItem.orderPlaceTime : "" == true
    flag mapping end*/
}
