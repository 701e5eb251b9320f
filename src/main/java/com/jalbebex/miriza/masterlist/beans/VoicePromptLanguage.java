/*
 * Immutable-by-convention value pairing a USB language id with the prompt and command language
 * strings for one voice prompt option. The fields are still public, so outside code can change
 * them.
 */
package com.jalbebex.miriza.masterlist.beans;

public class VoicePromptLanguage {
    /**
     * This is boxed, though the constructor always stores a non-null value. GetUsbLangId unboxes
     * it and throws if it is later set to null. Equals and hashCode handle null safely.
     */
    public Integer usbLangId;
    public String promptLanguage;
    public String commandLanguage;

    /**
     * The int argument is autoboxed, so a freshly built object never has a null id.
     */
    public VoicePromptLanguage(int usbLangId, String promptLanguage, String commandLanguage) {
        this.usbLangId = usbLangId;
        this.promptLanguage = promptLanguage;
        this.commandLanguage = commandLanguage;
    }

    public int getUsbLangId() {
        return usbLangId;
    }

    public String getPromptLanguage() {
        return promptLanguage;
    }

    public String getCommandLanguage() {
        return commandLanguage;
    }

    /**
     * All-null fields give 31^3 = 29791: the result starts at 1 and is multiplied by 31 three
     * times with 0 added each time.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((commandLanguage == null) ? 0 : commandLanguage.hashCode());
        result = prime * result
                + ((promptLanguage == null) ? 0 : promptLanguage.hashCode());
        result = prime * result + ((usbLangId == null) ? 0 : usbLangId.hashCode());
        return result;
    }

    /**
     * The getClass check means a subclass instance never equals a plain VoicePromptLanguage.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VoicePromptLanguage other = (VoicePromptLanguage) obj;
        if (commandLanguage == null) {
            if (other.commandLanguage != null)
                return false;
        } else if (!commandLanguage.equals(other.commandLanguage))
            return false;
        if (promptLanguage == null) {
            if (other.promptLanguage != null)
                return false;
        } else if (!promptLanguage.equals(other.promptLanguage))
            return false;
        // Integer.equals compares by value, so two separately boxed ids with the same number are
        // equal.
        if (usbLangId == null ? other.usbLangId != null : !usbLangId.equals(other.usbLangId))
            return false;
        return true;
    }
}
