/*
 * Binds one new-orders Dish to a list row. setDishItem stores the dish and raises flag 0x1,
 * invalidateAll raises flag 0x2, and each then requests a rebind. executeBindings later takes and
 * clears the flags under the lock. It reads the dish's quantity, display price and dishplayDish
 * text and writes them into amountText, dishName and totalDish. The flag word is the only state
 * the setters share with the binding pass, and every access to it is synchronized.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders.Dish;

public class ItemsNewOrderListBindingImpl extends ItemsNewOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewIn70, 4);
        sViewsWithIds.put(R.id.viewIn90, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // runtime
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag word starts as all ones, so a fresh binding reports pending work until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only the dishItem variable is accepted. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.mivalia.foodapprestaurant.BR.dishItem == variableId) {
            setDishItem((Dish) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDishItem(@Nullable Dish DishItem) {
        // The field is written before the flag is raised, so the pass that the flag triggers sees
        // the new dish.
        this.mDishItem = DishItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the dishItem property are notified, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.dishItem);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // CHECKSTYLE:OFF Generated code
    public ItemsNewOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 3 are the tagged text views, and 4 and 5
        // are the id-only groups from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemsNewOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            );
        // Clears the tags that mapBindings used to place each view, now that the views sit in
        // their fields.
        this.amountText.setTag(null);
        this.dishName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalDish.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a full first pass even if no dish is ever set.
        invalidateAll();
    }
    // CHECKSTYLE:ON Generated code

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step; a setter that runs during the
            // pass sets fresh bits that cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object dishItemQuantity = null;

        java.lang.String dishItemDisplayPrice = null;
        com.mivalia.foodapprestaurant.mvvm.models.homepage.newOrders.Dish dishItem = mDishItem;
        java.lang.String dishItemDishplayDish = null;
        java.lang.String totalDishQtyText = null;

        // True when the dish changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null dish leaves quantity, price and name all null.
                if (dishItem != null) {
                    // read dishItem.quantity
                    dishItemQuantity = dishItem.getQuantity();
                    // read dishItem.displayPrice
                    dishItemDisplayPrice = dishItem.getDisplayPrice();
                    // read dishItem.dishplayDish
                    dishItemDishplayDish = dishItem.getDishplayDish();
                }


                // read (@string/qty) + (" ") + (dishItem.quantity)
                totalDishQtyText = totalDish.getResources().getString(R.string.qty) + " " + dishItemQuantity;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dishItemDisplayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishName, dishItemDishplayDish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDish, totalDishQtyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dishItem
        flag 1 (0x2L): null
    flag mapping end*/
}
