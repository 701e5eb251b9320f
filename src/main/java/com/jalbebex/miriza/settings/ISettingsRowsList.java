package com.jalbebex.miriza.settings;

/**
 * This interface should be implemented for use in conjunction with data to be
 * 	included in, and displayed as part of, a Settings list.
 */
public interface ISettingsRowsList
{
	/**
	 * Accessor method for getting the PEM lock status.
	 */
	public boolean isPEMLockingSupported();

	/**
	 * Accessor method for the count of "rows" (i.e., "settings").
	 */
	public int getCount();		// Just as you'd expect a "Collection" to have.

	/**
	 * This checks to determine if there are valid rows in the list.
	 */
	public boolean isEmpty();


	/**
	 * This gets the requested row (by index).
	 */
	public ISettingsRow getRow(int index);
}
