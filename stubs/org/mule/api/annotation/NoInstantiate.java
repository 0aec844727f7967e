// Stand-in for the Mule runtime.
package org.mule.api.annotation;

public @interface NoInstantiate {
}
