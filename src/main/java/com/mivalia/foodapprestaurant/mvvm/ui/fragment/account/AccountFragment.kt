/*
 * Shows the outlet's profile and handles logout. onCreateView gets an AccountViewModel scoped to
 * the host activity and inflates the bound layout. onViewCreated then creates the repository,
 * sends the profile request, attaches observers and wires up the logout button. Results come back
 * through LiveData: a profile success fills the binding, a logout success resets the login flag
 * and opens LoginActivity, and an error message is shown as a toast.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.app.applibrary.utilities.openFreshActivity
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.app.applibrary.utilities.toast
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.FragmentAccountsBinding
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse
import com.mivalia.foodapprestaurant.mvvm.models.profile_model.ProfileResponse
import com.mivalia.foodapprestaurant.mvvm.ui.LoginActivity
import com.mivalia.foodapprestaurant.mvvm.viewmodel.AccountFactory
import com.mivalia.foodapprestaurant.utilities.AppSharedPreference

class AccountFragment : Fragment() {

    private lateinit var accountViewModel: AccountViewModel
    private lateinit var binding: FragmentAccountsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping to requireActivity() gives other fragments of the same activity this same
        // ViewModel instance; AccountFactory supplies the Context its constructor needs.
        accountViewModel = ViewModelProvider(
            requireActivity(),
            AccountFactory(requireContext())
        ).get(AccountViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_accounts,
            container,
            false
        )

        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before observer, because the requests and the response getters all read
        // the lateinit repository that init creates.
        init()
        observer()
        listener()
    }

    fun init() {
        accountViewModel.init()
        accountViewModel.profileRequest()
    }

    private fun observer() {
        accountViewModel.profileResponse().observe(
            viewLifecycleOwner,
            Observer<ProfileResponse> { response ->
                if (response.error == "false") {
                    // The server signals success by setting error to the string "false"; any other
                    // value is handled as a failure.
                    binding.profile = response.outlets
                } else {
                    response.errorMessage?.toast(requireContext())
                }
            }
        )

        accountViewModel.logoutResponse().observe(
            viewLifecycleOwner,
            Observer<GeneralModelResponse> { response ->
                if (response.error == "false") {
                    // Setting the flag to 0 before opening the login screen marks the user as
                    // logged out in preferences.
                    AppSharedPreference.loggedInPref = 0
                    requireActivity().openFreshActivity(LoginActivity::class.java)
                } else {
                    response.errorMessage?.toast(requireContext())
                }
            }
        )
    }

    private fun listener() {
        // The click only starts the request; navigation happens later, in the logoutResponse
        // observer.
        requireView().findViewById<Button>(R.id.logoutButton).setThrottledOnClickListener {
            accountViewModel.logoutRequest()

        }

    }

}
