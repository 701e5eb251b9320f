/*
 * PairAction under another name; it declares no methods of its own.
 */
package app.serial;

public interface PairHandler extends PairAction {
}
