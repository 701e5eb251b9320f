/*
 * A DfuStatus that holds a Throwable and prints as Error(error=...).
 */
package dfu

data class ErrorStatus(val error: Throwable) : DfuStatus(true) {
    override fun toString(): String = "Error(error=$error)"
}
