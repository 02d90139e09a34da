/*
 * Fills a list of subjects from the contact page, then sends one message for a picked subject and
 * closes once it is sent. onCreate wires the list and the shared FeedbackSender, registers itself
 * weakly as the sender's completion callback, shows the progress bar and requests the page. The
 * result either fills the adapter and sets the title, or shows an error toast. Picking a subject
 * opens a dialog for phone and email, and its OK button starts sending; onComplete or onError then
 * hides the progress bar.
 */
package com.telsanex.contact.ui;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.ref.WeakReference;

import api.callbacks.CompletionCallback;
import api.callbacks.FeedbackSender;
import app.actions.ActionAdapter;
import app.contact.ContactBinding;
import app.utils.RestServiceHolder;
import com.telsanex.capital.R;
import com.telsanex.contact.data.models.APIResult;
import contact.ContactConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import site.SiteNames;

/**
 * The contact screen (settings' contact entry, ContactIntentFactory): it loads the contact page of
 * the app's site from the contact API set up in ContactConfig (its label becomes the title, its
 * messages the subjects to pick from), then sends the form for the picked subject, with an
 * optional phone and email, through FeedbackSender. The API's answers come back on the UI thread.
 */
public final class ContactActivity extends AppCompatActivity implements ActionAdapter.OnActionListener, CompletionCallback {
    public ContactBinding binding;
    public ActionAdapter adapter;
    public Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContactBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        adapter = new ActionAdapter(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // The sender works on the contact API and app id the graph wrote to ContactConfig.
        FeedbackSender.INSTANCE.setRestService(RestServiceHolder.INSTANCE);
        FeedbackSender.INSTANCE.setAppId(ContactConfig.appId);
        // Held weakly, so the static sender does not keep a finished activity alive.
        FeedbackSender.completionCallback = new WeakReference<>(this);
        binding.progressBar.show();
        RestServiceHolder.INSTANCE.getService().getForm(SiteNames.siteName(ContactConfig.appId)).enqueue(new Callback<APIResult>() {
            @Override
            public void onResponse(Call<APIResult> call, Response<APIResult> response) {
                runOnUiThread(() -> showForm(call, response));
            }

            private void showForm(Call<APIResult> call, Response<APIResult> response) {
                APIResult result = response.body();
                // An HTTP error or an empty body goes down the same failure path as a network
                // error, so the user sees one error message for all of them.
                if (!response.isSuccessful() || result == null) {
                    onFailure(call, new IllegalStateException("contact page: HTTP " + response.code()));
                    return;
                }
                binding.progressBar.hide();
                setTitle(result.getLabel());
                // The list is replaced, not appended to, so a repeated load shows each subject
                // once.
                adapter.actions.clear();
                adapter.actions.addAll(result.getMessages());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<APIResult> call, Throwable t) {
                runOnUiThread(() -> {
                    binding.progressBar.hide();
                    showToast(R.string.contact_error_fetch_form_issues);
                });
            }
        });
    }

    /** A subject was picked: asks for the optional phone and email, then sends the form. */
    @Override
    public void onActionSelected(String subject) {
        EditText phone = new EditText(this);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        EditText email = new EditText(this);
        // The email variation is combined with the text class, since a variation alone sets no
        // input class.
        email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        // Prefilled with the email from ContactConfig; the user can change or clear it.
        email.setText(ContactConfig.userEmail);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(phone);
        form.addView(email);
        new AlertDialog.Builder(this)
                .setTitle(subject)
                .setView(form)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    binding.progressBar.show();
                    String phoneText = phone.getText().toString();
                    String emailText = email.getText().toString();
                    // An empty field is passed as null rather than as an empty string.
                    FeedbackSender.INSTANCE.sendFeedback(this, subject,
                            phoneText.isEmpty() ? null : phoneText, emailText.isEmpty() ? null : emailText);
                })
                .show();
    }

    @Override
    public void onComplete() {
        runOnUiThread(() -> {
            binding.progressBar.hide();
            showToast(R.string.contact_message_sent);
            // RESULT_OK tells the caller a message went out; leaving the screen any other way
            // keeps the default result.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onError(String error) {
        runOnUiThread(() -> {
            binding.progressBar.hide();
            // The error text from the sender is shown as is, and the toast is kept in the field
            // like those of showToast.
            Toast shown = Toast.makeText(this, error, Toast.LENGTH_SHORT);
            shown.show();
            toast = shown;
        });
    }

    /**
     * Shows a string resource and keeps the toast as the last one shown.
     */
    private void showToast(int text) {
        Toast shown = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        shown.show();
        toast = shown;
    }

    @Override
    protected void onDestroy() {
        // Dropped so that the sender's static field no longer points at this screen.
        FeedbackSender.completionCallback = null;
        super.onDestroy();
    }
}
