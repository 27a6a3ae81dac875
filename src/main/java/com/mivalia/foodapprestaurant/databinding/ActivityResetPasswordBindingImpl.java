/*
 * Two-way binds a ResetPasswordViewModel's three MutableLiveData strings (oldPassword,
 * newPassword, errorMessage) to two edit texts and an error TextView. From view to model, three
 * InverseBindingListeners read a view's current text and setValue it into the matching LiveData.
 * From model to view, onFieldChange turns a change in LiveData slot 0, 1 or 2 into dirty bit 0x1,
 * 0x2 or 0x4. setResetViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings re-registers
 * each LiveData, writes the texts selected by the bit masks and installs the text watchers only on
 * the 0x10 full pass.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;

/**
 * Tracks three LiveData slots: 0 for oldPassword, 1 for errorMessage and 2 for newPassword.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds only views found by id; slots 0 to 3 come from binding tags, which is why those
        // four views get setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoImage, 4);
        sViewsWithIds.put(R.id.resetPwdText, 5);
        sViewsWithIds.put(R.id.oldPwdLayout, 6);
        sViewsWithIds.put(R.id.oldpwd_image, 7);
        sViewsWithIds.put(R.id.passwordLayout, 8);
        sViewsWithIds.put(R.id.pwd_image, 9);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.restPwdButton, 10);
    }
    /**
     * Runs through the text watcher installed on errorMessage and copies the TextView's current
     * text back into the view model's errorMessage LiveData.
     */
    private androidx.databinding.InverseBindingListener errorMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetViewModel.errorMessage.value
            //         is resetViewModel.errorMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorMessage);
            // localize variables for thread safety
            // resetViewModel
            com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordViewModel resetViewModel = mResetViewModel;
            // resetViewModel != null
            boolean resetViewModelJavaLangObjectNull = false;
            // resetViewModel.errorMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> resetViewModelErrorMessage = null;
            // resetViewModel.errorMessage != null
            boolean resetViewModelErrorMessageJavaLangObjectNull = false;



            // With no view model set, or a null LiveData, the text change is dropped and the model
            // is not updated.
            resetViewModelJavaLangObjectNull = (resetViewModel) != (null);
            if (resetViewModelJavaLangObjectNull) {


                resetViewModelErrorMessage = resetViewModel.getErrorMessage();

                resetViewModelErrorMessageJavaLangObjectNull = (resetViewModelErrorMessage) != (null);
                if (resetViewModelErrorMessageJavaLangObjectNull) {




                    resetViewModelErrorMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the old-password field into the view model's oldPassword LiveData, under
     * the same null checks.
     */
    private androidx.databinding.InverseBindingListener oldPwdEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetViewModel.oldPassword.value
            //         is resetViewModel.oldPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPwdEdit);
            // localize variables for thread safety
            // resetViewModel.oldPassword != null
            boolean resetViewModelOldPasswordJavaLangObjectNull = false;
            // resetViewModel.oldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> resetViewModelOldPassword = null;
            // resetViewModel
            com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordViewModel resetViewModel = mResetViewModel;
            // resetViewModel != null
            boolean resetViewModelJavaLangObjectNull = false;



            resetViewModelJavaLangObjectNull = (resetViewModel) != (null);
            if (resetViewModelJavaLangObjectNull) {


                resetViewModelOldPassword = resetViewModel.getOldPassword();

                resetViewModelOldPasswordJavaLangObjectNull = (resetViewModelOldPassword) != (null);
                if (resetViewModelOldPasswordJavaLangObjectNull) {




                    resetViewModelOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the new-password field into the view model's newPassword LiveData.
     */
    private androidx.databinding.InverseBindingListener passwordeditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of resetViewModel.newPassword.value
            //         is resetViewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordedit);
            // localize variables for thread safety
            // resetViewModel.newPassword != null
            boolean resetViewModelNewPasswordJavaLangObjectNull = false;
            // resetViewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> resetViewModelNewPassword = null;
            // resetViewModel
            com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordViewModel resetViewModel = mResetViewModel;
            // resetViewModel != null
            boolean resetViewModelJavaLangObjectNull = false;



            resetViewModelJavaLangObjectNull = (resetViewModel) != (null);
            if (resetViewModelJavaLangObjectNull) {


                resetViewModelNewPassword = resetViewModel.getNewPassword();

                resetViewModelNewPasswordJavaLangObjectNull = (resetViewModelNewPassword) != (null);
                if (resetViewModelNewPasswordJavaLangObjectNull) {




                    resetViewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, numbered 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that executeBindings registers with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            );
        this.errorMessage.setTag(null);
        this.loginLayout.setTag(null);
        this.oldPwdEdit.setTag(null);
        this.passwordedit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c and 0x10), so a full
     * invalidate refreshes all three texts and installs the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model is accepted. Other ids return false.
        if (com.mivalia.foodapprestaurant.BR.resetViewModel == variableId) {
            setResetViewModel((com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads and re-registers
     * all three LiveData, but does not reinstall the watchers.
     */
    @Override
    public void setResetViewModel(@Nullable com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordViewModel ResetViewModel) {
        this.mResetViewModel = ResetViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.resetViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResetViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResetViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; bit 0x1 then matches only mask 0x19, so only the
     * old-password text is rewritten.
     */
    private boolean onChangeResetViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ResetViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ResetViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ResetViewModelNewPassword, int fieldId) {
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
        // The flags are taken and zeroed under the lock, so a change during this pass sets a new
        // bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resetViewModelErrorMessageGetValue = null;
        java.lang.String resetViewModelOldPasswordGetValue = null;
        com.mivalia.foodapprestaurant.mvvm.viewmodel.ResetPasswordViewModel resetViewModel = mResetViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetViewModelOldPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetViewModelNewPassword = null;
        java.lang.String resetViewModelNewPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetViewModelErrorMessage = null;

        // Example: after only oldPassword changes, the flags are 0x1; 0x1 & 0x19 is nonzero, but
        // 0x1 & 0x1a and 0x1 & 0x1c are 0, so only this block and the old-password setText run.
        if ((dirtyFlags & 0x19L) != 0) {



                if (resetViewModel != null) {
                    // read resetViewModel.oldPassword
                    resetViewModelOldPassword = resetViewModel.getOldPassword();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when null, before
                // the value is read, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, resetViewModelOldPassword);


                if (resetViewModelOldPassword != null) {
                    // read resetViewModel.oldPassword.value
                    resetViewModelOldPasswordGetValue = resetViewModelOldPassword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {



                if (resetViewModel != null) {
                    // read resetViewModel.errorMessage
                    resetViewModelErrorMessage = resetViewModel.getErrorMessage();
                }
                // Re-registers slot 1 so a later errorMessage change sets bit 0x2 through
                // onFieldChange.
                updateLiveDataRegistration(1, resetViewModelErrorMessage);


                if (resetViewModelErrorMessage != null) {
                    // read resetViewModel.errorMessage.value
                    resetViewModelErrorMessageGetValue = resetViewModelErrorMessage.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {



                if (resetViewModel != null) {
                    // read resetViewModel.newPassword
                    resetViewModelNewPassword = resetViewModel.getNewPassword();
                }
                updateLiveDataRegistration(2, resetViewModelNewPassword);


                if (resetViewModelNewPassword != null) {
                    // read resetViewModel.newPassword.value
                    resetViewModelNewPasswordGetValue = resetViewModelNewPassword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs when errorMessage changed, the view model changed or all is invalid.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, resetViewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watchers are installed only on the 0x10 pass; each one calls its inverse
            // listener when the text changes, which closes the view-to-model loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPwdEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordedit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordeditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text here may be the value the inverse listener just wrote from this same field;
            // TextViewBindingAdapter.setText skips text that is unchanged, which keeps the edit
            // and its cursor as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwdEdit, resetViewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordedit, resetViewModelNewPasswordGetValue);
        }
    }
}
