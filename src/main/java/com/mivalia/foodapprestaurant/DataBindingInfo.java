/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package com.mivalia.foodapprestaurant;

public class DataBindingInfo {
}
