/*
 * Immutable value made of a target route, a route to pop up to, and an inclusive flag. Equality,
 * hash and text form are all derived from these three fields. Both strings must be non-null,
 * because equals and hashCode call methods on them directly.
 */
package app.navigation2;

public final class PopAndRoute extends NavigationRoute {
   public final String route;

   public final String popUpToRoute;

   public final boolean inclusive;

   public PopAndRoute(String route, String popUpToRoute, boolean inclusive) {
      this.route = route;
      this.popUpToRoute = popUpToRoute;
      this.inclusive = inclusive;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; any other object must be a PopAndRoute whose three fields
      // all match.
      if (this != other) {
         if (other instanceof PopAndRoute) {
            PopAndRoute that = (PopAndRoute) other;
            if (!this.route.equals(that.route) || !this.popUpToRoute.equals(
                  that.popUpToRoute) || this.inclusive != that.inclusive) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order route, popUpToRoute, inclusive, each step multiplying by 31,
      // so swapping the two strings changes the hash.
      return Boolean.hashCode(this.inclusive) + (this.popUpToRoute.hashCode() +
            this.route.hashCode() * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PopAndRoute(route=").append(this.route).append(", popUpToRoute=")
            .append(this.popUpToRoute).append(", inclusive=");
      return builder.append(this.inclusive).append(")").toString();
   }
}
