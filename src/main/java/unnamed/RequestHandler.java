/*
 * Callback contract: handle receives a request, its context and a response object.
 */
package unnamed;

public interface RequestHandler {
   void handle(HandlerRequest request, HandlerContext context, HandlerResponse response);
}
