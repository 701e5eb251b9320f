package com.jalbebex.miriza.settings;

import com.jalbebex.miriza.settings.enums.SettingsRowType;

/**
 * This interface should be implemented by each Settings row for
 * 	which the add-on application chooses to support.
 */
public interface ISettingsRow
{
	/**
	 * Accessor method for the view_id member.
	 */
	public int getViewId();

	/**
	 * Accessor method for the br_id member.
	 */
	public int getBRId();

	/**
	 * Accessor method for the text_value member.
	 */
	public String getText();

	/**
	 * Accessor method for the type member.
	 */
	public SettingsRowType getType();

	/**
	 * Accessor method for the supported member.
	 */
	public boolean isSupported();

	/**
	 * Accessor method for the locked member.
	 */
	public boolean isLocked();

	/**
	 * Mutator method for the enabled member.
	 */
	public void setEnabled(boolean enabled);

	/**
	 * Accessor method for the enabled member.
	 */
	public boolean isEnabled();



	/**
	 * Mutator method for the view_id member.
	 */
	public void setViewId(int viewId);

	/**
	 * Mutator method for the br_id member.
	 */
	public void setBRId(int brId);
	
	/**
	 * Mutator method for the state member.
	 */
	public void setState(int state);

	/**
	 * Accessor method for the state member.
	 */
	public int getState();

	/**
	 * Mutator method for the supported member.
	 */
	public void setIsSupported(boolean isSupported);

	/**
	 * Mutator method for the locked member.
	 */
	public void setIsLocked(boolean isLocked);

	/**
	 * Accessor method for the child_text member.
	 */
	public	String	getChildText();
	
	/**
	 * Accessor for the last-setting flag; it is written through setIsLastSetting().
	 */
	public boolean isLastSetting();
	
	/**
	 * Mutator for the flag returned by isLastSetting().
	 */
	public void setIsLastSetting(boolean isLastSetting);

}
