/*
 * An empty final class with no fields, methods or constructors declared.
 */
package jk;

public final class MergeEntityActionTypeCompanion {

}
