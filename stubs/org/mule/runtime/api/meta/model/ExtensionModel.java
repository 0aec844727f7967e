// Stand-in for the Mule runtime.
package org.mule.runtime.api.meta.model;

public final class ExtensionModel {

  private final String name;

  public ExtensionModel(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
