/*
 * Empty parser type that cu0.i returns as a bu0.
 */
package unnamed;

public interface MessageParser {
}
