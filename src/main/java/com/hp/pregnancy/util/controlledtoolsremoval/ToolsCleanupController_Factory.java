/*
 * Supplies ToolsCleanupController objects for the dependency graph; no provider is held because
 * the constructor takes no arguments.
 */
package com.hp.pregnancy.util.controlledtoolsremoval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ToolsCleanupController_Factory implements Factory<ToolsCleanupController> {
  @Override
  public ToolsCleanupController get() {
    return newInstance();
  }

  public static ToolsCleanupController_Factory create() {
    // The factory is held in InstanceHolder, which the JVM initialises on first access, so every
    // create() call returns the same factory while get() still builds a new controller each time.
    return InstanceHolder.INSTANCE;
  }

  public static ToolsCleanupController newInstance() {
    return new ToolsCleanupController();
  }

  public static final class InstanceHolder {
    public static final ToolsCleanupController_Factory INSTANCE = new ToolsCleanupController_Factory();

    private InstanceHolder() {
    }
  }
}
