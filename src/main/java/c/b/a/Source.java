/*
 * Declares an empty interface with no type parameters or methods.
 */
package c.b.a;

public interface Source {
}
