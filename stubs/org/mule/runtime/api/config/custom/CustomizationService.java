// Stand-in for the Mule runtime.
package org.mule.runtime.api.config.custom;

public interface CustomizationService {

  void registerCustomServiceClass(String serviceId, Class<?> serviceClass);
}
