/*
 * Works out the field's full text after an edit by splicing the new input into the current text,
 * and accepts the edit only if that text still fits.
 */
package com.talvimex.dealer.weight;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 价格输入过滤：只允许数字，最多两位小数
 */
public class EditInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // For "12.3" with "4" typed at the end, result is "12.34" and passes; typing another "5"
        // would give "12.345", which is refused.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        // null keeps the input, "" refuses it
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
