/*
 * Round-trips values through a plain protocol and a deflating one built by the element's factory,
 * checks the map and ProcessingTime serializers, and checks that ServiceLoader finds the extension
 * model and the serializer registration.
 */
package com.garletia.mule.runtime.module.serialization.kryo.internal;

import static com.garletia.mule.runtime.module.serialization.kryo.internal.compression.CompressionMode.DEFLATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.esotericsoftware.kryo.KryoException;
import com.garletia.mule.runtime.module.serialization.kryo.api.config.KryoBuildingDefinitionProvider;
import com.garletia.mule.runtime.module.serialization.kryo.internal.config.KryoSerializerObjectFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.Test;
import org.mule.runtime.api.config.custom.ServiceConfigurator;
import org.mule.runtime.api.serialization.SerializationProtocol;
import org.mule.runtime.core.api.management.stats.ProcessingTime;
import org.mule.runtime.core.internal.util.CaseInsensitiveHashMap;
import org.mule.runtime.extension.api.provider.RuntimeExtensionModelProvider;

/**
 * Tests the module's Kryo serializer, its element and the services that the runtime loads.
 */
public class KryoObjectSerializerTest {

  /**
   * JUnit creates a new instance per test method, so every test gets a fresh protocol without
   * compression.
   */
  private final SerializationProtocol protocol = new KryoObjectSerializer().getInternalProtocol();

  @Test(expected = IllegalStateException.class)
  public void elementStaysBehindTheLicence() {
    new KryoBuildingDefinitionProvider();
  }

  @Test
  public void deflateReadsBackWhatItWroteInFewerBytes() throws Exception {
    KryoSerializerObjectFactory factory = new KryoSerializerObjectFactory();
    factory.setCompressionMode(DEFLATE);
    SerializationProtocol deflate = factory.getObject().getInternalProtocol();
    // Eleven characters repeated 100 times give 1100 characters of repetitive text, so the
    // deflated form must come out smaller than the plain one.
    String text = "serializer ".repeat(100);
    byte[] bytes = deflate.serialize(text);
    assertEquals(text, deflate.deserialize(bytes));
    assertTrue(bytes.length < protocol.serialize(text).length);
    // Plain bytes are not a valid deflate stream, so reading them with DEFLATE fails, and the
    // failure surfaces as a KryoException.
    assertThrows(KryoException.class, () -> deflate.deserialize(protocol.serialize(text)));
  }

  @Test
  public void caseInsensitiveMapFindsItsKeyInAnotherCase() {
    CaseInsensitiveHashMap<String, String> map = new CaseInsensitiveHashMap<>();
    map.put("Key", "value");
    CaseInsensitiveHashMap<String, String> read = protocol.deserialize(protocol.serialize(map));
    // Looking up KEY succeeds only if the copy keeps case-insensitive key comparison, not just the
    // entries.
    assertEquals("value", read.get("KEY"));
  }

  @Test
  public void processingTimeIsReadWithoutStatistics() {
    ProcessingTime time = new ProcessingTime("statistics");
    ProcessingTime read = protocol.deserialize(protocol.serialize(time));
    // The copy drops its statistics, and serializing must leave the original's untouched.
    assertNull(read.getStatistics());
    assertEquals("statistics", time.getStatistics());
  }

  @Test
  public void runtimeFindsTheModelAndTheSerializer() {
    // Declares at run time that this module uses both services, as ServiceLoader requires for a
    // named module; for an unnamed module addUses does nothing.
    getClass().getModule().addUses(RuntimeExtensionModelProvider.class).addUses(ServiceConfigurator.class);
    RuntimeExtensionModelProvider provider = ServiceLoader.load(RuntimeExtensionModelProvider.class).findFirst().get();
    assertEquals("kryo", provider.createExtensionModel().getName());
    Map<String, Class<?>> services = new HashMap<>();
    // services::put acts as the CustomizationService; only the first configurator found is run.
    ServiceLoader.load(ServiceConfigurator.class).findFirst().get().configure(services::put);
    assertEquals(KryoObjectSerializer.class, services.get("_kryoObjectSerializer"));
  }
}
