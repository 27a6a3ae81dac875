package com.mivalia.foodapprestaurant.mvvm.viewmodel

class ViewModelFactory
