/*
 * Bean for one language's sharing settings: a canned message, its two provider-specific
 * parameters, excluded packages and a list of ShareLink entries. It is deserialized as part of a
 * SupportedLanguage. Its equals and hashCode use all six fields, so the two stay consistent and
 * can drive SupportedLanguage equality and hashing.
 */
package com.jalbebex.miriza.masterlist.beans.lists;

import com.jalbebex.miriza.masterlist.beans.ShareLink;

import java.util.ArrayList;

public class ShareLinks
{
    /**
     * Held as an ArrayList, so equality depends on both the package names and their order.
     */
    public ArrayList<String> excludedPackages;

    public String language;

    public String cannedMessage;

    public String googleCannedMessageParameter;

    public String amazonCannedMessageParameter;

    /**
     * Compared with ArrayList.equals, which calls ShareLink.equals on each pair of elements in
     * order.
     */
    public ArrayList<ShareLink> shareLinkList;

    public ArrayList<String> getExcludedPackages ()
    {
        return excludedPackages;
    }

    public void setExcludedPackages (ArrayList<String> excludedPackages)
    {
        this.excludedPackages = excludedPackages;
    }

    public String getLanguage ()
    {
        return language;
    }

    public void setLanguage (String language)
    {
        this.language = language;
    }

    public String getCannedMessage ()
    {
        return cannedMessage;
    }

    public void setCannedMessage (String cannedMessage)
    {
        this.cannedMessage = cannedMessage;
    }

    public String getGoogleCannedMessageParameter ()
    {
        return googleCannedMessageParameter;
    }

    public void setGoogleCannedMessageParameter (String googleCannedMessageParameter)
    {
        this.googleCannedMessageParameter = googleCannedMessageParameter;
    }

    public String getAmazonCannedMessageParameter ()
    {
        return amazonCannedMessageParameter;
    }

    public void setAmazonCannedMessageParameter (String amazonCannedMessageParameter)
    {
        this.amazonCannedMessageParameter = amazonCannedMessageParameter;
    }

    public ArrayList<ShareLink> getshareLinkList ()
    {
        return shareLinkList;
    }

    public void setShareLinkList (ArrayList<ShareLink> shareLinkList)
    {
        this.shareLinkList = shareLinkList;
    }

    /**
     * Folds the fields in a fixed order, each contributing 0 when null.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // With every field null the result is 31^6 = 887503681, since each of the six steps
        // multiplies by 31 and adds 0.
        result = prime
                * result
                + ((amazonCannedMessageParameter == null) ? 0
                : amazonCannedMessageParameter.hashCode());
        result = prime * result
                + ((cannedMessage == null) ? 0 : cannedMessage.hashCode());
        result = prime * result
                + ((excludedPackages == null) ? 0 : excludedPackages.hashCode());
        result = prime
                * result
                + ((googleCannedMessageParameter == null) ? 0
                : googleCannedMessageParameter.hashCode());
        result = prime * result
                + ((language == null) ? 0 : language.hashCode());
        result = prime * result
                + ((shareLinkList == null) ? 0 : shareLinkList.hashCode());
        return result;
    }
    /**
     * The getClass check makes ShareLinks never equal to an instance of a subclass, unlike
     * SupportedLanguage's instanceof check.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ShareLinks other = (ShareLinks) obj;
        // Every field follows the same pattern: two nulls match, null against non-null fails, and
        // otherwise the field's own equals decides. The first difference returns false.
        if (amazonCannedMessageParameter == null)
        {
            if (other.amazonCannedMessageParameter != null)
                return false;
        }
        else if (!amazonCannedMessageParameter
                .equals(other.amazonCannedMessageParameter))
            return false;
        if (cannedMessage == null)
        {
            if (other.cannedMessage != null)
                return false;
        }
        else if (!cannedMessage.equals(other.cannedMessage))
            return false;
        if (excludedPackages == null)
        {
            if (other.excludedPackages != null)
                return false;
        }
        else if (!excludedPackages.equals(other.excludedPackages))
            return false;
        if (googleCannedMessageParameter == null)
        {
            if (other.googleCannedMessageParameter != null)
                return false;
        }
        else if (!googleCannedMessageParameter
                .equals(other.googleCannedMessageParameter))
            return false;
        if (language == null)
        {
            if (other.language != null)
                return false;
        }
        else if (!language.equals(other.language))
            return false;
        if (shareLinkList == null)
        {
            if (other.shareLinkList != null)
                return false;
        }
        else if (!shareLinkList.equals(other.shareLinkList))
            return false;
        // Reached only when all six fields matched.
        return true;
    }

}
