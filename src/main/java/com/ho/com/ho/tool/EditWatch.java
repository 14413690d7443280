/*
 * Limits an EditText to a price with at most two decimals. It sets a decimal number input type,
 * and a watcher trims the text after every change.
 */
package com.ho.com.ho.tool;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditWatch {

    /**
     * 价格输入：只能输入数字和小数点，小数点后最多两位
     */
    public static void setPricePoint(final EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int point = text.indexOf(".");
                // Example: "12.345" has the point at 2, and 6 − 2 − 1 = 3 digits after it, so it
                // deletes from 5 to the end, leaving "12.34". The delete fires the watcher again,
                // and that pass finds two digits and stops.
                if (point >= 0 && text.length() - point - 1 > 2) {
                    s.delete(point + 3, s.length());
                }
            }
        });
    }
}
