// Stand-in for the Mule runtime.
package org.mule.runtime.api.serialization;

public interface ObjectSerializer {

  SerializationProtocol getInternalProtocol();
}
