package com.jalbebex.appcore.metrics.implementation.host.cloud.jsonmodel.firmware;

import android.util.Log;

import java.util.ArrayList;

/**
 * Checks that a firmware update carries the fields needed to use it; components of types other
 * than DFU or set ID are not checked.
 */
class FirmwareUpdateValidator {
	
	private static final String SETID_REGEX = "\\.";
	private static final String SETID_TYPE = "setid";

    private static final String ALTERNATE_FIRMWARE_TYPE = "hs";

	private static final String FIRMWARE_TYPE = "hsota";
    private static final String ALTERNATE_BLUETOOTH_TYPE = "bt";
	private static final String LANGUAGE_TYPE = "langota";
    private static final String ALTERNATE_LANGUAGE_TYPE = "lang";

    public static final String TAG = FirmwareUpdateValidator.class.getSimpleName();
	

	/**
	 * Returns true only if the main archive fields are present and every DFU and set-ID component
	 * passes. Checking stops at the first failing component.
	 */
	public static boolean validate(FirmwareUpdate firmwareUpdate) {

		boolean valid = validateMainArchive(firmwareUpdate);

		ArrayList<Component> components = firmwareUpdate.getComponents();
		for (Component component : components) {
			if (component.getType() == null || isDfuFileType(component)) {
				if (!validateComponent(component)) {
					Log.d(TAG,"Archive component is not valid");
					valid = false;
					break;
				}
			} else if (isSetIDType(component)) {
				if (!validateSetIDComponent(component)) {
					valid = false;
					break;
				}
			}
		}
		return valid;
	}

	/**
	 * Verifies that the main archive attributes are not null
	 * @param firmwareUpdate the {@link FirmwareUpdate} to validate
	 * @return    true if there is required parameters, otherwise false
	 */
	private static boolean validateMainArchive(FirmwareUpdate firmwareUpdate) {
		return firmwareUpdate.getProductId() != null
				&& firmwareUpdate.getReleaseDate() != null
				&& firmwareUpdate.getId() != null
				&& firmwareUpdate.getCsrVersion() != null;
	}

	/**
	 * Verifies that the component attributes are not null
	 * @param component the object to validate
	 * @return    true if there is required parameters, otherwise false
	 */
	private static boolean validateComponent(Component component) {
		return component.getType() != null
				&& component.getVersion() != null
				&& component.getLanguageId() != null
				&& component.getUrl() != null
				&& component.getCsrReverseCrc32() != null;
	}

	/**
	 * Language types ("langota", "lang") always count as DFU files. Firmware types ("hsota", "hs",
	 * "bt") count only when a DFU file type is also set.
	 */
	private static boolean isDfuFileType(Component component) {
        boolean isFirmwareType = (component.getType().equals(FIRMWARE_TYPE)
                || component.getType().equals(ALTERNATE_FIRMWARE_TYPE)
                || component.getType().equals(ALTERNATE_BLUETOOTH_TYPE));
		return (component.getType().equals(LANGUAGE_TYPE)
                || component.getType().equals(ALTERNATE_LANGUAGE_TYPE))
                || (isFirmwareType && (component.getDfuFileType() != null));
	}

	/**
	 * Verifies that the component version is present and is a valid set ID
	 * @param component the object to validate
	 * @return    true if the version is a valid set ID, otherwise false
	 */
	@SuppressWarnings("RedundantIfStatement")
	private static boolean validateSetIDComponent(Component component) {

		String setId = component.getVersion();
		if (setId != null && isSetIDValid(setId)) {
			return true;
		}

		return false;

	}

	private static boolean isSetIDType(Component component) {
		return component.getType().equals(SETID_TYPE);
	}

	private static boolean isSetIDValid(String version) {
		final String[] data;

		if (!version.contains("."))
			return false;

		// The dot is escaped because split takes a regex, and a bare "." would match every
		// character.
		data = version.split(SETID_REGEX);

		if (data.length != 4)
			return false;
		
		return true;
	}
}
