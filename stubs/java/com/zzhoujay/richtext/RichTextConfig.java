/*
 * Stand-in for RichText (com.zzhoujay.richtext), which no Maven registry serves: the members the app
 * calls. HTML goes into a TextView through the platform's Html parser; links go to the listener.
 */
package com.zzhoujay.richtext;

import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

public final class RichTextConfig {
    final String source;
    final OnUrlClickListener urlClickListener;

    private RichTextConfig(RichTextConfigBuild build) {
        source = build.source;
        urlClickListener = build.urlClickListener;
    }

    public static final class RichTextConfigBuild {
        private final String source;
        private OnUrlClickListener urlClickListener;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        public RichTextConfigBuild urlClick(OnUrlClickListener listener) {
            this.urlClickListener = listener;
            return this;
        }

        public RichText into(TextView textView) {
            RichText richText = new RichText(new RichTextConfig(this));
            richText.show(textView);
            return richText;
        }
    }
}
