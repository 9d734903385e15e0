/*
 * Declares the Hilt component tree for the app as abstract nested types inside one holder class.
 * None of the types has method bodies, because Dagger code generation supplies the
 * implementations. The builder accessors set the parent and child order: SingletonC hands out
 * ActivityRetainedC and ServiceC builders, ActivityRetainedC hands out the ActivityC builder,
 * ActivityC hands out the FragmentC, ViewC and ViewModelC builders, and FragmentC hands out the
 * ViewWithFragmentC builder. A child is built from its parent, so the parent must exist first, and
 * a builder's instance setter (activity, fragment, view, service) must run before build. Each
 * component also implements the generated injector interfaces of the classes it injects, so a new
 * injectable class must be added to the matching list.
 */
package com.veldevo.online;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.veldevo.online.attach_card.view.CardKortiMilliAttachFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.SelectCountryFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.activity.AuthenticationActivity_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.activity.HelloActivity_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.bottomSheet.PinLoginBottomSheetFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.InnConfirmFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.OfferFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.PhoneConfirmFragmentFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.PhoneNumberFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.PinAuthorizationFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.PinLogInFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.PinRegistrationFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.PrivacyPolicyFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.RegNewPinAfterResetFragment_GeneratedInjector;
import com.veldevo.online.auth.authentication.view.fragment.ResetFragmentConfirmPinFragment_GeneratedInjector;
import com.veldevo.online.cashback.view.CashbackFragment_GeneratedInjector;
import com.veldevo.online.core.BaseActivity_GeneratedInjector;
import com.veldevo.online.core.BaseFragmentWithoutVM_GeneratedInjector;
import com.veldevo.online.core_ui.bottmSheetDialog.view.BaseBottomSheetDialogFragment_GeneratedInjector;
import com.veldevo.online.core_ui.bottmSheetDialog.view.ContactBottomSheet_GeneratedInjector;
import com.veldevo.online.core_ui.bottmSheetDialog.view.UniversalBottomSheetDialog_GeneratedInjector;
import com.veldevo.online.core_ui.dialog.confirm_sms_code.ConfirmSmsCodeDialog_GeneratedInjector;
import com.veldevo.online.core_ui.view.BaseFragment_GeneratedInjector;
import com.veldevo.online.core_ui.view.BaseWebViewFragmentWithoutVM_GeneratedInjector;
import com.veldevo.online.credit.view.CreditOrderActivity_GeneratedInjector;
import com.veldevo.online.credit.view.CreditOrderFragment_GeneratedInjector;
import com.veldevo.online.deposit_detail.repayment_schedule.view.RepaymentScheduleFragment_GeneratedInjector;
import com.veldevo.online.deposit_detail.view.fragment.CreditBannerFragment_GeneratedInjector;
import com.veldevo.online.deposit_detail.view.fragment.CreditStatementTypePaymentFragment_GeneratedInjector;
import com.veldevo.online.deposit_detail.view.fragment.DetailCreditFragment_GeneratedInjector;
import com.veldevo.online.deposit_main.view.activity.CreditAndDepositActivity_GeneratedInjector;
import com.veldevo.online.deposit_main.view.fragment.BaseDepositCreditFragment_GeneratedInjector;
import com.veldevo.online.deposit_main.view.fragment.CreditFragment_GeneratedInjector;
import com.veldevo.online.deposit_main.view.fragment.DepositFragment_GeneratedInjector;
import com.veldevo.online.deposit_main.view.fragment.DepositTypeFragment_GeneratedInjector;
import com.veldevo.online.history.detail.view.DetailHistoryFragment_GeneratedInjector;
import com.veldevo.online.history.main.view.HistoryFilterFragment_GeneratedInjector;
import com.veldevo.online.history.main.view.HistoryFragment_GeneratedInjector;
import com.veldevo.online.legacy.mvvm.module.contribution.view.fragment.DepositCreateFragment_GeneratedInjector;
import com.veldevo.online.legacy.mvvm.module.credit.view.activity.CreditActivity_GeneratedInjector;
import com.veldevo.online.legacy.mvvm.module.credit.view.fragment.CreditStepsFragment_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.activities.AccountDetailInformationActivity_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.activities.ConfirmDepositActivity_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.activities.ConfirmTransactionDataActivity_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.activities.DeepLinkActivity_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.activities.EmailActivity_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.activities.SecurityActivity_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.activities.MainActivity_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.activities.MainServicesActivity_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.fragments.ServiceGroupFragment_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.fragments.payment.OrderSelectedCardDetailInformationFragment_GeneratedInjector;
import com.veldevo.online.legacy.view.ui.fragments.payment.PaymentFragment_GeneratedInjector;
import com.veldevo.online.main.home.banner.popup.view.activity.PopupBannerActivity_GeneratedInjector;
import com.veldevo.online.main.home.banner.popup.view.fragment.SinglePopupBannerFragment_GeneratedInjector;
import com.veldevo.online.main.home.banner.view.CardItemFragment_GeneratedInjector;
import com.veldevo.online.main.home.banner.view.MainCardFragment_GeneratedInjector;
import com.veldevo.online.main.home.banner.view.ShimmerCardItemFragment_GeneratedInjector;
import com.veldevo.online.main.home.card.view.AddCardFragment_GeneratedInjector;
import com.veldevo.online.main.home.card.view.HomeCardFragment_GeneratedInjector;
import com.veldevo.online.main.home.card.view.HomeCardsFragment_GeneratedInjector;
import com.veldevo.online.main.home.card.view.StockCardFragment_GeneratedInjector;
import com.veldevo.online.main.home.cashback.view.HomeCashBackFragment_GeneratedInjector;
import com.veldevo.online.main.home.menu.often_used_services.view.OftenUsedServicesFragment_GeneratedInjector;
import com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationActivity_GeneratedInjector;
import com.veldevo.online.main.home.menu.reidentification.view.ReIdentificationFragment_GeneratedInjector;
import com.veldevo.online.main.home.menu.view.HomeMenuFragment_GeneratedInjector;
import com.veldevo.online.main.settings.view.InvoiceLinkFragment_GeneratedInjector;
import com.veldevo.online.main.settings.view.ProfileFragment_GeneratedInjector;
import com.veldevo.online.modules.account_actions.card_actions.view.activity.AccountActivity_GeneratedInjector;
import com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountActionsFragment_GeneratedInjector;
import com.veldevo.online.modules.account_actions.card_actions.view.fragment.AccountFragment_GeneratedInjector;
import com.veldevo.online.modules.account_actions.change_pin_card.view.activity.ChangePinCardActivity_GeneratedInjector;
import com.veldevo.online.modules.account_actions.change_pin_card.view.fragment.ChangePinCardConfirmSmsFragment_GeneratedInjector;
import com.veldevo.online.modules.account_statement.view.AccountStatementFragment_GeneratedInjector;
import com.veldevo.online.modules.autolink.view.NumberLinkActivity_GeneratedInjector;
import com.veldevo.online.modules.card_and_account.view.CardAndAccountFragment_GeneratedInjector;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator.view.ExchangeRatesCalculatorFragment_GeneratedInjector;
import com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.view.ExchangeRatesPageFragment_GeneratedInjector;
import com.veldevo.online.modules.events.view.NewsFragment_GeneratedInjector;
import com.veldevo.online.modules.events.view.NotificationsFragment_GeneratedInjector;
import com.veldevo.online.modules.limit.view.LimitFragment_GeneratedInjector;
import com.veldevo.online.modules.map.view.MapActivity_GeneratedInjector;
import com.veldevo.online.modules.more.help.view.HelpActivity_GeneratedInjector;
import com.veldevo.online.modules.more_coupons.view.activity.CouponsActivity_GeneratedInjector;
import com.veldevo.online.modules.multiple_qr_scanner.view.MultiQRScannerActivity_GeneratedInjector;
import com.veldevo.online.modules.new_service.view.ServiceListFragment_GeneratedInjector;
import com.veldevo.online.modules.others.payment.crop_image.view.EOCropImageActivityEOCropImageActivity_GeneratedInjector;
import com.veldevo.online.modules.payment.view.ConfirmActivity_GeneratedInjector;
import com.veldevo.online.modules.payment.view.ConfirmFragment_GeneratedInjector;
import com.veldevo.online.modules.personalization.view.activity.PersonalizationActivity_GeneratedInjector;
import com.veldevo.online.modules.personalization.view.fragment.PersonalizationFragment_GeneratedInjector;
import com.veldevo.online.modules.profile_phone_change.view.activity.ChangePhoneNumberActivity_GeneratedInjector;
import com.veldevo.online.modules.profile_phone_change.view.fragment.BaseCodeConfirmFragment_GeneratedInjector;
import com.veldevo.online.modules.service.notification.view.PushActivity_GeneratedInjector;
import com.veldevo.online.modules.settings.view.SettingsFragment_GeneratedInjector;
import com.veldevo.online.modules.settings_change_pin.view.activity.ChangePinCodeActivity_GeneratedInjector;
import com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeNewPinCodeFragment_GeneratedInjector;
import com.veldevo.online.modules.settings_change_pin.view.fragment.ChangeOldPinCodeFragment_GeneratedInjector;
import com.veldevo.online.modules.transfers.view.NewTransfersFragment_GeneratedInjector;
import com.veldevo.online.pdf_reader.view.PDFReaderActivity_GeneratedInjector;
import com.veldevo.online.security.view.AttachEmailFragment_GeneratedInjector;
import com.veldevo.online.security.view.SecuritySettingsMenuFragment_GeneratedInjector;
import com.veldevo.online.template.view.TemplatesFragment_GeneratedInjector;
import com.veldevo.online.ui_component.auth.customview.CardCustomViewGroup_GeneratedInjector;
import com.veldevo.online.ui_component.auth.customview.PinIndicatorView_GeneratedInjector;
import com.veldevo.online.ui_component.auth.customview.ReminderCustomView_GeneratedInjector;
import com.veldevo.online.ui_component.auth.customview.RemindersCustomView_GeneratedInjector;
import com.veldevo.online.ui_component.auth.customview.WidgetCustomView_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Serves only as a namespace for the nested component, builder and module types, and none of them
 * holds state.
 */
public final class App_HiltComponents {
  /**
   * The constructor is private and empty so the holder is never instantiated; every member is a
   * static nested type.
   */
  private App_HiltComponents() {
  }

  /**
   * Binds the ServiceC builder to its n8 builder interface. This lets code that asks for the
   * ServiceComponentBuilder type receive the ServiceC builder.
   */
  public interface ServiceCBuilderModule {
    /**
     * The parameter is the concrete ServiceC.Builder and the return is the interface it extends,
     * so this mapping type-checks only while ServiceC.Builder keeps extending
     * ServiceComponentBuilder.
     */
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Binds the ViewC builder so that code asking for the ViewComponentBuilder type receives it.
   */
  public interface ViewCBuilderModule {
    /**
     * ViewC.Builder extends ViewComponentBuilder, which is what lets the narrow builder stand in
     * for the wider type that ActivityC returns from viewComponentBuilder.
     */
    dagger.hilt.android.internal.builders.ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Binds the ViewModelC builder to ViewModelComponentBuilder. ActivityC exposes this builder through
   * getViewModelComponentBuilder.
   */
  public interface ViewModelCBuilderModule {
    /**
     * Callers that get the wider type see only the savedStateHandle, viewModelLifecycle and build
     * methods, because ViewModelC.Builder marks each of those as an override.
     */
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Binds the ActivityC builder to ActivityComponentBuilder. ActivityRetainedC hands it out through
   * activityComponentBuilder.
   */
  public interface ActivityCBuilderModule {
    /**
     * ActivityC.Builder overrides both activity and build, so a caller holding only the generic
     * ActivityComponentBuilder can still run the whole set-then-build sequence.
     */
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Binds the ViewWithFragmentC builder to ViewWithFragmentComponentBuilder. FragmentC hands it out through
   * viewWithFragmentComponentBuilder.
   */
  public interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC is the only type that exposes this builder, so a ViewWithFragmentC can be reached
     * only from a fragment component.
     */
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Binds the FragmentC builder to FragmentComponentBuilder. ActivityC hands it out through
   * fragmentComponentBuilder.
   */
  public interface FragmentCBuilderModule {
    /**
     * FragmentC.Builder needs fragment(Fragment) before build, and both are declared as overrides
     * of FragmentComponentBuilder.
     */
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Binds the ActivityRetainedC builder to ActivityRetainedComponentBuilder. SingletonC hands it out through
   * retainedComponentBuilder.
   */
  public interface ActivityRetainedCBuilderModule {
    /**
     * The retained builder declares only build and no instance setter, unlike the activity,
     * fragment, view and service builders.
     */
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Root of the tree. Implementing App_GeneratedInjector puts the application's own injection
   * here, and the entry point interfaces let framework code outside the graph fetch the retained
   * builder and the fragment context setting from it.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * This is a raw Set with no element type, as FragmentGetContextFixEntryPoint declares it, so
     * callers must cast its elements themselves.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * The ActivityRetainedComponentManager entry point calls this to start each retained
     * component, and it is the only route down to ActivityC.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * This overrides no listed entry point and is the sole accessor for ServiceC builders, so
     * service components hang off the singleton component rather than any activity.
     */
    public abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Sits between the singleton and activity components, and its two entry points let the activity
   * manager get activity builders and let retained-scope code get the lifecycle object.
   */
  public abstract static class ActivityRetainedC implements dagger.hilt.android.components.ActivityRetainedComponent,
      dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Each call yields a builder for one ActivityC, and the caller must pass the Activity to that
     * builder before build.
     */
    @Override
    public abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder();

    /**
     * Returns the ActivityRetainedLifecycle object, which code in the retained scope can register
     * cleared listeners on.
     */
    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Its build returns ActivityRetainedComponent, the type ActivityRetainedC implements.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityRetainedComponent build();
    }
  }

  /**
   * Its only input is the Service instance, and it implements no generated injector, so none of
   * the imported classes is injected through it.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      ServiceComponent build();

      /**
       * Returns the builder so the service setter and build can be chained; the service must be
       * set before build.
       */
      dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * HiltViewModelFactory reaches the map below through the ViewModelFactoriesEntryPoint interface
   * this type implements.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * This is a raw Map with no key or value types, read through the entry point, so callers cast
     * its entries themselves.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Both setters return the builder for chaining, so one SavedStateHandle and one
     * ViewModelLifecycle are supplied for each ViewModel before build.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Carries only the injectors of the five custom views listed and no entry point methods of its
   * own. ActivityC hands out its builder, so these views sit under the activity component, not
   * under a fragment.
   */
  public abstract static class ViewC implements CardCustomViewGroup_GeneratedInjector,
      PinIndicatorView_GeneratedInjector,
      ReminderCustomView_GeneratedInjector,
      RemindersCustomView_GeneratedInjector,
      WidgetCustomView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * view must be supplied before build. It returns ViewComponent, the type ViewC implements.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
      @Override
      ViewComponent build();

      @Override
      dagger.hilt.android.internal.builders.ViewComponentBuilder view(View view);
    }
  }

  /**
   * The injector list names every activity injected here. BaseActivity and MainActivity each
   * appear twice under the same simple name, so one of each pair is written fully qualified
   * because the import already takes the short name.
   */
  public abstract static class ActivityC implements AuthenticationActivity_GeneratedInjector,
      HelloActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      com.veldevo.online.core_ui.view.BaseActivity_GeneratedInjector,
      CreditOrderActivity_GeneratedInjector,
      CreditAndDepositActivity_GeneratedInjector,
      CreditActivity_GeneratedInjector,
      AccountDetailInformationActivity_GeneratedInjector,
      ConfirmDepositActivity_GeneratedInjector,
      ConfirmTransactionDataActivity_GeneratedInjector,
      DeepLinkActivity_GeneratedInjector,
      EmailActivity_GeneratedInjector,
      SecurityActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MainServicesActivity_GeneratedInjector,
      PopupBannerActivity_GeneratedInjector,
      ReIdentificationActivity_GeneratedInjector,
      com.veldevo.online.main.view.MainActivity_GeneratedInjector,
      AccountActivity_GeneratedInjector,
      ChangePinCardActivity_GeneratedInjector,
      NumberLinkActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      CouponsActivity_GeneratedInjector,
      MultiQRScannerActivity_GeneratedInjector,
      EOCropImageActivityEOCropImageActivity_GeneratedInjector,
      ConfirmActivity_GeneratedInjector,
      PersonalizationActivity_GeneratedInjector,
      ChangePhoneNumberActivity_GeneratedInjector,
      PushActivity_GeneratedInjector,
      ChangePinCodeActivity_GeneratedInjector,
      PDFReaderActivity_GeneratedInjector,
      dagger.hilt.android.components.ActivityComponent,
      dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // DefaultViewModelFactories reaches this through ActivityEntryPoint to set up the default
    // ViewModel factory for activities.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // This overrides no listed interface and is the only accessor for ViewModelC builders, so each
    // ViewModel component is built under an activity component.
    public abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder();

    // FragmentComponentManager reaches this through FragmentComponentBuilderEntryPoint to build
    // one FragmentC for each fragment.
    @Override
    public abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder();

    // ViewComponentManager reaches this through ViewComponentBuilderEntryPoint, and the view must
    // be passed to the builder before build.
    @Override
    public abstract dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder();

    // Unlike the raw map on ViewModelC, this Set is typed, holding the String keys of the
    // ViewModels available at this level.
    public abstract Set<String> getViewModelKeys();

    // activity takes the Activity instance before build, and build returns ActivityComponent.
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      @Override
      dagger.hilt.android.components.ActivityComponent build();

      @Override
      dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);
    }
  }

  /**
   * Holds the injector of every fragment-based class listed. ActivityC's fragmentComponentBuilder
   * creates it, so fragment injection also sees the activity's bindings.
   */
  public abstract static class FragmentC implements CardKortiMilliAttachFragment_GeneratedInjector,
      SelectCountryFragment_GeneratedInjector,
      PinLoginBottomSheetFragment_GeneratedInjector,
      InnConfirmFragment_GeneratedInjector,
      OfferFragment_GeneratedInjector,
      PhoneConfirmFragmentFragment_GeneratedInjector,
      PhoneNumberFragment_GeneratedInjector,
      PinAuthorizationFragment_GeneratedInjector,
      PinLogInFragment_GeneratedInjector,
      PinRegistrationFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      RegNewPinAfterResetFragment_GeneratedInjector,
      ResetFragmentConfirmPinFragment_GeneratedInjector,
      CashbackFragment_GeneratedInjector,
      BaseFragmentWithoutVM_GeneratedInjector,
      BaseBottomSheetDialogFragment_GeneratedInjector,
      ContactBottomSheet_GeneratedInjector,
      UniversalBottomSheetDialog_GeneratedInjector,
      ConfirmSmsCodeDialog_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseWebViewFragmentWithoutVM_GeneratedInjector,
      CreditOrderFragment_GeneratedInjector,
      RepaymentScheduleFragment_GeneratedInjector,
      CreditBannerFragment_GeneratedInjector,
      CreditStatementTypePaymentFragment_GeneratedInjector,
      DetailCreditFragment_GeneratedInjector,
      BaseDepositCreditFragment_GeneratedInjector,
      CreditFragment_GeneratedInjector,
      DepositFragment_GeneratedInjector,
      DepositTypeFragment_GeneratedInjector,
      DetailHistoryFragment_GeneratedInjector,
      HistoryFilterFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      DepositCreateFragment_GeneratedInjector,
      CreditStepsFragment_GeneratedInjector,
      ServiceGroupFragment_GeneratedInjector,
      OrderSelectedCardDetailInformationFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      SinglePopupBannerFragment_GeneratedInjector,
      CardItemFragment_GeneratedInjector,
      MainCardFragment_GeneratedInjector,
      ShimmerCardItemFragment_GeneratedInjector,
      AddCardFragment_GeneratedInjector,
      HomeCardFragment_GeneratedInjector,
      HomeCardsFragment_GeneratedInjector,
      StockCardFragment_GeneratedInjector,
      HomeCashBackFragment_GeneratedInjector,
      OftenUsedServicesFragment_GeneratedInjector,
      ReIdentificationFragment_GeneratedInjector,
      HomeMenuFragment_GeneratedInjector,
      InvoiceLinkFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      AccountActionsFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      ChangePinCardConfirmSmsFragment_GeneratedInjector,
      AccountStatementFragment_GeneratedInjector,
      CardAndAccountFragment_GeneratedInjector,
      ExchangeRatesCalculatorFragment_GeneratedInjector,
      ExchangeRatesPageFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      LimitFragment_GeneratedInjector,
      ServiceListFragment_GeneratedInjector,
      ConfirmFragment_GeneratedInjector,
      PersonalizationFragment_GeneratedInjector,
      BaseCodeConfirmFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ChangeNewPinCodeFragment_GeneratedInjector,
      ChangeOldPinCodeFragment_GeneratedInjector,
      NewTransfersFragment_GeneratedInjector,
      AttachEmailFragment_GeneratedInjector,
      SecuritySettingsMenuFragment_GeneratedInjector,
      TemplatesFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    // This is the same factory accessor as on ActivityC, reached here through FragmentEntryPoint
    // so that fragment ViewModels get a fragment-level default factory.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // This is the only source of ViewWithFragmentC builders, so views that need a fragment parent
    // can be built only from here.
    public abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // The fragment must be supplied before build, which returns FragmentComponent, the interface
    // FragmentC implements.
    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Implements no generated injector, so none of the listed views is injected through it; the five
   * custom views go through ViewC instead.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * view must be supplied before build. build returns ViewWithFragmentComponent.
     */
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(View view);
    }
  }
}
