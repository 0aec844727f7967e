// Stand-in for the Mule runtime.
package org.mule.runtime.dsl.api.component;

public class AttributeDefinition {

  public static class Builder {

    /**
     * Ignores the name, unlike Mule, whose definition keeps it.
     */
    public static Builder fromSimpleParameter(String name) {
      return new Builder();
    }

    public AttributeDefinition build() {
      return new AttributeDefinition();
    }
  }
}
