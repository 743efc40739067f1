/*
 * Declares Context, a public class with nothing beyond Object's members.
 */
package runtime.support.internal;

public class Context {
}
