/*
 * Shows one OrderDetailsResponse, held in mResponse, on the order-details screen. The constructor
 * maps the inflated layout's views into a 34-slot array, passes them to the superclass fields,
 * clears their binding tags and schedules a first full pass. setResponse stores the response, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty bits and
 * reads fields from response.getOrders(). It replaces a null status, placing time or staff number
 * with "" and writes texts, a status color, a formatted time and the call button's tag. Every read
 * or write of mDirtyFlags happens under synchronized(this), so a setter and a binding pass never
 * interleave on it.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;

/**
 * Binds only one variable, the response, and observes no LiveData or observable fields, so changes
 * inside the response object reach the views only when setResponse or invalidateAll is called
 * again.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for the includes argument.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id only; slots 0 to 10
     * are filled by mapBindings from the views' binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match a cast in the private constructor; headerLayout lands in
        // bindings[11] and is passed on as the CardView argument.
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.backButton, 12);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.errorMessage, 13);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.swipeRefresh, 14);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.orderDetailsLayout, 15);
        sViewsWithIds.put(R.id.orderStatus, 16);
        sViewsWithIds.put(R.id.orderNumber, 17);
        sViewsWithIds.put(R.id.orderStatusLine, 18);
        sViewsWithIds.put(R.id.customer, 19);
        sViewsWithIds.put(R.id.personIcon, 20);
        sViewsWithIds.put(R.id.mapIcon, 21);
        sViewsWithIds.put(R.id.customerStatusLine, 22);
        sViewsWithIds.put(R.id.suggestions, 23);
        sViewsWithIds.put(R.id.suggestionsStatusLine, 24);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.orderedItem_rec, 25);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.amountCal_rec, 26);
        sViewsWithIds.put(R.id.viewInCenter, 27);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.accept_reject_button, 28);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.markReady_trackDriver_button, 29);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.rejectButton, 30);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.acceptButton, 31);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.markReadyButton, 32);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.trackDriverButton, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * 34 is the array size, covering slots 0 through 33, the highest index used in sViewsWithIds.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must stay in the superclass constructor's parameter order, or views land in the
     * wrong fields or a cast fails; the 0 declares that no local observable fields are tracked,
     * which is why onFieldChange has nothing to handle.
     */
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.Button) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            );
        // Clears the binding tags that mapBindings used to locate these views; phoneCallButton's
        // tag is reused later to hold the staff mobile number.
        this.address.setTag(null);
        this.amountText.setTag(null);
        this.customerName.setTag(null);
        // The root ConstraintLayout has no field in the superclass, so it is kept here to clear
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderId.setTag(null);
        this.orderStatus.setTag(null);
        this.orderTiming.setTag(null);
        this.phoneCallButton.setTag(null);
        this.userName.setTag(null);
        this.userName2.setTag(null);
        this.userSuggestions.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-pass flag and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2; executeBindings checks the mask 0x3, so a full invalidate
     * rebinds every view just as a new response does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set; only executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.response and returns false for any other id; a value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.mivalia.foodapprestaurant.BR.response == variableId) {
            setResponse((com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderDetailsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the getters are then skipped and each view receives a null or "" value.
     */
    @Override
    public void setResponse(@Nullable com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderDetailsResponse response) {
        this.mResponse = response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the change before the rebind is scheduled; the views are
        // updated on the later pass, not during this call.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.response);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setResponse that arrives during
        // this pass sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderTimingResponseOrderPlaceTime = null;
        java.lang.Object phoneCallButtonResponseStaffMobileNumber = null;
        boolean responseOrderStatusJavaLangObjectNull = false;
        boolean responseOrderPlaceTimeJavaLangObjectNull = false;
        com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.Orders responseOrders = null;
        // Reads the field once so the whole pass works on one response even if setResponse
        // replaces it meanwhile.
        com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.OrderDetailsResponse response = mResponse;
        java.lang.Object responseStaffMobileNumber = null;
        java.lang.String responseDeliveryAddress = null;
        java.lang.String responseOrderStatus = null;
        java.lang.String responseOrderReferenceId = null;
        boolean responseStaffMobileNumberJavaLangObjectNull = false;
        java.lang.Object responseStaffName = null;
        java.lang.String amountTextAndroidStringDeliveryByResponseStaffName = null;
        java.lang.String responseUserName = null;
        java.lang.String orderStatusResponseOrderStatus = null;
        java.lang.String responseOrderSuggestions = null;
        java.lang.String userName2AndroidStringOrderNumberResponseOrderReferenceId = null;
        java.lang.String responseOrderPlaceTime = null;
        java.lang.String userNameAndroidStringOrderNumberResponseOrderReferenceId = null;

        // 0x3 covers bit 0x1 from setResponse and bit 0x2 from invalidateAll, so either one causes
        // every value to be read and every view below to be set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response, orders stays null and every field read below stays null.
                if (response != null) {
                    // read response.orders
                    responseOrders = response.getOrders();
                }


                if (responseOrders != null) {
                    // read response.orders.deliveryAddress
                    responseDeliveryAddress = responseOrders.getDeliveryAddress();
                    // read response.orders.staffMobileNumber
                    responseStaffMobileNumber = responseOrders.getStaffMobileNumber();
                    // read response.orders.orderStatus
                    responseOrderStatus = responseOrders.getOrderStatus();
                    // read response.orders.orderPlaceTime
                    responseOrderPlaceTime = responseOrders.getOrderPlaceTime();
                    // read response.orders.userName
                    responseUserName = responseOrders.getUserName();
                    // read response.orders.staffName
                    responseStaffName = responseOrders.getStaffName();
                    // read response.orders.orderReferenceId
                    responseOrderReferenceId = responseOrders.getOrderReferenceId();
                    // read response.orders.orderSuggestions
                    responseOrderSuggestions = responseOrders.getOrderSuggestions();
                }


                // read response.orders.staffMobileNumber != null
                responseStaffMobileNumberJavaLangObjectNull = (responseStaffMobileNumber) != (null);
                // read response.orders.orderStatus != null
                responseOrderStatusJavaLangObjectNull = (responseOrderStatus) != (null);
                // read response.orders.orderPlaceTime != null
                responseOrderPlaceTimeJavaLangObjectNull = (responseOrderPlaceTime) != (null);
            // read amountText.getResources().getString(R.string.deliveryBy) + " " + response.orders.staffName
            amountTextAndroidStringDeliveryByResponseStaffName = (this.amountText.getResources().getString(R.string.deliveryBy)) + (" ")
                        + (responseStaffName);
            // read userName.getResources().getString(R.string.order_number) + " " + response.orders.orderReferenceId
            userNameAndroidStringOrderNumberResponseOrderReferenceId = (this.userName.getResources().getString(R.string.order_number)) + (" ")
                        + (responseOrderReferenceId);
            // read userName2.getResources().getString(R.string.order_number) + " " + response.orders.orderReferenceId
            userName2AndroidStringOrderNumberResponseOrderReferenceId = (this.userName2.getResources().getString(R.string.order_number)) + (" ")
                        + (responseOrderReferenceId);
                if((dirtyFlags & 0x3L) != 0) {
                    if(responseStaffMobileNumberJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(responseOrderStatusJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(responseOrderPlaceTimeJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

                // read response.orders.staffMobileNumber != null ? response.orders.staffMobileNumber : ""
                phoneCallButtonResponseStaffMobileNumber = ((responseStaffMobileNumberJavaLangObjectNull) ? (responseStaffMobileNumber) : (""));
                // read response.orders.orderPlaceTime != null ? response.orders.orderPlaceTime : ""
                orderTimingResponseOrderPlaceTime = ((responseOrderPlaceTimeJavaLangObjectNull) ? (responseOrderPlaceTime) : (""));
                // read response.orders.orderStatus != null ? response.orders.orderStatus : ""
                orderStatusResponseOrderStatus = ((responseOrderStatusJavaLangObjectNull) ? (responseOrderStatus) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with orderReferenceId "A12", orderId shows "A12", while userName and
            // userName2 each show the order_number string, a space and "A12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, responseDeliveryAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextAndroidStringDeliveryByResponseStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, responseUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, responseOrderReferenceId);
            // The raw status, possibly null, becomes the label's text; the color adapter on the
            // next line gets the ""-defaulted copy, so it is never passed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, responseOrderStatus);
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.orderStatusColor(this.orderStatus, orderStatusResponseOrderStatus);
            // The placing time goes through the app's convertToTime adapter rather than straight
            // into the TextView, with "" used when the time is null.
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.convertToTime(this.orderTiming, orderTimingResponseOrderPlaceTime);
            // The staff number is stored as the button's tag, not its text; code that reads the
            // tag gets "" when the number is null.
            this.phoneCallButton.setTag(phoneCallButtonResponseStaffMobileNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameAndroidStringOrderNumberResponseOrderReferenceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName2, userName2AndroidStringOrderNumberResponseOrderReferenceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userSuggestions, responseOrderSuggestions);
        }
    }

    /**
     * No observables were registered because the local field count is 0, so no field change ever
     * needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): null
        flag 2 (0x4L): response.orders.staffMobileNumber != null ? response.orders.staffMobileNumber : ""
        flag 3 (0x8L): response.orders.staffMobileNumber != null ? response.orders.staffMobileNumber : ""
        flag 4 (0x10L): response.orders.orderPlaceTime != null ? response.orders.orderPlaceTime : ""
        flag 5 (0x20L): response.orders.orderPlaceTime != null ? response.orders.orderPlaceTime : ""
        flag 6 (0x40L): response.orders.orderStatus != null ? response.orders.orderStatus : ""
        flag 7 (0x80L): response.orders.orderStatus != null ? response.orders.orderStatus : ""
      flag mapping end*/
}
