/*
 * Decides whether parsed update rules are complete: the top-level product id, release date, id and
 * CSR version must all be non-null, and each component must pass a check chosen by its type. A
 * SetID component needs a version of four dot-separated numbers from 0 to 65535. Any other
 * component needs a version, URL and CSR reverse CRC32 and a recognised type, and device types
 * also need a DFU file type.
 */
package com.jalbebex.miriza.deviceupdate.utils;

import com.jalbebex.miriza.deviceupdate.model.UpdateComponent;
import com.jalbebex.miriza.deviceupdate.model.UpdateRules;

public class UpdateArchiveValidator {

    /**
     * Checks if all required fields are presented in archive.
     */
    public boolean validate(UpdateRules rules) {
        // The top-level check runs first, and the loop then stops at the first failing component.
        // With an empty component list, only the top-level fields decide the result.
        boolean isValid = validateMainArchive(rules);
        for (UpdateComponent updateComponent : rules.getUpdateComponents()) {
            if (!validateComponent(updateComponent)) {
                isValid = false;
                break;
            }
        }

        return isValid;
    }

    private boolean validateMainArchive(UpdateRules rules) {
        return rules.getProductId() != null
                && rules.getReleaseDate() != null
                && rules.getID() != null
                && rules.getCsrVersion() != null;
    }

    private boolean validateComponent(UpdateComponent inputUpdate) {
        boolean isTypeExist = inputUpdate.getType() != null;
        // A missing type fails at once, which also keeps the later string comparisons from being
        // called on null.
        if (!isTypeExist) {
            return false;
        }

        // SetID matching ignores case, so "SETID" also takes this branch and skips the URL and CRC
        // checks.
        if (isSetIDType(inputUpdate)) {
            return isSetIDComponentValid(inputUpdate);
        }

        //a SetID update is validated above,
        //other updates need their own params checked
        boolean isValid = true;
        if (inputUpdate.getVersion() == null
                || inputUpdate.getUrl() == null
                || inputUpdate.getCsrReverseCrc32() == null
                || !isDfuFileTypeValid(inputUpdate)) {

            isValid = false;
        }

        return isValid;
    }

    private boolean isSetIDType(UpdateComponent inputUpdate) {
        return inputUpdate.getType().equalsIgnoreCase("setid");
    }

    private boolean isSetIDComponentValid(UpdateComponent inputUpdate) {
        String[] splitedByDotsVersionString;
        String fullVersionString = inputUpdate.getVersion();

        if (fullVersionString == null) {
            return false;
        }

        // Example: "1.2.3" splits into three parts and fails, while "1..3.4" splits into four
        // parts but its empty part fails parsing.
        splitedByDotsVersionString = fullVersionString.split("\\.");

        return splitedByDotsVersionString.length == 4
                && !fullVersionString.endsWith(".") //split drops a trailing empty chunk, e.g. 1.2.3.4.
                && isValidNumberFormat(splitedByDotsVersionString);


    }

    private boolean isValidNumberFormat(String[] splitedByDotsVersionString) {
        int firstNumber;
        int secondNumber;
        int thirdNumber;
        int forthNumber;

        try {
            firstNumber = Integer.parseInt(splitedByDotsVersionString[0]);
            secondNumber = Integer.parseInt(splitedByDotsVersionString[1]);
            thirdNumber = Integer.parseInt(splitedByDotsVersionString[2]);
            forthNumber = Integer.parseInt(splitedByDotsVersionString[3]);

            // Out-of-range values throw NumberFormatException, so the same catch turns them into
            // false. For example, "1.2.3.70000" parses but 70000 exceeds 65535, and "-1" parses
            // but is below 0.
            isBetweenCorrectBounds(firstNumber);
            isBetweenCorrectBounds(secondNumber);
            isBetweenCorrectBounds(thirdNumber);
            isBetweenCorrectBounds(forthNumber);
        } catch (NumberFormatException ex) {
            return false;
        }

        return true;
    }

    private void isBetweenCorrectBounds(int number) {
        if (!(number <= 65535
                && number >= 0)) {
            throw new NumberFormatException();
        }
    }

    /**
     * Type matching here is case-sensitive, unlike the SetID check. Language types pass without a
     * DFU file type, device types need one, and any other type fails, so "HS" returns false.
     */
    private boolean isDfuFileTypeValid(UpdateComponent updateComponent) {
        boolean isTypeBasedDeviceComponent =
                updateComponent.getType().equals("hsota") ||
                        updateComponent.getType().equals("hs") ||
                        updateComponent.getType().equals("bt");

        boolean isTypeBasedLanguageComponent =
                updateComponent.getType().equals("langota") ||
                        updateComponent.getType().equals("lang");

        if (isTypeBasedLanguageComponent) {
            return true;
        } else if (isTypeBasedDeviceComponent) {
            return updateComponent.getDFUFileType() != null;
        } else {
            return false;
        }
    }
}
