/*
 * Binds one Outlets profile object onto an account screen: the outlet name, email, contact number
 * and country go into text fields, and the image string goes to the app's imageUrl adapter. A
 * caller hands the profile to setProfile, or to setVariable with the profile id. Either way the
 * profile is stored, a dirty bit is set and the base binding is asked to schedule a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock. When the profile
 * bit or the invalidate-all bit is set, it reads every field and pushes it to the views. The
 * dirty-flag word is the state shared between the setters and executeBindings, and it is touched
 * only inside synchronized blocks.
 */
package com.mivalia.foodapprestaurant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.R;

public class FragmentAccountsBindingImpl extends FragmentAccountsBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to their slots in the bindings array. The
        // edit and logout views land at slots 6 and 7, which the constructor casts as ImageView
        // and Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editButton, 6);
        sViewsWithIds.put(com.mivalia.foodapprestaurant.R.id.logoutButton, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 profile, 0x2 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 8-slot array: slot 0 is the top
        // ConstraintLayout, slots 1 to 5 are the bound views and slots 6 and 7 are the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Clears the lookup tags that mapBindings used to find these views.
        this.countryCode.setTag(null);
        this.emailId.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobileNumber.setTag(null);
        this.profileImage.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view even if no
        // profile is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, because bit 0x2 alone
                // already makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the profile variable is accepted. Any other id is rejected with false.
        if (com.mivalia.foodapprestaurant.BR.profile == variableId) {
            setProfile((com.mivalia.foodapprestaurant.mvvm.models.profile_model.Outlets) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.mivalia.foodapprestaurant.mvvm.models.profile_model.Outlets Profile) {
        // Stores the profile, marks bit 0x1, notifies observers of the profile property, then
        // schedules a rebind. A null profile is accepted, and on the next pass every read value is
        // null.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mivalia.foodapprestaurant.BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // fresh bits that lead to a later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileOutletName = null;
        boolean profileImageJavaLangStringNull = false;
        java.lang.String profileCountry = null;
        com.mivalia.foodapprestaurant.mvvm.models.profile_model.Outlets profile = mProfile;
        java.lang.String profileEmail = null;
        java.lang.String profileContactNumber = null;
        boolean profileCountryJavaLangStringNull = false;
        java.lang.String profileImage = null;

        // 0x3 covers the profile bit 0x1 and the invalidate-all bit 0x2; either one causes all
        // five fields to be re-read and rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile, all five read values stay null.
                if (profile != null) {
                    // read profile.outletName
                    profileOutletName = profile.getOutletName();
                    // read profile.email
                    profileEmail = profile.getEmail();
                    // read profile.image
                    profileImage = profile.getImage();
                    // read profile.country
                    profileCountry = profile.getCountry();
                    // read profile.contactNumber
                    profileContactNumber = profile.getContactNumber();
                }


                // read profile.image != null
                profileImageJavaLangStringNull = (profileImage) != (null);
                // read profile.country != null
                profileCountryJavaLangStringNull = (profileCountry) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(profileImageJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(profileCountryJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        java.lang.String profileImageProfileImageIfProfileImageJavaLangStringNullElseBlank = null;
        java.lang.String profileCountryCountryIfProfileCountryJavaLangStringNullElseBlank = null;

        // Country and image are replaced by an empty string when null, while email, contact number
        // and outlet name are passed on unchanged, null included. For example, a profile with a
        // null country and an image URL puts "" into countryCode and hands the URL to the image
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            // read profile.country
            profileCountryCountryIfProfileCountryJavaLangStringNullElseBlank = profileCountryJavaLangStringNull ? profileCountry : "";
            // read profile.image
            profileImageProfileImageIfProfileImageJavaLangStringNullElseBlank = profileImageJavaLangStringNull ? profileImage : "";


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, profileCountryCountryIfProfileCountryJavaLangStringNullElseBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailId, profileEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, profileContactNumber);
            // The image view receives an empty string rather than null when the profile has no
            // image.
            com.mivalia.foodapprestaurant.mvvm.ui.binding_adapter.BindingAdapter.imageUrl(this.profileImage, profileImageProfileImageIfProfileImageJavaLangStringNullElseBlank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, profileOutletName);
        }
    }
}
