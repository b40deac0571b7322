/*
 * Lets the user type a sticker's text or change an existing one: onCreate fills the field from the
 * caller's extra, and onViewClicked either sends the typed text back with whether an old text was
 * being changed, or closes the screen with no result.
 */
package com.calrora.photoeditor.text;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrora.photoeditor.R;

/**
 * Text editor: starts with the "current_text" extra ("" for a new text sticker) and, on done,
 * returns RESULT_OK with "text" and "typeEdit" (true when it edited the existing sticker's text).
 * Back returns nothing.
 */
public class EditTextActivity extends AppCompatActivity {
    /**
     * These keys must match the extras that the editor sends and reads; renaming one here alone
     * breaks the hand-over between the two screens.
     */
    private String KEY_TEXT = "text";
    private String KEY_CURRENT_TEXT = "current_text";
    private String KEY_TYPE_EDIT = "typeEdit";

    @BindView(R.id.edtText)
    EditText edtText;

    private String currentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text);
        ButterKnife.bind(this);
        currentText = getIntent().getStringExtra(KEY_CURRENT_TEXT);
        // A missing extra becomes an empty string, so the length and isEmpty calls below never see
        // null and the screen counts as a new text.
        if (currentText == null) {
            currentText = "";
        }
        edtText.setText(currentText);
        // Puts the cursor after the last character, for "Hi" at position 2, so typing carries on
        // at the end.
        edtText.setSelection(currentText.length());
    }

    @OnClick({R.id.txtDone, R.id.btnBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtDone:
                Intent intent = new Intent();
                intent.putExtra(KEY_TEXT, edtText.getText().toString());
                // typeEdit comes from the starting text, not from what was typed: clearing an old
                // text still reports an edit, and typing into an empty start reports false.
                intent.putExtra(KEY_TYPE_EDIT, !currentText.isEmpty());
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btnBack:
                // Finishing without setResult leaves the result cancelled, so the caller adds or
                // changes nothing.
                finish();
                break;
        }
    }
}
