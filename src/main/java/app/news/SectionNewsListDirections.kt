/*
 * Builds the navigation action that opens the section news list with a category, a section type
 * and a title. Each read of arguments packs the three values into a new Bundle under the keys
 * "category", "sectionType" and "title", and actionId names the navigation action to run. Equality
 * and hashing use all three values, so two directions with equal arguments are interchangeable.
 */
package app.news

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telsanex.capital.R
import com.telsanex.data.model.news.Category
import java.io.Serializable

class SectionNewsListDirections(
    val category: Category,
    val sectionType: Int,
    val title: String
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Category is checked for Parcelable first, then Serializable. If it is neither,
            // reading arguments throws instead of producing a bundle without a category.
            if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                result.putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                result.putSerializable("category", category as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Category::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putInt("sectionType", sectionType)
            result.putString("title", title)
            return result
        }

    override val actionId: Int = R.id.action_category_to_sectionNewsListFragment

    override fun toString(): String {
        return "ActionCategoryToSectionNewsListFragment(category=" + category + ", sectionType=" + sectionType + ", title=" + title + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionNewsListDirections) return false
        val that = other
        if (category != that.category) return false
        if (sectionType != that.sectionType) return false
        if (title != that.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = category.hashCode()
        // Fields are combined with multiplier 31. For a category hash h, section type 2 and title
        // hash t, the result is (31 * h + 2) * 31 + t.
        result = 31 * result + sectionType
        result = 31 * result + title.hashCode()
        return result
    }
}
