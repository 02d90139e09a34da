package com.telsanex.contact.ui;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The contact form screen of the contact module's form version (in this version the form is the
 * dialog of ContactActivity). Its send result reaches it through app.login.ObserverWrapper (kind
 * 4): a sent form finishes it with RESULT_OK; otherwise sending is cleared so that the form can be
 * sent again, and the error is shown.
 */
public class FormActivity extends AppCompatActivity {
    /** The last message shown, kept so that a newer one can replace it. */
    public Toast toast;
    /** True while the form is being sent. */
    public boolean sending;
}
