/*
 * Base for clickable text spans drawn bold and without underline; subclasses supply onClick.
 */
package com.ixberio.klikinapp.views.custom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

abstract public class BoldTextClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(final TextPaint ds) {

        // super applies the link styling first, so the two calls below must follow it to override
        // the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
    }
}
