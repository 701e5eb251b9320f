package com.jalbebex.miriza.masterlist.beans.lists;

import com.jalbebex.miriza.masterlist.beans.Document;

import java.util.ArrayList;

/**
 * The documents of one headset model (how-do-I page, controls image and list). Gson fills docList from
 * doc_list. The list is public so MasterList.mergeObjects can pair it by index with English.
 */
public class HeadsetDocuments
{
    public ArrayList<Document> docList;

    public ArrayList<Document> getDocList ()
    {
        return docList;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        return java.util.Objects.equals(docList, ((HeadsetDocuments) obj).docList);
    }

    @Override
    public int hashCode()
    {
        return docList == null ? 0 : docList.hashCode();
    }
}
