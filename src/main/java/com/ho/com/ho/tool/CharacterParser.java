/*
 * Converts Chinese text to toneless lowercase pinyin through pinyin4j, one char at a time, for
 * sorting by letter. A single lazily made instance holds the output format set up in the
 * constructor, and getSelling reuses that format for every character.
 */
package com.ho.com.ho.tool;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音(pinyin4j)，用于按字母排序
 */
public class CharacterParser {

    private static CharacterParser instance;
    private HanyuPinyinOutputFormat mFormat;

    private CharacterParser() {
        mFormat = new HanyuPinyinOutputFormat();
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 汉字换成拼音(多音字取第一个读音)，其他字符原样保留。例："奥迪A4" -> "aodiA4"
     */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        // An empty string gives an empty result; a null chs throws.
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String[] pinyin = null;
            try {
                // Returns null for a char that is not a Chinese character, so letters and digits
                // fall through to the else branch unchanged.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // If the format is rejected, pinyin stays null and the char itself is appended.
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                buffer.append(pinyin[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
