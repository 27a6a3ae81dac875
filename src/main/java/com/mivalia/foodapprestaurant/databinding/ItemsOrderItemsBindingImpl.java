/*
 * Binds one order-details Dish to an order item row. setDishItem stores the dish and raises flag
 * 0x1, invalidateAll raises 0x2, and each requests a rebind. executeBindings snapshots and clears
 * the flags under the lock. It writes the dish total into amountText and passes the name and
 * quantity text to BindingAdapter.textColor for dishName. It passes the veg value, with the veg
 * and nonveg drawables, to BindingAdapter.changeDrawable for vegIcon. totalDish and the add-on
 * views are mapped but receive nothing from this pass.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.Dish;

public class ItemsOrderItemsBindingImpl extends ItemsOrderItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.totalDish, 4);
        sViewsWithIds.put(R.id.addOn_layout, 5);
        sViewsWithIds.put(R.id.Addon, 6);
        sViewsWithIds.put(R.id.addOn_rec, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // runtime
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag word starts as all ones, so the binding is pending until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dishItem variable is accepted. Other ids return false.
        if (com.mivalia.foodapprestaurant.BR.dishItem == variableId) {
            setDishItem((Dish) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDishItem(@Nullable Dish DishItem) {
        // Written before the flag, so the triggered pass reads the new dish.
        this.mDishItem = DishItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of dishItem are notified, then requestRebind schedules executeBindings.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.dishItem);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word rather than ORing; 0x2 alone still matches the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // CHECKSTYLE:OFF Generated code
    public ItemsOrderItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 vegIcon, 2 dishName and 3 amountText from tags; 4 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemsOrderItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared only on the tag-mapped views; slots 4 to 7 were found by id.
        this.amountText.setTag(null);
        this.dishName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vegIcon.setTag(null);
        setRootTag(root);
        // Forces a first pass even without a dish.
        invalidateAll();
    }
    // CHECKSTYLE:ON Generated code

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so a setter that runs during the pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object dishItemQuantity = null;
        java.lang.String dishItemQuantityText = null;

        java.lang.String dishItemDishName = null;
        java.lang.String dishItemDisplayDishTotal = null;
        com.mivalia.foodapprestaurant.mvvm.models.orderDetailsModel.Dish dishItem = mDishItem;
        java.lang.String dishItemVeg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dish leaves quantity, name, total and veg all null.
                if (dishItem != null) {
                    // read dishItem.quantity
                    dishItemQuantity = dishItem.getQuantity();
                    // read dishItem.dishName
                    dishItemDishName = dishItem.getDishName();
                    // read dishItem.displayDishTotal
                    dishItemDisplayDishTotal = dishItem.getDisplayDishTotal();
                    // read dishItem.veg
                    dishItemVeg = dishItem.isVeg();
                }


                // read ("") + (dishItem.quantity)
                dishItemQuantityText = "" + dishItemQuantity;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dishItemDisplayDishTotal);
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.textColor(this.dishName, dishItemDishName, dishItemQuantityText);
            // Both drawables are resolved on every pass and passed along with the veg value.
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.changeDrawable(this.vegIcon, dishItemVeg, getDrawableFromResource(this.vegIcon, R.drawable.veg), getDrawableFromResource(this.vegIcon, R.drawable.nonveg));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dishItem
        flag 1 (0x2L): null
    flag mapping end*/
}
