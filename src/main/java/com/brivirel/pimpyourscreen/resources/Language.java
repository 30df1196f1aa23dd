/*
 * Supported languages, each with a numeric code and a two-letter lowercase language code. The
 * constant names do not always match those codes: DU, for example, is "nl".
 */
package com.brivirel.pimpyourscreen.resources;

public enum Language {
    EN(1, "en"),
    ES(2, "es"),
    FR(3, "fr"),
    DA(4, "da"),
    PT(5, "pt"),
    DU(6, "nl"),
    NO(7, "no"),
    IT(8, "it"),
    DE(9, "de"),
    SW(10, "sv"),
    FI(11, "fi"),
    SK(17, "sk"),
    RO(18, "ro"),
    CZ(19, "cs"),
    HU(20, "hu"),
    PO(21, "pl"),
    CA(22, "ca"),
    HI(24, "hi"),
    RU(25, "ru"),
    AR(26, "ar"),
    GR(27, "el"),
    JA(29, "ja"),
    KO(30, "ko"),
    TU(31, "tr"),
    HE(33, "he"),
    SL(34, "sl"),
    UK(35, "uk"),
    IN(36, "id");

    public final int code;
    public final String isoCode;

    Language(int code, String isoCode) {
        this.code = code;
        this.isoCode = isoCode;
    }

    /**
     * Looks up by constant name, such as "DE", not by isoCode. valueOf throws on an unknown or
     * null name, and either case falls back to EN.
     */
    public static Language parse(String l) {
        Language result;
        try {
            result = valueOf(l);
        } catch (RuntimeException e) {
            result = EN;
        }
        return result;
    }
}
