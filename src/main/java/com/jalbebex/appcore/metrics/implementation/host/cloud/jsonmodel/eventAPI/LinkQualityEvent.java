/*
 * Abstract base whose constructor sets the category "linkQuality". Type holds the base and headset
 * link quality type strings.
 */
package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.eventAPI;

public abstract class LinkQualityEvent extends SpecificDeviceEvent
{
    public LinkQualityEvent()
    {
        setCategory("linkQuality");
    }

    public class Type
    {
        public static final String BASE_LINK_QUALITY = "baseLinkQuality";

        public static final String HEADSET_LINK_QUALITY = "headsetLinkQuality";
    }
}
