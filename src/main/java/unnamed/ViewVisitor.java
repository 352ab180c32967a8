/*
 * Empty visitor type that tj3 implements and iterateChildren receives.
 */
package unnamed;

public interface ViewVisitor {
}
