/*
 * Dagger factory for EmailVerificationHandler, which takes an email verification navigation
 * utility and a common navigation utility. create wraps two providers in a new factory; get then
 * asks both providers for values on each call and passes them to newInstance, which builds a new
 * handler, so no handler is cached here.
 */
package com.hp.pregnancy.lite;

import com.hp.pregnancy.util.navigation.CommonNavUtils;
import com.hp.pregnancy.util.navigation.EmailVerificationNavUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailVerificationHandler_Factory implements Factory<EmailVerificationHandler> {
  public final Provider<EmailVerificationNavUtil> emailVerificationNavUtilProvider;

  public final Provider<CommonNavUtils> commonNavUtilsProvider;

  public EmailVerificationHandler_Factory(
      Provider<EmailVerificationNavUtil> emailVerificationNavUtilProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider) {
    this.emailVerificationNavUtilProvider = emailVerificationNavUtilProvider;
    this.commonNavUtilsProvider = commonNavUtilsProvider;
  }

  @Override
  public EmailVerificationHandler get() {
    return newInstance(emailVerificationNavUtilProvider.get(), commonNavUtilsProvider.get());
  }

  /**
   * Returns a new factory on every call.
   */
  public static EmailVerificationHandler_Factory create(
      Provider<EmailVerificationNavUtil> emailVerificationNavUtilProvider,
      Provider<CommonNavUtils> commonNavUtilsProvider) {
    return new EmailVerificationHandler_Factory(emailVerificationNavUtilProvider, commonNavUtilsProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static EmailVerificationHandler newInstance(
      EmailVerificationNavUtil emailVerificationNavUtil, CommonNavUtils commonNavUtils) {
    return new EmailVerificationHandler(emailVerificationNavUtil, commonNavUtils);
  }
}
