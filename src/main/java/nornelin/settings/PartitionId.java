/*
 * Wraps a single int partition number so it can be compared, hashed and printed as a value.
 */
package nornelin.settings;

public final class PartitionId {
    public final int partitionNumber;

    public PartitionId(int partitionNumber) {
        this.partitionNumber = partitionNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a PartitionId, null included, is unequal, as is one holding a
        // different number.
        if (!(obj instanceof PartitionId) || this.partitionNumber != ((PartitionId) obj).partitionNumber) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the number itself, so partition 7 hashes to 7.
        return Integer.hashCode(this.partitionNumber);
    }

    @Override
    public final String toString() {
        return "PartitionId(id=" + this.partitionNumber + ")";
    }
}
