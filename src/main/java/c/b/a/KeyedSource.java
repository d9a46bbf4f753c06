/*
 * Declares an empty interface with two type parameters and no methods.
 */
package c.b.a;

public interface KeyedSource<T, K> {
}
