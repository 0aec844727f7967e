// Stand-in for the Mule runtime.
package org.mule.runtime.extension.api.provider;

import org.mule.runtime.api.meta.model.ExtensionModel;

public interface RuntimeExtensionModelProvider {

  ExtensionModel createExtensionModel();
}
