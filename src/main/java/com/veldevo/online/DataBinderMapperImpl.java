/*
 * Turns an Android layout resource id plus an inflated root view into the matching binding object,
 * and answers the reverse lookups the data binding runtime asks for. A resource id is first
 * translated through a static sparse table into a local number from 1 to 36, which selects one
 * switch branch. That branch checks the view's tag against one expected string before constructing
 * the binding. A second static table maps those same tag strings back to resource ids, and a third
 * maps binding ids to names. All three tables are filled by static initializers when their class
 * loads and are only read afterwards.
 */
package com.veldevo.online;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldevo.online.databinding.ActivityEmailBindingImpl;
import com.veldevo.online.databinding.ActivityPaymentBindingImpl;
import com.veldevo.online.databinding.ContentCardAttachmentAttachCardBindingImpl;
import com.veldevo.online.databinding.ContentCardDetailInformationBindingImpl;
import com.veldevo.online.databinding.ContentServiceGroupBindingImpl;
import com.veldevo.online.databinding.DialogConfirmBindingImpl;
import com.veldevo.online.databinding.DialogDatePeriodBindingImpl;
import com.veldevo.online.databinding.DialogDefaultInputTextAmountBindingImpl;
import com.veldevo.online.databinding.DialogDefaultInputTextBindingImpl;
import com.veldevo.online.databinding.DialogInformBindingImpl;
import com.veldevo.online.databinding.DialogInformantionBindingImpl;
import com.veldevo.online.databinding.DialogInformationAnketaGifShowBindingImpl;
import com.veldevo.online.databinding.DialogMultiActionBindingImpl;
import com.veldevo.online.databinding.DialogOiOnBackPressedBindingImpl;
import com.veldevo.online.databinding.DialogPaymentBindingImpl;
import com.veldevo.online.databinding.DialogPermissionDeniedBindingImpl;
import com.veldevo.online.databinding.DialogResetUserBindingImpl;
import com.veldevo.online.databinding.FragmentAccountStatementBindingImpl;
import com.veldevo.online.databinding.FragmentAccountStatusBindingImpl;
import com.veldevo.online.databinding.FragmentCardHomeBindingImpl;
import com.veldevo.online.databinding.FragmentHistoryBindingImpl;
import com.veldevo.online.databinding.FragmentMainMenuBindingImpl;
import com.veldevo.online.databinding.ItemAccountCardBindingImpl;
import com.veldevo.online.databinding.ItemExchangesRatesBindingImpl;
import com.veldevo.online.databinding.ItemHomeCardAddBindingImpl;
import com.veldevo.online.databinding.ItemHomeCardsBindingImpl;
import com.veldevo.online.databinding.ItemPaymentInputBindingImpl;
import com.veldevo.online.databinding.ItemPaymentOutputInfoBindingImpl;
import com.veldevo.online.databinding.WidgetPaymentDatePickerBindingImpl;
import com.veldevo.online.databinding.WidgetPaymentLabelBindingImpl;
import com.veldevo.online.databinding.WidgetPaymentNotificationBindingImpl;
import com.veldevo.online.databinding.WidgetPaymentOutputExtendedInfoBindingImpl;
import com.veldevo.online.databinding.WidgetPaymentOutputInfoBindingImpl;
import com.veldevo.online.databinding.WidgetPaymentSelectAccountBindingImpl;
import com.veldevo.online.databinding.WidgetPaymentSelectBanksBindingImpl;
import com.veldevo.online.databinding.WidgetPaymentSelectDictionaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every method reads only the static tables and any instance behaves
 * like any other. Adding a layout means keeping four places in step: a new constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and its tag in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 36 without gaps, one per supported layout. None is 0,
   * because 0 is what the lookup table returns for an id it does not hold, so 0 must stay free to
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYEMAIL = 1;

  private static final int LAYOUT_ACTIVITYPAYMENT = 2;

  private static final int LAYOUT_CONTENTCARDATTACHMENTATTACHCARD = 3;

  private static final int LAYOUT_CONTENTCARDDETAILINFORMATION = 4;

  private static final int LAYOUT_CONTENTSERVICEGROUP = 5;

  private static final int LAYOUT_DIALOGCONFIRM = 6;

  private static final int LAYOUT_DIALOGDATEPERIOD = 7;

  private static final int LAYOUT_DIALOGDEFAULTINPUTTEXT = 8;

  private static final int LAYOUT_DIALOGDEFAULTINPUTTEXTAMOUNT = 9;

  private static final int LAYOUT_DIALOGINFORM = 10;

  private static final int LAYOUT_DIALOGINFORMANTION = 11;

  private static final int LAYOUT_DIALOGINFORMATIONANKETAGIFSHOW = 12;

  private static final int LAYOUT_DIALOGMULTIACTION = 13;

  private static final int LAYOUT_DIALOGOIONBACKPRESSED = 14;

  private static final int LAYOUT_DIALOGPAYMENT = 15;

  private static final int LAYOUT_DIALOGPERMISSIONDENIED = 16;

  private static final int LAYOUT_DIALOGRESETUSER = 17;

  private static final int LAYOUT_FRAGMENTACCOUNTSTATEMENT = 18;

  private static final int LAYOUT_FRAGMENTACCOUNTSTATUS = 19;

  private static final int LAYOUT_FRAGMENTCARDHOME = 20;

  private static final int LAYOUT_FRAGMENTHISTORY = 21;

  private static final int LAYOUT_FRAGMENTMAINMENU = 22;

  private static final int LAYOUT_ITEMACCOUNTCARD = 23;

  private static final int LAYOUT_ITEMEXCHANGESRATES = 24;

  private static final int LAYOUT_ITEMHOMECARDADD = 25;

  private static final int LAYOUT_ITEMHOMECARDS = 26;

  private static final int LAYOUT_ITEMPAYMENTINPUT = 27;

  private static final int LAYOUT_ITEMPAYMENTOUTPUTINFO = 28;

  private static final int LAYOUT_WIDGETPAYMENTDATEPICKER = 29;

  private static final int LAYOUT_WIDGETPAYMENTLABEL = 30;

  private static final int LAYOUT_WIDGETPAYMENTNOTIFICATION = 31;

  private static final int LAYOUT_WIDGETPAYMENTOUTPUTEXTENDEDINFO = 32;

  private static final int LAYOUT_WIDGETPAYMENTOUTPUTINFO = 33;

  private static final int LAYOUT_WIDGETPAYMENTSELECTACCOUNT = 34;

  private static final int LAYOUT_WIDGETPAYMENTSELECTBANKS = 35;

  /**
   * Last of the local numbers; its value equals the count of supported layouts, which is also the
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_WIDGETPAYMENTSELECTDICTIONARY = 36;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * int keys unboxed, and get on a missing key returns 0, which getDataBinder treats as an unknown
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each
    // resource id is put once; putting the same id twice would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.activity_email, LAYOUT_ACTIVITYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.content_card_attachment_attach_card, LAYOUT_CONTENTCARDATTACHMENTATTACHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.content_card_detail_information, LAYOUT_CONTENTCARDDETAILINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.content_service_group, LAYOUT_CONTENTSERVICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_date_period, LAYOUT_DIALOGDATEPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_default_input_text, LAYOUT_DIALOGDEFAULTINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_default_input_text_amount, LAYOUT_DIALOGDEFAULTINPUTTEXTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_inform, LAYOUT_DIALOGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_informantion, LAYOUT_DIALOGINFORMANTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_information_anketa_gif_show, LAYOUT_DIALOGINFORMATIONANKETAGIFSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_multi_action, LAYOUT_DIALOGMULTIACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_oi_on_back_pressed, LAYOUT_DIALOGOIONBACKPRESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_permission_denied, LAYOUT_DIALOGPERMISSIONDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.dialog_reset_user, LAYOUT_DIALOGRESETUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.fragment_account_statement, LAYOUT_FRAGMENTACCOUNTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.fragment_account_status, LAYOUT_FRAGMENTACCOUNTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.fragment_card_home, LAYOUT_FRAGMENTCARDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.item_account_card, LAYOUT_ITEMACCOUNTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.item_exchanges_rates, LAYOUT_ITEMEXCHANGESRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.item_home_card_add, LAYOUT_ITEMHOMECARDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.item_home_cards, LAYOUT_ITEMHOMECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.item_payment_input, LAYOUT_ITEMPAYMENTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.item_payment_output_info, LAYOUT_ITEMPAYMENTOUTPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.widget_payment_date_picker, LAYOUT_WIDGETPAYMENTDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.widget_payment_label, LAYOUT_WIDGETPAYMENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.widget_payment_notification, LAYOUT_WIDGETPAYMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.widget_payment_output_extended_info, LAYOUT_WIDGETPAYMENTOUTPUTEXTENDEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.widget_payment_output_info, LAYOUT_WIDGETPAYMENTOUTPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.widget_payment_select_account, LAYOUT_WIDGETPAYMENTSELECTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.widget_payment_select_banks, LAYOUT_WIDGETPAYMENTSELECTBANKS);
    // Last entry, bringing the table to 36 pairs, the same number passed to its constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.veldevo.online.R.layout.widget_payment_select_dictionary, LAYOUT_WIDGETPAYMENTSELECTDICTIONARY);
  }

  /**
   * Builds a new binding on every successful call; nothing is cached, so two calls with the same
   * view produce two separate binding objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.dialog_payment this yields 15 and selects the LAYOUT_DIALOGPAYMENT
    // branch; for any resource id not registered in the static block it yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips the whole block and falls through to return null, so a layout outside
    // this table gives null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognised, so an unrecognised layout never touches
      // the view at all.
      final Object tag = view.getTag();
      // A recognised layout whose view has no tag fails with a plain RuntimeException, distinct
      // from the IllegalArgumentException raised below for a tag that is present but does not
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a single literal, build the binding
      // on a match, otherwise throw. No case falls through, because each branch ends in a return
      // or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEMAIL: {
          // The literal sits on the left of equals, so a tag that is not a String simply fails the
          // comparison and reaches the throw. Example: tag layout/activity_email_0 builds
          // ActivityEmailBindingImpl, while tag layout/activity_payment_0 throws with that value
          // in the message.
          if ("layout/activity_email_0".equals(tag)) {
            return new ActivityEmailBindingImpl(component, view);
          }
          // The received tag is appended to the message so the mismatched value shows up in the
          // exception text.
          throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCARDATTACHMENTATTACHCARD: {
          if ("layout/content_card_attachment_attach_card_0".equals(tag)) {
            return new ContentCardAttachmentAttachCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_card_attachment_attach_card is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCARDDETAILINFORMATION: {
          if ("layout/content_card_detail_information_0".equals(tag)) {
            return new ContentCardDetailInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_card_detail_information is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSERVICEGROUP: {
          if ("layout/content_service_group_0".equals(tag)) {
            return new ContentServiceGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_service_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPERIOD: {
          if ("layout/dialog_date_period_0".equals(tag)) {
            return new DialogDatePeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_period is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTINPUTTEXT: {
          if ("layout/dialog_default_input_text_0".equals(tag)) {
            return new DialogDefaultInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTINPUTTEXTAMOUNT: {
          if ("layout/dialog_default_input_text_amount_0".equals(tag)) {
            return new DialogDefaultInputTextAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_default_input_text_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORM: {
          if ("layout/dialog_inform_0".equals(tag)) {
            return new DialogInformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inform is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMANTION: {
          if ("layout/dialog_informantion_0".equals(tag)) {
            return new DialogInformantionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_informantion is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFORMATIONANKETAGIFSHOW: {
          if ("layout/dialog_information_anketa_gif_show_0".equals(tag)) {
            return new DialogInformationAnketaGifShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information_anketa_gif_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMULTIACTION: {
          if ("layout/dialog_multi_action_0".equals(tag)) {
            return new DialogMultiActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_multi_action is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOIONBACKPRESSED: {
          if ("layout/dialog_oi_on_back_pressed_0".equals(tag)) {
            return new DialogOiOnBackPressedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oi_on_back_pressed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENT: {
          if ("layout/dialog_payment_0".equals(tag)) {
            return new DialogPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONDENIED: {
          if ("layout/dialog_permission_denied_0".equals(tag)) {
            return new DialogPermissionDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESETUSER: {
          if ("layout/dialog_reset_user_0".equals(tag)) {
            return new DialogResetUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reset_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSTATEMENT: {
          if ("layout/fragment_account_statement_0".equals(tag)) {
            return new FragmentAccountStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSTATUS: {
          if ("layout/fragment_account_status_0".equals(tag)) {
            return new FragmentAccountStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDHOME: {
          if ("layout/fragment_card_home_0".equals(tag)) {
            return new FragmentCardHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMENU: {
          // The only expected tag with the layout-v21 prefix instead of layout. The same string is
          // registered in InnerLayoutIdLookup, so the two must change together, or a view from
          // this layout will be rejected here or not found by getLayoutId.
          if ("layout-v21/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTCARD: {
          if ("layout/item_account_card_0".equals(tag)) {
            return new ItemAccountCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGESRATES: {
          if ("layout/item_exchanges_rates_0".equals(tag)) {
            return new ItemExchangesRatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchanges_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDADD: {
          if ("layout/item_home_card_add_0".equals(tag)) {
            return new ItemHomeCardAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDS: {
          if ("layout/item_home_cards_0".equals(tag)) {
            return new ItemHomeCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINPUT: {
          if ("layout/item_payment_input_0".equals(tag)) {
            return new ItemPaymentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTOUTPUTINFO: {
          if ("layout/item_payment_output_info_0".equals(tag)) {
            return new ItemPaymentOutputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_output_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTDATEPICKER: {
          if ("layout/widget_payment_date_picker_0".equals(tag)) {
            return new WidgetPaymentDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTLABEL: {
          if ("layout/widget_payment_label_0".equals(tag)) {
            return new WidgetPaymentLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_label is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTNOTIFICATION: {
          if ("layout/widget_payment_notification_0".equals(tag)) {
            return new WidgetPaymentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTOUTPUTEXTENDEDINFO: {
          if ("layout/widget_payment_output_extended_info_0".equals(tag)) {
            return new WidgetPaymentOutputExtendedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_output_extended_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTOUTPUTINFO: {
          if ("layout/widget_payment_output_info_0".equals(tag)) {
            return new WidgetPaymentOutputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_output_info is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTSELECTACCOUNT: {
          if ("layout/widget_payment_select_account_0".equals(tag)) {
            return new WidgetPaymentSelectAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_select_account is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTSELECTBANKS: {
          if ("layout/widget_payment_select_banks_0".equals(tag)) {
            return new WidgetPaymentSelectBanksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_select_banks is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETPAYMENTSELECTDICTIONARY: {
          if ("layout/widget_payment_select_dictionary_0".equals(tag)) {
            return new WidgetPaymentSelectDictionaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_payment_select_dictionary is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every recognised
    // id has a case in the switch, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Variant taking several root views. It never constructs a binding; its only effects are the
   * empty-input check and the tag check on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; 0 again means the id is not one of these
    // layouts and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers always receive null from this method.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: maps a tag string to its R.layout id through
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; here 0 stands for "no layout" in the same way
    // the local numbers use it.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, prefix and _0 suffix included. Example: layout/item_home_cards_0
    // gives R.layout.item_home_cards, but layout/fragment_main_menu_0 misses because that layout
    // is stored under layout-v21/fragment_main_menu_0, and the method then returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only id 0 yields a name, "_all"; any
    // other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list, sized exactly for it, holding a new instance of the library's
   * base-adapters mapper; a fresh instance is created on every call rather than reused.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding ids to names for convertBrIdToString; its table holds a single entry.
   */
  public static class InnerBrLookup {
    /**
     * Static and package-private, so one table is shared by every mapper instance and filled once
     * when InnerBrLookup is first initialised.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered binding id, so it is the only one convertBrIdToString can
      // name.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor leaves the class as a holder for its static table only.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps each expected view tag to its R.layout resource id, the inverse of the literals checked
   * in getDataBinder, and serves getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * As a static nested class it is initialised the first time getLayoutId reads sKeys, not when
     * the outer class loads, so the map is built on first use.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys must match the literals in getDataBinder character for character; a key that differs
      // would make getLayoutId return 0 for a tag that getDataBinder accepts. There is one entry
      // per local layout number, 36 in all.
      sKeys.put("layout/activity_email_0", com.veldevo.online.R.layout.activity_email);
      sKeys.put("layout/activity_payment_0", com.veldevo.online.R.layout.activity_payment);
      sKeys.put("layout/content_card_attachment_attach_card_0", com.veldevo.online.R.layout.content_card_attachment_attach_card);
      sKeys.put("layout/content_card_detail_information_0", com.veldevo.online.R.layout.content_card_detail_information);
      sKeys.put("layout/content_service_group_0", com.veldevo.online.R.layout.content_service_group);
      sKeys.put("layout/dialog_confirm_0", com.veldevo.online.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_date_period_0", com.veldevo.online.R.layout.dialog_date_period);
      sKeys.put("layout/dialog_default_input_text_0", com.veldevo.online.R.layout.dialog_default_input_text);
      sKeys.put("layout/dialog_default_input_text_amount_0", com.veldevo.online.R.layout.dialog_default_input_text_amount);
      sKeys.put("layout/dialog_inform_0", com.veldevo.online.R.layout.dialog_inform);
      sKeys.put("layout/dialog_informantion_0", com.veldevo.online.R.layout.dialog_informantion);
      sKeys.put("layout/dialog_information_anketa_gif_show_0", com.veldevo.online.R.layout.dialog_information_anketa_gif_show);
      sKeys.put("layout/dialog_multi_action_0", com.veldevo.online.R.layout.dialog_multi_action);
      sKeys.put("layout/dialog_oi_on_back_pressed_0", com.veldevo.online.R.layout.dialog_oi_on_back_pressed);
      sKeys.put("layout/dialog_payment_0", com.veldevo.online.R.layout.dialog_payment);
      sKeys.put("layout/dialog_permission_denied_0", com.veldevo.online.R.layout.dialog_permission_denied);
      sKeys.put("layout/dialog_reset_user_0", com.veldevo.online.R.layout.dialog_reset_user);
      sKeys.put("layout/fragment_account_statement_0", com.veldevo.online.R.layout.fragment_account_statement);
      sKeys.put("layout/fragment_account_status_0", com.veldevo.online.R.layout.fragment_account_status);
      sKeys.put("layout/fragment_card_home_0", com.veldevo.online.R.layout.fragment_card_home);
      sKeys.put("layout/fragment_history_0", com.veldevo.online.R.layout.fragment_history);
      // Keyed under layout-v21, matching the literal checked in the LAYOUT_FRAGMENTMAINMENU case;
      // a lookup with the plain layout prefix misses.
      sKeys.put("layout-v21/fragment_main_menu_0", com.veldevo.online.R.layout.fragment_main_menu);
      sKeys.put("layout/item_account_card_0", com.veldevo.online.R.layout.item_account_card);
      sKeys.put("layout/item_exchanges_rates_0", com.veldevo.online.R.layout.item_exchanges_rates);
      sKeys.put("layout/item_home_card_add_0", com.veldevo.online.R.layout.item_home_card_add);
      sKeys.put("layout/item_home_cards_0", com.veldevo.online.R.layout.item_home_cards);
      sKeys.put("layout/item_payment_input_0", com.veldevo.online.R.layout.item_payment_input);
      sKeys.put("layout/item_payment_output_info_0", com.veldevo.online.R.layout.item_payment_output_info);
      sKeys.put("layout/widget_payment_date_picker_0", com.veldevo.online.R.layout.widget_payment_date_picker);
      sKeys.put("layout/widget_payment_label_0", com.veldevo.online.R.layout.widget_payment_label);
      sKeys.put("layout/widget_payment_notification_0", com.veldevo.online.R.layout.widget_payment_notification);
      sKeys.put("layout/widget_payment_output_extended_info_0", com.veldevo.online.R.layout.widget_payment_output_extended_info);
      sKeys.put("layout/widget_payment_output_info_0", com.veldevo.online.R.layout.widget_payment_output_info);
      sKeys.put("layout/widget_payment_select_account_0", com.veldevo.online.R.layout.widget_payment_select_account);
      sKeys.put("layout/widget_payment_select_banks_0", com.veldevo.online.R.layout.widget_payment_select_banks);
      sKeys.put("layout/widget_payment_select_dictionary_0", com.veldevo.online.R.layout.widget_payment_select_dictionary);
    }

    /**
     * Cannot be instantiated; sKeys is reached only through the class itself.
     */
    private InnerLayoutIdLookup() {}
  }
}
