/*
 * Holds a headset list that JSON mapping fills through the setter, and bases equality and hashing
 * on that list alone.
 */
package com.jalbebex.miriza.masterlist.beans.lists;

import com.jalbebex.miriza.masterlist.beans.Headset;

import java.util.ArrayList;

/**
* Helps map JSON nodes onto a list of headsets.
*/
public class SupportedHeadsets
{
   /**
    * Null until set; the getter returns this same list object rather than a copy, so changes made
    * by callers show up here.
    */
   public ArrayList<Headset> headsetList;
   
   
   //////////////////////////////////////////////////////////////////////////////
   //
   // Public methods
   //
   //////////////////////////////////////////////////////////////////////////////
   
   //////////////////////////////////////////////////////////////////////////////
   //
   // headsets
   //
   //////////////////////////////////////////////////////////////////////////////
   /**
   * Returns the list of headsets.
   *
   * @return The list of headsets.
   */
   public ArrayList<Headset> getHeadsetList()
   {
      return headsetList;
   }
   
   
   //////////////////////////////////////////////////////////////////////////////
   //
   // headsets
   //
   //////////////////////////////////////////////////////////////////////////////
   /**
   * Sets the supported headset list.
   *
   * @param inHeadsetList The supported headset list.
   */
   public void setHeadsetList(ArrayList<Headset> inHeadsetList)
   {
      // Keeps the given reference as is and accepts null.
      this.headsetList = inHeadsetList;
   }

   
   //////////////////////////////////////////////////////////////////////////////
   //
   // hashCode
   //
   //////////////////////////////////////////////////////////////////////////////
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // A null list adds 0, so an unset list hashes to 31 * 1 + 0 = 31.
      result = prime * result
            + ((headsetList == null) ? 0 : headsetList.hashCode());
      return result;
   }
   
   //////////////////////////////////////////////////////////////////////////////
   //
   // equals
   //
   //////////////////////////////////////////////////////////////////////////////
   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } if (obj == null) {
         return false;
      } if (getClass() != obj.getClass()) {
         // Requires the exact same class, so a subclass instance is never equal to this one.
         return false;
      }
      SupportedHeadsets other = (SupportedHeadsets) obj;
      // Two null lists count as equal; otherwise ArrayList.equals compares elements pairwise in
      // order.
      if (headsetList == null) {
         if (other.headsetList != null) {
            return false;
         }
      } else if (!headsetList.equals(other.headsetList)) {
         return false;
      }
      return true;
   }
}
