// Stand-in for the Mule runtime.
package org.mule.runtime.dsl.api.component;

public interface ObjectFactory<T> {

  T getObject() throws Exception;
}
