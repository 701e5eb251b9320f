/*
 * Checked exception for device power commands whose equality ignores message and cause. Any two
 * instances are equal, hash to 0 and print the same fixed text.
 */
package com.jalbebex.miriza.nornelin.commands.model;

public final class DevicePowerCommandException extends Exception {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DevicePowerCommandException)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "DevicePowerCommandException(reason=0)";
    }
}
