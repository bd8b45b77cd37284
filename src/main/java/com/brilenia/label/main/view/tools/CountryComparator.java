package com.brilenia.label.main.view.tools;

import java.util.Comparator;

/**
 * Sorts "@" entries first and "#" entries last; all other entries sort by their letter strings.
 */
public class CountryComparator implements Comparator<CountrySortModel> {

    @Override
    public int compare(CountrySortModel sortModel1, CountrySortModel sortModel2) {
        // Equal letter strings compare as equal; otherwise the first entry is "@" or the second is "#",
        // so the first sorts ahead.
        if (sortModel1.sortLetters.equals(sortModel2.sortLetters)) {
            return 0;
        } else if (sortModel1.sortLetters.equals("@") || sortModel2.sortLetters.equals("#")) {
            return -1;
        } else if (sortModel1.sortLetters.equals("#") || sortModel2.sortLetters.equals("@")) {
            return 1;
        } else {
            // Plain String order, so single letters sort A to Z.
            return sortModel1.sortLetters.compareTo(sortModel2.sortLetters);
        }
    }

}
