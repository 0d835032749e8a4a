/*
 * Fills the customerSupportInterface field of an existing ContactSupportDeeplinkNavigator for
 * Dagger. injectMembers() fetches one CustomerSupportInterface from the provider and passes it to
 * injectCustomerSupport(), which assigns it.
 */
package com.hp.pregnancy.util.navigation.deeplinks;

import com.hp.customerSupport.CustomerSupportInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactSupportDeeplinkNavigator_MembersInjector implements MembersInjector<ContactSupportDeeplinkNavigator> {
  public final Provider<CustomerSupportInterface> customerSupportProvider;

  public ContactSupportDeeplinkNavigator_MembersInjector(
      Provider<CustomerSupportInterface> customerSupportProvider) {
    this.customerSupportProvider = customerSupportProvider;
  }

  @Override
  public void injectMembers(ContactSupportDeeplinkNavigator instance) {
    injectCustomerSupport(instance, customerSupportProvider.get());
  }

  /**
   * A plain field assignment with no checks, usable without a provider. Calling it again
   * overwrites the earlier support interface.
   */
  public static void injectCustomerSupport(ContactSupportDeeplinkNavigator instance,
      CustomerSupportInterface customerSupportInterface) {
    instance.customerSupportInterface = customerSupportInterface;
  }
}
