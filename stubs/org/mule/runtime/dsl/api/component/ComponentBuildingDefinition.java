// Stand-in for the Mule runtime.
package org.mule.runtime.dsl.api.component;

public class ComponentBuildingDefinition {

  public static class Builder {

    /**
     * Ignores its argument, unlike Mule's builder, which records the namespace.
     */
    public Builder withNamespace(String namespace) {
      return this;
    }

    public Builder withIdentifier(String identifier) {
      return this;
    }

    public Builder withObjectFactoryType(Class<? extends ObjectFactory> objectFactoryType) {
      return this;
    }

    public Builder withTypeDefinition(TypeDefinition typeDefinition) {
      return this;
    }

    public Builder withSetterParameterDefinition(String name, AttributeDefinition attributeDefinition) {
      return this;
    }

    public ComponentBuildingDefinition build() {
      return new ComponentBuildingDefinition();
    }
  }
}
