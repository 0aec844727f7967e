// Stand-in for the Mule runtime.
package org.mule.runtime.api.serialization;

public interface SerializationProtocol {

  byte[] serialize(Object object);

  <T> T deserialize(byte[] bytes);
}
