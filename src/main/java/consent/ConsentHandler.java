/*
 * Pairs a consent request with the controller that runs it. Nothing happens until process is
 * called. That call passes the request's launcher and privacy-manager flag straight to
 * ConsentHelper.launch.
 */
package consent;

import androidx.activity.result.ActivityResultLauncher;

import app.cmp.ConsentHelper;

/**
 * A consent request waiting on a dialog button (app.login.DialogClickListener, default kind): when
 * the button is clicked the controller processes the request, that is opens the consent screen
 * (the CMP, through ConsentHelper) whose answer goes to the request's launcher.
 */
public final class ConsentHandler {
    public final Controller controller;
    /**
     * Both fields are final, so a handler always processes the request it was built with.
     */
    public final Request request;

    public ConsentHandler(Controller controller, Request request) {
        this.controller = controller;
        this.request = request;
    }

    /** What to open: the launcher that receives the consent result, and whether the privacy manager shows at once. */
    public static final class Request {
        public final ActivityResultLauncher<ConsentHelper.ConsentInput> launcher;
        public final boolean showPrivacyManager;

        public Request(ActivityResultLauncher<ConsentHelper.ConsentInput> launcher, boolean showPrivacyManager) {
            this.launcher = launcher;
            this.showPrivacyManager = showPrivacyManager;
        }
    }

    /** Opens the consent screen with the app's CMP settings. */
    public static final class Controller {
        public final ConsentHelper helper;

        public Controller(ConsentHelper helper) {
            this.helper = helper;
        }

        /**
         * Reads nothing but the request passed in, so one controller can serve several requests,
         * not only the one paired with it in a ConsentHandler.
         */
        public final void process(Request request) {
            helper.launch(request.launcher, request.showPrivacyManager);
        }
    }
}
