package com.jalbebex.appcore.metrics.implementation.host.cloud.policy;

import com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.policy.Items;

import java.util.List;

/**
 * Specifies policy mode resolving methods
 */
public interface PolicyModeFilter {
    /**
     * Filter and retrieve only the items with this filter's SendMode from the input list.
     * Input list not modified!
     *
     * @param items - list to iterate and extract items from
     * @return - list with filtered items
     */
    public List<Items> filterByMode(List<Items> items);
}
