/*
 * Assigns a ViewModelFactory straight into AgentMinistatementActivity's package-visible field,
 * which it can reach only because it shares that package.
 */
package com.sylatix.labs.kupaa.views.wallet;

import com.sylatix.labs.kupaa.base.ViewModelFactory;

public final class AgentMinistatementActivityInjector {
  public static void setViewModelFactory(AgentMinistatementActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
