// Stand-in for the "com.tooltip" tooltip library (not served anywhere): a text in a PopupWindow at the anchor.
package com.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    private final PopupWindow popupWindow;
    private OnDismissListener onDismissListener;

    private Tooltip(Builder builder) {
        Context context = builder.anchor.getContext();
        // Attributes in ascending id order, as obtainStyledAttributes expects.
        TypedArray a = context.obtainStyledAttributes(builder.styleRes,
                new int[]{android.R.attr.colorBackground, android.R.attr.textColor});
        int backgroundColor = a.getColor(0, Color.DKGRAY);
        int textColor = a.getColor(1, Color.WHITE);
        a.recycle();

        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(textColor);
        textView.setPadding(padding, padding, padding, padding);

        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        popupWindow.setOutsideTouchable(builder.cancelable);
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
        if (builder.dismissOnClick) {
            textView.setOnClickListener(v -> popupWindow.dismiss());
        }
        // Shown with PopupWindow.showAsDropDown, so it opens as a drop-down from the anchor and
        // the builder's gravity only aligns it across the anchor; the com.tooltip library instead
        // places the tooltip on the side that gravity names and draws an arrow toward the anchor,
        // which this stub has none of.
        popupWindow.showAsDropDown(builder.anchor, 0, 0, builder.gravity);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {

        private final View anchor;
        private final int styleRes;
        private CharSequence text;
        private int gravity;
        private boolean cancelable;
        private boolean dismissOnClick;

        public Builder(View anchor, int styleRes) {
            this.anchor = anchor;
            this.styleRes = styleRes;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public Tooltip show() {
            return new Tooltip(this);
        }
    }
}
