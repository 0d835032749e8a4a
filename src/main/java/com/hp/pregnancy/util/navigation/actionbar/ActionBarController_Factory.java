/*
 * Supplies ActionBarController objects to Dagger without any dependencies. get() delegates to
 * newInstance(), which calls the no-argument constructor, and sharedInstance() reaches one shared
 * factory object.
 */
package com.hp.pregnancy.util.navigation.actionbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionBarController_Factory implements Factory<ActionBarController> {
  @Override
  public ActionBarController get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder. Java creates it when InstanceHolder is
   * first initialized.
   */
  public static ActionBarController_Factory sharedInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ActionBarController newInstance() {
    return new ActionBarController();
  }

  public static final class InstanceHolder {
    public static final ActionBarController_Factory INSTANCE = new ActionBarController_Factory();

    private InstanceHolder() {}
  }
}
