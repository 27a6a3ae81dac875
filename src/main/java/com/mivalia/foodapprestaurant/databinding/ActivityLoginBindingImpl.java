/*
 * Keeps the login screen's email, password and error text views in sync, in both directions, with
 * the LiveData strings of a LoginViewModel. Pending work is stored as bits in mDirtyFlags.
 * setLoginViewModel, invalidateAll and onFieldChange set bits under the instance lock and request
 * a rebind; executeBindings later takes and clears the bits and updates only the views whose masks
 * match. Inside executeBindings, updateLiveDataRegistration keeps one observer per local field so
 * that later value changes return through onFieldChange. In the other direction, the three
 * InverseBindingListener fields are attached as text watchers on a full bind and copy edited text
 * back into the matching LiveData.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are
        // absent: they hold the root, loginEdit, passwordedit and errorMessage, which are found by
        // their binding tags and have those tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 4);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.logoImage, 5);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.loginText, 6);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.emailLayout, 7);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.email_image, 8);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.passwordLayout, 9);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.pwd_image, 10);
        sViewsWithIds.put(R.id.loginButton, 11);
    }
    /**
     * The root view, taken from bindings[0]; the base class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, one more than the highest index (11) in sViewsWithIds,
        // then passes the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the errorMessage, password and emailId
        // LiveData, which onFieldChange switches on as ids 0, 1 and 2. Each cast slot lands in the
        // base-class parameter at the same position.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // Clears the tags that mapBindings relied on, now that the views are captured.
        this.errorMessage.setTag(null);
        this.loginEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordedit.setTag(null);
        setRootTag(root);
        // Runs after Java has initialised mDirtyFlags and the listener fields, which happens after
        // the super call. The first bind therefore starts from flag 0x10 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask that executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x1c and 0x10), so all views refresh and the text watchers
                // are installed again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; holding the same lock as the writers makes
            // their updates visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.loginViewModel is accepted; any other id returns false so the caller can tell
        // the value was not taken.
        boolean variableSet = true;
        if (com.mivalia.foodapprestaurant.BR.loginViewModel == variableId) {
            setLoginViewModel((com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModel LoginViewModel) {
        // The field is written before the flag is set under the lock, so executeBindings, which
        // reads mLoginViewModel after taking the flags, sees the new model. Bit 0x8 lies in masks
        // 0x19, 0x1a and 0x1c (for example 0x8 & 0x1a = 0x8), so all three LiveData are re-read
        // and re-registered, but the watchers under 0x10 are not reinstalled.
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's loginViewModel property that it changed; the views
        // update only when the scheduled rebind runs.
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLoginViewModelEmailId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelErrorMessage, int fieldId) {
        // fieldId 0 is what the LiveData observer reports for a value change; any other id returns
        // false and leaves the flags alone. Bit 0x1 lies only in mask 0x19, so only the
        // errorMessage text is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
        // Bit 0x2 lies only in mask 0x1a, so only passwordedit's text is re-read and set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailId(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelEmailId, int fieldId) {
        // Bit 0x4 lies only in mask 0x1c, so only loginEdit's text is re-read and set.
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
            // Snapshots and clears the flags under the lock. A change that arrives during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmailId = null;
        java.lang.String loginViewModelPasswordGetValue = null;
        java.lang.String loginViewModelErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
        java.lang.String loginViewModelEmailIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelErrorMessage = null;
        com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;

        // 0x1f covers every flag, so nothing is read when no bit is set; each view write below
        // still tests its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.errorMessage
                        loginViewModelErrorMessage = loginViewModel.getErrorMessage();
                    }
                    // Called even when the model or LiveData is null, so the observer on the
                    // previously bound LiveData is dropped. Id 0 must stay in step with case 0 in
                    // onFieldChange.
                    updateLiveDataRegistration(0, loginViewModelErrorMessage);


                    if (loginViewModelErrorMessage != null) {
                        // read loginViewModel.errorMessage.getValue()
                        loginViewModelErrorMessageGetValue = loginViewModelErrorMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    // Slot 1 pairs with case 1 in onFieldChange, just as slot 2 below pairs with
                    // case 2.
                    updateLiveDataRegistration(1, loginViewModelPassword);


                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.getValue()
                        loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.emailId
                        loginViewModelEmailId = loginViewModel.getEmailId();
                    }
                    updateLiveDataRegistration(2, loginViewModelEmailId);


                    if (loginViewModelEmailId != null) {
                        // read loginViewModel.emailId.getValue()
                        loginViewModelEmailIdGetValue = loginViewModelEmailId.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null string, whether from a missing model, a missing LiveData or an unset value,
            // is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, loginViewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate, because the watchers stay attached across ordinary
            // rebinds. Only the inverse listener is supplied; the three nulls are the before-, on-
            // and after-text-changed callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.errorMessage, null, null, null, errorMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEdit, null, null, null, loginEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordedit, null, null, null, passwordeditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEdit, loginViewModelEmailIdGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordedit, loginViewModelPasswordGetValue);
        }
    }
    /**
     * Copies the text now shown in errorMessage into the model's errorMessage LiveData. With no
     * model or a null LiveData the edit is dropped. Setting the value raises bit 0x1 through
     * onFieldChange, so the text is written back on the next rebind.
     */
    private InverseBindingListener errorMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.errorMessage.getValue()
            //         is LoginViewModel.errorMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(errorMessage);
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.errorMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelErrorMessage = null;
            // loginViewModel.errorMessage != null
            boolean loginViewModelErrorMessageJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelErrorMessage = loginViewModel.getErrorMessage();

                loginViewModelErrorMessageJavaLangObjectNull = (loginViewModelErrorMessage) != (null);
                if (loginViewModelErrorMessageJavaLangObjectNull) {




                    loginViewModelErrorMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path from loginEdit into emailId; a value set here returns as bit 0x4 and a setText on
     * loginEdit.
     */
    private InverseBindingListener loginEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.emailId.getValue()
            //         is LoginViewModel.emailId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEdit);
            // loginViewModel.emailId != null
            boolean loginViewModelEmailIdJavaLangObjectNull = false;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.emailId
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelEmailId = null;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelEmailId = loginViewModel.getEmailId();

                loginViewModelEmailIdJavaLangObjectNull = (loginViewModelEmailId) != (null);
                if (loginViewModelEmailIdJavaLangObjectNull) {




                    loginViewModelEmailId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path from passwordedit into password; a value set here returns as bit 0x2 and a setText
     * on passwordedit.
     */
    private InverseBindingListener passwordeditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of LoginViewModel.password.getValue()
            //         is LoginViewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordedit);
            // loginViewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
            // loginViewModel != null
            boolean loginViewModelJavaLangObjectNull = false;
            // loginViewModel
            com.mivalia.foodapprestaurant.mvvm.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            // loginViewModel.password != null
            boolean loginViewModelPasswordJavaLangObjectNull = false;



            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {


                loginViewModelPassword = loginViewModel.getPassword();

                loginViewModelPasswordJavaLangObjectNull = (loginViewModelPassword) != (null);
                if (loginViewModelPasswordJavaLangObjectNull) {




                    loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.errorMessage
        flag 1 (0x2L): loginViewModel.password
        flag 2 (0x4L): loginViewModel.emailId
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
