package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

/**
 * Interface declares method for displaying setting value on viewholder.
 */
public interface IDisplayValueController {

    /**
     * @return text displayed within row view which is has setting name on left side.
     */
    String getDisplayValue();
}
