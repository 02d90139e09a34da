/*
 * Groups the issues of one title under an optional id and name. equals and hashCode cover all
 * three fields, and the issues list is compared by the list's own equals.
 */
package app.issue3;

import java.util.List;

import app.diagnostics.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleData {

    public final @Nullable
    String id;
    public final @Nullable
    String name;
    public final @NotNull
    List<IssueData> issues;

    public TitleData(@Nullable String id, @Nullable String name, @NotNull List<IssueData> issues) {
        AppUtils.checkParameterNotNull(issues, "issues");
        this.id = id;
        this.name = name;
        // Stored by reference without copying. Only this list is checked against null; id and name
        // may be null and then hash as 0.
        this.issues = issues;
    }

    @Override
    public String toString() {
        return "TitleDataObject(id=" + this.id + ", name=" + this.name + ", issues=" + this.issues + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TitleData)) return false;
        TitleData that = (TitleData) o;
        if (!AppUtils.equalsNullSafe(this.id, that.id)) return false;
        if (!AppUtils.equalsNullSafe(this.name, that.name)) return false;
        if (!AppUtils.equalsNullSafe(this.issues, that.issues)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + this.issues.hashCode();
        return result;
    }
}
