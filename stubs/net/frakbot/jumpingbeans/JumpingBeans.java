// Stand-in for JumpingBeans (net.frakbot.jumpingbeans), which no registry serves: the "..." a
// TextView shows while something is pending (loading, sending, the manager typing). Only the
// members the code calls; the dots are appended to the text and stay still, so stopping has
// nothing to undo (the library, too, leaves the dots in the text when it stops).
package net.frakbot.jumpingbeans;

import android.widget.TextView;

public final class JumpingBeans {

    private JumpingBeans() {
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    public void stopJumping() {
    }

    public static class Builder {
        private final TextView textView;
        private boolean appendDots;

        Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder appendJumpingDots() {
            appendDots = true;
            return this;
        }

        public Builder setIsWave(boolean wave) {
            return this;
        }

        public Builder setLoopDuration(int loopDuration) {
            return this;
        }

        public JumpingBeans build() {
            CharSequence text = textView.getText();
            if (appendDots && !text.toString().endsWith("...")) textView.setText(text + "...");
            return new JumpingBeans();
        }
    }
}
