/*
 * Declares Frame, an empty generic interface with one type parameter.
 */
package runtime.exec;

public interface Frame<T> {
}
