/*
 * Holds the state of the dish edit form and builds the API requests for listing, searching,
 * toggling and editing dishes. init must run first to create the menu and common repositories,
 * since both are lateinit. editDishValue loads a dish into the form fields and editDishValueClear
 * resets them. editDishesRequest then validates the fields and either uploads a newly captured
 * image or sends the edit straight away. The currency text watcher keeps the price field prefixed
 * with the symbol taken from the dish being edited.
 */
package com.mivalia.foodapprestaurant.mvvm.ui.fragment.menu

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.app.applibrary.utilities.Utils
import com.app.applibrary.utilities.default
import com.app.applibrary.utilities.getStringKt
import com.app.applibrary.utilities.toast
import com.app.applibrary.volley.getHeader
import com.app.applibrary.volley.apicall.InputForAPI
import com.mivalia.foodapprestaurant.R
import com.mivalia.foodapprestaurant.utilities.ApiUrl
import com.mivalia.foodapprestaurant.mvvm.models.GeneralModelResponse
import com.mivalia.foodapprestaurant.mvvm.models.ImageUploadResponse
import com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.ListDishesResponse
import com.mivalia.foodapprestaurant.mvvm.models.listDishesModel.MenuList
import com.mivalia.foodapprestaurant.mvvm.repository.CommonRepository
import com.mivalia.foodapprestaurant.mvvm.repository.MenuListRepository

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class MenuViewModel(var context: Context) : ViewModel() {
    lateinit var menuListRepository: MenuListRepository
    lateinit var commonRepository: CommonRepository
    /**
     * This stays empty until editDishValue runs, and it is sent as dishId in the edit request.
     */
    var dishId: String = ""
    var name = MutableLiveData<String>().default("")
    var price = MutableLiveData<String>().default("")
    var description = MutableLiveData<String>().default("")
    var isVeg = MutableLiveData<String>().default("-1")
    var image = MutableLiveData<String>().default("")
    var updateImage = MutableLiveData<String>().default("")
    /**
     * When true, editDishesRequest uses capturedImage instead of image and uploads it as a file
     * first.
     */
    var imageCaptured = false;
    var capturedImage = MutableLiveData<String>().default("")
    var currencySymbol =  ""

    fun init() {
        menuListRepository = MenuListRepository()
        commonRepository = CommonRepository()
    }

    fun editDishValue(dish: MenuList) {
        this.dishId = dish.id.toString()
        this.name.value = dish.name
        this.image.value = dish.image
        this.updateImage.value = dish.image
        this.isVeg.value = dish.isVeg
        // This drops the first character, so a price of "$12" fills the field with "12". A null
        // price leaves the field null.
        this.price.value = dish.price?.substring(1)

        // The symbol is the first letter of the price as the server sends it
        currencySymbol = dish.price?.let { Utils.getFirstLetter(it) } ?: ""
    }

    fun editDishValueClear() {
        // Resetting imageCaptured makes the next edit use the image field rather than an earlier
        // capture.
        imageCaptured = false
        this.dishId = ""
        this.name.value = ""
        this.image.value = ""
        this.updateImage.value = ""
        this.capturedImage.value = ""
        this.isVeg.value = ""
        this.price.value = ""
    }

    fun menuListResponse(): MutableLiveData<ListDishesResponse> {
        return menuListRepository.menuListResponse
    }

    fun searchResponse(): MutableLiveData<ListDishesResponse> {
        return menuListRepository.searchResponse
    }

    fun editDishResponse(): MutableLiveData<GeneralModelResponse> {
        return menuListRepository.editDishResponse
    }

    fun imageUpload(): MutableLiveData<ImageUploadResponse> {
        return commonRepository.imageUploadResponse
    }

    fun menuListRequest(pageNumber: Int) {
        menuListRepository.menuListRequest(inputApiForOrderList(pageNumber))
    }

    fun searchRequest(string: String, pageNumber: Int) {
        menuListRepository.searchRequest(inputApiForDishSearch(string, pageNumber))
    }

    fun dishEnableDisableRequest(dish: MenuList) {
        menuListRepository.dishEnableDisableRequest(inputApiForDishesEnableDisable(dish))
    }

    fun editDishesRequest() {
        var image = "";
        if (imageCaptured) {
            image = capturedImage.value.toString()
        } else {
            image = this.image.value.toString()
        }

        // Calling toString on a null LiveData value yields the text "null", so this test catches a
        // missing image before the blank checks run.
        if (image != "null") {
            // The checks run in the order image, name, price, and only the first failure is shown
            // as a toast. No request is sent when any check fails.
            if (image.isBlank() && image.trim().isEmpty()) context.getStringKt(R.string.image_isEmpty).toast(context)
            else if (name.value.isNullOrBlank() && name.value.orEmpty().trim().isEmpty()) context.getStringKt(R.string.name_isEmpty).toast(context)
            else if (price.value.isNullOrBlank() && price.value.orEmpty().trim().isEmpty()) context.getStringKt(R.string.price_isEmpty).toast(context)
            // a newly captured image has to be uploaded before the dish is saved
            else if (image.isNotBlank() && image.isNotEmpty() && imageCaptured) imageUploadRequest(
                File(
                    image
                )
            )
            else {
                // This branch is reached when no image was captured, so the existing image URL
                // goes straight into the edit request.
                editDishesRequestImage(image)
            }
        } else context.getStringKt(R.string.image_isEmpty).toast(context)
    }



    /**
     * Adds imageUrl to the body built from the form fields. If the InputForAPI has no JSON object,
     * the safe call skips the put and the edit is sent without an image.
     */
    fun editDishesRequestImage(image:String) {
        val inputForAPI = inputApiForEditDishes()
        inputForAPI.jsonObject?.put("imageUrl", image)
        menuListRepository.editDishesRequest(inputForAPI)
    }
    private fun imageUploadRequest(imageFile: File) {
        commonRepository.uploadImage(uploadImageInputs(imageFile))
    }

    private fun inputApiForOrderList(pageNumber: Int): InputForAPI {
        val jsonObject = JSONObject().also {
            it.put("pageNumber", pageNumber)
        }
        return InputForAPI(context).apply {
            headers = getHeader(context)
            url = ApiUrl.listDishes
            setJsonObject(jsonObject)
        }
    }

    /**
     * Sends the dish's id and status exactly as the given MenuList holds them; nothing is flipped
     * here.
     */
    private fun inputApiForDishesEnableDisable(dish: MenuList): InputForAPI {
        val jsonObject = JSONObject().also {
            it.put("dishId", dish.id)
            it.put("status", dish.status)
        }
        return InputForAPI(context).apply {
            headers = getHeader(context)
            url = ApiUrl.dishesEnableDisable
            setJsonObject(jsonObject)
        }
    }

    private fun inputApiForDishSearch(typed: String, pageNumber: Int): InputForAPI {
        val jsonObject = JSONObject().also {
            it.put("key", typed)
            it.put("pageNumber", pageNumber)
        }
        return InputForAPI(context).apply {
            headers = getHeader(context)
            url = ApiUrl.dishSearch
            setJsonObject(jsonObject)
        }
    }

    @Throws(JSONException::class)
    private fun inputApiForEditDishes(): InputForAPI {
        // name, price and isVeg are read from the LiveData at call time. org.json drops the key
        // when a put is given a null value.
        val jsonObject = JSONObject().also {
            it.put("dishId", dishId)
            it.put("name", name.value)
            it.put("price", price.value)
            it.put("isVeg", isVeg.value)
        }
        return InputForAPI(context).apply {
            headers = getHeader(context)
            url = ApiUrl.editDishes
            setJsonObject(jsonObject)
        }
    }

    /**
     * A file upload carries the file and headers with no JSON body, and it is observed through
     * imageUpload, which returns the common repository's LiveData.
     */
    private fun uploadImageInputs(imageFile: File): InputForAPI {
        return InputForAPI(context).apply {
            url = ApiUrl.fileUpload
            file = imageFile
            headers = getHeader(this@MenuViewModel.context)
        }
    }

    /**
     * Keeps the price text prefixed with currencySymbol. Edits made inside afterTextChanged fire
     * the watcher again, and the checks below end that repeat once the text is settled.
     */
    val currencyTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

            s?.run {
                // Empty text is left alone, so clearing the field does not put the symbol back.
                if (isEmpty()){
                    return
                }
                // Text such as "$25", a dollar sign followed only by digits, is left unchanged.
                if (s.toString().matches(Regex("\\$\\d+"))) {
                } else {
                    if(this.toString().equals(currencySymbol)) {
                        // only the currency symbol is left, so clear the field
                        clear()
                    } else {
                        // With symbol "€", typing "5" gives "€5", and the repeat call then sees
                        // the prefix and stops. With an empty currencySymbol, startsWith is always
                        // true, so nothing is inserted.
                        if (!startsWith(currencySymbol)) insert(0, currencySymbol)
                    }
                }
            }

        }

        override fun beforeTextChanged(s: CharSequence?,start: Int,count: Int,after: Int) {
        }

        override fun onTextChanged(s: CharSequence?,start: Int,before: Int,count: Int) {
        }


    }
}
