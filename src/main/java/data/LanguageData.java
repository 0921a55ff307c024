package data;

import java.util.ArrayList;

/** The language rows the Languages screen shows and saves, index-aligned. */
public class LanguageData {
    public static ArrayList<Integer> languageIds = new ArrayList<>();
    public static ArrayList<String> languageNames = new ArrayList<>();
    public static ArrayList<Integer> languageSelected = new ArrayList<>();
}
