/*
 * Injects nothing: injectMembers leaves each ShareUtils instance unchanged.
 */
package com.hp.pregnancy.util;

import dagger.MembersInjector;

public final class ShareUtils_MembersInjector implements MembersInjector<ShareUtils> {
  @Override
  public void injectMembers(ShareUtils instance) {
  }
}
