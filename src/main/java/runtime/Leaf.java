/*
 * Declares Leaf, an empty interface with no members.
 */
package runtime;

public interface Leaf {
}
