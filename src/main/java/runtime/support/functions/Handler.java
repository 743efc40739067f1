/*
 * Declares Handler, an interface with no methods or constants.
 */
package runtime.support.functions;

public interface Handler {
}
