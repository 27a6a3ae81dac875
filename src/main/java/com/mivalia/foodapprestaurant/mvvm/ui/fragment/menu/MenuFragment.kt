/*
 * Shows the restaurant's dishes in a paged list with search, a per-dish enable toggle and an edit
 * dialog that can attach a new photo. onViewCreated wires things in a fixed order: it requests
 * page 1, builds the dialog, registers LiveData observers, starts the search stream, then creates
 * the adapter. Two pagination states, one for the full menu and one for search, live in fields,
 * and isSearch picks which one the scroll listener advances. MenuViewModel responses reach the
 * observers, which replace the adapter contents on a first page and append on later ones. An edit
 * goes from the dialog either straight to editDishesRequest or through an image upload to
 * editDishesRequestImage, and a successful edit reloads page 1.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.applibrary.utilities.getStringKt
import com.app.applibrary.utilities.isNetworkConnected
import com.app.applibrary.utilities.setThrottledOnClickListener
import com.app.applibrary.utilities.toast
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.databinding.DialogEditDishBinding
import com.mivalia.foodapprestaurant.interfaceListener.OnMenuDishClickListener
import com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList
import com.mivalia.foodapprestaurant.mvvm.ui.adapter.MenuAdapter
import com.mivalia.foodapprestaurant.mvvm.viewmodel.HomeScreenViewModel
import com.mivalia.foodapprestaurant.mvvm.viewmodel.MenuListFactory
import com.mivalia.foodapprestaurant.utilities.CameraFeature
import com.mivalia.foodapprestaurant.utilities.DialogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MenuFragment : Fragment(), OnMenuDishClickListener {

    /**
     * Scoped to this fragment and built through MenuListFactory. It holds the request LiveData and
     * the edit form's fields, which the dialog binding reads directly.
     */
    private lateinit var menuViewModel: MenuViewModel
    lateinit var adapter: MenuAdapter
    private var editDishDialog: Dialog? = null
    /**
     * Scoped to the activity, so the fragment reads the image path and capture flag that the
     * activity's camera or gallery flow writes.
     */
    private lateinit var homeScreenViewModel: HomeScreenViewModel
    /**
     * Gathers every loaded page of the unfiltered menu, so clearing the search can show it again
     * without a new request.
     */
    var menuList: ArrayList<MenuList>? = null
    var searchMenuList: ArrayList<MenuList>? = null
    /**
     * A value of 0 means no first page has arrived yet. The list observer uses it to choose
     * between replacing and appending, then stores totalPage in it.
     */
    private var pageSize: Int = 0
    private var currentPage = 1
    private var searchPageSize: Int = 0
    private var searchCurrentPage = 1
    /**
     * Chooses which pagination pair (normal or search) the scroll listener advances.
     */
    var isSearch = false
    /**
     * Holds the active query, so later search pages are requested with the same text.
     */
    var searchString=""

    private var editDishDialogBinding: DialogEditDishBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        menuViewModel = ViewModelProvider(this, MenuListFactory(requireContext())).get(
            MenuViewModel::class.java
        )
        homeScreenViewModel = ViewModelProvider(requireActivity()).get(
            HomeScreenViewModel::class.java
        )
        return inflater.inflate(R.layout.fragment_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        editDishDialogInit()
        observer()
        searchDish()
        setScrollObserver()

    }

    private fun init() {
        CameraFeature.cameraInit()
        // Refresh clears both pagination states and the search box, then requests page 1. The
        // spinner is hidden at once rather than when the response arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            resetPagination()
            menuViewModel.menuListRequest(1)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        }
        menuViewModel.init()
        resetPagination()
        menuViewModel.menuListRequest(1)
    }

    private fun resetPagination() {
        searchPageSize = 0
        searchCurrentPage = 1
        isSearch = false
        // The query is cleared with submit set to false, so no submit is emitted for the empty
        // text.
        requireView().findViewById<SearchView>(R.id.searchView).setQuery("",false)
        requireView().findViewById<SearchView>(R.id.searchView).clearFocus()
        // Zeroing pageSize makes the next menu-list response replace the adapter contents instead
        // of appending to them.
        pageSize = 0
        currentPage = 1
    }

    private fun observer() {
        // Only a non-empty path is used. It goes into both capturedImage and updateImage, and the
        // activity's imageCaptured flag is copied along with it.
        homeScreenViewModel.imagePath.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                menuViewModel.capturedImage.value = it
                menuViewModel.updateImage.value = it
                menuViewModel.imageCaptured = homeScreenViewModel.imageCaptured

            }
        })
        // The error field is compared as the string "false". For example, a first response with
        // totalPage 5 sets pageSize to 5 while currentPage stays 1, and scrolling then fetches
        // pages 2 to 5.
        menuViewModel.menuListResponse().observe(viewLifecycleOwner, Observer {
            if (it.error == "false") {
                if (it.list?.size!! > 0) {
                    if (pageSize == 0) {
                        menuList = it.list
                        adapter.setAdapterList(it.list!!)
                        pageSize = it.totalPage!!
                    } else {
                        // A later page is added both to menuList and to the adapter, so menuList
                        // stays complete for restoring after a search.
                        for (i in it.list!!) {
                            menuList?.add(i)
                        }
                        adapter.addList(it.list!!)
                    }
                    requireView().findViewById<TextView>(R.id.errorMessage).visibility =
                        View.GONE
                } else {
                    // An empty page clears the adapter (when the list is not null) and shows the
                    // empty-state message.
                    if (it.list != null)
                        adapter.setAdapterList(it.list!!)
                    requireView().findViewById<TextView>(R.id.errorMessage).visibility =
                        View.VISIBLE

                }
            } else {
                // On failure the server's message is toasted if there is one, and the message view
                // is shown.
                it.errorMessage?.let { message ->
                    message.toast(requireContext())
                }
                requireView().findViewById<TextView>(R.id.errorMessage).visibility =
                    View.VISIBLE

            }
        })
        // Mirrors the menu-list handling but uses the search pagination fields and searchMenuList.
        menuViewModel.searchResponse().observe(viewLifecycleOwner, Observer {
            if (it.error == "false") {
                if (it.list?.size!! > 0) {
                    requireView().findViewById<TextView>(R.id.errorMessage).visibility =
                        View.GONE
                    if (searchPageSize == 0) {
                        searchMenuList = it.list
                        adapter.setAdapterList(it.list!!)
                        searchPageSize = it.totalPage!!
                    } else {
                        for (i in it.list!!) {
                            searchMenuList?.add(i)
                        }
                        adapter.addList(it.list!!)
                    }
                } else {
                    if (it.list != null)
                        adapter.setAdapterList(it.list!!)
                    requireView().findViewById<TextView>(R.id.errorMessage).visibility =
                        View.VISIBLE
                }

            } else {
                // On a search error the adapter is cleared and the message shown only when a list
                // came back.
                if (it.list != null) {
                    adapter.setAdapterList(it.list!!)
                    requireView().findViewById<TextView>(R.id.errorMessage).visibility =
                        View.VISIBLE
                }
            }
        })


        menuViewModel.editDishResponse().observe(viewLifecycleOwner, Observer {
            if (it.error == "false") {
                // After a successful edit both pagination states are reset and page 1 is reloaded,
                // so the edited dish appears with the server's data. Then the dialog closes.
                resetPagination()
                menuViewModel.menuListRequest(1)
                editDishDialog?.dismiss()
            } else {
                it.errorMessage?.let { message ->
                    message.toast(requireContext())
                }

            }
        })
        menuViewModel.imageUpload().observe(viewLifecycleOwner, Observer {
            if (it.error == "false") {
                // The uploaded image URL is sent with the edit request. Its result then reaches
                // the editDishResponse observer above.
                menuViewModel.editDishesRequestImage(it.imageUrl!!)
            } else {
                it.errorMessage?.let { message ->
                    message.toast(requireContext())
                }

            }
        })
    }


    private fun listener() {

    }

    override fun dishEnableClick(dish: MenuList) {
        if (isNetworkConnected(context)) {
            // Status is the string "0" or "1". Any value other than "0" becomes "0". The row is
            // updated locally before the server request is sent.
            if (dish.status == "0") {
                dish.status = "1"
            } else {
               dish.status = "0"
            }
            adapter.updateDishItem(dish)
            menuViewModel.dishEnableDisableRequest(dish)
        } else {
            // When offline the dish is left unchanged and only a toast is shown.
            requireActivity().getStringKt(R.string.no_internet_connection).toast(requireContext())
        }

    }

    override fun dishEditClick(dish: MenuList) {
        // Loads the dish into the ViewModel's form fields before the dialog is shown. Its send
        // button then runs editDishesRequest.
        menuViewModel.editDishValue(dish)
        showEditDishDialog {
            menuViewModel.editDishesRequest()
        }

    }

    private fun searchDish() {
        // Text changes and submits from the SearchView become one stream. Debounce waits for a
        // 1000 ms pause, and distinctUntilChanged drops a repeat, so typing "pi" and then
        // submitting "pi" sends only one search. The filter lets every string through, blank ones
        // included.
        Observable.create<String> { emitter ->
            requireView().findViewById<SearchView>(R.id.searchView)
                .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextChange(newText: String?): Boolean {
                        emitter.onNext(newText!!)
                        return false
                    }

                    override fun onQueryTextSubmit(query: String?): Boolean {
                        emitter.onNext(query!!)
                        return false
                    }
                })
        }.map { u -> u.toString() }.debounce(1000, TimeUnit.MILLISECONDS)
            .distinctUntilChanged().filter { c -> c.isNotBlank() || c.isBlank() }.subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A blank query leaves search mode and shows the stored menuList again without a
                // request, but only once menuList exists.
                if (it.isBlank()) {
                    if (menuList != null) {
                        searchString=""
                        searchCurrentPage = 1
                        searchPageSize = 0
                        isSearch = false
                        requireView().findViewById<TextView>(R.id.errorMessage).visibility =
                            View.GONE
                        adapter.setAdapterList(menuList!!)
                    }

                } else {
                    isSearch = true
                    searchString =it.toString()
                    // The search pagination is reset, so the first response for the new query
                    // replaces the list instead of being appended.
                    searchCurrentPage = 1
                    searchPageSize = 0
                    menuViewModel.searchRequest(it.toString(), 1)
                }
            }
    }


    // Edit Dish popup dialog
    private fun editDishDialogInit() {
        // The dialog is built once per view and reused on each edit. Dismissing it clears the form
        // through editDishValueClear.
        editDishDialogBinding = DialogUtils.editDishBinding(requireContext())
        editDishDialogBinding?.lifecycleOwner = this
        editDishDialog = DialogUtils.showPopUpDialog(
            requireContext(),
            editDishDialogBinding?.root!!
        )
        editDishDialogBinding?.viewModel = menuViewModel
        editDishDialog?.setOnDismissListener {
            menuViewModel.editDishValueClear()
        }
    }

    private fun showEditDishDialog(task: () -> Unit) {
        // The listeners are set again on every show, replacing the earlier ones, so the send
        // button runs the task from the current call. isVeg flips between "0" and "1", and any
        // other value becomes "0".
        editDishDialogBinding?.itemToggleButton?.setThrottledOnClickListener {
            if (menuViewModel.isVeg.value == "0") {
                menuViewModel.isVeg.value = "1"
            } else {
                menuViewModel.isVeg.value = "0"
            }
        }
        editDishDialogBinding?.sendButton?.setThrottledOnClickListener { task() }
        editDishDialogBinding?.plusIcon?.setThrottledOnClickListener {
            // The picture dialog only starts the permission and picker flow. The chosen path comes
            // back later through homeScreenViewModel.imagePath.
            showPictureDialog()
        }
        editDishDialog?.show()
    }


    private fun setScrollObserver() {
        // The adapter is created here, after observer() has registered. LiveData delivers only
        // once the view lifecycle is started, which comes after onViewCreated, so the adapter
        // exists before any observer uses it.
        adapter = MenuAdapter()
        adapter.setListener(this)
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.menu_recyclerView).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.menu_recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.menu_recyclerView).addOnScrollListener(
            object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // The next page is requested when scrolling stops with the last row visible.
                    // For example, with pageSize 3 and currentPage 1, it loads page 2 and then
                    // page 3. At 3 the check 3 < 3 fails and loading stops.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (linearLayoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                            if (!isSearch) {
                                if (currentPage < pageSize) {
                                    // A page counter of 0 is raised twice, so the request goes for
                                    // page 2.
                                    if (currentPage == 0) {
                                        currentPage += 1
                                    }
                                    currentPage += 1
                                    menuViewModel.menuListRequest(currentPage)
                                }
                            } else {
                                // Search paging follows the same rule, reusing searchString for
                                // each further page.
                                if (searchCurrentPage < searchPageSize) {
                                    if (searchCurrentPage == 0) {
                                        searchCurrentPage += 1
                                    }
                                    searchCurrentPage += 1
                                    menuViewModel.searchRequest(searchString, searchCurrentPage)
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(requireContext())
        pictureDialog.setTitle(resources.getString(R.string.choose_your_option))
        val pictureDialogItems =
            arrayOf(
                resources.getString(R.string.gallery),
                resources.getString(R.string.camera)
            )
        // Item index 0 is gallery and 1 is camera, which pass false and true to
        // requestStoragePermission.
        pictureDialog.setItems(pictureDialogItems
        ) { _, which ->
            when (which) {
                0 -> CameraFeature.requestStoragePermission(false)
                1 -> CameraFeature.requestStoragePermission(true)
            }
        }
        pictureDialog.show()
    }


}
