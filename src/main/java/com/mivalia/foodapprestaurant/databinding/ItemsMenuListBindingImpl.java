/*
 * Concrete binding that shows a MenuList item's price, name, status toggle and veg icon in a menu
 * row. setMenuList and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots and clears those bits under the lock, reads the item, replaces a missing isVeg or
 * status with "0", and updates the views. Text goes through TextViewBindingAdapter. The two image
 * views go through the app's BindingAdapter.changeDrawable together with drawables loaded from
 * resources. The constructor maps the layout's views into an indexed array for the base class.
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

public class ItemsMenuListBindingImpl extends ItemsMenuListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // choice, editButton and edit carry no binding expression and take slots 5 to 7. Slot 0 is
        // the root and slots 1 to 4 are the bound views.
        sViewsWithIds.put(R.id.choice, 5);
        sViewsWithIds.put(R.id.editButton, 6);
        sViewsWithIds.put(R.id.edit, 7);
    }
    /**
     * Root ConstraintLayout. It is kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0x1: menuList changed, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemsMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemsMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameters. For example, bindings[3] is
        // amountText and bindings[1] is vegNonVegIcon.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags of the bound views. setRootTag then stores this binding on the root
        // view.
        this.amountText.setTag(null);
        this.dishName.setTag(null);
        this.itemToggleButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vegNonVegIcon.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs, so the icons get a drawable even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which every check of 0x3
                // accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the menuList variable is accepted. Other ids return false.
        if (com.mivalia.foodapprestaurant.BR.menuList == variableId) {
            // A wrong type throws ClassCastException. A null clears the row to its defaults.
            setMenuList((com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuList(@Nullable com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList MenuList) {
        // The field is written outside the lock. Only the flag update is synchronized.
        this.mMenuList = MenuList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.menuList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. No observable field is tracked, so a changed MenuList needs
        // another setMenuList call to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs during the pass triggers
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuListIsVeg = null;
        // A single read keeps the pass on one item.
        com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList menuList = mMenuList;
        java.lang.String menuListPrice = null;
        java.lang.String menuListName = null;
        java.lang.String menuListStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // isVeg() returns a String here, so it is null-checked like the other values.
                if (menuList != null) {
                    // read menuList.isVeg
                    menuListIsVeg = menuList.isVeg();
                    // read menuList.status
                    menuListStatus = menuList.getStatus();
                    // read menuList.name
                    menuListName = menuList.getName();
                    // read menuList.price
                    menuListPrice = menuList.getPrice();
                }


                // read menuList.isVeg != null
                boolean menuListIsVegNotNull = false;
                // read menuList.status != null
                boolean menuListStatusNotNull = false;
            // read menuList.isVeg != null
            menuListIsVegNotNull = menuListIsVeg != null;
            // read menuList.status != null
            menuListStatusNotNull = menuListStatus != null;

            // Bits 0x8 or 0x4 record whether isVeg was present, and 0x20 or 0x10 whether status
            // was present. They are set on the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(menuListIsVegNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(menuListStatusNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read menuList.isVeg != null ? menuList.isVeg : "0"
                menuListIsVeg = menuListIsVegNotNull ? menuListIsVeg : "0";
                // read menuList.status != null ? menuList.status : "0"
                menuListStatus = menuListStatusNotNull ? menuListStatus : "0";
        }

        // price and name get no default and are null when the item is null. For example, an item
        // with status null and isVeg "1" sends "0" to the toggle adapter and "1" to the icon
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, menuListPrice);
            TextViewBindingAdapter.setText(this.dishName, menuListName);
            // Both candidate drawables are loaded through the view on every pass and handed to
            // changeDrawable with the status string.
            BindingAdapter.changeDrawable(this.itemToggleButton, menuListStatus, getDrawableFromResource(itemToggleButton, R.drawable.toggle_on), getDrawableFromResource(itemToggleButton, R.drawable.toggle_off));
            BindingAdapter.changeDrawable(this.vegNonVegIcon, menuListIsVeg, getDrawableFromResource(vegNonVegIcon, R.drawable.veg), getDrawableFromResource(vegNonVegIcon, R.drawable.nonveg));
        }
    }
}
