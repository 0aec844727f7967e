// Stand-in for the Mule runtime.
package org.mule.runtime.core.api.management.stats;

public class ProcessingTime {

  private final Object statistics;

  public ProcessingTime(Object statistics) {
    this.statistics = statistics;
  }

  public Object getStatistics() {
    return statistics;
  }
}
