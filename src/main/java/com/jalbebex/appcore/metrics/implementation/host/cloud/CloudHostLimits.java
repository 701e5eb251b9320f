/*
 * Holds cloud sending limits in which a zero field means unset, and each getter substitutes its
 * default in that case.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud;

public class CloudHostLimits {

    private static final int DEFAULT_BATCH_MAX_SIZE = 1000;
    private static final int DEFAULT_ASAP_MAX_SIZE = 1000;
    private static final long HOUR_MILIS = 60 * 60 * 1000;
    private static final long HOURS = 24;
    private static final long DAYS = 1;
    /**
     * 3,600,000 ms per hour × 24 hours × 1 day gives 86,400,000 ms.
     */
    private static final long DEFAULT_BATCH_MAX_TIME = HOUR_MILIS * HOURS * DAYS; // 1 day

    /**
     * Only exactly zero is replaced, so a negative value is returned unchanged. Calling
     * setMax_batch_size(0) makes getMax_batch_size() return 1000 again.
     */
    private int max_batch_size = 0;
    private int max_asap_size = 0;
    private long max_batch_time = 0;

    public CloudHostLimits() {
    }

    /**
     * Passing 0 for any argument leaves that limit at its default.
     */
    public CloudHostLimits(int max_batch_size, long max_batch_time, int max_asap_size) {
        this.max_batch_size = max_batch_size;
        this.max_batch_time = max_batch_time;
        this.max_asap_size = max_asap_size;
    }

    public int getMax_batch_size() {
        return max_batch_size != 0 ? max_batch_size : DEFAULT_BATCH_MAX_SIZE;
    }

    public void setMax_batch_size(int max_batch_size) {
        this.max_batch_size = max_batch_size;
    }

    public long getMax_batch_time() {
        return max_batch_time != 0 ? max_batch_time : DEFAULT_BATCH_MAX_TIME;
    }

    public void setMax_batch_time(long max_batch_time) {
        this.max_batch_time = max_batch_time;
    }

    public int getMax_asap_size() {
        return max_asap_size != 0 ? max_asap_size : DEFAULT_ASAP_MAX_SIZE;
    }

    public void setMax_asap_size(int max_asap_size) {
        this.max_asap_size = max_asap_size;
    }

}
