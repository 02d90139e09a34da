// Stand-in for the Sourcepoint consent SDK (cmplibrary; not served by any registry): the languages of the
// consent messages (com.sourcepoint.cmplibrary.model.MessageLanguage), with their codes.
package com.sourcepoint.cmplibrary.model;

public enum MessageLanguage {
    ENGLISH("EN"), FRENCH("FR"), GERMAN("DE"), ITALIAN("IT"), SPANISH("ES");

    public final String value;

    MessageLanguage(String value) {
        this.value = value;
    }
}
