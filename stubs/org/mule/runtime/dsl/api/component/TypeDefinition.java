// Stand-in for the Mule runtime.
package org.mule.runtime.dsl.api.component;

public class TypeDefinition {

  /**
   * Ignores the type, unlike Mule, which keeps it.
   */
  public static TypeDefinition fromType(Class<?> type) {
    return new TypeDefinition();
  }
}
