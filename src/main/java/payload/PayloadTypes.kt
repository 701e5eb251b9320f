package payload

/**
 * The Nornelin type names (NornelinTypes entries) of a setting's payload values, in message order;
 * empty when the setting is unknown or carries no payload.
 */
class PayloadTypes(val types: MutableList<String> = ArrayList())
