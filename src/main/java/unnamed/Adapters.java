/*
 * Static helpers that return the given client and repository under their interface types, and
 * build a ResultAdapter2 from a message view and resources.
 */
package unnamed;

import android.content.res.Resources;

public final class Adapters {
   public static final ClientApi upcastToClientApi(ClientApiImpl client) {
      return client;
   }

   public static final Repository upcastToRepository(RepositoryImpl repository) {
      return repository;
   }

   public static final ScreenAdapter createAdapter(MessageView view, Resources resources) {
      return new ResultAdapter2(view, resources);
   }
}
