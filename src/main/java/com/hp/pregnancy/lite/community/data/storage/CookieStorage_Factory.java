/*
 * Builds CookieStorage objects from two dependencies, a CommunityCookieUtil and a
 * DueDateDataSource, each held as a Provider. create stores the providers. get() pulls one value
 * from each in constructor order and forwards them to newInstance, which calls the CookieStorage
 * constructor, so every get() call produces a new storage object.
 */
package com.hp.pregnancy.lite.community.data.storage;

import com.hp.pregnancy.lite.community.utils.CommunityCookieUtil;
import com.hp.pregnancy.lite.onboarding.duedate.DueDateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CookieStorage_Factory implements Factory<CookieStorage> {
  public final Provider<CommunityCookieUtil> communityCookieUtilProvider;

  public final Provider<DueDateDataSource> dueDateDataSourceProvider;

  public CookieStorage_Factory(Provider<CommunityCookieUtil> communityCookieUtilProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    this.communityCookieUtilProvider = communityCookieUtilProvider;
    this.dueDateDataSourceProvider = dueDateDataSourceProvider;
  }

  @Override
  public CookieStorage get() {
    // Values are fetched per call, so two get() calls share dependencies only if the providers
    // return the same objects.
    return newInstance(communityCookieUtilProvider.get(), dueDateDataSourceProvider.get());
  }

  public static CookieStorage_Factory create(
      Provider<CommunityCookieUtil> communityCookieUtilProvider,
      Provider<DueDateDataSource> dueDateDataSourceProvider) {
    return new CookieStorage_Factory(communityCookieUtilProvider, dueDateDataSourceProvider);
  }

  public static CookieStorage newInstance(CommunityCookieUtil communityCookieUtil,
      DueDateDataSource dueDateDataSource) {
    // Takes ready values with no providers, so the argument order must match CookieStorage's
    // constructor.
    return new CookieStorage(communityCookieUtil, dueDateDataSource);
  }
}
