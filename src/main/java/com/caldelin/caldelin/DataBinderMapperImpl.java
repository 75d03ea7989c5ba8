/*
 * Maps this app's Android layout resource ids and root view tags to the binding class for each of
 * 23 layouts, and translates binding variable ids and layout tags for the data binding runtime. A
 * layout resource id is first turned into a small local number through a static sparse table. A
 * switch on that number then checks the root view's tag before constructing the matching binding.
 * In the other direction, tag strings map back to resource ids and numeric variable ids map to
 * their names. The tables are filled in static initializers and read by the lookup methods, and
 * the library's base adapters mapper is reported as the single dependency.
 */
package com.caldelin.caldelin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldelin.caldelin.databinding.ActivityConfirmBindingImpl;
import com.caldelin.caldelin.databinding.ActivityDetailsNewsBindingImpl;
import com.caldelin.caldelin.databinding.ActivityGetWayBindingImpl;
import com.caldelin.caldelin.databinding.ActivityIntroBindingImpl;
import com.caldelin.caldelin.databinding.ActivityLoginBindingImpl;
import com.caldelin.caldelin.databinding.ActivityNewsListBindingImpl;
import com.caldelin.caldelin.databinding.ActivityRegisterBindingImpl;
import com.caldelin.caldelin.databinding.ActivitySignupVerifyBindingImpl;
import com.caldelin.caldelin.databinding.ActivitySmsBindingImpl;
import com.caldelin.caldelin.databinding.ActivityStateExcheangeBindingImpl;
import com.caldelin.caldelin.databinding.ActivityVerifyBindingImpl;
import com.caldelin.caldelin.databinding.ActivityWalletDetailsBindingImpl;
import com.caldelin.caldelin.databinding.DialogCompleteBindingImpl;
import com.caldelin.caldelin.databinding.DialogNewVersionUpdateBindingImpl;
import com.caldelin.caldelin.databinding.FragmentBlogNewsBindingImpl;
import com.caldelin.caldelin.databinding.FragmentNotLoginBindingImpl;
import com.caldelin.caldelin.databinding.FragmentProfileBindingImpl;
import com.caldelin.caldelin.databinding.FragmentSellBuyBindingImpl;
import com.caldelin.caldelin.databinding.ItemNewsBindingImpl;
import com.caldelin.caldelin.databinding.ItemSliderBindingImpl;
import com.caldelin.caldelin.databinding.LastNewsItemBindingImpl;
import com.caldelin.caldelin.databinding.ListNewsItemBindingImpl;
import com.caldelin.caldelin.databinding.SetOrderFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so separate instances share the same lookups and
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 23, one per layout; they must stay distinct and above zero,
   * because zero is what the sparse lookup returns for an id it does not hold.
   */
  private static final int LAYOUT_ACTIVITYCONFIRM = 1;

  private static final int LAYOUT_ACTIVITYDETAILSNEWS = 2;

  private static final int LAYOUT_ACTIVITYGETWAY = 3;

  private static final int LAYOUT_ACTIVITYINTRO = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYSIGNUPVERIFY = 8;

  private static final int LAYOUT_ACTIVITYSMS = 9;

  private static final int LAYOUT_ACTIVITYSTATEEXCHEANGE = 10;

  private static final int LAYOUT_ACTIVITYVERIFY = 11;

  private static final int LAYOUT_ACTIVITYWALLETDETAILS = 12;

  private static final int LAYOUT_DIALOGCOMPLETE = 13;

  private static final int LAYOUT_DIALOGNEWVERSIONUPDATE = 14;

  private static final int LAYOUT_FRAGMENTBLOGNEWS = 15;

  private static final int LAYOUT_FRAGMENTNOTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTPROFILE = 17;

  private static final int LAYOUT_FRAGMENTSELLBUY = 18;

  private static final int LAYOUT_ITEMNEWS = 19;

  private static final int LAYOUT_ITEMSLIDER = 20;

  private static final int LAYOUT_LASTNEWSITEM = 21;

  private static final int LAYOUT_LISTNEWSITEM = 22;

  private static final int LAYOUT_SETORDERFRAGMENT = 23;

  /**
   * Sparse map from R.layout resource id to local number; the initial capacity of 23 equals the
   * number of puts below. SparseIntArray.get returns 0 for a missing key, so any layout id not put
   * here reads as 0 and is treated as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each key is an app resource id and each value one of the constants above; every value put
    // here needs a matching case in the switch of getDataBinder, otherwise a known layout falls
    // out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm, LAYOUT_ACTIVITYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_news, LAYOUT_ACTIVITYDETAILSNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_way, LAYOUT_ACTIVITYGETWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup_verify, LAYOUT_ACTIVITYSIGNUPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms, LAYOUT_ACTIVITYSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_excheange, LAYOUT_ACTIVITYSTATEEXCHEANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify, LAYOUT_ACTIVITYVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_details, LAYOUT_ACTIVITYWALLETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_complete, LAYOUT_DIALOGCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_version_update, LAYOUT_DIALOGNEWVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_news, LAYOUT_FRAGMENTBLOGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_login, LAYOUT_FRAGMENTNOTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_buy, LAYOUT_FRAGMENTSELLBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slider, LAYOUT_ITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.last_news_item, LAYOUT_LASTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_news_item, LAYOUT_LISTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_order_fragment, LAYOUT_SETORDERFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view, or returns null when layoutId is not
   * one of this app's 23 layouts. A known layout must have a tagged root, and only an exact match
   * with the expected tag string constructs a binding; any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of activity_login maps to 5 and selects the LAYOUT_ACTIVITYLOGIN
    // case, while an id absent from the table maps to 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so for every known layout an untagged root is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with equals on the expected string, so a tag of another type or one
      // belonging to another layout, such as "layout/activity_sms_0" arriving with the
      // activity_login id, throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONFIRM: {
          if ("layout/activity_confirm_0".equals(tag)) {
            return new ActivityConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSNEWS: {
          if ("layout/activity_details_news_0".equals(tag)) {
            return new ActivityDetailsNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETWAY: {
          if ("layout/activity_get_way_0".equals(tag)) {
            return new ActivityGetWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUPVERIFY: {
          if ("layout/activity_signup_verify_0".equals(tag)) {
            return new ActivitySignupVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMS: {
          if ("layout/activity_sms_0".equals(tag)) {
            return new ActivitySmsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEEXCHEANGE: {
          if ("layout/activity_state_excheange_0".equals(tag)) {
            return new ActivityStateExcheangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_excheange is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFY: {
          if ("layout/activity_verify_0".equals(tag)) {
            return new ActivityVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETDETAILS: {
          if ("layout/activity_wallet_details_0".equals(tag)) {
            return new ActivityWalletDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPLETE: {
          if ("layout/dialog_complete_0".equals(tag)) {
            return new DialogCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWVERSIONUPDATE: {
          if ("layout/dialog_new_version_update_0".equals(tag)) {
            return new DialogNewVersionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOGNEWS: {
          if ("layout/fragment_blog_news_0".equals(tag)) {
            return new FragmentBlogNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTLOGIN: {
          if ("layout/fragment_not_login_0".equals(tag)) {
            return new FragmentNotLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_not_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLBUY: {
          if ("layout/fragment_sell_buy_0".equals(tag)) {
            return new FragmentSellBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sell_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDER: {
          if ("layout/item_slider_0".equals(tag)) {
            return new ItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTNEWSITEM: {
          if ("layout/last_news_item_0".equals(tag)) {
            return new LastNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTNEWSITEM: {
          if ("layout/list_news_item_0".equals(tag)) {
            return new ListNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETORDERFRAGMENT: {
          if ("layout/set_order_fragment_0".equals(tag)) {
            return new SetOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for set_order_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for a layout bound across several root views; the tag is read from the first view
   * only. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends at
      // return null, while an untagged first view still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: a tag such as "layout/item_news_0" yields
   * R.layout.item_news. A null or unknown tag yields 0, the same "not found" value the sparse
   * layout table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check on the boxed result makes a missing key return 0 rather than fail with a
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric binding variable id, e.g. 41 gives "loginViewModel"
   * and 0 gives "_all". Ids outside 0 to 78 give null, because SparseArray.get returns null for
   * absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding runtime to consult; here the single entry is the
   * library's base adapters mapper, in a list sized for exactly one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the table of 79 variable names is built by its static initializer on the
   * first access to sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 79 matches the keys 0 to 78 put below, each used exactly once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Puts are ordered by name in character-code order, which places the capitalized names first
      // and "_all" at key 0 after them; SparseArray keeps its keys sorted whatever the insertion
      // order.
      sKeys.put(1, "DCViewModel");
      sKeys.put(2, "GetWayViewModel");
      sKeys.put(3, "NLViewModel");
      sKeys.put(4, "ViewModel");
      sKeys.put(5, "WDViewModel");
      sKeys.put(0, "_all");
      sKeys.put(6, "assetErrorText");
      sKeys.put(7, "assetsAmount");
      sKeys.put(8, "assetsCoinImgUrl");
      sKeys.put(9, "baseAmount");
      sKeys.put(10, "baseErrorText");
      sKeys.put(11, "captchaToken");
      sKeys.put(12, "captchaValue");
      sKeys.put(13, "categoryModel");
      sKeys.put(14, "categoryModelsList");
      sKeys.put(15, "code");
      sKeys.put(16, "confirmPojoModel");
      sKeys.put(17, "confirmViewModel");
      sKeys.put(18, "countDownStr");
      sKeys.put(19, "countDownerVisibility");
      sKeys.put(20, "currencies");
      sKeys.put(21, "currenciesListTO");
      sKeys.put(22, "detailsNewsViewModel");
      sKeys.put(23, "errorPass");
      sKeys.put(24, "errorUserName");
      sKeys.put(25, "errorVerifyCode");
      sKeys.put(26, "errorVisiblePass");
      sKeys.put(27, "errorVisibleUserName");
      sKeys.put(28, "errorVisibleVerifyCode");
      sKeys.put(29, "factorPojoModel");
      sKeys.put(30, "factorViewModel");
      sKeys.put(31, "finalPriceTargetRateAmount");
      sKeys.put(32, "gwList");
      sKeys.put(33, "inputTypePassWord");
      sKeys.put(34, "inputTypeRePassWord");
      sKeys.put(35, "introModel");
      sKeys.put(36, "introViewModel");
      sKeys.put(37, "item");
      sKeys.put(38, "itemViewModel");
      sKeys.put(39, "lastNewsViewModel");
      sKeys.put(40, "listCurrencies");
      sKeys.put(41, "loginViewModel");
      sKeys.put(42, "mainVisibility");
      sKeys.put(43, "minute");
      sKeys.put(44, "newsList");
      sKeys.put(45, "newsListViewModel");
      sKeys.put(46, "newsModel");
      sKeys.put(47, "newsModels");
      sKeys.put(48, "newsViewModel");
      sKeys.put(49, "nlVisibility");
      sKeys.put(50, "order");
      sKeys.put(51, "orderTimeError");
      sKeys.put(52, "pass");
      sKeys.put(53, "passIcon");
      sKeys.put(54, "percentImageres");
      sKeys.put(55, "percentTargetAmount");
      sKeys.put(56, "pojoModel");
      sKeys.put(57, "priceTargetAmount");
      sKeys.put(58, "profileViewModel");
      sKeys.put(59, "registViewModel");
      sKeys.put(60, "resendBtnVisibility");
      sKeys.put(61, "second");
      sKeys.put(62, "selectedOrderValidHour");
      sKeys.put(63, "selectedOrderValidMinutes");
      sKeys.put(64, "selectionAssetsIndex");
      sKeys.put(65, "selectionBaseIndex");
      sKeys.put(66, "selectionPriceIndex");
      sKeys.put(67, "setOrderViewModel");
      sKeys.put(68, "signUpViewModel");
      sKeys.put(69, "smsviewModel");
      sKeys.put(70, "submitBtnText");
      sKeys.put(71, "tvTfaType");
      sKeys.put(72, "userName");
      sKeys.put(73, "verifyCode");
      sKeys.put(74, "verifyViewModel");
      sKeys.put(75, "visibleClose");
      sKeys.put(76, "visibleHistory");
      sKeys.put(77, "visiblePay");
      sKeys.put(78, "visibleResendButon");
    }
  }

  /**
   * Holder for the tag to resource id map read by getLayoutId; like InnerBrLookup, it is filled on
   * first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 23 equals the number of layouts, one entry per tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each tag must match, character for character, the string compared in the corresponding
      // case of getDataBinder, so that getLayoutId and getDataBinder agree on the same set of
      // layouts.
      sKeys.put("layout/activity_confirm_0", com.caldelin.caldelin.R.layout.activity_confirm);
      sKeys.put("layout/activity_details_news_0", com.caldelin.caldelin.R.layout.activity_details_news);
      sKeys.put("layout/activity_get_way_0", com.caldelin.caldelin.R.layout.activity_get_way);
      sKeys.put("layout/activity_intro_0", com.caldelin.caldelin.R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", com.caldelin.caldelin.R.layout.activity_login);
      sKeys.put("layout/activity_news_list_0", com.caldelin.caldelin.R.layout.activity_news_list);
      sKeys.put("layout/activity_register_0", com.caldelin.caldelin.R.layout.activity_register);
      sKeys.put("layout/activity_signup_verify_0", com.caldelin.caldelin.R.layout.activity_signup_verify);
      sKeys.put("layout/activity_sms_0", com.caldelin.caldelin.R.layout.activity_sms);
      sKeys.put("layout/activity_state_excheange_0", com.caldelin.caldelin.R.layout.activity_state_excheange);
      sKeys.put("layout/activity_verify_0", com.caldelin.caldelin.R.layout.activity_verify);
      sKeys.put("layout/activity_wallet_details_0", com.caldelin.caldelin.R.layout.activity_wallet_details);
      sKeys.put("layout/dialog_complete_0", com.caldelin.caldelin.R.layout.dialog_complete);
      sKeys.put("layout/dialog_new_version_update_0", com.caldelin.caldelin.R.layout.dialog_new_version_update);
      sKeys.put("layout/fragment_blog_news_0", com.caldelin.caldelin.R.layout.fragment_blog_news);
      sKeys.put("layout/fragment_not_login_0", com.caldelin.caldelin.R.layout.fragment_not_login);
      sKeys.put("layout/fragment_profile_0", com.caldelin.caldelin.R.layout.fragment_profile);
      sKeys.put("layout/fragment_sell_buy_0", com.caldelin.caldelin.R.layout.fragment_sell_buy);
      sKeys.put("layout/item_news_0", com.caldelin.caldelin.R.layout.item_news);
      sKeys.put("layout/item_slider_0", com.caldelin.caldelin.R.layout.item_slider);
      sKeys.put("layout/last_news_item_0", com.caldelin.caldelin.R.layout.last_news_item);
      sKeys.put("layout/list_news_item_0", com.caldelin.caldelin.R.layout.list_news_item);
      sKeys.put("layout/set_order_fragment_0", com.caldelin.caldelin.R.layout.set_order_fragment);
    }
  }
}
