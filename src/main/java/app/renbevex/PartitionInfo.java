/*
 * Immutable value of four integers describing a partition. Equality compares all four fields, and
 * the hash folds them in declaration order.
 */
package app.renbevex;

public final class PartitionInfo {
    public final int partition;
    public final int partitionId;
    public final int partitionVersion;
    public final int partitionNumber;

    public PartitionInfo(int partition, int partitionId, int partitionVersion, int partitionNumber) {
        this.partition = partition;
        this.partitionId = partitionId;
        this.partitionVersion = partitionVersion;
        this.partitionNumber = partitionNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PartitionInfo)) {
            return false;
        }
        // Fields are checked in declaration order; the first mismatch returns false.
        PartitionInfo partitionInfo = (PartitionInfo) other;
        if (this.partition != partitionInfo.partition) {
            return false;
        }
        if (this.partitionId != partitionInfo.partitionId) {
            return false;
        }
        if (this.partitionVersion != partitionInfo.partitionVersion) {
            return false;
        }
        return this.partitionNumber == partitionInfo.partitionNumber;
    }

    public int hashCode() {
        // Integer.hashCode(x) is x itself, so partition=1, partitionId=2, partitionVersion=3,
        // partitionNumber=4 gives ((1*31+2)*31+3)*31+4 = 31810. Large values overflow and wrap,
        // which still gives a consistent hash.
        int partitionHash = Integer.hashCode(this.partition);
        return Integer.hashCode(this.partitionNumber) + ((((partitionHash * 31) + Integer.hashCode(this.partitionId)) * 31) + Integer.hashCode(this.partitionVersion)) * 31;
    }

    public String toString() {
        return "PartitionInfo(partition=" + this.partition + ", partitionId=" + this.partitionId + ", partitionVersion=" + this.partitionVersion + ", partitionNumber=" + this.partitionNumber + ")";
    }
}
