/*
 * Image view that acts as a back button. It is its own click listener, and each click hides the
 * keyboard and calls onBackPressed on the activity registered in AppContextHolder, such as
 * LoginActivity from its onCreate.
 */
package view.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.network2.UiHelpers;

import global.AppContextHolder;

public class ArrowBackImageView extends AppCompatImageView
        implements View.OnClickListener {
    public ArrowBackImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        UiHelpers.hideKeyboard(view);
        ((Activity) AppContextHolder.getInstance().getCallback().getActivityContext()).onBackPressed();
    }
}
