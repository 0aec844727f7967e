/*
 * Plays the runtime's side: prints each extension model found through ServiceLoader, collects
 * service classes from every ServiceConfigurator by id, then builds each one and round-trips the
 * program's arguments through its protocol. Last it asks ServiceLoader for the first
 * building-definition provider and prints the cause of the error raised when constructing it
 * fails.
 */
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import org.mule.runtime.api.config.custom.ServiceConfigurator;
import org.mule.runtime.api.serialization.ObjectSerializer;
import org.mule.runtime.api.serialization.SerializationProtocol;
import org.mule.runtime.dsl.api.component.ComponentBuildingDefinitionProvider;
import org.mule.runtime.extension.api.provider.RuntimeExtensionModelProvider;

/**
 * Does the runtime's part: loads the module's services and serializes the program's arguments.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    for (RuntimeExtensionModelProvider provider : ServiceLoader.load(RuntimeExtensionModelProvider.class)) {
      System.out.println("Extension model: " + provider.createExtensionModel().getName());
    }
    Map<String, Class<?>> services = new HashMap<>();
    // services::put acts as the CustomizationService, so a later registration under the same id
    // replaces the earlier class.
    ServiceLoader.load(ServiceConfigurator.class).forEach(configurator -> configurator.configure(services::put));
    for (Class<?> service : services.values()) {
      // Relies on each registered class being an ObjectSerializer with a public no-argument
      // constructor.
      ObjectSerializer serializer = (ObjectSerializer) service.getConstructor().newInstance();
      SerializationProtocol protocol = serializer.getInternalProtocol();
      byte[] bytes = protocol.serialize(args);
      String[] read = protocol.deserialize(bytes);
      System.out.println(service.getSimpleName() + ": " + bytes.length + " bytes, read back " + Arrays.toString(read));
    }
    try {
      ServiceLoader.load(ComponentBuildingDefinitionProvider.class).findFirst();
    } catch (ServiceConfigurationError e) {
      System.out.println("kryo:serializer: " + e.getCause().getMessage());
    }
  }
}
