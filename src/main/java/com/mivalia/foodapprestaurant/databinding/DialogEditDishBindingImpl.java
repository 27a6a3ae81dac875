/*
 * Fills the dish-editing dialog from a MenuViewModel and writes user edits back. Views are mapped
 * once from the inflated tree; afterwards a bitmask, mDirtyFlags, records what changed:
 * setViewModel sets one bit, each of five observed LiveData fields sets its own bit through
 * onFieldChange, and invalidateAll sets a full-refresh bit. A scheduled executeBindings takes and
 * clears that mask under a lock, re-registers observers on the current LiveData, substitutes
 * defaults for null values and pushes text, drawables and the image into the views. Three
 * InverseBindingListeners carry typed text from the edit fields back into the matching LiveData,
 * which in turn triggers another rebind.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;
import com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu.MenuViewModel;

public class DialogEditDishBindingImpl extends DialogEditDishBinding {

    /**
     * No other layouts are included, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * slots 0 to 5 belong to the root and the expression-bound views, which are located by tag
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.plusIcon, 7);
        sViewsWithIds.put(R.id.vegIcon, 8);
        sViewsWithIds.put(R.id.sendButton, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogEditDishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 10-entry array indexed by slot number, slots 0
        // through 9, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogEditDishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves observer slots 0 to 4 for the five LiveData fields; array indexes follow slot
        // numbers, e.g. title is bindings[6] because sViewsWithIds puts R.id.title at 6.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.Button) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        // Tags on the expression-bound views only served to find them during mapping, so they are
        // cleared once the views are held in fields.
        this.editDescription.setTag(null);
        this.editName.setTag(null);
        this.editPrice.setTag(null);
        this.itemToggleButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileImage.setTag(null);
        // Stores this binding on the root view so a later bind call on that same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Schedules the first full bind, including attaching the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit and is contained in every mask executeBindings tests
            // (0x61, 0x62, 0x64, 0x68, 0x70 and 0x7f), so every section runs; assigning rather
            // than OR-ing is harmless because any earlier bits are covered too.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means work is pending; the field starts as all ones, so this is true even
        // before the constructor calls invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout; any other id returns false so callers can tell
        // the variable was not applied, and a value that is not a MenuViewModel fails the cast.
        if (com.mivalia.foodapprestaurant.BR.viewModel == variableId) {
            setViewModel((com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu.MenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        // Bit 0x20 appears in all five per-field masks, so a new model forces every LiveData to be
        // re-read and its observer moved to the new instance; it does not set 0x40, so the text
        // watchers stay as they are.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets anything observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes before it runs
        // are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so
        // these cases must keep that numbering: 0 price, 1 isVeg, 2 description, 3 updateImage, 4
        // name. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsVeg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelUpdateImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPrice, int fieldId) {
        // LiveData has no sub-properties, so only fieldId 0, meaning the whole value changed, sets
        // bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVeg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIsVeg, int fieldId) {
        // Bit 0x2 reruns only the isVeg read and the toggle drawable.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Bit 0x4 reruns only the description read and its setText.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUpdateImage, int fieldId) {
        // Bit 0x8 reruns only the image read and imageUrl.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x10 reruns only the name read and its setText.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelIsVegGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu.MenuViewModel viewModel = mViewModel;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelUpdateImageGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIsVeg = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUpdateImage = null;
        boolean viewModelIsVegGetJavaLangObjectNull = false;
        boolean viewModelUpdateImageGetJavaLangObjectNull = false;
        java.lang.String viewModelIsVegGetJavaLangObjectNullViewModelIsVegGetJavaLangString0 = null;
        java.lang.String viewModelUpdateImageGetJavaLangObjectNullViewModelUpdateImageGetJavaLangString = null;

        // 0x7f covers bits 0 to 6, everything that can arrive from outside; bits 7 to 10 are only
        // ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the price bit plus the view-model and full-refresh bits. Example: when only
            // price changes, dirtyFlags is 0x1, so this block and the editPrice setText run and
            // the other views are left alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    // Moves the slot 0 observer to the LiveData just read, dropping any previous
                    // one, or removes it when null; doing this before reading the value ensures
                    // later price changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.getValue()
                        viewModelPriceGet = viewModelPrice.getValue();
                    }
            }
            // 0x62 adds the isVeg bit 0x2 to the view-model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVeg
                        viewModelIsVeg = viewModel.isVeg();
                    }
                    updateLiveDataRegistration(1, viewModelIsVeg);


                    if (viewModelIsVeg != null) {
                        // read viewModel.isVeg.getValue()
                        viewModelIsVegGet = viewModelIsVeg.getValue();
                    }


                    // read viewModel.isVeg.getValue() != null
                    viewModelIsVegGetJavaLangObjectNull = (viewModelIsVegGet) != (null);
                // Records the outcome of the null test in local bits 10 or 9, per the flag
                // mapping; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsVegGetJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGet = viewModelDescription.getValue();
                    }
            }
            // Same pattern for updateImage: re-register slot 3, read the value, then record the
            // null test in local bits 8 or 7.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateImage
                        viewModelUpdateImage = viewModel.getUpdateImage();
                    }
                    updateLiveDataRegistration(3, viewModelUpdateImage);


                    if (viewModelUpdateImage != null) {
                        // read viewModel.updateImage.getValue()
                        viewModelUpdateImageGet = viewModelUpdateImage.getValue();
                    }


                    // read viewModel.updateImage.getValue() != null
                    viewModelUpdateImageGetJavaLangObjectNull = (viewModelUpdateImageGet) != (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelUpdateImageGetJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Name follows the price pattern with slot 4 and bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
        }
        // A missing image becomes an empty string so imageUrl never receives null. Example: with
        // no view model, viewModelUpdateImageGet stays null, the null test is false, and "" is
        // passed.
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.updateImage.getValue() != null ? viewModel.updateImage.getValue() : ""
                viewModelUpdateImageGetJavaLangObjectNullViewModelUpdateImageGetJavaLangString = ((viewModelUpdateImageGetJavaLangObjectNull) ? (viewModelUpdateImageGet) : (""));
        }
        // A missing isVeg becomes "0". Example: isVeg value null gives "0"; a value "1" passes
        // through unchanged.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.isVeg.getValue() != null ? viewModel.isVeg.getValue() : "0"
                viewModelIsVegGetJavaLangObjectNullViewModelIsVegGetJavaLangString0 = ((viewModelIsVegGetJavaLangObjectNull) ? (viewModelIsVegGet) : ("0"));
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, so the echo
        // from a user edit written back to LiveData does not reset the field or move the cursor.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDescription, viewModelDescriptionGet);
        }
        // Watchers are attached only on a full refresh, i.e. the constructor or invalidateAll; a
        // new view model needs no new watchers because each listener reads mViewModel when it
        // fires.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the isVeg string, never null because of the "0" default, with the off and on
            // drawables; which one shows is decided by changeDrawable.
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.changeDrawable(this.itemToggleButton, viewModelIsVegGetJavaLangObjectNullViewModelIsVegGetJavaLangString0, getDrawableFromResource(this.itemToggleButton, R.drawable.toggle_off), getDrawableFromResource(this.itemToggleButton, R.drawable.toggle_on));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The image address is never null here; an absent value arrives as an empty string,
            // and loading is left to imageUrl.
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.imageUrl(this.profileImage, viewModelUpdateImageGetJavaLangObjectNullViewModelUpdateImageGetJavaLangString);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener editDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after the user edits editDescription and copies its current text into
        // viewModel.description; the edit is dropped when the view model or that LiveData is null.
        // setValue here runs on the main thread, as LiveData requires, and triggers onFieldChange
        // slot 2 and a rebind whose setText is skipped because the text matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editDescription);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel
            com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu.MenuViewModel viewModel = mViewModel;



            // mViewModel is copied into a local first, so the null check and the use below see the
            // same instance even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for editName into viewModel.name, which then flows back through slot 4.
     */
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel
            com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu.MenuViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back for editPrice: the raw text goes into viewModel.price as a String, with no
     * number parsing at this point.
     */
    private androidx.databinding.InverseBindingListener editPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.price.getValue()
            //         is viewModel.price.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPrice);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.price
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPrice = null;
            // viewModel
            com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu.MenuViewModel viewModel = mViewModel;
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrice = viewModel.getPrice();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    viewModelPrice.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.isVeg
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.updateImage
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.updateImage.getValue() == null
        flag 8 (0x100L): viewModel.updateImage.getValue() != null
        flag 9 (0x200L): viewModel.isVeg.getValue() == null
        flag 10 (0x400L): viewModel.isVeg.getValue() != null
    flag mapping end*/
}
