/*
 * Holds a gn0 configuration and an fg helper given to the constructor, builds an lk0 from a gn0
 * and Android Resources on request, and returns nodes unchanged from wrapNode.
 */
package unnamed;

import android.content.res.Resources;

public class ResourceFactory3 {

  public final fg helper;
  public final gn0 resourceConfig;

  public ResourceFactory3(
          gn0 resourceConfig, fg helper) {
    this.resourceConfig = resourceConfig;
    this.helper = helper;
  }

  public jf createResourceWrapper(
          gn0 boundConfig, Resources androidResources) {
    return new lk0(boundConfig, androidResources);
  }

  public fn0 wrapNode(nn0 node) {
    return node;
  }

  public fg getHelper() {
    return helper;
  }

  public gn0 getResourceConfig() {
    return resourceConfig;
  }
}
