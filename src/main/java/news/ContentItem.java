/*
 * Describes an item with an API id and saved flags. A static helper decides whether the item
 * counts as saved, and ContentItemValue is an immutable implementation holding just those three
 * values.
 */
package news;

import app.diagnostics.AppUtils;

public interface ContentItem extends SavableItem {

    public static final class ContentItemHelper {
        // The user's own choice wins over the saved state from the server.
        public static boolean isSaved(ContentItem contentItem) {
            Boolean userSaved = contentItem.getUserSaved();
            // Example: userSaved false with saved true gives false, and userSaved null with saved
            // true gives true.
            return userSaved != null ? userSaved.booleanValue() : contentItem.getSaved();
        }
    }

    String getApiId();

    /**
     * Value holder whose apiId must be non-null. A null userSaved makes isSaved fall back to
     * saved.
     */
    public static final class ContentItemValue implements ContentItem {
        public final String apiId;
        public final boolean saved;
        public final Boolean userSaved;

        public ContentItemValue(String apiId, boolean saved, Boolean userSaved) {
            AppUtils.checkParameterNotNull(apiId, "apiId");
            this.apiId = apiId;
            this.saved = saved;
            this.userSaved = userSaved;
        }

        @Override
        public String getApiId() {
            return this.apiId;
        }

        @Override
        public boolean getSaved() {
            return this.saved;
        }

        @Override
        public Boolean getUserSaved() {
            return this.userSaved;
        }
    }
}
