/*
 * Binding declarations for the home menu: each method takes a Base implementation and returns the
 * interface it implements, so a dependency graph can supply the interface type wherever it is
 * requested. Five channels come from this package's communication classes and three from the
 * autopayment communication package.
 */
package com.veldevo.online.main.home.menu.di;

import com.veldevo.online.autopayment.communication.CategoriesCommunication;
import com.veldevo.online.autopayment.communication.CategoryCommunication;
import com.veldevo.online.autopayment.communication.PaymentCommunication;
import com.veldevo.online.main.home.menu.communication.OnlineCreditInfoCommunication;
import com.veldevo.online.main.home.menu.communication.ReIdentificationDataCommunication;
import com.veldevo.online.main.home.menu.communication.RemindersCommunication;
import com.veldevo.online.main.home.menu.communication.RemindersDataCommunication;
import com.veldevo.online.main.home.menu.communication.UserVisibleHintCommunication;

public interface BindHomeMenuModule {
   CategoryCommunication bindHomeMenuCommunication(CategoryCommunication.Base communication);

   CategoriesCommunication bindCategoriesCommunication(CategoriesCommunication.Base communication);

   /**
    * OnlineCreditInfoCommunication.Base takes no constructor arguments, as its factory's
    * newInstance shows, so this binding adds no further dependencies.
    */
   OnlineCreditInfoCommunication bindOnlineCreditInfoCommunication(OnlineCreditInfoCommunication.Base communication);

   PaymentCommunication bindPaymentCommunication(PaymentCommunication.Base communication);

   RemindersCommunication bindRemindersCommunication(RemindersCommunication.Base communication);

   UserVisibleHintCommunication bindUserVisibleHintCommunication(UserVisibleHintCommunication.Base communication);

   ReIdentificationDataCommunication bindReIdentificationCommunication(ReIdentificationDataCommunication.Base communication);

   RemindersDataCommunication bindReminderDataCommunication(RemindersDataCommunication.Base communication);
}
