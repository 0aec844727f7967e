// Stand-in for the Mule runtime: its licence check, which always refuses.
package com.garletia.mule.runtime.core.internal.config.license;

public class MuleEmbeddedLicenseCheck {

  public static void checkLicense(ClassLoader classLoader) {
    throw new IllegalStateException("No valid license was found");
  }
}
