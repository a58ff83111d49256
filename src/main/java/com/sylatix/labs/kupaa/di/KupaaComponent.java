/*
 * Declares a component whose Builder takes a Kupaa and which injects a Kupaa.
 */
package com.sylatix.labs.kupaa.di;

import com.sylatix.labs.kupaa.Kupaa;

public interface KupaaComponent {
  public interface Builder {
    Builder kupaa(Kupaa kupaa);
    KupaaComponent build();
  }

  void inject(Kupaa kupaa);
}
