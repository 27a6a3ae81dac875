/*
 * Fills the home screen from a HomePageModel. The restaurant name and address go straight into
 * text views, and the today, yesterday and week-so-far figures go into three included header
 * bindings as an amount and an order string. setResponse stores the model and sets bit 0x8, while
 * each header child reports changes through onFieldChange, which sets bit 0x1, 0x2 or 0x4.
 * executeBindings clears the flags under the lock and pushes values into the children when the
 * response bit or invalidate-all bit is set. It sets the three fixed titles only on
 * invalidate-all, then runs each child's own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach the three children, so parent and children stay in step.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds three copies of the header layout at slots 4,
        // 5 and 6 of a 13-slot array. The constructor casts these as today, weekFarLayout and
        // yesterdayLayout, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_homescreen_header", "include_homescreen_header", "include_homescreen_header"},
            new int[] {4, 5, 6},
            new int[] {com.mivalia.foodapprestaurant.R.layout.include_homescreen_header,
                com.mivalia.foodapprestaurant.R.layout.include_homescreen_header,
                com.mivalia.foodapprestaurant.R.layout.include_homescreen_header});
        // Id-only views fill slots 7 to 12, and these numbers must match the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.swipeRefresh, 7);
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.menuIcon, 9);
        sViewsWithIds.put(R.id.locationIcon, 10);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.item_recyclerview, 11);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.errorMessage, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner ConstraintLayout at slot 1 that hosts the three included headers.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags: 0x1 today, 0x2 weekFarLayout, 0x4 yesterdayLayout, 0x8 response, 0x10 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are: 0 and 1 for the two layouts, 2 and 3 for the name and address texts, 4
        // to 6 for the headers and 7 to 12 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three cases in onFieldChange, one for each header.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding) bindings[4]
            , (com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding) bindings[5]
            , (com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding) bindings[6]
            );
        this.address.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x10. The children are invalidated too, because their
                // own dirty flags decide whether their views refresh.
                mDirtyFlags = 0x10L;
        }
        today.invalidateAll();
        weekFarLayout.invalidateAll();
        yesterdayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while any header still has unapplied values, even when this
        // binding's own flags are zero.
        if (today.hasPendingBindings()) {
            return true;
        }
        if (weekFarLayout.hasPendingBindings()) {
            return true;
        }
        if (yesterdayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the response variable is accepted. Any other id is rejected with false.
        if (com.mivalia.foodapprestaurant.BR.response == variableId) {
            setResponse((com.mivalia.foodapprestaurant.mvvm.models.homepage.HomePageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResponse(@Nullable com.mivalia.foodapprestaurant.mvvm.models.homepage.HomePageModel Response) {
        this.mResponse = Response;
        synchronized(this) {
            // Bit 0x8 reruns the response block of executeBindings but not the titles, which
            // depend only on 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.response);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included headers use the same lifecycle owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        today.setLifecycleOwner(lifecycleOwner);
        weekFarLayout.setLifecycleOwner(lifecycleOwner);
        yesterdayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which header reported a change, and each handler marks only its
        // own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeToday((com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding) object, fieldId);
            case 1 :
                return onChangeWeekFarLayout((com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding) object, fieldId);
            case 2 :
                return onChangeYesterdayLayout((com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToday(com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding Today, int fieldId) {
        // Only field id 0 counts. Any other id leaves the flags unchanged and returns false, which
        // tells the base class that nothing changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeekFarLayout(com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding WeekFarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYesterdayLayout(com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBinding YesterdayLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setResponse that arrives mid-pass leaves a
            // fresh bit for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer responseTodayRevenueTotalOrders = null;
        java.lang.String responseTodayRevenueTotalAmount = null;
        com.mivalia.foodapprestaurant.mvvm.models.homepage.TodayRevenue responseTodayRevenue = null;
        java.lang.String responseRestaurantAddress = null;
        java.lang.Integer responseWeekSoFarTotalOrders = null;
        java.lang.String responseYesterdayRevenueTotalAmount = null;
        com.mivalia.foodapprestaurant.mvvm.models.homepage.HomePageModel response = mResponse;
        java.lang.Integer responseYesterdayRevenueTotalOrders = null;
        java.lang.String responseRestaurantName = null;
        com.mivalia.foodapprestaurant.mvvm.models.homepage.YesterdayRevenue responseYesterdayRevenue = null;
        java.lang.String responseTodayRevenueTotalOrdersOrders = null;
        java.lang.String responseWeekSoFarTotalOrdersOrders = null;
        java.lang.String responseYesterdayRevenueTotalOrdersOrders = null;
        java.lang.String responseWeekSoFarTotalAmount = null;
        com.mivalia.foodapprestaurant.mvvm.models.homepage.WeekSoFar responseWeekSoFar = null;

        // 0x18 is the response bit 0x8 plus the invalidate-all bit 0x10; the header-change bits
        // 0x1 to 0x4 do not enter this block.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null response leaves every read value null, and a null period object leaves
                // that period's amount and count null.
                if (response != null) {
                    // read response.restaurantName
                    responseRestaurantName = response.getRestaurantName();
                    // read response.yesterdayRevenue
                    responseYesterdayRevenue = response.getYesterdayRevenue();
                    // read response.todayRevenue
                    responseTodayRevenue = response.getTodayRevenue();
                    // read response.weekSoFar
                    responseWeekSoFar = response.getWeekSoFar();
                    // read response.restaurantAddress
                    responseRestaurantAddress = response.getRestaurantAddress();
                }


                if (responseYesterdayRevenue != null) {
                    // read response.yesterdayRevenue.totalOrders
                    responseYesterdayRevenueTotalOrders = responseYesterdayRevenue.getTotalOrders();
                    // read response.yesterdayRevenue.totalAmount
                    responseYesterdayRevenueTotalAmount = responseYesterdayRevenue.getTotalAmount();
                }
                if (responseTodayRevenue != null) {
                    // read response.todayRevenue.totalAmount
                    responseTodayRevenueTotalAmount = responseTodayRevenue.getTotalAmount();
                    // read response.todayRevenue.totalOrders
                    responseTodayRevenueTotalOrders = responseTodayRevenue.getTotalOrders();
                }
                if (responseWeekSoFar != null) {
                    // read response.weekSoFar.totalOrders
                    responseWeekSoFarTotalOrders = responseWeekSoFar.getTotalOrders();
                    // read response.weekSoFar.totalAmount
                    responseWeekSoFarTotalAmount = responseWeekSoFar.getTotalAmount();
                }


                // read (totalOrders + " ") + @string/orders for each period
                responseYesterdayRevenueTotalOrdersOrders = ((responseYesterdayRevenueTotalOrders) + (" ")) + (getRoot().getResources().getString(R.string.orders));
                // String concatenation turns the Integer count into text, so a count of 12 gives
                // "12 " followed by the orders string resource. A null count gives "null "
                // followed by it.
                responseTodayRevenueTotalOrdersOrders = ((responseTodayRevenueTotalOrders) + (" ")) + (getRoot().getResources().getString(R.string.orders));
                responseWeekSoFarTotalOrdersOrders = ((responseWeekSoFarTotalOrders) + (" ")) + (getRoot().getResources().getString(R.string.orders));

                // Name and address go straight to their text views with no null substitution.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, responseRestaurantAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, responseRestaurantName);

                // Each header setter stores the value and schedules the child's rebind. The
                // child's views change only when executeBindingsOn runs below.
                this.today.setAmount(responseTodayRevenueTotalAmount);
                this.today.setOrder(responseTodayRevenueTotalOrdersOrders);
                this.weekFarLayout.setAmount(responseWeekSoFarTotalAmount);
                this.weekFarLayout.setOrder(responseWeekSoFarTotalOrdersOrders);
                this.yesterdayLayout.setAmount(responseYesterdayRevenueTotalAmount);
                this.yesterdayLayout.setOrder(responseYesterdayRevenueTotalOrdersOrders);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Titles come from string resources and do not depend on the response, so they are
                // written only on invalidate-all, which the constructor triggers once.
                this.today.setTitle(getRoot().getResources().getString(R.string.todayRevenue));
                this.weekFarLayout.setTitle(getRoot().getResources().getString(R.string.todayWeekFar));
                this.yesterdayLayout.setTitle(getRoot().getResources().getString(R.string.todayYesterday));
        }
        // Runs each header's pending bindings inside this pass, so the values set above reach the
        // header text views now rather than on a later rebind.
        executeBindingsOn(today);
        executeBindingsOn(weekFarLayout);
        executeBindingsOn(yesterdayLayout);
    }
}
