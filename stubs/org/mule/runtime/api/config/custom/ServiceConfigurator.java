// Stand-in for the Mule runtime.
package org.mule.runtime.api.config.custom;

public interface ServiceConfigurator {

  void configure(CustomizationService customizationService);
}
