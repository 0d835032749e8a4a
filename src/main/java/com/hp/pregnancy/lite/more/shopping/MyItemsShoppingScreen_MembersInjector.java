/*
 * Members injector for MyItemsShoppingScreen with no providers, so injectMembers does nothing. The
 * shopping repository reaches the screen only when injectRepository is called with one.
 */
package com.hp.pregnancy.lite.more.shopping;

import com.hp.pregnancy.dbops.repository.ShoppingRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MyItemsShoppingScreen_MembersInjector implements MembersInjector<MyItemsShoppingScreen> {

  public MyItemsShoppingScreen_MembersInjector() {
  }

  public static MembersInjector<MyItemsShoppingScreen> create() {
    return new MyItemsShoppingScreen_MembersInjector();
  }

  @Override
  public void injectMembers(MyItemsShoppingScreen instance) {
  }

  @InjectedFieldSignature("com.hp.pregnancy.lite.more.shopping.MyItemsShoppingScreen.repository")
  public static void injectRepository(MyItemsShoppingScreen instance, ShoppingRepository repository) {
    // A plain assignment, so a null argument is stored and the field must stay non-private.
    instance.repository = repository;
  }
}
