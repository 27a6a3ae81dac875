/*
 * Concrete binding that copies fields of a ListPreviousOrder into the text views of a homepage
 * order row. setOrderItems and invalidateAll set bits in mDirtyFlags and request a rebind. The
 * next executeBindings pass takes and clears those bits under the lock, reads the order's getters,
 * puts defaults in place of some nulls, and pushes the values into the views. That happens through
 * TextViewBindingAdapter and the app's BindingAdapter helpers. The constructor maps the layout's
 * views into an indexed array and hands them to the base class. After construction, mDirtyFlags is
 * the only mutable state shared between the setters and the binding pass, and each access to it is
 * inside synchronized(this).
 */
package com.mivalia.foodapprestaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter;

public class ItemsHomepageBindingImpl extends ItemsHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to map for includes.
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slot in the bindings array,
        // 9 to 19. Slots 0 to 8 are the root and the eight views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImage, 9);
        sViewsWithIds.put(R.id.driverInGroup, 10);
        sViewsWithIds.put(R.id.driverIn, 11);
        sViewsWithIds.put(R.id.timingImage, 12);
        sViewsWithIds.put(R.id.orderNumber, 13);
        sViewsWithIds.put(R.id.orderIdBorder, 14);
        sViewsWithIds.put(R.id.order, 15);
        sViewsWithIds.put(R.id.viewDetails, 16);
        sViewsWithIds.put(R.id.viewInCenter, 17);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.markReadyButton, 18);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.trackDriverButton, 19);
    }
    /**
     * Root CardView of the row. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // bit 0x1: orderItems changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemsHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 20 slots, 0 to 19, one per view
        // that this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemsHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the base constructor's parameters. For example,
        // bindings[7] becomes amountText and bindings[1] becomes userName. A wrong index wires the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            );
        // Tags on the mapped views are cleared. setRootTag then stores this binding on the root,
        // so a later bind() on the same view finds it.
        this.amountText.setTag(null);
        this.driverTiming.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId.setTag(null);
        this.orderStatus.setTag(null);
        this.orderTiming.setTag(null);
        this.timingText.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every view, even if setOrderItems is never called. In
        // that case the null defaults are shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any pending bits. 0x2 alone is enough
                // because every block in executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change is waiting for the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderItems variable is accepted. Any other id returns
        // false and changes nothing.
        if (com.mivalia.foodapprestaurant.BR.orderItems == variableId) {
            // Any object that is not a ListPreviousOrder throws ClassCastException here. A null
            // passes through and clears the row to its defaults.
            setOrderItems((com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderItems(@Nullable com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder OrderItems) {
        // Only the flag update is inside the lock. The field itself is written outside it.
        this.mOrderItems = OrderItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that its orderItems property changed. The
        // request for a rebind follows.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.orderItems);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs after the clear sets a
        // bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderItemsStaffName = null;
        // Read once into a local so the whole pass uses one order object, even if setOrderItems
        // runs meanwhile.
        com.mivalia.foodapprestaurant.mvvm.models.homepage.ListPreviousOrder orderItems = mOrderItems;
        java.lang.String orderItemsDisplayDish = null;
        java.lang.String orderItemsNetAmount = null;
        java.lang.String orderItemsOrderPlaceTime = null;
        java.lang.String orderItemsOrderReferenceId = null;
        java.lang.String orderItemsOrderStatus = null;
        java.lang.String orderItemsRestaurantEta = null;

        // 0x3 matches either the variable-changed bit or the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the order is null, every value stays null and falls through to the defaults
                // below.
                if (orderItems != null) {
                    // read orderItems.staffName
                    orderItemsStaffName = orderItems.getStaffName();
                    // read orderItems.displayDish
                    orderItemsDisplayDish = orderItems.getDisplayDish();
                    // read orderItems.netAmount
                    orderItemsNetAmount = orderItems.getNetAmount();
                    // read orderItems.orderPlaceTime
                    orderItemsOrderPlaceTime = orderItems.getOrderPlaceTime();
                    // read orderItems.orderReferenceId
                    orderItemsOrderReferenceId = orderItems.getOrderReferenceId();
                    // read orderItems.orderStatus
                    orderItemsOrderStatus = orderItems.getOrderStatus();
                    // read orderItems.restaurantEta
                    orderItemsRestaurantEta = orderItems.getRestaurantEta();
                }


                // read orderItems.staffName != null
                boolean orderItemsStaffNameNotNull = false;
                // read orderItems.displayDish != null
                boolean orderItemsDisplayDishNotNull = false;
                // read orderItems.orderPlaceTime != null
                boolean orderItemsOrderPlaceTimeNotNull = false;
                // read orderItems.restaurantEta != null
                boolean orderItemsRestaurantEtaNotNull = false;
            // read orderItems.staffName != null
            orderItemsStaffNameNotNull = orderItemsStaffName != null;
            // read orderItems.displayDish != null
            orderItemsDisplayDishNotNull = orderItemsDisplayDish != null;
            // read orderItems.orderPlaceTime != null
            orderItemsOrderPlaceTimeNotNull = orderItemsOrderPlaceTime != null;
            // read orderItems.restaurantEta != null
            orderItemsRestaurantEtaNotNull = orderItemsRestaurantEta != null;

            // Records in pairs of bits whether each value was present: staffName 0x200 or 0x100,
            // displayDish 0x80 or 0x40, orderPlaceTime 0x20 or 0x10, restaurantEta 0x8 or 0x4.
            // Only the local copy changes, not mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderItemsStaffNameNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderItemsDisplayDishNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderItemsOrderPlaceTimeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderItemsRestaurantEtaNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read orderItems.staffName != null ? orderItems.staffName : @string/not_available
                orderItemsStaffName = orderItemsStaffNameNotNull ? orderItemsStaffName : userName.getResources().getString(R.string.not_available);
                // read orderItems.displayDish != null ? orderItems.displayDish : ""
                orderItemsDisplayDish = orderItemsDisplayDishNotNull ? orderItemsDisplayDish : "";
                // read orderItems.orderPlaceTime != null ? orderItems.orderPlaceTime : ""
                orderItemsOrderPlaceTime = orderItemsOrderPlaceTimeNotNull ? orderItemsOrderPlaceTime : "";
                // read orderItems.restaurantEta != null ? orderItems.restaurantEta : ""
                orderItemsRestaurantEta = orderItemsRestaurantEtaNotNull ? orderItemsRestaurantEta : "";
        }

        // netAmount, orderReferenceId and orderStatus get no default. For example, with staffName
        // null and netAmount "250", userName shows the not_available string and amountText shows
        // "250". If the whole order is null, itemName gets "" and amountText, orderId and
        // orderStatus get null. The fallback string is resolved through userName's resources.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, orderItemsNetAmount);
            // driverTiming receives restaurantEta, or "" when it is absent, through the app's
            // convertToMin adapter.
            BindingAdapter.convertToMin(this.driverTiming, orderItemsRestaurantEta);
            TextViewBindingAdapter.setText(this.itemName, orderItemsDisplayDish);
            TextViewBindingAdapter.setText(this.orderId, orderItemsOrderReferenceId);
            TextViewBindingAdapter.setText(this.orderStatus, orderItemsOrderStatus);
            // The same orderPlaceTime value feeds two views: orderTiming through convertToTime and
            // timingText through convertDateFormatMDY.
            BindingAdapter.convertToTime(this.orderTiming, orderItemsOrderPlaceTime);
            BindingAdapter.convertDateFormatMDY(this.timingText, orderItemsOrderPlaceTime);
            TextViewBindingAdapter.setText(this.userName, orderItemsStaffName);
        }
    }
}
