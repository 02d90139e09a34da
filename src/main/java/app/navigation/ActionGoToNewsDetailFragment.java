/*
 * Navigation action that carries an optional article id and path and packs them into a Bundle
 * under the keys "id" and "path". The action id is fixed in the constructor. Equality and hashing
 * use only the two strings.
 */
package app.navigation;

import android.os.Bundle;

import app.diagnostics.AppUtils;

import com.telsanex.capital.R;

import androidx.navigation.NavDirections;
public final class ActionGoToNewsDetailFragment implements NavDirections {
    public final int actionId;
    public final String id;
    public final String path;

    /**
     * Both strings are null here, yet getArguments still writes both keys, with null values.
     */
    public ActionGoToNewsDetailFragment() {
        this((String)null, (String)null);
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putString("path", path);
        return arguments;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public ActionGoToNewsDetailFragment(String id, String path) {
        this.id = id;
        this.path = path;
        this.actionId = R.id.action_goToNewsDetailFragment;
    }

    @Override
    public String toString() {
        return "ActionGoToNewsDetailFragment(id=" + this.id + ", path=" + this.path + ")";
    }

    @Override
    public int hashCode() {
        String text = this.id;
        // Computes 31 * hash(id) + hash(path), with a null string counting as 0, so two null
        // strings give 0.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.path;
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionGoToNewsDetailFragment)) {
            return false;
        } else {
            ActionGoToNewsDetailFragment that = (ActionGoToNewsDetailFragment)other;
            // Strings are compared with the null-safe helper, so two instances whose ids are both
            // null match on that field.
            if (!AppUtils.equalsNullSafe(this.id, that.id)) {
                return false;
            } else {
                return AppUtils.equalsNullSafe(this.path, that.path);
            }
        }
    }
}
