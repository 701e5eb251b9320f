/*
 * Abstract base type with no members, which PopAndRoute extends to describe a navigation command.
 */
package app.navigation2;

public abstract class NavigationRoute {
}
