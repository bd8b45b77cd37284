/*
 * Derives an index letter for country entries and filters a country list by a query. A letter
 * comes from the first character of the CharacterParserUtil spelling or of a sort key, and
 * anything outside A to Z gives "#". search chooses number matching or text matching depending on
 * how the query starts.
 */
package com.brilenia.label.main.view.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GetCountryNameSort {
    CharacterParserUtil characterParser = CharacterParserUtil.getInstance();
    String chReg = "[\\u4E00-\\u9FA5]+";

    /**
     * A null name gives "#". Otherwise the first character of the getSelling result is upper-cased
     * and kept only if it is A to Z: a spelling starting "zh" gives "Z", and one starting "1"
     * gives "#".
     */
    public String getSortLetter(String name) {
        if (name == null) {
            return "#";
        }
        String letter = "#";
        String pinyin = characterParser.getSelling(name);
        letter = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);
        if (letter.matches("[A-Z]")) {
            letter = letter.toUpperCase(Locale.CHINESE);
            return letter;
        }
        return "#";
    }

    /**
     * Unlike getSortLetter, a null or blank key returns null instead of "#". For example " france"
     * trims to "france" and yields "F".
     */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || "".equals(sortKey.trim())) {
            return null;
        }
        String letter = "#";
        letter = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        if (letter.matches("[A-Z]")) {
            letter = letter.toUpperCase(Locale.CHINESE);
            return letter;
        }
        return "#";
    }

    /**
     * Returns a new list in input order. Entries without a number or name are skipped, and the
     * contains check keeps each entry at most once.
     */
    public List<CountrySortModel> search(String str, List<CountrySortModel> allCountry) {
        List<CountrySortModel> countryNameSet = new ArrayList<CountrySortModel>();
        // A query starting with a digit, "+" or "/" is matched against the stripped number after
        // its own hyphens and spaces are removed (for example "+86 1" becomes "+861"), or against
        // the raw name.
        if (str.matches("^([0-9]|[/+]).*")) {
            String simpleCountry = str.replaceAll("\\-|\\s", "");
            for (CountrySortModel countryName : allCountry) {
                if (countryName.countryNumber != null && countryName.countryName != null
                        && (countryName.simpleCountryNumber.contains(simpleCountry) || countryName.countryName
                        .contains(str)) && !countryNameSet.contains(countryName)) {
                    countryNameSet.add(countryName);
                }

            }
        } else {
            // Any other query matches case-insensitively against the name, the sort key with
            // spaces removed, or either spelling field.
            for (CountrySortModel countryName : allCountry) {
                if (countryName.countryNumber != null && countryName.countryName != null
                        && (countryName.countryName.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE))
                        || countryName.countrySortKey.toLowerCase(Locale.CHINESE).replace(" ", "").contains(str.toLowerCase(Locale.CHINESE))
                        || (countryName.sortToken.simpleSpell.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))
                        || countryName.sortToken.wholeSpell.toLowerCase(Locale.CHINESE).contains(str.toLowerCase(Locale.CHINESE)))
                        && !countryNameSet.contains(countryName)) {
                    countryNameSet.add(countryName);
                }
            }
        }
        return countryNameSet;

    }
}
