/*
 * Holds a mutable Stencil list, empty by default when constructed.
 */
package stencil

data class PayloadStencil(
    val stencils: ArrayList<Stencil> = ArrayList(),
);
