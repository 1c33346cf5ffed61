/*
 * Turns the root view of an inflated layout into its generated binding object, for 32 app layouts.
 * A static SparseIntArray maps each R.layout id to a small index from 1 to 32. getDataBinder
 * switches on that index, checks the root view's tag against the one "layout/<name>_0" string that
 * layout expects, and builds the matching binding class. The nested TagLookup map goes the other
 * way, from tag string back to R.layout id, and getLayoutId reads it. For each layout, the index
 * constant, the layoutIds entry, the switch case and the TagLookup entry line up one to one.
 */
package com.soltelor.three;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yp.hdjsqrj.R;

import app.binding.ActivityAboutBinding;
import app.binding.ActivityBindBinding;
import app.binding.ActivityCancellationBinding;
import app.binding.ActivityEmptyBinding;
import app.binding.ActivityFeedbackBinding;
import app.binding.ActivityIpAddressBinding;
import app.binding.ActivityLaunchBinding;
import app.binding.ActivityLineBinding;
import app.binding.ActivityLineNewBinding;
import app.binding.ActivityLoginBinding;
import app.binding.ActivityMainBinding;
import app.binding.ViewListBinding;
import app.binding.RegisterFormBinding;
import app.binding.ActivityWebBinding;
import app.binding.DialogAgreementBindingImpl;
import app.binding.DialogAppUpdateBinding;
import app.binding.DialogBindBinding;
import app.binding.DialogChooseAppBindingImpl;
import app.binding.DialogExpireBindingImpl;
import app.binding.DialogSwitchLineBindingImpl;
import app.binding.FragmentBuyBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentMineBinding;
import app.binding.AppsPanelBinding;
import app.binding.ItemGlobalAppBinding;
import app.binding.LineItemBindingImpl;
import app.binding.ItemOderBinding;
import app.binding.ItemPackageBinding;
import app.binding.ItemSmartAppBinding;
import app.binding.ItemSmartSpeedAppBinding;
import app.binding.ItemToolBinding;
import app.binding.ViewTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables, which are filled once
 * during class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Internal index of each layout, used as the switch key in getDataBinder
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  /**
   * Every index is positive and distinct because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBIND = 2;
  private static final int LAYOUT_ACTIVITYCANCELLATION = 3;
  private static final int LAYOUT_ACTIVITYEMPTY = 4;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;
  private static final int LAYOUT_ACTIVITYIPADDRESS = 6;
  private static final int LAYOUT_ACTIVITYLAUNCH = 7;
  private static final int LAYOUT_ACTIVITYLINE = 8;
  private static final int LAYOUT_ACTIVITYLINENEW = 9;
  private static final int LAYOUT_ACTIVITYLOGIN = 10;
  private static final int LAYOUT_ACTIVITYMAIN = 11;
  /**
   * The activity_order and activity_registered indices lead to ViewListBinding and
   * RegisterFormBinding. Those class names differ from the layout names, so only the switch ties
   * each layout to its class.
   */
  private static final int LAYOUT_ACTIVITYORDER = 12;
  private static final int LAYOUT_ACTIVITYREGISTERED = 13;
  private static final int LAYOUT_ACTIVITYWEB = 14;
  private static final int LAYOUT_DIALOGAGREEMENT = 15;
  private static final int LAYOUT_DIALOGAPPUPDATE = 16;
  private static final int LAYOUT_DIALOGBIND = 17;
  private static final int LAYOUT_DIALOGCHOOSEAPP = 18;
  private static final int LAYOUT_DIALOGEXPRIE = 19;
  private static final int LAYOUT_DIALOGSWITCHLINE = 20;
  private static final int LAYOUT_FRAGMENTBUY = 21;
  private static final int LAYOUT_FRAGMENTHOME = 22;
  private static final int LAYOUT_FRAGMENTMINE = 23;
  /**
   * item_global is bound by AppsPanelBinding, and item_line by LineItemBindingImpl. The mapping is
   * again set by the switch, not by the class name.
   */
  private static final int LAYOUT_ITEMGLOBAL = 24;
  private static final int LAYOUT_ITEMGLOBALAPP = 25;
  private static final int LAYOUT_ITEMLINE = 26;
  private static final int LAYOUT_ITEMODER = 27;
  private static final int LAYOUT_ITEMPACKAGE = 28;
  private static final int LAYOUT_ITEMSMARTAPP = 29;
  private static final int LAYOUT_ITEMSMARTSPEEDAPP = 30;
  private static final int LAYOUT_ITEMTOOL = 31;
  private static final int LAYOUT_VIEWTITLE = 32;

  /**
   * Keys are R.layout resource ids and values are the indices above. The initial capacity of 32
   * equals the number of entries the static block puts in.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(32);

  static {
    // For example, R.layout.fragment_home is stored under 22, so a later get with that resource id
    // returns 22 and selects the LAYOUT_FRAGMENTHOME case.
    layoutIds.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    layoutIds.put(R.layout.activity_bind, LAYOUT_ACTIVITYBIND);
    layoutIds.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    layoutIds.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_ip_address, LAYOUT_ACTIVITYIPADDRESS);
    layoutIds.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    layoutIds.put(R.layout.activity_line, LAYOUT_ACTIVITYLINE);
    layoutIds.put(R.layout.activity_line_new, LAYOUT_ACTIVITYLINENEW);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    layoutIds.put(R.layout.activity_registered, LAYOUT_ACTIVITYREGISTERED);
    layoutIds.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIds.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    layoutIds.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    layoutIds.put(R.layout.dialog_bind, LAYOUT_DIALOGBIND);
    layoutIds.put(R.layout.dialog_choose_app, LAYOUT_DIALOGCHOOSEAPP);
    layoutIds.put(R.layout.dialog_exprie, LAYOUT_DIALOGEXPRIE);
    layoutIds.put(R.layout.dialog_switch_line, LAYOUT_DIALOGSWITCHLINE);
    layoutIds.put(R.layout.fragment_buy, LAYOUT_FRAGMENTBUY);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.item_global, LAYOUT_ITEMGLOBAL);
    layoutIds.put(R.layout.item_global_app, LAYOUT_ITEMGLOBALAPP);
    layoutIds.put(R.layout.item_line, LAYOUT_ITEMLINE);
    layoutIds.put(R.layout.item_oder, LAYOUT_ITEMODER);
    layoutIds.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    layoutIds.put(R.layout.item_smart_app, LAYOUT_ITEMSMARTAPP);
    layoutIds.put(R.layout.item_smart_speed_app, LAYOUT_ITEMSMARTSPEEDAPP);
    layoutIds.put(R.layout.item_tool, LAYOUT_ITEMTOOL);
    layoutIds.put(R.layout.view_title, LAYOUT_VIEWTITLE);
  }

  /**
   * Builds a new one-element list on each call. It names the base-adapters mapper from the data
   * binding library as the only other mapper this one depends on.
   */
  @Override
  public List<DataBinderMapper> getMappers() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for a layout id that is not in layoutIds. For a known id, it requires a non-null
   * view tag equal to the single string that layout's case accepts, and throws otherwise. For
   * example, R.layout.item_tool gives index 31, the tag must be "layout/item_tool_0", and an
   * ItemToolBinding is then built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layout id comes back as 0 here. That skips the whole block and reaches the
    // null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 32. A view from some
      // other layout therefore never reaches the null-tag exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against a fixed string. A tag with another suffix,
      // such as "layout/item_tool_1", or a tag that is not a String, goes to that case's
      // IllegalArgumentException rather than to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIND: {
          if ("layout/activity_bind_0".equals(tag)) {
            return new ActivityBindBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTY: {
          if ("layout/activity_empty_0".equals(tag)) {
            return new ActivityEmptyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPADDRESS: {
          if ("layout/activity_ip_address_0".equals(tag)) {
            return new ActivityIpAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ip_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINE: {
          if ("layout/activity_line_0".equals(tag)) {
            return new ActivityLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINENEW: {
          if ("layout/activity_line_new_0".equals(tag)) {
            return new ActivityLineNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_line_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_order is bound here by ViewListBinding. The tag still uses the layout's own
        // name.
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ViewListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        // activity_registered is bound by RegisterFormBinding. The accepted tag still follows the
        // layout name.
        case  LAYOUT_ACTIVITYREGISTERED: {
          if ("layout/activity_registered_0".equals(tag)) {
            return new RegisterFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registered is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBIND: {
          if ("layout/dialog_bind_0".equals(tag)) {
            return new DialogBindBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEAPP: {
          if ("layout/dialog_choose_app_0".equals(tag)) {
            return new DialogChooseAppBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_app is invalid. Received: " + tag);
        }
        // The layout and its tag are spelled dialog_exprie, while the binding class is
        // DialogExpireBindingImpl. The string compared here, and the TagLookup key, keep the
        // layout's spelling.
        case  LAYOUT_DIALOGEXPRIE: {
          if ("layout/dialog_exprie_0".equals(tag)) {
            return new DialogExpireBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exprie is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWITCHLINE: {
          if ("layout/dialog_switch_line_0".equals(tag)) {
            return new DialogSwitchLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_switch_line is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUY: {
          if ("layout/fragment_buy_0".equals(tag)) {
            return new FragmentBuyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // item_global produces an AppsPanelBinding. Its accepted tag is "layout/item_global_0",
        // which differs from the item_global_app tag in the next case only by the "_app" part.
        case  LAYOUT_ITEMGLOBAL: {
          if ("layout/item_global_0".equals(tag)) {
            return new AppsPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALAPP: {
          if ("layout/item_global_app_0".equals(tag)) {
            return new ItemGlobalAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_global_app is invalid. Received: " + tag);
        }
        // item_line produces LineItemBindingImpl, reached through index 26.
        case  LAYOUT_ITEMLINE: {
          if ("layout/item_line_0".equals(tag)) {
            return new LineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMODER: {
          if ("layout/item_oder_0".equals(tag)) {
            return new ItemOderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_oder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGE: {
          if ("layout/item_package_0".equals(tag)) {
            return new ItemPackageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTAPP: {
          if ("layout/item_smart_app_0".equals(tag)) {
            return new ItemSmartAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMARTSPEEDAPP: {
          if ("layout/item_smart_speed_app_0".equals(tag)) {
            return new ItemSmartSpeedAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_smart_speed_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOL: {
          if ("layout/item_tool_0".equals(tag)) {
            return new ItemToolBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tool is invalid. Received: " + tag);
        }
        // Like every case above, this one ends by returning or throwing. No case falls through
        // into the next.
        case  LAYOUT_VIEWTITLE: {
          if ("layout/view_title_0".equals(tag)) {
            return new ViewTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for the id. Every index stored in layoutIds has its
    // own case, and each case returns or throws.
    return null;
  }

  /**
   * Serves layouts whose inflated result has several root views. It returns null for a null or
   * empty array. Once the tag check below passes, it also returns null for every layout id, so
   * none of these 32 layouts gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index lookup as getDataBinder is used. Here it only decides whether the tag check
    // below runs.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The other entries in the array are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, the same rule getDataBinder applies to
      // a single root.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null or unknown tag returns
   * 0. For example, "layout/view_title_0" gives R.layout.view_title, while "layout/view_title_1"
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching TagLookup, so a null tag neither triggers that class's
    // initialization nor queries the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null on a miss. The conditional below keeps that
    // null from being unboxed into a NullPointerException.
    Integer tmpVal = TagLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The map sits in a nested class, so it is filled the first time getLayoutId reaches it with a
   * non-null tag, not when the outer class loads. A nested class's static initializer runs only on
   * the first use of one of its static members.
   */
  private static class TagLookup {
    /**
     * Keys are the exact tag strings each getDataBinder case accepts, and values are R.layout ids,
     * so each entry inverts one switch case. The constructor argument of 32 is only an initial
     * capacity, not a limit on entries.
     */
    static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(32);

    static {
      // A tag makes a full round trip through the two lookups. "layout/item_line_0" yields
      // R.layout.item_line, layoutIds maps that id to 26, and case 26 accepts that same tag and
      // builds LineItemBindingImpl.
      layoutIdByTag.put("layout/activity_about_0", R.layout.activity_about);
      layoutIdByTag.put("layout/activity_bind_0", R.layout.activity_bind);
      layoutIdByTag.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      layoutIdByTag.put("layout/activity_empty_0", R.layout.activity_empty);
      layoutIdByTag.put("layout/activity_feedback_0", R.layout.activity_feedback);
      layoutIdByTag.put("layout/activity_ip_address_0", R.layout.activity_ip_address);
      layoutIdByTag.put("layout/activity_launch_0", R.layout.activity_launch);
      layoutIdByTag.put("layout/activity_line_0", R.layout.activity_line);
      layoutIdByTag.put("layout/activity_line_new_0", R.layout.activity_line_new);
      layoutIdByTag.put("layout/activity_login_0", R.layout.activity_login);
      layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdByTag.put("layout/activity_order_0", R.layout.activity_order);
      layoutIdByTag.put("layout/activity_registered_0", R.layout.activity_registered);
      layoutIdByTag.put("layout/activity_web_0", R.layout.activity_web);
      layoutIdByTag.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      layoutIdByTag.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      layoutIdByTag.put("layout/dialog_bind_0", R.layout.dialog_bind);
      layoutIdByTag.put("layout/dialog_choose_app_0", R.layout.dialog_choose_app);
      // This key keeps the dialog_exprie spelling so it matches the string compared in the
      // LAYOUT_DIALOGEXPRIE case.
      layoutIdByTag.put("layout/dialog_exprie_0", R.layout.dialog_exprie);
      layoutIdByTag.put("layout/dialog_switch_line_0", R.layout.dialog_switch_line);
      layoutIdByTag.put("layout/fragment_buy_0", R.layout.fragment_buy);
      layoutIdByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdByTag.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIdByTag.put("layout/item_global_0", R.layout.item_global);
      layoutIdByTag.put("layout/item_global_app_0", R.layout.item_global_app);
      layoutIdByTag.put("layout/item_line_0", R.layout.item_line);
      layoutIdByTag.put("layout/item_oder_0", R.layout.item_oder);
      layoutIdByTag.put("layout/item_package_0", R.layout.item_package);
      layoutIdByTag.put("layout/item_smart_app_0", R.layout.item_smart_app);
      layoutIdByTag.put("layout/item_smart_speed_app_0", R.layout.item_smart_speed_app);
      layoutIdByTag.put("layout/item_tool_0", R.layout.item_tool);
      // Last of the 32 entries. Its count and contents mirror the layoutIds table, so any layout
      // that getLayoutId resolves is also one that getDataBinder handles.
      layoutIdByTag.put("layout/view_title_0", R.layout.view_title);
    }
  }
}
