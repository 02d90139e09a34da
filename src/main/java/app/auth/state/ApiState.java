/*
 * Models the outcome of each auth-related API call as an immutable state object. Each nested
 * subclass holds an initial flag and an optional ApiCall wrapping a GraphResponse. The shared
 * final methods read only getResponse() to derive their results: getErrors unwraps the call and
 * returns its error list, hasErrors combines that list with a Failure check, and isEmptyState
 * builds on hasErrors. Most subclasses pair a constructor that marks the state initial with no
 * response with one that takes a response and clears the flag. PasswordUpdateState and
 * ProfileState instead take the flag from the caller.
 */
package app.auth.state;

import com.torvito.android.api.pojo.CheckEmail;
import com.torvito.android.api.pojo.GetProfile;
import com.torvito.android.api.pojo.Message;
import com.torvito.android.api.pojo.TokenUser;
import com.torvito.android.api.pojo.TokenUserSignUp;
import com.torvito.android.api.pojo.UpdatePassword;
import com.torvito.android.api.pojo.reponse.GraphData;
import com.torvito.android.api.pojo.reponse.GraphError;
import com.torvito.android.api.pojo.reponse.GraphResponse;

import java.util.List;

import app.network.ApiCall;
import app.results.CallResults;

/**
 * Subclasses only supply getResponse and isInitial from ApiStateSource; every derived check here
 * is final and depends on those two alone.
 */
public abstract class ApiState<T> implements ApiStateSource<T> {
    public final List<GraphError> getErrors() {
        ApiCall<GraphResponse<T>> call = this.getResponse();
        // A null call means no result is attached yet, so there is nothing to read and null is
        // returned rather than an empty list.
        if (call != null) {
            // The unwrapped value is cast to the raw GraphResponse type; when unwrap yields null,
            // the method also falls through to return null.
            GraphResponse response = (GraphResponse) CallResults.unwrap(call);
            if (response != null) {
                return response.getErrors();
            }
        }
        return null;
    }

    // A failed call always counts as an error; otherwise a non-empty error list does.
    public final boolean hasErrors() {
        // This is checked before getErrors so that a Failure counts as an error even when no
        // GraphResponse can be read from it.
        boolean isFailure = this.getResponse() instanceof ApiCall.Failure;
        if (isFailure) {
            return true;
        }

        List<GraphError> errors = this.getErrors();
        // A null list and an empty list both mean no errors; for example, a Success whose response
        // has an empty error list returns false here.
        boolean noErrors = errors == null || errors.isEmpty();
        if (noErrors) {
            return false;
        }

        return true;
    }

    public final boolean hasResponse() {
        // This is true as soon as any call result, success or failure, is attached; states built
        // by the no-argument constructors return false.
        return this.getResponse() != null;
    }

    /**
     * Returns true only for a Success call with no errors. A Failure, a Success with a non-empty
     * error list, or a null response all leave isEmpty at false.
     */
    public final boolean isEmptyState() {
        boolean isEmpty = false;

        if (this.getResponse() instanceof ApiCall.Success) {
            if (!this.hasErrors()) {
                return true;
            }
        }

        return isEmpty;
    }

    /**
     * This state's payload is a GraphData of Message; the no-argument constructor gives the
     * initial state with no response.
     */
    public static final class DeleteAccountState extends ApiState<GraphData<Message>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<Message>>> response;

        public DeleteAccountState() {
            // With no call stored, getErrors returns null and hasResponse is false until the
            // response constructor is used.
            this.initial = true;
            this.response = null;
        }

        /**
         * Passing null here still clears the initial flag, which leaves a state that is not
         * initial and has no response.
         */
        public DeleteAccountState(ApiCall<GraphResponse<GraphData<Message>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<Message>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * It has the same initial/response pairing as DeleteAccountState, but its payload type is a
     * GraphData of CheckEmail.
     */
    public static final class EmailCheckState extends ApiState<GraphData<CheckEmail>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<CheckEmail>>> response;

        public EmailCheckState() {
            this.initial = true;
            this.response = null;
        }

        public EmailCheckState(ApiCall<GraphResponse<GraphData<CheckEmail>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<CheckEmail>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * It shares the Message payload with DeleteAccountState, PasswordResetState, ResendEmailState
     * and SendEmailState, so the inherited error checks behave the same across all of them.
     */
    public static final class MessageState extends ApiState<GraphData<Message>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<Message>>> response;

        public MessageState() {
            this.initial = true;
            this.response = null;
        }

        public MessageState(ApiCall<GraphResponse<GraphData<Message>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<Message>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * It is another Message-typed state; only its class distinguishes it from MessageState and the
     * other Message states.
     */
    public static final class PasswordResetState extends ApiState<GraphData<Message>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<Message>>> response;

        public PasswordResetState() {
            this.initial = true;
            this.response = null;
        }

        public PasswordResetState(ApiCall<GraphResponse<GraphData<Message>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<Message>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * Unlike most of its siblings, the caller sets initial and response independently, so
     * isInitial reports exactly the flag that was passed, even alongside a non-null response.
     */
    public static final class PasswordUpdateState extends ApiState<GraphData<UpdatePassword>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<UpdatePassword>>> response;

        public PasswordUpdateState(boolean initial, ApiCall<GraphResponse<GraphData<UpdatePassword>>> response) {
            super();
            this.initial = initial;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<UpdatePassword>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * It is typed to GetProfile directly rather than to a GraphData wrapper, and the caller
     * supplies the initial flag.
     */
    public static final class ProfileState extends ApiState<GetProfile> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GetProfile>> response;

        public ProfileState(boolean initial) {
            super();
            this.initial = initial;
            this.response = null;
        }

        @Override
        public final ApiCall<GraphResponse<GetProfile>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * The payload is a GraphData of Message, and both constructors take an email string before any
     * response.
     */
    public static final class ResendEmailState extends ApiState<GraphData<Message>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<Message>>> response;

        public ResendEmailState(String email) {
            super();
            this.initial = true;
            this.response = null;
        }

        public ResendEmailState(String email, ApiCall<GraphResponse<GraphData<Message>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<Message>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * It has the same shape as ResendEmailState: an email-first initial constructor and an
     * email-plus-response constructor.
     */
    public static final class SendEmailState extends ApiState<GraphData<Message>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<Message>>> response;

        public SendEmailState(String email) {
            super();
            this.initial = true;
            this.response = null;
        }

        public SendEmailState(String email, ApiCall<GraphResponse<GraphData<Message>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<Message>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * Both sign-up states carry the TokenUserSignUp payload and differ only by class, so callers
     * can tell the two apart with instanceof.
     */
    public static final class SignUpInitialState extends ApiState<GraphData<TokenUserSignUp>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<TokenUserSignUp>>> response;

        public SignUpInitialState() {
            this.initial = true;
            this.response = null;
        }

        public SignUpInitialState(ApiCall<GraphResponse<GraphData<TokenUserSignUp>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<TokenUserSignUp>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * The fields and constructors are the same as SignUpInitialState; only the type separates the
     * result step from the initial step.
     */
    public static final class SignUpResultState extends ApiState<GraphData<TokenUserSignUp>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<TokenUserSignUp>>> response;

        public SignUpResultState() {
            this.initial = true;
            this.response = null;
        }

        public SignUpResultState(ApiCall<GraphResponse<GraphData<TokenUserSignUp>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<TokenUserSignUp>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * It carries a GraphData of TokenUser, the same payload as TokenUserState but with no email.
     */
    public static final class TokenRefreshState extends ApiState<GraphData<TokenUser>> {
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<TokenUser>>> response;

        public TokenRefreshState() {
            this.initial = true;
            this.response = null;
        }

        public TokenRefreshState(ApiCall<GraphResponse<GraphData<TokenUser>>> response) {
            super();
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<TokenUser>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }

    /**
     * This is the only state that keeps an email beside the response; the response constructor
     * stores the given string.
     */
    public static final class TokenUserState extends ApiState<GraphData<TokenUser>> {
        /**
         * This field is null in the initial state built by the no-argument constructor.
         */
        public final String email;
        public final boolean initial;
        public final ApiCall<GraphResponse<GraphData<TokenUser>>> response;

        public TokenUserState() {
            super();
            this.email = null;
            this.initial = true;
            this.response = null;
        }

        public TokenUserState(String str, ApiCall<GraphResponse<GraphData<TokenUser>>> response) {
            super();
            this.email = str;
            this.initial = false;
            this.response = response;
        }

        @Override
        public final ApiCall<GraphResponse<GraphData<TokenUser>>> getResponse() {
            return this.response;
        }

        @Override
        public final boolean isInitial() {
            return this.initial;
        }
    }
}
