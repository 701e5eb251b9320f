/*
 * Wraps the accept-invite result as the data type of an operation.
 */
package app.device.model

data class Data(val acceptUserInvite: AcceptUserInvite) : Operation.Data
