/*
 * Enum with a single constant, for desired-properties subscriptions.
 */
package app.transport2;

public enum SubscriptionType
{
    DESIRED_PROPERTIES_SUBSCRIPTION
}
