/*
 * EditText that shows a clear icon in the right compound-drawable slot while it has focus and
 * holds text; lifting a finger over the icon's area empties the field. Focus changes and text
 * changes both recompute whether the icon is visible, and clearing the text hides it again through
 * onTextChanged.
 */
package com.galdador.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class EditTextWithDelete extends EditText {
    private Drawable mDeleteDrawable;

    public EditTextWithDelete(Context context) {
        super(context);
        init();
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable; one set in XML is kept, and otherwise a system icon is
        // used.
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        int size = (int) getTextSize();
        // setCompoundDrawables uses the drawable's own bounds, so it is sized here to a square the
        // size of the text.
        drawable.setBounds(0, 0, size, size);
        mDeleteDrawable = drawable;
        setDeleteVisibile(false);
    }

    public void setDeleteVisibile(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? mDeleteDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setDeleteVisibile(focused && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before init().
        if (mDeleteDrawable != null) {
            setDeleteVisibile(hasFocus() && text.length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The total right padding includes the icon: with a width of 300 and padding of 40, any x
        // above 260 is a hit.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
        }
        // The event still goes to super, so cursor and focus handling keep working.
        return super.onTouchEvent(event);
    }
}
