package app.dialogs;

import androidx.navigation.NamedNavArgument;

import kotlin.collections.EmptyList;

import java.util.List;

/**
 * Base of the dialog destinations in app.navigation4: the dialog's route name and the arguments it
 * declares. Callers append the argument values to the base route with buildRouteUrl.
 */
public abstract class DialogDestination {
    private final String name;
    private final List<NamedNavArgument> arguments;

    public DialogDestination(String name) {
        this(name, EmptyList.INSTANCE);
    }

    public DialogDestination(Object name, Object arguments) {
        this.name = (String) name;
        this.arguments = (List<NamedNavArgument>) arguments;
    }

    public final List<NamedNavArgument> getArguments() {
        return this.arguments;
    }

    public final String baseRoute() {
        return this.name;
    }

    public final String route() {
        return this.name;
    }

    public final String createRoute() {
        return this.name;
    }

    /**
     * The pattern the dialog is registered under, with a placeholder for each declared argument,
     * as buildRoutePattern in app.navigation4 writes it.
     */
    public final String buildRoute() {
        StringBuilder route = new StringBuilder(this.name);
        String separator = "?";
        for (NamedNavArgument argument : this.arguments) {
            route.append(separator).append(argument.getName()).append("={").append(argument.getName()).append('}');
            separator = "&";
        }
        return route.toString();
    }
}
