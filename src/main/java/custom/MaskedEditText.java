// The login screen's phone field (LoginFragment): an EditText whose text can be set as a whole and read back
// without its mask, that is as its digits alone.
package custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaskedText(String text) {
        setText(text);
    }

    public String getUnmaskedText() {
        return getText().toString().replaceAll("\\D", "");
    }
}
