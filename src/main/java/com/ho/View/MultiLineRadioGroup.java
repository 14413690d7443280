/*
 * Lays out radio buttons in wrapping rows and keeps at most one of them checked by unchecking the
 * others itself, since the buttons share no RadioGroup. Buttons are added with insert and are
 * named by their child index, which clicks, setItemChecked and getCheckedItems all use.
 */
package com.ho.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * 多行单选组：选项按行排列、放不下时换行，同时只选中一项。
 * 用户点选某项时回调 OnCheckedChangedListener；setItemChecked 不回调。
 */
public class MultiLineRadioGroup extends WordWrapView {

    private OnCheckedChangedListener mListener;

    private OnClickListener mItemClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The index is read at click time, so it stays correct after later inserts shift the
            // buttons.
            int position = indexOfChild(v);
            // The click has already checked the tapped RadioButton; this pass unchecks whichever
            // one was checked before.
            setItemChecked(position);
            if (mListener != null) {
                mListener.onItemChecked(MultiLineRadioGroup.this, position);
            }
        }
    };

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 在 position 处插入一个选项
     */
    public void insert(int position, String text) {
        RadioButton button = new RadioButton(getContext());
        button.setText(text);
        button.setOnClickListener(mItemClick);
        addView(button, position);
    }

    public void setItemChecked(int position) {
        // Any position outside 0 to count minus 1 leaves nothing checked. Each child is cast to
        // CompoundButton, so every child must be one.
        for (int i = 0; i < getChildCount(); i++) {
            ((CompoundButton) getChildAt(i)).setChecked(i == position);
        }
    }

    /**
     * 选中项的位置(单选，最多一项)
     */
    public int[] getCheckedItems() {
        for (int i = 0; i < getChildCount(); i++) {
            if (((CompoundButton) getChildAt(i)).isChecked()) {
                return new int[]{i};
            }
        }
        // An empty array, not null, means nothing is checked.
        return new int[0];
    }

    public void clearChecked() {
        setItemChecked(-1);
    }

    public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
        mListener = listener;
    }

    public interface OnCheckedChangedListener {
        void onItemChecked(MultiLineRadioGroup group, int position);
    }
}
