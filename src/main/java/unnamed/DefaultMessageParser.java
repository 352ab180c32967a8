/*
 * MessageParser subtype that bu0 implements; it adds no methods.
 */
package unnamed;

public interface DefaultMessageParser extends MessageParser {
}
