package com.brilenia.label.main.view.tools;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Chinese characters to pinyin, for sorting and indexing names.
 */
public class CharacterParserUtil {
    /**
     * One eager instance with one shared output format: lowercase, without tone marks.
     */
    private static final CharacterParserUtil instance = new CharacterParserUtil();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParserUtil() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static CharacterParserUtil getInstance() {
        return instance;
    }

    /**
     * The text with each Chinese character replaced by its (first) pinyin, e.g. "中国" gives
     * "zhongguo"; other characters are kept.
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyin;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // Only a bad case and tone combination throws this, and the format is fixed in the
                // constructor, so it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
            // A non-Chinese character gives null and is kept as is; a character with several
            // readings takes the first, e.g. "a1中" gives "a1zhong".
            buffer.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return buffer.toString();
    }
}
