/*
 * String constant keys used to look up entries in MasterList's apps map.
 */
package com.jalbebex.miriza.masterlist.beans.lists;

public interface AppLinks
{
	String alexa = "alexa";

	String tile = "tile";
}
