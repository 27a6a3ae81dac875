/*
 * Turns layout resource ids and view tags into binding objects for fifteen layouts. getDataBinder
 * converts an R.layout id into a local constant from 1 to 15, checks that the root view's tag is
 * the exact string that layout expects, and builds the matching binding class. Ids that are not
 * registered give null. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString turns a BR id back into its variable name. The local constants, the
 * SparseIntArray, the switch and both inner tables must list the same fifteen layouts, so adding
 * one means touching all of them.
 */
package com.mivalia.foodapprestaurant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivalia.foodapprestaurant.databinding.ActivityLoginBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ActivityOrderDetailsBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ActivityResetPasswordBindingImpl;
import com.mivalia.foodapprestaurant.databinding.DialogEditDishBindingImpl;
import com.mivalia.foodapprestaurant.databinding.DialogNewOrderBindingImpl;
import com.mivalia.foodapprestaurant.databinding.FragmentAccountsBindingImpl;
import com.mivalia.foodapprestaurant.databinding.FragmentHomeBindingImpl;
import com.mivalia.foodapprestaurant.databinding.IncludeHomescreenHeaderBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ItemsHomepageBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ItemsMenuListBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ItemsNewOrderListBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ItemsOrderDetailsAddonBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ItemsOrderDetailsAmountBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ItemsOrderItemsBindingImpl;
import com.mivalia.foodapprestaurant.databinding.ItemsOrderpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. The value 0
   * therefore means "layout not handled here", and both getDataBinder overloads rely on that in
   * their > 0 checks.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 2;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 3;

  private static final int LAYOUT_DIALOGEDITDISH = 4;

  private static final int LAYOUT_DIALOGNEWORDER = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTS = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_INCLUDEHOMESCREENHEADER = 8;

  private static final int LAYOUT_ITEMSHOMEPAGE = 9;

  private static final int LAYOUT_ITEMSMENULIST = 10;

  private static final int LAYOUT_ITEMSNEWORDERLIST = 11;

  private static final int LAYOUT_ITEMSORDERDETAILSADDON = 12;

  private static final int LAYOUT_ITEMSORDERDETAILSAMOUNT = 13;

  private static final int LAYOUT_ITEMSORDERITEMS = 14;

  private static final int LAYOUT_ITEMSORDERPAGE = 15;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 15 matches the
   * fifteen put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each R.layout id maps to its own local constant, so a duplicate key here would silently
    // overwrite an earlier entry and make one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_dish, LAYOUT_DIALOGEDITDISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_order, LAYOUT_DIALOGNEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_homescreen_header, LAYOUT_INCLUDEHOMESCREENHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_homepage, LAYOUT_ITEMSHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_menu_list, LAYOUT_ITEMSMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_new_order_list, LAYOUT_ITEMSNEWORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_order_details_addon, LAYOUT_ITEMSORDERDETAILSADDON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_order_details_amount, LAYOUT_ITEMSORDERDETAILSAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_order_items, LAYOUT_ITEMSORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.items_orderpage, LAYOUT_ITEMSORDERPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home looks up 7 and reaches the LAYOUT_FRAGMENTHOME case. A
    // layout id that was never registered looks up 0, skips the whole block and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. A null tag fails at once with a RuntimeException,
      // before any layout-specific check runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0" for its own layout. Any other tag, even one
      // belonging to a different registered layout, throws IllegalArgumentException naming the
      // layout that was expected.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITDISH: {
          if ("layout/dialog_edit_dish_0".equals(tag)) {
            return new DialogEditDishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_dish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWORDER: {
          if ("layout/dialog_new_order_0".equals(tag)) {
            return new DialogNewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTS: {
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new FragmentAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMESCREENHEADER: {
          if ("layout/include_homescreen_header_0".equals(tag)) {
            return new IncludeHomescreenHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_homescreen_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOMEPAGE: {
          if ("layout/items_homepage_0".equals(tag)) {
            return new ItemsHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMENULIST: {
          if ("layout/items_menu_list_0".equals(tag)) {
            return new ItemsMenuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_menu_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSNEWORDERLIST: {
          if ("layout/items_new_order_list_0".equals(tag)) {
            return new ItemsNewOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_new_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORDERDETAILSADDON: {
          if ("layout/items_order_details_addon_0".equals(tag)) {
            return new ItemsOrderDetailsAddonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_order_details_addon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORDERDETAILSAMOUNT: {
          if ("layout/items_order_details_amount_0".equals(tag)) {
            return new ItemsOrderDetailsAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_order_details_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORDERITEMS: {
          if ("layout/items_order_items_0".equals(tag)) {
            return new ItemsOrderItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_order_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORDERPAGE: {
          if ("layout/items_orderpage_0".equals(tag)) {
            return new ItemsOrderpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_orderpage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every positive local id has a case in the switch, and
    // each case either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before the lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout, only the first view's tag is checked for null. No case builds a
    // binding from several views, so this overload returns null whenever it does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/items_menu_list_0" gives R.layout.items_menu_list, while
    // "layout/items_menu_list_1" is not a key. For a missing key tmpVal is null and 0 is returned,
    // and the Integer is unboxed only after that null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 14, so callers can get null for an
    // unknown BR id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency. The base-adapters mapper is added to the list this
    // mapper reports alongside itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR: each key equals a BR constant and each value is that constant's name. A
   * variable added to BR must also be added here, or convertBrIdToString returns null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Key 0 is _all, matching BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "addOnItem");
      sKeys.put(2, "amount");
      sKeys.put(3, "billTotal");
      sKeys.put(4, "dishItem");
      sKeys.put(5, "loginViewModel");
      sKeys.put(6, "menuList");
      sKeys.put(7, "order");
      sKeys.put(8, "orderItem");
      sKeys.put(9, "orderItems");
      sKeys.put(10, "profile");
      sKeys.put(11, "resetViewModel");
      sKeys.put(12, "response");
      sKeys.put(13, "title");
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are the R.layout
   * ids. The map is built on first use of this nested class, which happens in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Every tag here ends in "_0", matching the only variant that getDataBinder accepts for each
      // layout.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/dialog_edit_dish_0", R.layout.dialog_edit_dish);
      sKeys.put("layout/dialog_new_order_0", R.layout.dialog_new_order);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/include_homescreen_header_0", R.layout.include_homescreen_header);
      sKeys.put("layout/items_homepage_0", R.layout.items_homepage);
      sKeys.put("layout/items_menu_list_0", R.layout.items_menu_list);
      sKeys.put("layout/items_new_order_list_0", R.layout.items_new_order_list);
      sKeys.put("layout/items_order_details_addon_0", R.layout.items_order_details_addon);
      sKeys.put("layout/items_order_details_amount_0", R.layout.items_order_details_amount);
      sKeys.put("layout/items_order_items_0", R.layout.items_order_items);
      sKeys.put("layout/items_orderpage_0", R.layout.items_orderpage);
    }
  }
}
