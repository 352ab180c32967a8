// Stand-in for the Chromium support-library boundary interface of the same name, which no
// reachable registry serves: the three getters this project implements.
package org.chromium.support_lib_boundary;

public interface SpeculativeLoadingConfigBoundaryInterface {
  int getMaxPrefetches();

  int getMaxPrerenders();

  int getPrefetchTTLSeconds();
}
