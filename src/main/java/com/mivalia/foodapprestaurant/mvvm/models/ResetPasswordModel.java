package com.mivalia.foodapprestaurant.mvvm.models;

/** The answer of changePassword. */
public class ResetPasswordModel extends GeneralModelResponse {
}
